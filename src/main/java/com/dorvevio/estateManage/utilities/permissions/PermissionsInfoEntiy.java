/*
 * Holds one permission name with the hint shown before requesting it and the text shown after it
 * is denied. It is Parcelable so a list can travel in an Intent extra to the permission activity.
 * The Context constructor resolves string resources immediately, so the stored text is fixed at
 * construction. The three strings are written and read in the same order, and changing one side
 * without the other would mix up the fields.
 */
package com.dorvevio.estateManage.utilities.permissions;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Has no equals override, so List.remove in the permission activity matches by reference.
 */
public class PermissionsInfoEntiy implements Parcelable {

    private String permissions;
    private String permissionsRequestHint;
    private String permissionsRequestDeniedHint;


    /**
     * Resolves both resource ids at once, and the context is not kept.
     */
    public PermissionsInfoEntiy(String permissions, Context context, int permissionsRequestHint, int permissionsRequestDeniedHint) {
        this.permissions = permissions;
        this.permissionsRequestHint = context.getString(permissionsRequestHint);
        this.permissionsRequestDeniedHint = context.getString(permissionsRequestDeniedHint);
    }

    public PermissionsInfoEntiy(String permissions, String permissionsRequestHint, String permissionsRequestDeniedHint) {
        this.permissions = permissions;
        this.permissionsRequestHint = permissionsRequestHint;
        this.permissionsRequestDeniedHint = permissionsRequestDeniedHint;
    }

    public String getPermissions() {
        return permissions;
    }

    public String getPermissionsRequestHint() {
        return permissionsRequestHint;
    }

    public String getPermissionsRequestDeniedHint() {
        return permissionsRequestDeniedHint;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match the Parcel constructor below: permission, request hint, then denied
        // hint.
        dest.writeString(this.permissions);
        dest.writeString(this.permissionsRequestHint);
        dest.writeString(this.permissionsRequestDeniedHint);
    }

    protected PermissionsInfoEntiy(Parcel in) {
        this.permissions = in.readString();
        this.permissionsRequestHint = in.readString();
        this.permissionsRequestDeniedHint = in.readString();
    }

    /**
     * Used by getParcelableArrayListExtra to rebuild each entry, which is why it must be public
     * static and named CREATOR.
     */
    public static final Creator<PermissionsInfoEntiy> CREATOR = new Creator<PermissionsInfoEntiy>() {
        @Override
        public PermissionsInfoEntiy createFromParcel(Parcel source) {
            return new PermissionsInfoEntiy(source);
        }

        @Override
        public PermissionsInfoEntiy[] newArray(int size) {
            return new PermissionsInfoEntiy[size];
        }
    };
}
