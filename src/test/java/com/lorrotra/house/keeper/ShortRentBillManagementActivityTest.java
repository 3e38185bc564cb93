/*
 * Covers the short-rent order screen. A ViewPager holds six status tabs, each a fragment with its
 * own order list, and a CommonNavigator title strip switches between them. The first test loads
 * the all-orders tab, taps a title to switch tab, checks a row and opens the order detail. The
 * second test destroys a screen before its orders arrive and checks that the next screen still
 * loads.
 */
package com.lorrotra.house.keeper;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorrotra.house.keeper.ui.short_rent.ShortRentBillInfoActivity;
import com.lorrotra.house.keeper.ui.short_rent.ShortRentBillManagementActivity;
import com.lorrotra.house.keeper.view.indicator.buildins.commonnavigator.CommonNavigator;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The tall screen lets every order row be laid out, so the child count equals the number of
 * orders.
 */
@Config(qualifiers = "w411dp-h2000dp")
public class ShortRentBillManagementActivityTest extends AppTestBase {

    /**
     * Reads the text of the view with this id under the given root.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The list of the tab's page. */
    private static RecyclerView list(ViewPager pager, int tab) {
        // The helper assumes getItem returns the fragment the pager already created for that tab,
        // since a new fragment would have no view.
        Fragment page = (Fragment) ((android.support.v4.app.FragmentStatePagerAdapter) pager.getAdapter()).getItem(tab);
        return page.getView().findViewById(R.id.orderList);
    }

    @Test
    public void sixStatusTabsEachListTheirOrdersAndATapOpensOne() throws Exception {
        login();
        ShortRentBillManagementActivity screen = Robolectric.buildActivity(ShortRentBillManagementActivity.class).setup().get();
        ViewPager pager = screen.findViewById(R.id.viewPager);
        PagerAdapter tabs = pager.getAdapter();
        // There are six tabs, and index 4 is the finished one.
        assertEquals(6, tabs.getCount());
        assertEquals("已完成", tabs.getPageTitle(4).toString());
        // The first tab lists all eight orders of the test data.
        waitUntil(() -> list(pager, 0).getChildCount() == 8);
        assertEquals("海景短租公寓-A101", text(list(pager, 0).getChildAt(0), R.id.tv_bill_title));
        assertEquals("已取消", text(list(pager, 0).getChildAt(0), R.id.bill_status));

        // The title views sit two levels under the CommonNavigator, the first child of the
        // indicator, so the cast chain reaches the row of tab titles.
        ViewGroup titles = (ViewGroup) ((ViewGroup) ((CommonNavigator) ((ViewGroup) screen.findViewById(R.id.magicIndicator))
                .getChildAt(0)).getChildAt(0));
        // Tapping the third title must move the pager to page 2, which shows the one checked-in
        // order.
        click(titles.getChildAt(2));
        assertEquals(2, pager.getCurrentItem());
        RecyclerView checkedIn = list(pager, 2);
        waitUntil(() -> checkedIn.getChildCount() == 1);
        View row = checkedIn.getChildAt(0);
        assertEquals("已入住", text(row, R.id.bill_status));
        assertEquals("预计入住:  2026-07-20", text(row, R.id.check_in_date));
        assertEquals("预计离店:  2026-07-23", text(row, R.id.check_out_date));
        assertEquals("订单时间:  2026-07-15 18:30:00", text(row, R.id.bill_date));

        click(row);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(ShortRentBillInfoActivity.class.getName(), next.getComponent().getClassName());
        // The detail screen gets the id, status and room name as string extras, the same form its
        // own test passes in.
        assertEquals("7103", next.getStringExtra("order_id"));
        assertEquals("2", next.getStringExtra("order_status"));
        assertEquals("海景短租公寓-A101", next.getStringExtra("order_room_name"));
    }

    @Test
    public void leavingBeforeTheOrdersArriveIsNoCrash() throws Exception {
        login();
        // The first screen is built and torn down in one chain before any wait, so its requests
        // are still outstanding when it is destroyed.
        Robolectric.buildActivity(ShortRentBillManagementActivity.class).setup().pause().stop().destroy();
        // the orders of the screen opened next come after those asked for by the one that is gone
        ShortRentBillManagementActivity screen = Robolectric.buildActivity(ShortRentBillManagementActivity.class).setup().get();
        ViewPager pager = screen.findViewById(R.id.viewPager);
        // Passing needs the second screen to fill its first tab with eight rows, and no crash from
        // the first screen's late replies.
        waitUntil(() -> list(pager, 0).getChildCount() == 8);
    }
}
