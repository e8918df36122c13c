/*
 * Robolectric tests of the pull-to-refresh layout and of how RefreshView wires its actions. Each
 * test builds a SmartRefreshLayout around some content and lays it out at a fixed 480×800. It then
 * drives the layout with synthetic drags and checks the refresh state, the content's vertical
 * offset and the callbacks recorded in calls. scrollingContent and host build the two kinds of
 * view tree, and drag is the only input. create runs one pull down, a finishRefresh and one pull
 * up per action type, so the recorded calls show which listeners RefreshView attached.
 */
package com.dorvevio.ui.compoments.refresh;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorvevio.ui.R;
import com.dorvevio.ui.compoments.refresh.smartrefresh.layout.SmartRefreshLayout;
import com.dorvevio.ui.compoments.refresh.smartrefresh.layout.api.RefreshLayout;
import com.dorvevio.ui.compoments.refresh.smartrefresh.layout.constant.RefreshState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class RefreshTest {

    private Activity activity;
    /**
     * Names of the callbacks that fired, in order. Tests compare its toString, such as "[refresh,
     * more]", so both count and order are checked. JUnit makes a new instance per test method, so
     * it starts empty in every test.
     */
    private final List<String> calls = new ArrayList<>();

    @Before
    public void setUp() {
        // setup() takes the activity through create, start and resume, so views built from it have
        // a live context.
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    /**
     * Exact specs give a size to views that sit in no window. The 800 height is what content
     * heights are compared against: content taller than 800 makes the ScrollView scrollable.
     */
    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 480, 800);
    }

    /** A finger drag from y=400 by dy pixels, in steps, held still (no fling), then lifted. */
    private static void drag(View view, int dy) {
        // Ten moves 10 ms apart reach the end in even steps; dy=300 gives y=430, 460 … 700. The
        // last move at the same point, at t+500, leaves the finger still for 400 ms, so the lift
        // carries no fling speed and the result depends only on distance.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 200, 400, 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, 200, 400 + dy * i / 10f, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 500, MotionEvent.ACTION_MOVE, 200, 400 + dy, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 500, MotionEvent.ACTION_UP, 200, 400 + dy, 0));
    }

    /**
     * SmartRefreshLayout → LinearLayout → ScrollView → a blank View of the given minimum height.
     * With 100 the content fits inside 800 and cannot scroll; with 2000 it scrolls as far as 1200.
     * Only a refresh listener is set here, and tests add load-more listeners themselves.
     */
    private SmartRefreshLayout scrollingContent(int contentHeight) {
        SmartRefreshLayout refresh = new SmartRefreshLayout(activity);
        ScrollView scroll = new ScrollView(activity);
        View text = new View(activity);
        text.setMinimumHeight(contentHeight);
        scroll.addView(text);
        LinearLayout box = new LinearLayout(activity);
        box.addView(scroll, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        refresh.addView(box, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        refresh.setOnRefreshListener(l -> calls.add("refresh"));
        layout(refresh);
        return refresh;
    }

    @Test
    public void pullDownPastTheHeaderRefreshesUntilFinished() {
        SmartRefreshLayout refresh = scrollingContent(100);
        // The box added in scrollingContent sits at child index 2 of the refresh layout. Its
        // translationY is how far the content has been pulled.
        View content = refresh.getChildAt(2);

        // 60 px is too short a pull: the layout comes back to None with no offset and no listener
        // call.
        drag(refresh, 60);
        assertEquals(RefreshState.None, refresh.getState());
        assertEquals(0f, content.getTranslationY(), 0);

        // A 300 px pull goes past the trigger, so the state stays Refreshing with the content held
        // down, and the listener fires once.
        drag(refresh, 300);
        assertEquals(RefreshState.Refreshing, refresh.getState());
        assertEquals("[refresh]", calls.toString());
        assertTrue(content.getTranslationY() > 0);
        // A second pull while already refreshing must not fire the listener again.
        drag(refresh, 300);
        assertEquals("[refresh]", calls.toString());

        // The asserts right after finishRefresh expect state and offset back at rest with no wait
        // in between.
        refresh.finishRefresh();
        assertEquals(RefreshState.None, refresh.getState());
        assertEquals(0f, content.getTranslationY(), 0);

        // Once refresh is disabled, the same 300 px pull changes nothing and calls keeps its
        // single entry.
        refresh.setEnableRefresh(false);
        drag(refresh, 300);
        assertEquals(RefreshState.None, refresh.getState());
        assertEquals("[refresh]", calls.toString());
    }

    @Test
    public void pullUpAtTheEndLoadsMoreUntilFinished() {
        SmartRefreshLayout refresh = scrollingContent(100);
        // Pulling up with no load-more listener set leaves the state at None.
        drag(refresh, -300);
        assertEquals(RefreshState.None, refresh.getState());

        refresh.setOnLoadMoreListener(l -> calls.add("more"));
        // 100 px of content in an 800 px layout is not full, so this setting keeps load more off
        // even though a listener is set.
        refresh.setEnableLoadMoreWhenContentNotFull(false);
        drag(refresh, -300);
        assertEquals(RefreshState.None, refresh.getState());

        SmartRefreshLayout full = scrollingContent(2000);
        // The ScrollView inside the box. Its scrollY shows whether a drag scrolled the content
        // instead of pulling the layout.
        View list = ((ViewGroup) full.getChildAt(2)).getChildAt(0);
        full.setOnLoadMoreListener(l -> calls.add("more"));
        // The content is not at its end, so the drag scrolls the list and does not start loading.
        drag(full, -300);
        assertTrue(list.getScrollY() > 0);
        // Pulling down from a scrolled position scrolls back to the top instead of starting a
        // refresh.
        drag(full, 300);
        assertEquals(0, list.getScrollY());
        assertEquals(RefreshState.None, full.getState());
        full.setEnableLoadMoreWhenContentNotFull(false);
        // 1200 = 2000 content − 800 layout height, the ScrollView's last position. The next pull
        // up is therefore at the end and starts loading.
        list.scrollTo(0, 1200);
        drag(full, -300);
        assertEquals(RefreshState.Loading, full.getState());
        assertEquals("[more]", calls.toString());
        assertTrue(full.getChildAt(2).getTranslationY() < 0);

        // finishRefresh does not end a load: the state stays Loading until finishLoadMore.
        full.finishRefresh();
        assertEquals(RefreshState.Loading, full.getState());
        full.finishLoadMore();
        assertEquals(RefreshState.None, full.getState());
        assertEquals(0f, full.getChildAt(2).getTranslationY(), 0);
    }

    /**
     * Action for a plain list. It records refreshes and item clicks, reading the clicked item back
     * through adapter.getItem, and ignores child clicks. convert needs the row layout's root to be
     * a TextView.
     */
    private class ListOnly implements RefreshViewAction.RefreshListAction<String> {
        @Override
        public void refreshComplete(RefreshLayout refreshLayout) {
            calls.add("refresh");
        }

        @Override
        public void convert(BaseViewHolder helper, String item) {
            ((TextView) helper.itemView).setText(item);
        }

        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        }

        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            calls.add("click " + adapter.getItem(position));
        }
    }

    /**
     * Adds load more to ListOnly, so the pull up in create records "more" only for this type.
     */
    private class ListMore extends ListOnly implements RefreshViewAction.ListLoadMoreAction<String> {
        @Override
        public void loadMoreComplete(RefreshLayout refreshLayout) {
            calls.add("more");
        }
    }

    /**
     * Builds the view tree that create runs RefreshView against: a SmartRefreshLayout with id
     * srlBase holding a vertical LinearLayout with id llBase, set as the activity's content view.
     */
    private SmartRefreshLayout host() {
        SmartRefreshLayout refresh = new SmartRefreshLayout(activity);
        refresh.setId(R.id.srlBase);
        LinearLayout ll = new LinearLayout(activity);
        ll.setId(R.id.llBase);
        ll.setOrientation(LinearLayout.VERTICAL);
        refresh.addView(ll, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        activity.setContentView(refresh);
        return refresh;
    }

    /** Creates the view for one action type, then pulls down and up once each. */
    private View create(RefreshViewAction action, int layoutRes, List<String> data, BaseQuickAdapter adapter) {
        // Clearing first makes calls show only this create's pulls. The finishRefresh between the
        // two pulls puts the layout back at rest before the pull up.
        calls.clear();
        SmartRefreshLayout refresh = host();
        RefreshView refreshView = new RefreshView();
        refreshView.initActivity(activity);
        View view = refreshView.createRefresh(action, layoutRes, data, adapter);
        layout(refresh);
        drag(refresh, 300);
        refresh.finishRefresh();
        drag(refresh, -300);
        return view;
    }

    @Test
    public void createRefreshWiresEachActionType() {
        // A lambda is a plain RefreshViewAction: only refresh is wired, so the inflated item view
        // comes back and the pull up records nothing.
        View plain = create(l -> calls.add("refresh"), R.layout.item_dialog, null, null);
        assertTrue(plain instanceof TextView);
        assertEquals("[refresh]", calls.toString());

        // A ViewLoadMoreAction gets both listeners, so the pull up in create adds "more".
        View viewMore = create(new RefreshViewAction.ViewLoadMoreAction() {
            @Override
            public void loadMoreComplete(RefreshLayout refreshLayout) {
                calls.add("more");
            }

            @Override
            public void refreshComplete(RefreshLayout refreshLayout) {
                calls.add("refresh");
            }
        }, R.layout.item_dialog, null, null);
        assertTrue(viewMore instanceof TextView);
        assertEquals("[refresh, more]", calls.toString());

        List<String> data = Arrays.asList("一", "二");
        // With data and no adapter, a list comes back built from the layout and data. Row 1 shows
        // the second item, and a click on it reaches onItemClick with position 1.
        RecyclerView listMore = (RecyclerView) create(new ListMore(), R.layout.item_dialog, data, null);
        assertEquals("[refresh, more]", calls.toString());
        assertEquals("二", ((TextView) listMore.getChildAt(1)).getText().toString());
        listMore.getChildAt(1).performClick();
        assertEquals("[refresh, more, click 二]", calls.toString());

        ListOnly listOnly = new ListOnly();
        RecyclerView list = (RecyclerView) create(listOnly, R.layout.item_dialog, data, null);
        assertEquals("[refresh]", calls.toString());
        assertEquals("一", ((TextView) list.getChildAt(0)).getText().toString());

        BaseQuickAdapter own = new RefreshListener.BaseRefreshAdapter<>(R.layout.item_dialog, data, listOnly);
        // With layoutRes 0, no data and the caller's own adapter, the list uses that adapter as
        // given, and its clicks still reach listOnly.
        RecyclerView adapterList = (RecyclerView) create(listOnly, 0, null, own);
        assertEquals(own, adapterList.getAdapter());
        adapterList.getChildAt(0).performClick();
        assertEquals("[refresh, click 一]", calls.toString());

        // The same adapter with ListMore also wires load more.
        RecyclerView adapterMore = (RecyclerView) create(new ListMore(), 0, null, own);
        assertEquals(own, adapterMore.getAdapter());
        assertEquals("[refresh, more]", calls.toString());

        // layoutRes 0 with data but no adapter yields null.
        assertNull(create(listOnly, 0, data, null));
    }
}
