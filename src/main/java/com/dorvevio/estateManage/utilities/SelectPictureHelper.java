/*
 * Opens the PictureSelector image picker, from either the gallery or the camera. Both use the
 * app's picture theme, a 1:1 free-style crop without frame or grid, compression, and the
 * preselected items in selectList. Both start for result with PictureConfig.CHOOSE_REQUEST, so the
 * calling activity receives the chosen media in onActivityResult under that request code.
 */
package com.dorvevio.estateManage.utilities;

import android.app.Activity;

import com.dorvevio.estateManage.R;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public class SelectPictureHelper {


    /**
     * A maxSelectNum above 1 switches to multiple selection, while 1 gives single mode. isCrop
     * turns cropping on or off, the camera entry appears in the grid, and the click sound is off.
     * minimumCompressSize(100) leaves files under 100 KB uncompressed.
     */
    public static void selectPicture(Activity activity, List<LocalMedia> selectList, int maxSelectNum, boolean isCrop) {
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)
                .maxSelectNum(maxSelectNum)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(maxSelectNum > 1 ? PictureConfig.MULTIPLE : PictureConfig.SINGLE)
                .previewImage(true)
                .previewVideo(true)
                .enablePreviewAudio(true)
                .isCamera(true)
                .isZoomAnim(true)
                .enableCrop(isCrop)
                .compress(true)
                .synOrAsy(true)
                .glideOverride(160, 160)
                .withAspectRatio(1, 1)
                .freeStyleCropEnabled(true)
                .showCropFrame(false)
                .showCropGrid(false)
                .openClickSound(false)
                .selectionMedia(selectList)
                .minimumCompressSize(100)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * The camera path always uses single selection and always crops, whatever maxSelectNum says,
     * and it turns the click sound on. selectList is still passed as the preselected media.
     */
    public static void photograph(Activity activity, List<LocalMedia> selectList, int maxSelectNum) {
        PictureSelector.create(activity)
                .openCamera(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)
                .maxSelectNum(maxSelectNum)
                .minSelectNum(1)
                .selectionMode(PictureConfig.SINGLE)
                .previewImage(true)
                .previewVideo(true)
                .isCamera(true)
                .enableCrop(true)
                .compress(true)
                .glideOverride(160, 160)
                .withAspectRatio(1, 1)
                .hideBottomControls(false)
                .freeStyleCropEnabled(true)
                .showCropFrame(false)
                .showCropGrid(false)
                .openClickSound(true)
                .selectionMedia(selectList)
                .previewEggs(false)
                .minimumCompressSize(100)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

}
