/*
 * Checks the home tab of the main screen against seed accounts of the test server, some of whose
 * records are edited before the screen starts. Each test opens the main screen through
 * HomeTabs.start with a landlord's phone and waits for a known figure before reading views, since
 * the tab fills itself from server replies. The tests cover the figures shown, that replies
 * arriving after the tab's views are gone raise no error, that each tile opens its screen, the
 * daily real-name reminder, and that a second short-rent request fails and leaves one stored.
 */
package com.lorrotra.house.keeper;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.github.lzyzsd.circleprogress.ArcProgress;
import com.google.gson.JsonObject;
import com.lorrotra.house.keeper.presenter.HomePresenter;
import com.lorrotra.house.keeper.ui.activity.AccountRecordActivity;
import com.lorrotra.house.keeper.ui.activity.ContractManagementActivity;
import com.lorrotra.house.keeper.ui.activity.ExpireActivity;
import com.lorrotra.house.keeper.ui.activity.FriendCircleRentActivity;
import com.lorrotra.house.keeper.ui.activity.HousePromotionActivity;
import com.lorrotra.house.keeper.ui.activity.MainActivity;
import com.lorrotra.house.keeper.ui.activity.SelectRoomActivity;
import com.lorrotra.house.keeper.ui.activity.SmartGuardActivity;
import com.lorrotra.house.keeper.ui.activity.StayRentActivity;
import com.lorrotra.house.keeper.ui.activity.WebViewActivity;
import com.lorrotra.house.keeper.ui.activity.WithDrawActivity;
import com.lorrotra.house.keeper.ui.bill_manager.BillListActivity;
import com.lorrotra.house.keeper.ui.fragment.HomeFragment;
import com.lorrotra.house.keeper.ui.short_rent.ShortHomeActivity;
import com.lorrotra.house.keeper.utils.SPreferenceUtil;
import com.lorrotra.house.keeper.view.NoScrollViewPager;

import io.reactivex.plugins.RxJavaPlugins;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import static com.lorrotra.house.keeper.BillViews.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

public class HomeFragmentTest extends AppTestBase {

    @Test
    public void showsTheBadgesIncomeReportAndShortRentFiguresOfTheServer() throws Exception {
        // Seed bill 14004 is changed in the server store before the screen starts, with result 1
        // and a pay time on today's date, so the current-month figures below are read with it in
        // that state.
        JsonObject bill = server.store().find("bills", "id", 14004);
        bill.addProperty("result", 1);
        bill.addProperty("payTime", LocalDate.now() + " 10:00:00");
        View home = HomeTabs.tab(HomeTabs.start("13800014001"), HomeFragment.class);
        // The short-rent count, the tenant total and the money text may fill in at different
        // times, so all three are awaited before any assertion.
        waitUntil(() -> text(home, R.id.tv_short_rent).equals("短租：1") && text(home, R.id.tv_tenant_total).equals("2")
                && !text(home, R.id.tv_money).isEmpty());

        assertEquals("本月收款  2050.00", text(home, R.id.tv_money));
        RecyclerView todo = home.findViewById(R.id.horizontal_recycler_view);
        // to read, overdue bills, expiring contracts: one each; nothing to sign or repair
        for (int i = 0; i < 3; i++) {
            assertEquals("1", text(todo.getChildAt(i), R.id.tv_msg));
        }
        // The fourth to-do tile has nothing pending, so its count badge is hidden but keeps its
        // space: INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, todo.getChildAt(3).findViewById(R.id.tv_msg).getVisibility());
        assertEquals("未到期：1", text(home, R.id.tv_no_expire));
        assertEquals("已到期：1", text(home, R.id.tv_already_expire));
        assertEquals("空置：2", text(home, R.id.tv_vacancy));
        assertEquals("冻结：1", text(home, R.id.tv_freeze));
        assertEquals("2050.00", text(home, R.id.tv_monthly_receive));
        assertEquals("1500.00", text(home, R.id.tv_bill_monthly));
        assertEquals("3500.00", text(home, R.id.tv_deposit_un));
        assertEquals(80, ((ArcProgress) home.findViewById(R.id.arc_progress)).getProgress());
        assertEquals("1", text(home, R.id.tv_tenant_unknown));
        assertEquals("长租：4", text(home, R.id.tv_room_long_num));
        assertEquals("已租  2", text(home, R.id.tv_leased_rent));
        assertEquals("预订中  1", text(home, R.id.tv_check_in_num));
    }

    @Test
    public void repliesThatComeAfterTheTabIsLeftAreDropped() throws Exception {
        MainActivity main = HomeTabs.start("13800014001");
        NoScrollViewPager pager = main.findViewById(R.id.view_pager);
        // The fragment is taken from the pager's adapter so that a presenter can be bound to it
        // directly below.
        HomeFragment home = (HomeFragment) ((FragmentPagerAdapter) pager.getAdapter()).getItem(0);
        // An error that reaches RxJava's handler would end the app on a device.
        List<Throwable> crashes = new ArrayList<>();
        // Errors are collected instead of thrown so the test can assert there were none; the reset
        // in finally restores the default handler for later tests.
        RxJavaPlugins.setErrorHandler(crashes::add);
        try {
            // 我的, then 首页 and 我的 at once: the home tab's requests are answered after its views are gone.
            click(main.findViewById(R.id.rb_mine));
            main.findViewById(R.id.rb_home).performClick();
            main.findViewById(R.id.rb_mine).performClick();
            // A fresh presenter on the fragment sends a short-rent statistics request whose reply
            // arrives with no views to fill.
            new HomePresenter(home).operatorShortRoomStat();
            // waitUntil serves as a 1.5-second pause here, giving late replies time to arrive
            // before the handler is reset.
            long end = System.currentTimeMillis() + 1500;
            waitUntil(() -> System.currentTimeMillis() > end);
        } finally {
            RxJavaPlugins.reset();
        }
        // Index 2 is the tab of the last button clicked, so the pager ended on the mine tab.
        assertEquals(2, pager.getCurrentItem());
        // Comparing the list's text puts any collected errors into the failure message.
        assertEquals("[]", crashes.toString());
    }

    @Test
    public void eachTileOpensItsScreen() throws Exception {
        // The stored user info with type 1 is written before the screen starts, so the tile lists
        // checked below are the ones shown for that stored user.
        SPreferenceUtil.setValue("USER_INFO_KEY", "{\"type\":1}");
        MainActivity main = HomeTabs.start("13800014001");
        View home = HomeTabs.tab(main, HomeFragment.class);
        waitUntil(() -> text(home, R.id.tv_short_rent).equals("短租：1"));

        RecyclerView todo = home.findViewById(R.id.horizontal_recycler_view);
        Class<?>[] todoScreens = {StayRentActivity.class, BillListActivity.class, ExpireActivity.class,
                ContractManagementActivity.class, WebViewActivity.class};
        // Tiles are tapped in adapter order and each must start the screen at the same index;
        // getNextStartedActivity removes the intent it returns, so each check sees only its own
        // tap's start.
        for (int i = 0; i < todoScreens.length; i++) {
            HomeTabs.tap(todo, i);
            Intent next = shadowOf(main).getNextStartedActivity();
            assertEquals(todoScreens[i].getName(), next.getComponent().getClassName());
            if (i == 1) {
                // The bills tile opens the list at index 1; a missing extra would read as the
                // default 0 and fail.
                assertEquals(1, next.getIntExtra("bill_list_index", 0));
            }
        }
        RecyclerView menu = home.findViewById(R.id.vertical_recycler_view);
        Class<?>[] menuScreens = {SelectRoomActivity.class, WebViewActivity.class, HousePromotionActivity.class,
                AccountRecordActivity.class, WithDrawActivity.class, FriendCircleRentActivity.class,
                SmartGuardActivity.class, ContractManagementActivity.class, BillListActivity.class, ShortHomeActivity.class};
        for (int i = 0; i < menuScreens.length; i++) {
            HomeTabs.tap(menu, i);
            Intent next = shadowOf(main).getNextStartedActivity();
            assertEquals(menuScreens[i].getName(), next.getComponent().getClassName());
            if (i == 1) {
                // The second menu tile opens the web screen on the data-report address from
                // ApiConfig.
                assertEquals(ApiConfig.DATA_REPORT, next.getStringExtra("WEB_URL"));
            }
        }
    }

    @Test
    public void theRealNameReminderComesOnceADayAndStartsTheCheck() throws Exception {
        MainActivity main = HomeTabs.start("13800014002");
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog reminder = ShadowDialog.getLatestDialog();
        // Account 14002 gets the reminder on start; its title is compared with the app's string
        // resource, not a literal.
        assertEquals(main.getString(R.string.realy_person_auth), text(reminder.getWindow().getDecorView(), R.id.tv_title));

        click(reminder.findViewById(R.id.tv_auth));
        waitUntil(() -> "实人认证未通过".equals(ShadowToast.getTextOfLatestToast()));
        // Exactly one stored check shows the button sent one request.
        assertEquals(1, server.store().list("authChecks").size());

        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().getFragments().get(0);
        // alert is called directly on the fragment at index 0 of the manager's list, to show that
        // a second call on the same day leaves the reminder closed after a half-second wait.
        home.alert();
        long end = System.currentTimeMillis() + 500;
        waitUntil(() -> System.currentTimeMillis() > end);
        assertFalse(reminder.isShowing());
    }

    @Test
    public void askingForShortRentIsKeptOnce() throws Exception {
        MainActivity main = HomeTabs.start("13800014002");
        View home = HomeTabs.tab(main, HomeFragment.class);
        // This account has no short rent open, which the visible tv_un_open label shows; that
        // label is awaited before the menu is used.
        waitUntil(() -> home.findViewById(R.id.tv_un_open).getVisibility() == View.VISIBLE);
        RecyclerView menu = home.findViewById(R.id.vertical_recycler_view);
        // Short rent is the last menu item, so its position is the item count minus one.
        int shortRent = menu.getAdapter().getItemCount() - 1;

        HomeTabs.tap(menu, shortRent);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_commit));
        waitUntil(() -> "申请短租成功!".equals(ShadowToast.getTextOfLatestToast()));
        assertNotNull(server.store().find("shortAsks", "userId", "14002"));

        HomeTabs.tap(menu, shortRent);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_commit));
        waitUntil(() -> "申请短租失败!".equals(ShadowToast.getTextOfLatestToast()));
        // The second request ends with the failure toast and the store still holds one record, so
        // the repeat was not saved.
        assertEquals(1, server.store().list("shortAsks").size());
    }
}
