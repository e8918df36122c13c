/*
 * Checks the logged-in main screen under Robolectric. Each test logs in through TestBackend,
 * builds MainActivity and waits for server-driven text with TestBackend.await. The tests cover how
 * the community is chosen and stored in SPHelper, the to-do counters and pull-to-refresh, and the
 * pages opened by grid icons, tiles and the message icon. They also cover the community picker and
 * the two-press exit. Helpers find fragments, click and idle, read started intents and simulate
 * slow drags.
 */
package com.dorvevio.estateManage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvevio.estateManage.mvp.base.WebViewActivity;
import com.dorvevio.estateManage.mvp.sys.views.activity.MainActivity;
import com.dorvevio.estateManage.mvp.sys.views.fragment.ManageFragment;
import com.dorvevio.estateManage.mvp.sys.views.fragment.TodoFragment;
import com.dorvevio.framaework.utility.SPHelper;
import com.dorvevio.netapi.RestApiUrls;
import com.dorvevio.testsupport.TestBackend;
import com.dorvevio.ui.compoments.refresh.smartrefresh.layout.SmartRefreshLayout;
import com.dorvevio.ui.compoments.refresh.smartrefresh.layout.constant.RefreshState;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Communities, to-do tab, management grid, tiles, community choice and the double back press on the logged-in main screen, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /**
     * Some tests rebuild this field, so that a second onCreate sees preferences changed in
     * between.
     */
    private MainActivity activity;

    @Before
    public void setUp() {
        TestBackend.start();
    }

    private void open(String phone, String password) {
        // Logging in first stores the session, so MainActivity starts with one already in
        // SPHelper.
        TestBackend.login(phone, password);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Returns the first attached fragment of the given type; a missing one fails the test with the
     * type's simple name.
     */
    private <T extends Fragment> T fragment(Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError(type.getSimpleName());
    }

    private void click(View view) {
        view.performClick();
        // Idling runs anything the click posted, so started intents and dialogs are visible to the
        // next assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The WebViewActivity the last click started: its URL and title. */
    private void assertOpened(String url, String title) {
        // getNextStartedActivity also removes the intent it returns, so each check reads the
        // intent of the click just made.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(url, intent.getStringExtra("webview_url"));
        assertEquals(title, intent.getStringExtra("webview_title"));
    }

    /** A finger drag from y to toY, in steps, held still (no fling), then lifted. */
    private static void drag(View view, int y, int toY) {
        // All events share the down time t and are stamped on a timeline measured from it, not on
        // the real clock.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, y, 0));
        for (int i = 1; i <= 10; i++) {
            // Ten moves 10 ms apart, each a tenth of the way; drag(refresh, 200, 50) passes y =
            // 185, 170, and so on down to 50.
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, 100, y + (toY - y) * i / 10f, 0));
        }
        // The final move repeats toY 400 ms after the tenth, so the recent motion is still when
        // the finger lifts.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 500, MotionEvent.ACTION_MOVE, 100, toY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 500, MotionEvent.ACTION_UP, 100, toY, 0));
    }

    @Test
    public void firstCommunityIsChosenAndTheTabsShow() {
        open("13800000001", "abc123");
        // With nothing saved, the first offered community, id 101, becomes the choice and its name
        // becomes the title.
        TestBackend.await(() -> text(R.id.tv_title).equals("东湖小区"));
        assertEquals(101, SPHelper.getInstance().getInt("sp_community_id"));
        assertEquals("东湖小区", SPHelper.getInstance().getString("sp_community_name"));

        TabLayout tabs = activity.findViewById(R.id.tl_title);
        assertEquals(2, tabs.getTabCount());
        // Tab labels live in each tab's custom view, and their selected state follows whichever
        // tab is selected.
        TextView manage = tabs.getTabAt(0).getCustomView().findViewById(R.id.tv_name);
        TextView todo = tabs.getTabAt(1).getCustomView().findViewById(R.id.tv_name);
        assertEquals("管理后台", manage.getText().toString());
        assertEquals("我的待办", todo.getText().toString());
        assertTrue(manage.isSelected());
        tabs.getTabAt(1).select();
        assertTrue(todo.isSelected());
        assertFalse(manage.isSelected());
    }

    @Test
    public void savedCommunityIsKeptOnlyWhileItIsStillOffered() {
        SPHelper.getInstance().put("sp_community_id", 102);
        SPHelper.getInstance().put("sp_community_name", "西湖花园");
        open("13800000001", "abc123");
        // Saved id 102 is still offered, so it stays chosen and the to-do counters load for it:
        // 0/2 instead of 5/8.
        TestBackend.await(() -> text(R.id.tv_home_renew).equals("0/2"));
        assertEquals("西湖花园", text(R.id.tv_title));

        SPHelper.getInstance().put("sp_community_id", 999);
        SPHelper.getInstance().put("sp_community_name", "旧小区");
        // A fresh MainActivity reads id 999, which is not offered, so the choice falls back to the
        // first community, id 101.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestBackend.await(() -> text(R.id.tv_title).equals("东湖小区"));
        assertEquals(101, SPHelper.getInstance().getInt("sp_community_id"));
    }

    @Test
    public void noCommunityShowsDashesAndClearsTheChoice() {
        SPHelper.getInstance().put("sp_community_id", 101);
        open("13800000004", "new444");
        // This account is offered no communities; the wait ends once the session is stored and the
        // saved id 101 has been reset to 0.
        TestBackend.await(() -> !SPHelper.getInstance().getString("sp_token").isEmpty()
                && SPHelper.getInstance().getInt("sp_community_id") == 0);
        assertEquals("- -", text(R.id.tv_title));
    }

    @Test
    public void todoTabFillsEveryCounterAndTheHeader() {
        open("13800000001", "abc123");
        // The wait ends when the check-out counter reads 4/8; the other counters are then checked
        // directly.
        TestBackend.await(() -> text(R.id.tv_percentage).equals("4/8"));
        assertEquals("管理员:张管家", text(R.id.tv_controller));
        // Four of eight rooms gives the 50.0% shown in the schedule text.
        assertEquals("已出租/总房量(50.0%)", text(R.id.tv_schedule));
        assertEquals("5/8", text(R.id.tv_home_renew));
        assertEquals("2/8", text(R.id.tv_home_to_renew));
        assertEquals("1/8", text(R.id.tv_home_change));
        assertEquals("4/8", text(R.id.tv_home_check_out));
        assertEquals("2笔(2700元)", text(R.id.tv_pending_apartment_rent));
        assertEquals("1笔(86元)", text(R.id.tv_pending_bills));
        assertEquals("2(三个月内)", text(R.id.tv_home_contract_expires));
        assertEquals("2", text(R.id.tv_home_booking));
        assertEquals("1", text(R.id.tv_home_reservation));
        assertEquals("1", text(R.id.tv_application_check_out));
        assertEquals("2", text(R.id.tv_renewal));
        assertEquals("1", text(R.id.tv_change_item));
        assertEquals("2", text(R.id.tv_repair));
        assertEquals("1", text(R.id.tv_pending_complaints));

        ((TextView) activity.findViewById(R.id.tv_repair)).setText("");
        // tv_repair was blanked just before, so the later reload shows when it writes 2 back.
        SmartRefreshLayout refresh = fragment(TodoFragment.class).getView().findViewById(R.id.smartRefreshLayout_base);
        View tiles = ((ViewGroup) refresh.findViewById(R.id.cl_refresh_layout)).getChildAt(0);
        drag(refresh, 200, 50);
        // An upward drag of 150 px scrolls the tile content rather than moving the refresh layout.
        assertTrue(tiles.getScrollY() > 0);
        // The downward drag is 10 px longer than the upward one: it returns the tiles to the top
        // without pulling far enough to start a refresh, so the state stays None.
        drag(refresh, 50, 210);
        assertEquals(0, tiles.getScrollY());
        assertEquals(RefreshState.None, refresh.getState());
        // A 400 px pull from the top enters Refreshing; after the reload the state returns to None
        // and tv_repair is filled again.
        drag(refresh, 100, 500);
        assertEquals(RefreshState.Refreshing, refresh.getState());
        TestBackend.await(() -> refresh.getState() == RefreshState.None);
        assertEquals("2", text(R.id.tv_repair));
    }

    @Test
    public void gridIconsTilesAndMessagesOpenTheirPages() {
        open("13800000001", "abc123");
        RecyclerView grid = fragment(ManageFragment.class).getView().findViewById(R.id.recyclerview_base);
        // The seven grid icons in order, each pair being the page URL and the label that is also
        // used as the page title.
        String[][] icons = {{RestApiUrls.URL_WEB_ROOM_STATE, "房态图"}, {RestApiUrls.URL_WEB_RENTER_SIGN, "租客签约"},
                {RestApiUrls.URL_WEB_RENTER_CHECK_IN, "租客登记"}, {RestApiUrls.URL_WEB_AUTHENTICATION, "人工认证"},
                {RestApiUrls.URL_WEB_COLLECTION, "管家收款"}, {RestApiUrls.URL_WEB_REFUND, "发起退款"},
                {RestApiUrls.URL_WEB_INTELLIGENT_DOORLOCK, "智能门锁"}};
        assertEquals(icons.length, grid.getAdapter().getItemCount());
        for (int i = 0; i < icons.length; i++) {
            // Scrolling each position into view and idling makes its view holder exist before it
            // is looked up.
            grid.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            View item = grid.findViewHolderForAdapterPosition(i).itemView;
            assertEquals(icons[i][1], ((TextView) item.findViewById(R.id.tv_name)).getText().toString());
            // The click goes to the item's ll_primary_service view, not to the row itself.
            click(item.findViewById(R.id.ll_primary_service));
            assertOpened(icons[i][0], icons[i][1]);
        }

        int[] tiles = {R.id.rl_wait_receive_rent, R.id.rl_wait_receive_water, R.id.rl_contract_end, R.id.rl_reserve_house,
                R.id.rl_already_reserve, R.id.apply_back_house, R.id.rl_custom_repair, R.id.rl_custom_complaint};
        // pages[i] holds the URL and title expected for tiles[i].
        String[][] pages = {{RestApiUrls.URL_WEB_BILL_O, "待收公寓租金"}, {RestApiUrls.URL_WEB_BILL_W, "待收水电账单"},
                {RestApiUrls.URL_WEB_CONTRACT, "合同到期"}, {RestApiUrls.URL_WEB_APPOINTMENT, "预约看房"},
                {RestApiUrls.URL_WEB_BOOKINGROOM, "预定"}, {RestApiUrls.URL_WEB_CHECKOUT, "申请退房"},
                {RestApiUrls.URL_WEB_REPAIR, "用户报修"}, {RestApiUrls.URL_WEB_CPMPLAIN, "用户投诉"}};
        for (int i = 0; i < tiles.length; i++) {
            click(activity.findViewById(tiles[i]));
            assertOpened(pages[i][0], pages[i][1]);
        }
        click(activity.findViewById(R.id.message_icon));
        assertOpened(RestApiUrls.URL_WEB_MESSAGE_CENTER, "消息中心");
        // The message-center URL is built from the stored web address followed by /#/.
        assertTrue(RestApiUrls.URL_WEB_MESSAGE_CENTER.startsWith(SPHelper.getInstance().getString("sp_web_api") + "/#/"));
    }

    @Test
    public void pullingTheGridReloadsTheCommunities() {
        open("13800000001", "abc123");
        TestBackend.await(() -> text(R.id.tv_title).equals("东湖小区"));
        // Removing the saved id and blanking the title means only a fresh community load can set
        // both again.
        SPHelper.getInstance().remove("sp_community_id");
        ((TextView) activity.findViewById(R.id.tv_title)).setText("");
        SmartRefreshLayout refresh = fragment(ManageFragment.class).getView().findViewById(R.id.smartRefreshLayout_base);
        // Pulling the management grid reloads the communities, and the first one is chosen again.
        drag(refresh, 100, 500);
        TestBackend.await(() -> text(R.id.tv_title).equals("东湖小区"));
        assertEquals(RefreshState.None, refresh.getState());
        assertEquals(101, SPHelper.getInstance().getInt("sp_community_id"));
    }

    @Test
    public void choosingACommunityStoresItAndReloadsTheTodoData() {
        open("13800000001", "abc123");
        TestBackend.await(() -> text(R.id.tv_home_renew).equals("5/8"));
        click(activity.findViewById(R.id.tv_title));
        // The picker is a DialogFragment added with an empty tag.
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("");
        RecyclerView list = dialog.getView().findViewById(R.id.recyclerview);
        // The list fills from a request, so the wait also needs position 1 to be bound before its
        // view is read.
        TestBackend.await(() -> list.getAdapter().getItemCount() == 2 && list.findViewHolderForAdapterPosition(1) != null);
        TextView second = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_community_name);
        assertEquals("西湖花园", second.getText().toString());
        // Picking stores the id and name, updates the title at once, reloads the to-do counters
        // for id 102 and dismisses the picker.
        click(second);
        assertEquals(102, SPHelper.getInstance().getInt("sp_community_id"));
        assertEquals("西湖花园", SPHelper.getInstance().getString("sp_community_name"));
        assertEquals("西湖花园", text(R.id.tv_title));
        TestBackend.await(() -> text(R.id.tv_home_renew).equals("0/2"));
        assertNull(activity.getSupportFragmentManager().findFragmentByTag(""));
    }

    @Test
    public void choosingWithNoCommunitiesClearsTheStoredChoice() {
        open("13800000004", "new444");
        TestBackend.await(() -> text(R.id.tv_title).equals("- -"));
        // A stored choice is seeded so the test can see the empty picker reset it to id 0 and an
        // empty name.
        SPHelper.getInstance().put("sp_community_id", 101);
        SPHelper.getInstance().put("sp_community_name", "东湖小区");
        click(activity.findViewById(R.id.tv_title));
        TestBackend.await(() -> SPHelper.getInstance().getInt("sp_community_id") == 0);
        assertEquals("", SPHelper.getInstance().getString("sp_community_name"));
    }

    @Test
    public void backNeedsASecondPressWithinTwoSeconds() throws Exception {
        open("13800000001", "abc123");
        activity.onBackPressed();
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // Sleeps 2.3 s of real time, past the two-second window, so the next press counts as a
        // first press again.
        Thread.sleep(2300);
        activity.onBackPressed();
        assertFalse(activity.isFinishing());

        SecurityManager previous = System.getSecurityManager();
        // The array lets the anonymous SecurityManager write the status; the starting value of -1
        // shows whether exit was ever reached.
        int[] exitStatus = {-1};
        System.setSecurityManager(new SecurityManager() {
            // Permits every other check, so Robolectric and the later restore of the previous
            // manager are not blocked.
            @Override
            public void checkPermission(java.security.Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                // The second press within the window calls System.exit; this records its status
                // and throws instead of stopping the JVM.
                exitStatus[0] = status;
                throw new SecurityException("exit");
            }
        });
        try {
            // The SecurityException from checkExit escapes onBackPressed and is swallowed; finally
            // restores the previous manager for the other tests.
            activity.onBackPressed();
        } catch (SecurityException expected) {
        } finally {
            System.setSecurityManager(previous);
        }
        // That press both finished the activity and reached exit with status 0.
        assertTrue(activity.isFinishing());
        assertEquals(0, exitStatus[0]);
    }
}
