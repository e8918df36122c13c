/*
 * Checks Android runtime permissions. hasSelfPermissions asks the system for the current state,
 * and verifyPermissions reads the results handed to a permission-request callback; both need every
 * entry granted.
 */
package com.dorvevio.estateManage.utilities.permissions;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

public class PermissionUtils {

    /**
     * True when every given permission is granted.
     */
    public static boolean hasSelfPermissions(Context context, String... permissions) {
        // With no permissions given the loop never runs and the answer is true.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * True when the request answered every permission with a grant.
     */
    public static boolean verifyPermissions(int... grantResults) {
        // An empty result array, as when the request was interrupted, counts as not granted.
        if (grantResults.length == 0) {
            return false;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
