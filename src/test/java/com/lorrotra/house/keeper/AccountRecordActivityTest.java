/*
 * Checks the received-bill records for seed account 13800014001. The list loads two entries from
 * the stub server, newest first. Tapping an entry opens the web view at the bill-detail address,
 * built from the bill id and the room's building and name.
 */
package com.lorrotra.house.keeper;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lorrotra.house.keeper.ui.activity.AccountRecordActivity;
import com.lorrotra.house.keeper.ui.activity.WebViewActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static com.lorrotra.house.keeper.BillViews.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class AccountRecordActivityTest extends AppTestBase {

    @Test
    public void listsTheReceivedBillsNewestFirstAndOpensOnesPage() throws Exception {
        login("13800014001");
        AccountRecordActivity records = Robolectric.buildActivity(AccountRecordActivity.class).setup().get();
        RecyclerView list = records.findViewById(R.id.recyclerView);
        // The list fills from an asynchronous request, so the test waits until both rows are bound
        // before reading their child views.
        waitUntil(() -> list.getChildCount() == 2);

        View latest = list.getChildAt(0);
        assertEquals("2026年2月账单", text(latest, R.id.tv_account_record_time));
        assertEquals("东湖公寓-", text(latest, R.id.tv_build_name));
        assertEquals("101", text(latest, R.id.tv_room_name));
        assertEquals("+2000.0元", text(latest, R.id.tv_account_record_money));
        // INVISIBLE, not GONE: a bill without a deposit hides the deposit label but keeps its
        // space in the row.
        assertEquals(View.INVISIBLE, latest.findViewById(R.id.tv_deposit).getVisibility());
        // the contract's first bill, with its deposit
        View first = list.getChildAt(1);
        assertEquals("+4100.0元", text(first, R.id.tv_account_record_money));
        assertEquals("含押金2000元", text(first, R.id.tv_deposit));

        click(latest);
        Intent next = shadowOf(records).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        // The URL joins ApiConfig.BILL_DETAIL with the billId and the address, which is the
        // building text and room text shown in the row ("东湖公寓-" plus "101").
        assertEquals(ApiConfig.BILL_DETAIL + "?billId=14002&address=东湖公寓-101", next.getStringExtra("WEB_URL"));
    }
}
