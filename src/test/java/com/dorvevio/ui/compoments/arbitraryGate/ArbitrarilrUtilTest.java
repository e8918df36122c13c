/*
 * Exercises ArbitrarilrUtil's door panel. panelHost builds a screen and passes initUi the ids of a
 * background, a bottom entry and a HorizontalSlideRecyclerview. After init with a login token, the
 * panel fills its rows from BackendServer, and clicks open ArbitrarilyWebViewActivity while the
 * backend records them. The tests also check that the panel slides fully in and out through either
 * close control, that a destroyed screen can be garbage collected, and that ErrorInfoLayout state
 * switches end a refresh. Network answers arrive off the main thread, so waits go through
 * TestBackend.await, and animations run through idle.
 */
package com.dorvevio.ui.compoments.arbitraryGate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvevio.estateManage.R;
import com.dorvevio.service.home.HomeService_Factory;
import com.dorvevio.netapi.home.HomeApi_Factory;
import com.dorvevio.testsupport.TestBackend;
import com.dorvevio.ui.compoments.arbitraryGate.widget.ArbitrarilyWebViewActivity;
import com.dorvevio.ui.compoments.arbitraryGate.widget.ErrorInfoLayout;
import com.dorvevio.ui.compoments.arbitraryGate.widget.bottom_view.AdvertisingClickView;
import com.dorvevio.ui.compoments.arbitraryGate.widget.bottom_view.HorizontalSlideRecyclerview;
import com.example.com.viewlibrary.out.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.lang.ref.WeakReference;
import java.time.Duration;
import java.util.List;

import standin.backend.BackendServer;
import standin.backend.DoorRecords;

@RunWith(RobolectricTestRunner.class)
public class ArbitrarilrUtilTest {

    /**
     * Advances the paused main looper's clock, running animation frames and delayed posts that
     * fall due.
     */
    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** A screen holding the door panel's background, entry and panel, handed to initUi. */
    private static RelativeLayout panelHost(Activity activity) {
        RelativeLayout root = new RelativeLayout(activity);
        RelativeLayout background = new RelativeLayout(activity);
        AdvertisingClickView entry = new AdvertisingClickView(activity);
        HorizontalSlideRecyclerview panel = new HorizontalSlideRecyclerview(activity, null);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT. The panel is added last, so it is child 2
        // and draws above the entry and the background.
        root.addView(background, -1, -1);
        RelativeLayout.LayoutParams atBottom = new RelativeLayout.LayoutParams(-2, -2);
        atBottom.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        root.addView(entry, atBottom);
        root.addView(panel, -1, -2);
        // Ids are assigned before initUi so it can find each view in the activity by id.
        background.setId(View.generateViewId());
        entry.setId(View.generateViewId());
        panel.setId(View.generateViewId());
        activity.setContentView(root);
        ArbitrarilrUtil.initUi(activity, "张管家", panel.getId(), entry.getId(), background.getId());
        return root;
    }

    /**
     * Kept in its own method so no local on the test's frame still holds the activity while the GC
     * runs.
     */
    private static WeakReference<Activity> closedPanelScreen() {
        ActivityController<Activity> screen = Robolectric.buildActivity(Activity.class).setup();
        panelHost(screen.get());
        screen.pause().stop().destroy();
        return new WeakReference<>(screen.get());
    }

    @Test
    public void aClosedScreenIsNotKeptAliveByThePanel() throws InterruptedException {
        WeakReference<Activity> closed = closedPanelScreen();
        // Pending posts and animations are given time to finish first. System.gc() is only a
        // request, so it is repeated up to 50 times with short sleeps.
        idle(1000);
        for (int i = 0; i < 50 && closed.get() != null; i++) {
            System.gc();
            Thread.sleep(20);
        }
        assertNull(closed.get());
    }

    @Test
    public void panelLoadsTheDoorRecordsReportsClicksAndSlides() {
        BackendServer backend = TestBackend.start();
        // Logs in directly for the token that init receives. The click record later shows this
        // user as id 7.
        String token = HomeService_Factory.create(HomeApi_Factory.create()).get()
                .PostLogin("13800000001", "abc123").getData().getAuthorization();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ArbitrarilrUtil.init(activity, false, "estate-manage", token);
        RelativeLayout root = panelHost(activity);
        View background = root.getChildAt(0), entry = root.getChildAt(1);
        HorizontalSlideRecyclerview panel = (HorizontalSlideRecyclerview) root.getChildAt(2);
        // Until it slides in, the panel is laid out but INVISIBLE.
        assertEquals(View.INVISIBLE, panel.getVisibility());
        assertEquals("张管家", ((TextView) panel.findViewById(R.id.text_user)).getText().toString());
        RecyclerView first = panel.findViewById(R.id.rcv_fiset);
        RecyclerView second = panel.findViewById(R.id.rcv_second);
        View user = panel.findViewById(R.id.layout_login_info);
        // The adapters and the user row's click listener are set only after the backend answers.
        TestBackend.await(() -> first.getAdapter() != null && second.getAdapter() != null && user.hasOnClickListeners());

        // the offline entry is left out; five entries in the second row take ceil(5/2) columns
        assertEquals(3, first.getAdapter().getItemCount());
        assertEquals(5, second.getAdapter().getItemCount());
        assertEquals(3, ((GridLayoutManager) second.getLayoutManager()).getSpanCount());

        // A short idle lets the first row lay out its children before one is clicked.
        idle(100);
        first.getChildAt(0).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ArbitrarilyWebViewActivity.class.getName(), started.getComponent().getClassName());
        // The click starts the web page with the entry's URL and title as extras. The backend then
        // records the appId passed to init, the entry id and the user id.
        assertEquals(backend.getBaseUrl() + "/door/repair.html", started.getStringExtra("url"));
        assertEquals("报修", started.getStringExtra("title"));
        TestBackend.await(() -> !backend.door().clicks().isEmpty());
        List<DoorRecords.Click> clicks = backend.door().clicks();
        DoorRecords.Click click = clicks.get(clicks.size() - 1);
        assertEquals("estate-manage/d1/7", click.appId + "/" + click.id + "/" + click.userId);

        // Starting the page from the same Intent checks that it shows the title above a WebView
        // loading that URL.
        ArbitrarilyWebViewActivity page = Robolectric.buildActivity(ArbitrarilyWebViewActivity.class, started).setup().get();
        ViewGroup content = (ViewGroup) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("报修", ((TextView) content.getChildAt(0)).getText().toString());
        assertEquals(started.getStringExtra("url"), shadowOf((WebView) content.getChildAt(1)).getLastLoadedUrl());

        user.performClick();
        // The user row opens a page whose query carries the logged-in user's id.
        assertEquals(backend.getBaseUrl() + "/door/user.html?userId=7",
                shadowOf(activity).getNextStartedActivity().getStringExtra("url"));

        // the panel slides in as tall as its fold bar and rows, at the bottom of the window
        View fold = panel.findViewById(R.id.rl_slide_click);
        // The slide is checked twice, closing once through the background and once through the
        // fold bar.
        for (View close : new View[]{background, fold}) {
            entry.performClick();
            // 600 ms of looper time lets the slide animation finish before the layout is measured.
            idle(600);
            assertEquals(View.VISIBLE, background.getVisibility());
            assertEquals(View.GONE, entry.getVisibility());
            assertEquals(fold.getHeight() + Math.max(first.getBottom(), second.getBottom()), panel.getHeight());
            // Fully open, the panel's bottom edge meets the root's bottom; fully closed, its top
            // edge sits there instead.
            assertEquals(root.getHeight(), panel.getY() + panel.getHeight(), 0);
            Rect shown = new Rect();
            for (View row : new View[]{first, second}) {
                // Each row must be fully visible on screen, not clipped by the panel's height.
                assertTrue(row.getGlobalVisibleRect(shown));
                assertEquals(row.getHeight(), shown.height());
            }
            close.performClick();
            idle(600);
            assertEquals(root.getHeight(), panel.getY(), 0);
            assertEquals(View.INVISIBLE, panel.getVisibility());
            assertEquals(View.GONE, background.getVisibility());
            assertEquals(View.VISIBLE, entry.getVisibility());
        }

        // A static call that toggles the entry view handed to initUi.
        ArbitrarilrUtil.setAdavertisingVisibility(false);
        assertEquals(View.GONE, entry.getVisibility());
        ArbitrarilrUtil.setAdavertisingVisibility(true);
        assertEquals(View.VISIBLE, entry.getVisibility());
    }

    @Test
    public void errorInfoStatesStopARunningRefresh() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Utils.init(activity);
        ErrorInfoLayout layout = new ErrorInfoLayout(activity);
        activity.setContentView(layout);
        int[] calls = new int[1];
        layout.setButtonClickListener(v -> calls[0]++);

        // Each state switch is made while a refresh is running and must end it.
        layout.getSwipeRefreshLayout().setRefreshing(true);
        layout.showLoadingView();
        assertFalse(layout.getSwipeRefreshLayout().isRefreshing());
        assertEquals(View.VISIBLE, layout.findViewById(R.id.iv_loading).getVisibility());

        layout.getSwipeRefreshLayout().setRefreshing(true);
        layout.showEmptyView(R.mipmap.default_menu_icon, R.string.door_fold);
        assertFalse(layout.getSwipeRefreshLayout().isRefreshing());
        assertEquals(View.GONE, layout.findViewById(R.id.iv_loading).getVisibility());
        assertEquals("收起", ((TextView) layout.findViewById(R.id.tv_empty_hint)).getText().toString());

        layout.getSwipeRefreshLayout().setRefreshing(true);
        layout.showNetworkView();
        assertFalse(layout.getSwipeRefreshLayout().isRefreshing());
        // The network view hides the empty view, and its refresh button calls the listener set
        // above exactly once.
        assertEquals(View.GONE, layout.emptyView.getVisibility());
        layout.findViewById(R.id.bt_refresh).performClick();
        assertEquals(1, calls[0]);
    }
}
