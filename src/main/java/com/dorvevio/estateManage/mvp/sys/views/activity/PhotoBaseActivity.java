/*
 * Lets a screen take a photo or pick one from the gallery, then hands the cropped result to the
 * subclass. showSelectedImageDialog opens a bottom dialog. Its item click either requests the
 * camera permission and starts the camera, or opens the picker with cropping on. onActivityResult
 * then keeps only a cropped first item and passes its file Uri to clipComplete. The dialog field
 * is replaced on every call, and the click handler reads it to dismiss the current dialog.
 */
package com.dorvevio.estateManage.mvp.sys.views.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorvevio.estateManage.mvp.base.BaseActivity;
import com.dorvevio.estateManage.utilities.SelectPictureHelper;
import com.dorvevio.framaework.utility.PermissionHelper;
import com.dorvevio.ui.widgets.RxToast;
import com.dorvevio.ui.widgets.dialog.CommonBottomDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * A screen that lets the user take or pick a picture; the cropped picture reaches clipComplete.
 */
public abstract class PhotoBaseActivity extends BaseActivity {

    private CommonBottomDialog selectedImageDialog;

    /**
     * Offers camera or gallery; the camera needs its permission first.
     */
    protected void showSelectedImageDialog() {
        // A new dialog is built on each call; the listener reaches it through the field, which at
        // that moment holds this dialog.
        selectedImageDialog = new CommonBottomDialog(this, new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Dismissed before anything else, so the dialog is gone when the permission prompt
                // or the picker opens.
                selectedImageDialog.dismiss();
                // Only the photograph position starts the camera; every other position opens the
                // gallery.
                if (position == CommonBottomDialog.POSITION_PHOTOGRAPH) {
                    PermissionHelper.launchCamera(PhotoBaseActivity.this, new PermissionHelper.RequestPermission() {
                        @Override
                        public void onRequestPermissionSuccess(List<String> permissions) {
                            // Checks CAMERA again after the grant callback, so the camera starts
                            // only if that permission is granted now.
                            if (PermissionHelper.checkPermission(PhotoBaseActivity.this, Manifest.permission.CAMERA)) {
                                SelectPictureHelper.photograph(PhotoBaseActivity.this, new ArrayList<LocalMedia>(), 1);
                            }
                        }

                        @Override
                        public void onRequestPermissionFailure(List<String> permissions) {
                            // Denied this time: only a toast, and a later tap asks again.
                            RxToast.showToast("需要相机权限才能拍照");
                        }

                        @Override
                        public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                            // Marked never ask again: the system no longer shows the prompt, so
                            // the toast points the user to the settings instead.
                            RxToast.showToast("请在设置中打开相机权限");
                        }
                    });
                } else {
                    SelectPictureHelper.selectPicture(PhotoBaseActivity.this, new ArrayList<LocalMedia>(), 1, true);
                }
            }
        });
        selectedImageDialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and cancelled results do nothing here after super has seen them.
        if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == RESULT_OK) {
            List<LocalMedia> selected = PictureSelector.obtainMultipleResult(data);
            // Only the first picture counts, and only if it was cropped; an empty or uncropped
            // result never reaches clipComplete.
            if (!selected.isEmpty() && selected.get(0).isCut()) {
                // getCutPath is a plain file path, so it is wrapped in a File to get a file-scheme
                // Uri.
                clipComplete(Uri.fromFile(new File(selected.get(0).getCutPath())));
            }
        }
    }

    /**
     * The cropped picture the user chose.
     */
    public abstract void clipComplete(Uri resultUri);
}
