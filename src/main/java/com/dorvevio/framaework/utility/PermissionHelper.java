/*
 * Checks and requests Android runtime permissions through RxPermissions and reports the outcome to
 * a RequestPermission callback. requestPermission first drops permissions that are already
 * granted. If none remain, it reports success at once with a null list. Otherwise it requests the
 * rest and sorts the replies into granted, denied but still askable, and denied with never ask
 * again. Each non-empty group fires its own callback, so one request can trigger several
 * callbacks. The other methods are shortcuts that pass fixed permission sets.
 */
package com.dorvevio.framaework.utility;

import android.Manifest;

import androidx.fragment.app.FragmentActivity;

import com.orhanobut.logger.Logger;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class PermissionHelper {
    /**
     * Reads the current grant state only and never shows a system prompt.
     */
    public static boolean checkPermission(FragmentActivity activity, String permission) {
        RxPermissions rxPermissions = new RxPermissions(activity);
        return rxPermissions.isGranted(permission);
    }

    public static void requestPermission(final FragmentActivity activity, final RequestPermission requestPermission, String... permissions) {
        // A null or empty request returns without calling any callback.
        if (permissions == null || permissions.length == 0) {
            return;
        }
        final RxPermissions rxPermissions = new RxPermissions(activity);
        List<String> needRequestPermissionList = new ArrayList<>();
        for (String permission : permissions) {
            if (!rxPermissions.isGranted(permission)) {
                needRequestPermissionList.add(permission);
            }
        }
        // When every permission is already granted, success is reported with null rather than a
        // list, so implementations must accept null.
        if (needRequestPermissionList.isEmpty()) {
            requestPermission.onRequestPermissionSuccess(null);
            return;
        }
        Consumer<List<Permission>> consumer =
                new Consumer<List<Permission>>() {
                    @Override
                    public void accept(List<Permission> permissions) throws Exception {
                        List<String> failurePermission = new ArrayList<>();
                        List<String> askNeverAgainPermission = new ArrayList<>();
                        List<String> successPermission = new ArrayList<>();
                        // A denial that may still show a rationale counts as a plain failure; a
                        // denial without one means the user chose never ask again.
                        for (Permission permission : permissions) {
                            if (permission.granted) {
                                successPermission.add(permission.name);
                            } else if (permission.shouldShowRequestPermissionRationale) {
                                failurePermission.add(permission.name);
                            } else {
                                askNeverAgainPermission.add(permission.name);
                            }
                        }

                        // Callbacks fire in this order: failure, then never ask again, then
                        // success, each only when its list is non-empty.
                        if (!failurePermission.isEmpty()) {
                            Logger.e("Request permissions failure");
                            requestPermission.onRequestPermissionFailure(failurePermission);
                        }

                        if (!askNeverAgainPermission.isEmpty()) {
                            Logger.e("Request permissions failure with ask never again");
                            requestPermission.onRequestPermissionFailureWithAskNeverAgain(askNeverAgainPermission);
                        }

                        if (!successPermission.isEmpty()) {
                            Logger.e("Request permissions success");
                            requestPermission.onRequestPermissionSuccess(successPermission);
                        }
                    }
                };
        // requestEach emits one Permission per requested name, and buffer gathers those emissions
        // into a list so the consumer handles them together.
        rxPermissions
                .requestEach(needRequestPermissionList.toArray(new String[needRequestPermissionList.size()]))
                .buffer(permissions.length)
                .subscribe(consumer);
    }

    /**
     * Requests storage write and camera together, so a partial grant can produce both a success
     * and a failure callback.
     */
    public static void launchCamera(final FragmentActivity activity, final RequestPermission requestPermission) {
        requestPermission(activity, requestPermission, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    public static void externalStorage(final FragmentActivity activity, final RequestPermission requestPermission) {
        requestPermission(activity, requestPermission, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Unlike its siblings this is an instance method, so calling it needs a PermissionHelper
     * object.
     */
    public void sendSms(final FragmentActivity activity, final RequestPermission requestPermission) {
        requestPermission(activity, requestPermission, Manifest.permission.SEND_SMS);
    }

    public static void callPhone(final FragmentActivity activity, final RequestPermission requestPermission) {
        requestPermission(activity, requestPermission, Manifest.permission.CALL_PHONE);
    }

    public static void readPhonestate(final FragmentActivity activity, final RequestPermission requestPermission) {
        requestPermission(activity, requestPermission, Manifest.permission.READ_PHONE_STATE);
    }

    /**
     * Implementations must handle all three outcomes; onRequestPermissionSuccess can receive null
     * when nothing needed to be asked.
     */
    public interface RequestPermission {
        void onRequestPermissionSuccess(List<String> permissions);

        void onRequestPermissionFailure(List<String> permissions);

        void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions);
    }

}
