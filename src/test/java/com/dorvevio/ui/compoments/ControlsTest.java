/*
 * Builds the ui module's widgets on a Robolectric AppCompatActivity and checks what a user would
 * see: text, colours, visibility, enabled state, click tags and running animations. Time-driven
 * behaviour is advanced by idling the paused main looper for set durations, so each assertion
 * lands on a known countdown tick. The keyboard test reaches keys through the key helper by row id
 * and child index, then switches layouts with dataUpdate and checks which tags arrive at the
 * single click listener.
 */
package com.dorvevio.ui.compoments;

import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dorvevio.ui.R;
import com.dorvevio.ui.compoments.custom.TitleTabLayout;
import com.dorvevio.ui.compoments.keyboard.KetuoKeyBoard;
import com.dorvevio.ui.widgets.OwlImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ControlsTest {

    private Activity activity;

    @Before
    public void setUp() {
        // setup() drives the activity through create, start and resume, so widgets get a themed,
        // attached context.
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    @Test
    public void countdownButtonCountsDownThenReEnables() {
        CommonCountdownButton countdown = new CommonCountdownButton(activity);
        Button button = countdown.getButton();
        // 3000 ms in 1000 ms ticks: the first tick shows "03 s" and one second later "02 s". Once
        // the time runs out, the label returns to the R.string.get_verification_code text and the
        // button is enabled again.
        countdown.startCountdown(3000, 1000);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("03 s", button.getText().toString());
        // While counting down, setButtonEnabled(true) has no effect and the button stays disabled.
        countdown.setButtonEnabled(true);
        assertFalse(button.isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals("02 s", button.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("获取验证码", button.getText().toString());
        assertTrue(button.isEnabled());

        // a cancelled countdown stops ticking and lets the button be enabled again
        countdown.startCountdown(3000, 1000);
        shadowOf(Looper.getMainLooper()).idle();
        // Cancelling does not reset the label; it keeps the text of the last tick, "03 s".
        countdown.cancelCountdown();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("03 s", button.getText().toString());
        countdown.setButtonEnabled(true);
        assertTrue(button.isEnabled());
    }

    @Test
    public void errorInfoLayoutSwitchesItsThreeStates() {
        ErrorInfoLayout layout = new ErrorInfoLayout(activity);
        layout.showLoadingView();
        View loading = layout.findViewById(R.id.iv_loading);
        // The spinner is an AnimationDrawable background that showLoadingView starts.
        AnimationDrawable animation = (AnimationDrawable) loading.getBackground();
        assertTrue(animation.isRunning());

        // Any drawable and string resources serve here. The drawable becomes the hint's top
        // compound drawable, index 1 of getCompoundDrawables().
        layout.showEmptyView(R.drawable.bg_keyboard_delete, R.string.get_verification_code);
        TextView hint = layout.findViewById(R.id.tv_empty_hint);
        assertEquals("获取验证码", hint.getText().toString());
        assertTrue(hint.getCompoundDrawables()[1] != null);
        assertEquals(View.GONE, loading.getVisibility());

        int[] clicks = {0};
        layout.setButtonClickListener(v -> clicks[0]++);
        layout.showNetworkView();
        // emptyView is read as a field, which ties the test to this package.
        assertEquals(View.GONE, layout.emptyView.getVisibility());
        layout.findViewById(R.id.bt_refresh).performClick();
        assertEquals(1, clicks[0]);

        layout.showLoadingView();
        assertEquals(View.VISIBLE, loading.getVisibility());
        // The refresh button's parent is the network view's container, and showing loading again
        // hides it.
        assertEquals(View.GONE, ((View) layout.findViewById(R.id.bt_refresh).getParent()).getVisibility());
        layout.hideEmptyLayout();
        assertEquals(View.GONE, layout.getVisibility());
        // hideEmptyLayout hides the whole layout and also stops the loading animation.
        assertFalse(animation.isRunning());
    }

    @Test
    public void titleTabLayoutColoursTabsAndSwitchesPages() {
        LinearLayout root = new LinearLayout(activity);
        TitleTabLayout tabs = new TitleTabLayout(activity, null);
        ViewPager pager = new ViewPager(activity);
        // Three plain pages give setupWithViewPager three tabs to match the three titles.
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return 3;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View page = new View(container.getContext());
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        root.addView(tabs);
        root.addView(pager);
        activity.setContentView(root);
        tabs.setupWithViewPager(pager);
        // initView runs after the pager is linked. Each tab then carries a TextView custom view
        // titled in list order.
        tabs.initView(Arrays.asList("管理后台", "我的待办", "消息"));

        TextView first = (TextView) tabs.getTabAt(0).getCustomView();
        TextView last = (TextView) tabs.getTabAt(2).getCustomView();
        assertEquals("消息", last.getText().toString());
        // The selected tab's text is c_ffa500 and the others c_ffffff. Selecting tab 2 moves the
        // pager to page 2 and swaps the two colours.
        int orange = activity.getResources().getColor(R.color.c_ffa500);
        int white = activity.getResources().getColor(R.color.c_ffffff);
        assertEquals(orange, first.getCurrentTextColor());
        assertEquals(white, last.getCurrentTextColor());

        tabs.getTabAt(2).select();
        assertEquals(2, pager.getCurrentItem());
        assertEquals(orange, last.getCurrentTextColor());
        assertEquals(white, first.getCurrentTextColor());
    }

    /**
     * Each row holds inflated key views, and the Button inside each one carries the tag that is
     * reported on click.
     */
    private static Button key(KetuoKeyBoard keyBoard, int rowId, int index) {
        LinearLayout row = keyBoard.findViewById(rowId);
        return row.getChildAt(index).findViewById(R.id.button_keyboard);
    }

    @Test
    public void ketuoKeyBoardHandsTagsOfItsThreeModes() {
        KetuoKeyBoard keyBoard = new KetuoKeyBoard(activity, null);
        List<Object> tags = new ArrayList<>();
        keyBoard.setOnClickText(v -> tags.add(v.getTag()));

        // Four keys are pressed in the default layout but only three tags arrive, so one of these
        // keys reports no click.
        key(keyBoard, R.id.linearlayout_buttons1, 0).performClick();
        key(keyBoard, R.id.linearlayout_buttons3, 1).performClick();
        key(keyBoard, R.id.linearlayout_buttons4, 7).performClick();
        key(keyBoard, R.id.linearlayout_buttons3, 0).performClick();
        assertEquals("[京, 皖, 删]", tags.toString());

        // dataUpdate(2) hides row 1 and fills row 2 with ten keys. Five presses here again yield
        // only three tags.
        keyBoard.dataUpdate(2);
        tags.clear();
        assertEquals(View.GONE, keyBoard.findViewById(R.id.linearlayout_buttons1).getVisibility());
        assertEquals(10, ((LinearLayout) keyBoard.findViewById(R.id.linearlayout_buttons2)).getChildCount());
        key(keyBoard, R.id.linearlayout_buttons2, 0).performClick();
        key(keyBoard, R.id.linearlayout_buttons2, 7).performClick();
        key(keyBoard, R.id.linearlayout_buttons2, 8).performClick();
        key(keyBoard, R.id.linearlayout_buttons3, 1).performClick();
        key(keyBoard, R.id.linearlayout_buttons4, 8).performClick();
        assertEquals("[Q, A, 删]", tags.toString());

        // dataUpdate(3) puts ten keys back in row 1. The cancel and confirm buttons report their
        // own tags to the same listener as the keys.
        keyBoard.dataUpdate(3);
        tags.clear();
        key(keyBoard, R.id.linearlayout_buttons1, 9).performClick();
        key(keyBoard, R.id.linearlayout_buttons4, 1).performClick();
        keyBoard.findViewById(R.id.keyboard_cancle).performClick();
        keyBoard.findViewById(R.id.keyboard_confirm).performClick();
        assertEquals("[9, Z, cancle, confirm]", tags.toString());
        assertEquals(10, ((LinearLayout) keyBoard.findViewById(R.id.linearlayout_buttons1)).getChildCount());
    }

    @Test
    public void owlImageViewStartsItsAnimation() {
        // src points at the app package's animation drawable, and the view starts it during
        // construction, with no further call.
        OwlImageView owl = new OwlImageView(activity, Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.src, "@com.dorvevio.estateManage:drawable/ui_loading_anim").build());
        assertTrue(((AnimationDrawable) owl.getDrawable()).isRunning());
    }
}
