/*
 * Exercises MyDataActivity, the profile and settings screen, as the user logged in by setUp. click
 * taps a view and drains the main looper, and glideModel reads what Glide was asked to load by
 * reflecting on its request. The avatar test walks the camera/gallery dialog and answers the
 * gallery intent with a temporary PNG. It then waits until the backend's upload directory grows
 * and compares the cropped file Glide shows with the file stored on the backend.
 */
package com.dorvevio.estateManage;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvevio.estateManage.mvp.sys.views.activity.LoginActivity;
import com.dorvevio.estateManage.mvp.sys.views.activity.MainActivity;
import com.dorvevio.estateManage.mvp.sys.views.activity.ModifyPassWordActivity;
import com.dorvevio.estateManage.mvp.sys.views.activity.MyDataActivity;
import com.dorvevio.framaework.utility.SPHelper;
import com.dorvevio.testsupport.TestBackend;
import com.dorvevio.ui.widgets.dialog.CommonDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;

/** The settings screen and the avatar, against the backend stand-in as user 13800000001. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * Set by each test before click or chooseFromAvatar is used.
     */
    private Activity activity;

    @Before
    public void setUp() {
        // Every test starts a backend and logs in, so the screens find a token and a profile to
        // load.
        TestBackend.start();
        TestBackend.login("13800000001", "abc123");
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** What Glide was asked to show in the view. */
    private static Object glideModel(ImageView view) throws Exception {
        // Glide keeps its request in a view tag; reading its private model field ties this to
        // Glide's internal field name and throws if nothing was loaded into the view.
        Object request = view.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
        Field model = request.getClass().getDeclaredField("model");
        model.setAccessible(true);
        return model.get(request);
    }

    /** Taps the avatar and the given entry of the camera / gallery choice; answers the intent. */
    private Intent chooseFromAvatar(int position) {
        click(R.id.rl_circleImageView);
        // The source list lives in the most recently shown dialog.
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.rv_select_file_resouce);
        // The dialog's RecyclerView is measured and laid out by hand, 480 wide and at most 400
        // tall, so its item views exist before getChildAt reads them.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 480, list.getMeasuredHeight());
        assertEquals("拍照", ((TextView) list.getChildAt(0)).getText().toString());
        assertEquals("选择图片", ((TextView) list.getChildAt(1)).getText().toString());
        // Position 0 is the camera entry and 1 the gallery, as the label checks above confirm.
        list.getChildAt(position).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Returns the intent started for a result, so the caller can check it or answer it with
        // receiveResult.
        return shadowOf(activity).getNextStartedActivityForResult().intent;
    }

    @Test
    public void showsTheProfileAndAnswersEachRow() throws Exception {
        activity = Robolectric.buildActivity(MyDataActivity.class).setup().get();
        TextView name = activity.findViewById(R.id.my_name);
        // The profile loads asynchronously; a non-empty name means the response arrived.
        TestBackend.await(() -> name.getText().length() > 0);
        assertEquals("张管家", name.getText().toString());
        assertEquals("13800000001", ((TextView) activity.findViewById(R.id.tv_phone)).getText().toString());
        assertEquals("http://pictures.example/test/head/7.png", glideModel(activity.findViewById(R.id.my_image)));
        // The phone and system-settings rows only toast their titles, while the password row
        // starts ModifyPassWordActivity.
        click(R.id.re_modify_phone);
        assertEquals("修改手机号", ShadowToast.getTextOfLatestToast());
        click(R.id.re_modify_set);
        assertEquals("系统设置", ShadowToast.getTextOfLatestToast());
        click(R.id.re_modify_password);
        assertEquals(ModifyPassWordActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void logoutFromMainAsksThenClearsEverythingAndOpensLogin() {
        // Reaches the settings screen through MainActivity's gear icon, so main exists and its
        // finishing can be checked later.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.ig_setting).performClick();
        activity = Robolectric.buildActivity(MyDataActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        click(R.id.button_logout);
        CommonDialog dialog = (CommonDialog) ShadowDialog.getLatestDialog();
        assertEquals("确定退出登录吗？", dialog.getMessageView().getText().toString());
        // The left button cancels: neither screen finishes and the token stays.
        dialog.getLeftButton().performClick();
        assertFalse(activity.isFinishing() || main.isFinishing());
        assertFalse(SPHelper.getInstance().getString("sp_token").isEmpty());

        click(R.id.button_logout);
        // Reuses the dialog from the first tap, so the screen must show the same CommonDialog
        // instance again.
        dialog.getRightButton().performClick();
        // Confirming finishes both screens, clears the token, removes the push alias and opens
        // login.
        assertTrue(activity.isFinishing() && main.isFinishing());
        assertTrue(SPHelper.getInstance().getString("sp_token").isEmpty());
        assertNull(activity.getSharedPreferences("jpush_stand_in", Context.MODE_PRIVATE).getString("alias", null));
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void avatarOffersCameraOrGalleryAndUploadsTheCroppedPicture() throws Exception {
        // Granted up front so the camera and storage checks don't stop the chooser.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        activity = Robolectric.buildActivity(MyDataActivity.class).setup().get();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, chooseFromAvatar(0).getAction());

        Intent gallery = chooseFromAvatar(1);
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
        File picked = File.createTempFile("picked", ".png");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            // A 120 by 80 picture; the 80 by 80 result checked below is square and no larger than
            // the shorter side.
            Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Called again for the server handle that setUp discarded. The file count is taken before
        // the result is delivered, so the wait below sees only this upload.
        File uploads = TestBackend.start().getUploadDir();
        int before = uploads.list().length;
        shadowOf(activity).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        TestBackend.await(() -> uploads.list().length > before);

        // After the upload, Glide's model is a file Uri for the local cropped picture.
        File shown = new File(((Uri) glideModel(activity.findViewById(R.id.my_image))).getPath());
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        // Reads only the size, without decoding the pixels.
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(shown.getPath(), bounds);
        assertEquals("80x80", bounds.outWidth + "x" + bounds.outHeight);
        File stored = null;
        // Stored names end with a dash and the local file name. The last match in the listing
        // wins; with no match stored stays null and reading it throws.
        for (File f : uploads.listFiles()) {
            stored = f.getName().endsWith("-" + shown.getName()) ? f : stored;
        }
        assertArrayEquals(Files.readAllBytes(shown.toPath()), Files.readAllBytes(stored.toPath()));
    }
}
