/*
 * Requests a list of permissions one at a time and reports the outcome as a result code. On each
 * resume that needs a check, it finds the first missing permission, shows its hint, and asks the
 * system for that permission alone. A grant removes the entry and moves on to the next missing
 * one; when none remain, it finishes with PERMISSIONS_GRANTED. A denial offers exit or cancel, or
 * the app settings screen, and the list is checked again on return. The isRequireCheckPermissions
 * flag keeps onResume from starting a second round while a dialog or request is open.
 */
package com.dorvevio.estateManage.utilities.permissions;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.dorvevio.estateManage.R;

import java.util.ArrayList;
import java.util.List;

public class PermissionsApplyActivity extends AppCompatActivity {

    /**
     * Request codes for the caller's startActivityForResult; EXIT_APP_RESULT_CODE and
     * PERMISSIONS_GRANTED are the result codes it reads back.
     */
    public static final int REQUEST_START_PERMISSIONS_APPLY_ACTIVITY_CODE = 0x111;
    public static final int REQUEST_START_PERMISSIONS_APPLY_ACTIVITY_CODE_TWO = 0x444;
    public static final int EXIT_APP_RESULT_CODE = 0x333;
    public static final int PERMISSIONS_GRANTED = 0x222;//权限申请成功
    public static final String IS_EXIT_APP = "is_exit_app";
    public static final String IS_FULLSCREEN = "is_fullscreen";
    public static final String PERMISSIONS_LIST = "permissons_list";
    /**
     * Used only for the system request and matched in onRequestPermissionsResult.
     */
    private static final int REQUEST_PERMISSIONS_CODE = 0x0;

    /**
     * Changed while running: each granted entry is removed.
     */
    private List<PermissionsInfoEntiy> mPermissionsInfos;//创建权限申请提示信息和被拒绝后错误提示信息的列表

    /**
     * The entry whose hint, request or denial dialog is currently in progress.
     */
    private PermissionsInfoEntiy mCurrPermissionInfo;
    /**
     * When true, the next onResume runs a new check. It is cleared when a hint or denial dialog
     * appears, and set again after success or before opening settings.
     */
    private boolean isRequireCheckPermissions;
    private boolean isExitApp;
    private Activity activity;
    private static final String PACKAGE_URL_SCHEME = "package:";//用于跳转到应用程序设置界面

    /**
     * Uses the default request code 0x111.
     */
    public static void startPermissionsApplyActivity(Activity activity, boolean isExitApp, boolean isFullscreen, ArrayList<PermissionsInfoEntiy> permissionsInfoEntiys) {
        startPermissionsApplyActivity(activity, isExitApp, isFullscreen, permissionsInfoEntiys, REQUEST_START_PERMISSIONS_APPLY_ACTIVITY_CODE);
    }

    public static void startPermissionsApplyActivity(Activity activity, boolean isExitApp, boolean isFullscreen, ArrayList<PermissionsInfoEntiy> permissionsInfoEntiys, int requestCode) {
        Intent intent = new Intent(activity, PermissionsApplyActivity.class);
        intent.putParcelableArrayListExtra(PERMISSIONS_LIST, permissionsInfoEntiys);
        intent.putExtra(IS_EXIT_APP, isExitApp);
        intent.putExtra(IS_FULLSCREEN, isFullscreen);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Same body as startPermissionsApplyActivity, so the result goes to the given Activity's
     * onActivityResult.
     */
    public static void startPermissionsApplyFragment(Activity activity, boolean isExitApp, boolean isFullscreen, ArrayList<PermissionsInfoEntiy> permissionsInfoEntiys, int requestCode) {
        Intent intent = new Intent(activity, PermissionsApplyActivity.class);
        intent.putParcelableArrayListExtra(PERMISSIONS_LIST, permissionsInfoEntiys);
        intent.putExtra(IS_EXIT_APP, isExitApp);
        intent.putExtra(IS_FULLSCREEN, isFullscreen);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        // Enforced precondition: without the list extra the activity crashes at creation.
        if (!intent.hasExtra(PERMISSIONS_LIST)) {
            throw new RuntimeException("你必须使用 startPermissionsApplyActivity() 方法启动这个Activity !");
        }

        boolean isFullScreen = intent.getBooleanExtra(IS_FULLSCREEN, false);
        isExitApp = intent.getBooleanExtra(IS_EXIT_APP, false);
        if (isFullScreen) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        activity = this;
        mPermissionsInfos = intent.getParcelableArrayListExtra(PERMISSIONS_LIST);
        // True so the first onResume after creation starts the check.
        isRequireCheckPermissions = true;
    }

    @Override
    protected void onResume() {
        super.onResume();

        // When nothing is missing, this finishes at once with PERMISSIONS_GRANTED; otherwise
        // lacksPermissions(true) has already shown the hint dialog.
        if (isRequireCheckPermissions) {
            if (!lacksPermissions(true)) {
                allPermissionsGranted();
            }
        }
    }


    //判断是否缺少权限,true代表缺少，否则已开启全部权限
    private boolean lacksPermissions(boolean isRequestPermission) {
        // Stops at the first missing entry. For example, with [CAMERA granted, LOCATION missing,
        // STORAGE missing], the current entry becomes LOCATION and STORAGE waits for a later pass.
        // An empty list returns false.
        for (PermissionsInfoEntiy permissionsInfo : mPermissionsInfos) {
            String permissions = permissionsInfo.getPermissions();
            if (!PermissionUtils.hasSelfPermissions(activity, permissions)) {
                if (isRequestPermission) {
                    mCurrPermissionInfo = permissionsInfo;
                    showRequestPermissionHintDialog();
                }
                //如果指定的一个权限没有授权，则返回true
                return true;
            }
        }
        return false;
    }

    //弹出提示信息Dialog
    private void showRequestPermissionHintDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.PermissionsRequestAlterDialog);
        // Cleared before the dialog shows, so a resume while the request is pending does not open
        // another hint.
        isRequireCheckPermissions = false;
        // Not cancelable, so the button is the only way to reach the system request.
        builder.setMessage(mCurrPermissionInfo.getPermissionsRequestHint())
                .setCancelable(false)
                .setPositiveButton(R.string.i_know, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        requestPermissions();
                    }
                })
                .show();
    }

    //请求权限
    private void requestPermissions() {
        // Asks for just the current entry's permission, so grantResults covers that one
        // permission.
        ActivityCompat.requestPermissions(activity, new String[]{mCurrPermissionInfo.getPermissions()}, REQUEST_PERMISSIONS_CODE);
    }

    //回调结果函数
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == REQUEST_PERMISSIONS_CODE) {
            //权限申请成功
            if (PermissionUtils.verifyPermissions(grantResults) && PermissionUtils.hasSelfPermissions(activity, mCurrPermissionInfo.getPermissions())) {
                //从权限列表只移除已经授权成功的权限
                mPermissionsInfos.remove(mCurrPermissionInfo);
                // The false pass only checks whether something is still missing; the true pass
                // walks the list again and shows the hint for the first missing entry.
                if (!mPermissionsInfos.isEmpty() && lacksPermissions(false)) {
                    lacksPermissions(true);
                } else {
                    isRequireCheckPermissions = true;
                    allPermissionsGranted();
                }
            } else {
                //权限申请失败
                showMissingPermissionsDialog();
                // Stays false while the denial dialog is up, so a resume does not start another
                // round.
                isRequireCheckPermissions = false;
            }
        }
    }

    //显示提示信息
    private void showMissingPermissionsDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.PermissionsRequestAlterDialog);
        builder.setTitle(R.string.request_permissions)
                .setMessage(mCurrPermissionInfo.getPermissionsRequestDeniedHint());

        // 拒绝, 退出应用
        int negativeHintId = isExitApp ? R.string.btnExit : R.string.cancel;
        builder.setNegativeButton(negativeHintId, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                if (isExitApp) {
                    setResult(EXIT_APP_RESULT_CODE);
                }
                finish();
            }
        });

        builder.setPositiveButton(R.string.setting, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                startSettingActivity();
            }
        });

        builder.setCancelable(false);

        AlertDialog dialog = builder.create();
        dialog.show();

        // Styled after show() because getButton has no button to return before the dialog is
        // shown.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(activity, R.color.c_333333));
    }

    //允许全部权限调用
    private void allPermissionsGranted() {
        setResult(PERMISSIONS_GRANTED);
        finish();
    }

    @Override
    public void finish() {
        super.finish();
        // Zero animations remove the closing transition, and this applies to every finish path.
        overridePendingTransition(0, 0);
    }

    //启动应用的设置
    private void startSettingActivity() {
        // Set before leaving, so the onResume on return checks the remaining list and shows the
        // hint again if something is still missing.
        isRequireCheckPermissions = true;
        // A "package:" URI with this app's name opens this app's details page.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse(PACKAGE_URL_SCHEME + getPackageName()));
        startActivity(intent);
    }
}
