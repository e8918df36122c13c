/*
 * Robolectric tests of the app's dialogs. Each test builds a dialog on a resumed activity, shows
 * it, presses its buttons or sends touches, and checks visibility, whether the dialog is still
 * showing and which button codes reached the listener. As the asserts show, right buttons report 2
 * and left buttons report 1. CommonDialog stays open on a click with no listener, while
 * CommonLayoutDialog closes, and CommonBottomDialog calls its cancel callback once per close,
 * whatever closed it. Some checks idle the main looper first so the window is laid out before
 * sizes and positions are read.
 */
package com.dorvevio.ui.widgets.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvevio.framaework.utility.DialogHelper;
import com.dorvevio.ui.R;
import com.dorvevio.ui.widgets.LoadDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DialogsTest {

    private Activity activity;
    /**
     * Button codes received by the listeners, in order. JUnit builds a new instance per test, so
     * the list starts empty in each.
     */
    private final List<Integer> which = new ArrayList<>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    @Test
    public void commonDialogReportsRightTwoLeftOneAndDismisses() {
        CommonDialog one = new CommonDialog(activity);
        one.setOneButton("知道了", (d, w) -> which.add(w));
        one.show();
        // With one button, only the right one is shown.
        assertEquals(View.GONE, one.getLeftButton().getVisibility());
        one.getRightButton().performClick();
        assertFalse(one.isShowing());

        CommonDialog two = new CommonDialog(activity);
        two.setTitle("标题");
        two.setMessage("内容");
        two.setButtons("取消", "确定", (d, w) -> which.add(w));
        two.show();
        two.getLeftButton().performClick();
        assertFalse(two.isShowing());
        // 2 comes from the right button of one, then 1 from the left button of two.
        assertEquals("[2, 1]", which.toString());
        assertEquals("标题", two.getTitleView().getText().toString());

        CommonDialog none = new CommonDialog(activity);
        none.setButtons("取消", "确定", null);
        none.show();
        none.getRightButton().performClick();
        // With a null listener, a click leaves CommonDialog open.
        assertTrue(none.isShowing());

        // with an image the dialog keeps its 280dp: the title on one line, the buttons inside the window
        CommonDialog image = new CommonDialog(activity);
        image.setImageResource(R.mipmap.default_menu_icon);
        image.setTitle("温馨提示");
        image.setMessage("内容");
        image.setButtons("取消", "确定", (d, w) -> which.add(w));
        image.show();
        // Idling runs the pending layout, so the decor width and button position read below are
        // laid-out values.
        shadowOf(Looper.getMainLooper()).idle();
        int windowWidth = image.getWindow().getDecorView().getWidth();
        // 280dp in pixels; at a density of 1.5, for example, that is 420 px.
        assertTrue(windowWidth >= 280 * activity.getResources().getDisplayMetrics().density);
        assertEquals(1, image.getTitleView().getLineCount());
        int[] at = new int[2];
        image.getRightButton().getLocationInWindow(at);
        assertTrue(at[0] + image.getRightButton().getWidth() <= windowWidth);
        // Centre of the right button in window coordinates. Sending down and up there through
        // dispatchTouchEvent checks that a touch really reaches the button, not only performClick,
        // and it adds a third entry, 2.
        float x = at[0] + image.getRightButton().getWidth() / 2f, y = at[1] + image.getRightButton().getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        image.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        image.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[2, 1, 2]", which.toString());
    }

    @Test
    public void commonLayoutDialogShowsItsLayoutAndButtons() {
        CommonLayoutDialog dialog = new CommonLayoutDialog(activity, R.layout.item_dialog);
        View content = dialog.getCustomeView();
        // The custom layout is placed inside the rl_content container.
        assertEquals(R.id.rl_content, ((View) content.getParent()).getId());
        // The button row stays hidden until setButtons is called.
        assertEquals(View.GONE, dialog.findViewById(R.id.ll_buttons).getVisibility());
        dialog.setButtons(android.R.string.cancel, android.R.string.ok, (d, w) -> which.add(w));
        dialog.show();
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.ll_buttons).getVisibility());
        dialog.findViewById(R.id.btn_right).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("[2]", which.toString());

        // with no listener a button just closes the dialog
        CommonLayoutDialog plain = new CommonLayoutDialog(activity, R.layout.item_dialog);
        plain.setButtons(android.R.string.cancel, android.R.string.ok, null);
        plain.show();
        plain.findViewById(R.id.btn_left).performClick();
        assertFalse(plain.isShowing());
    }

    @Test
    public void commonBottomDialogReportsItemsAndCancelsOncePerClose() {
        List<String> picked = new ArrayList<>();
        int[] cancels = {0};
        CommonBottomDialog dialog = new CommonBottomDialog(activity,
                (adapter, view, position) -> picked.add(position + ":" + adapter.getItem(position)),
                () -> cancels[0]++);
        dialog.show();
        shadowOf(Looper.getMainLooper()).idle();
        // the sheet spans the window's width at its bottom
        assertEquals(activity.getWindow().getDecorView().getWidth(), dialog.getWindow().getDecorView().getWidth());
        assertEquals(Gravity.BOTTOM, dialog.getWindow().getAttributes().gravity);
        RecyclerView list = dialog.findViewById(R.id.rv_select_file_resouce);
        assertEquals(activity.getWindow().getDecorView().getWidth(), list.getChildAt(1).getWidth());
        assertEquals("拍照", ((TextView) list.getChildAt(0)).getText().toString());
        list.getChildAt(1).performClick();
        assertEquals("[1:选择图片]", picked.toString());

        // The cancel button both closes the sheet and calls the cancel callback, once.
        dialog.findViewById(R.id.tv_dialog_cancel).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(1, cancels[0]);

        // touches inside the sheet neither close it nor report; the back key then reports once
        dialog.show();
        shadowOf(Looper.getMainLooper()).idle();
        // (10, 10) lies inside the sheet's window, so the touch neither closes it nor reports.
        // dialog.cancel is the path Dialog's back key handling takes, and it counts once more.
        touch(dialog, 10);
        assertTrue(dialog.isShowing());
        assertEquals(1, cancels[0]);
        dialog.cancel();
        assertEquals(2, cancels[0]);

        // a tap outside closes it and reports once
        dialog.show();
        // (−200, −200) lies outside the window, which Dialog treats as a tap outside: the sheet
        // closes and the count reaches 3.
        touch(dialog, -200);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertEquals(3, cancels[0]);
    }

    /** A finger down and up at (at, at) in the dialog's window that no view inside takes. */
    private static void touch(Dialog dialog, int at) {
        long now = SystemClock.uptimeMillis();
        // onTouchEvent is called on the dialog directly, so no view inside sees the touch and only
        // Dialog's own outside-touch check applies.
        dialog.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at, at, 0));
        dialog.onTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, at, at, 0));
    }

    @Test
    public void loadDialogShowsTips() {
        LoadDialog dialog = new LoadDialog(activity, "正在提交");
        dialog.show();
        assertEquals("正在提交", ((TextView) dialog.findViewById(R.id.tv_load_tips)).getText().toString());
        // The loading dialog does not close on a tap outside.
        assertFalse(shadowOf(dialog).isCancelableOnTouchOutside());
    }

    @Test
    public void dialogHelperShowsTitleAndButtons() {
        // A message resource of 0 shows as empty text, and the title comes from
        // R.string.get_verification_code. The right button then reports 2.
        DialogHelper.CommonDialogLayout(activity, R.string.get_verification_code, 0,
                android.R.string.cancel, android.R.string.ok, (d, w) -> which.add(w));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof CommonDialog);
        assertTrue(dialog.isShowing());
        assertEquals("获取验证码", ((CommonDialog) dialog).getTitleView().getText().toString());
        assertEquals("", ((CommonDialog) dialog).getMessageView().getText().toString());
        ((CommonDialog) dialog).getRightButton().performClick();
        assertEquals("[2]", which.toString());
    }
}
