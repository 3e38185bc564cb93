/*
 * Drives one bill-list tab under Robolectric against the test server. Each test logs in and hosts
 * a BillListFragment for one status in a bare FragmentActivity. It then waits for the adapter's
 * data before reading rows. The first test checks the month headers and the tap that opens a bill;
 * the second seeds extra bills so the list needs a second page.
 */
package com.lorrotra.house.keeper;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.lorrotra.house.keeper.ui.bill_manager.BillDetailActivity;
import com.lorrotra.house.keeper.ui.bill_manager.BillListFragment;
import com.lorrotra.house.keeper.ui.bill_manager.model.BillListBean;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

import static com.lorrotra.house.keeper.BillViews.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class BillListFragmentTest extends AppTestBase {

    /** The tab of one status, as BillListActivity hosts it. */
    private static RecyclerView tab(FragmentActivity host, int status) {
        // commitNow runs the transaction at once, so the fragment's views exist and bill_list can
        // be found on the next line.
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, BillListFragment.newInstance(status)).commitNow();
        return host.findViewById(R.id.bill_list);
    }

    @SuppressWarnings("unchecked")
    private static List<BillListBean> rows(RecyclerView list) {
        // The adapter's data can be ahead of the laid-out children, which is why the first test
        // also waits on getChildCount before reading views.
        return ((BaseQuickAdapter<BillListBean, ?>) list.getAdapter()).getData();
    }

    @Test
    public void listsTheBillsToReceiveUnderMonthHeadersAndOpensOne() throws Exception {
        login();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RecyclerView list = tab(host, 0);
        waitUntil(() -> rows(list).size() == 3 && list.getChildCount() >= 3);

        View first = list.getChildAt(0);
        assertEquals("2026年05月", text(first, R.id.bill_date));
        assertEquals("幸福里3栋-202", text(first, R.id.room_name));
        assertEquals("¥2500", text(first, R.id.totalCount));
        // The second bill is in the same month as the first, so its header is hidden; the third
        // starts April and shows its own header.
        assertEquals(View.GONE, list.getChildAt(1).findViewById(R.id.bill_date).getVisibility());
        assertEquals("2026年04月", text(list.getChildAt(2), R.id.bill_date));
        assertEquals("2026-04-01-2026-04-30", text(list.getChildAt(2), R.id.bill_start_end_date));

        click(first);
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(BillDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(6004, next.getIntExtra("BILL_ID", 0));
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPage() throws Exception {
        login();
        JsonObject invalid = server.store().find("bills", "id", 6004);
        // Seventeen copies of bill 6004, with result 2 and ids 6900 to 6916, are added to the
        // store so the status-2 tab has more rows than its first load shows.
        for (int i = 0; i < 17; i++) {
            JsonObject bill = invalid.deepCopy();
            bill.addProperty("id", 6900 + i);
            bill.addProperty("result", 2);
            server.store().list("bills").add(bill);
        }
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RecyclerView list = tab(host, 2);
        waitUntil(() -> rows(list).size() == 16);

        // The first load stops at 16 rows; scrolling to position 16 reaches the end and brings in
        // the 17th, id 6916, at index 16.
        list.scrollToPosition(16);
        waitUntil(() -> rows(list).size() == 17);
        assertEquals(6916, rows(list).get(16).getBillId());
    }
}
