/*
 * Checks that the withdrawal list for the seed landlord shows its two records newest first, with
 * status, date and amount.
 */
package com.lorrotra.house.keeper;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lorrotra.house.keeper.ui.activity.WithDrawRecordActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;

public class WithDrawRecordActivityTest extends WalletTestBase {

    @Test
    public void listsTheWithdrawalsNewestFirst() throws Exception {
        signIn("13800000001");
        WithDrawRecordActivity records = Robolectric.buildActivity(WithDrawRecordActivity.class).setup().get();
        RecyclerView list = records.findViewById(R.id.recyclerView);
        // Rows arrive asynchronously, so the test waits until both are laid out.
        waitUntil(() -> list.getChildCount() == 2);
        View newest = list.getChildAt(0);
        assertEquals("提现中", text(newest, R.id.tv_withdraw_status));
        assertEquals("2026-11-15", text(newest, R.id.tv_withdraw_date));
        // Amounts show as a negative figure with one decimal and 元, as in -450.0元.
        assertEquals("-450.0元", text(newest, R.id.tv_withdraw_money));
        assertEquals("到账", text(list.getChildAt(1), R.id.tv_withdraw_status));
        assertEquals("-300.0元", text(list.getChildAt(1), R.id.tv_withdraw_money));
    }
}
