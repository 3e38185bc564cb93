/*
 * Opens the bill view for contract 6001 after logging in and checks its first bill as the test
 * server serves it. It checks the total, the period, rent and deposit, and one row per extra fee
 * with its amount; the water row also shows its two meter readings.
 */
package com.lorrotra.house.keeper;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import com.lorrotra.house.keeper.ui.activity.LookBillActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static com.lorrotra.house.keeper.BillViews.text;
import static org.junit.Assert.assertEquals;

public class LookBillActivityTest extends AppTestBase {

    @Test
    public void showsAContractsFirstBillWithTheDeposit() throws Exception {
        login();
        LookBillActivity activity = Robolectric.buildActivity(LookBillActivity.class,
                new Intent().putExtra("CONTRACT_ID", 6001)).setup().get();
        View root = activity.getWindow().getDecorView();
        // The bill loads asynchronously; the total's text appearing marks it as shown.
        waitUntil(() -> text(root, R.id.tv_money).length() > 0);

        assertEquals("6125.0元", text(root, R.id.tv_money));
        assertEquals("总金额（2026/03/01-2026/03/31)", text(root, R.id.tv_total_money));
        assertEquals("3000.0元", text(root, R.id.tv_rent));
        assertEquals("3000.0元", text(root, R.id.tv_deposit));
        LinearLayout fees = root.findViewById(R.id.ll_add_more);
        // Exactly two extra fee rows: water first, property fee second.
        assertEquals(2, fees.getChildCount());
        View water = fees.getChildAt(0);
        assertEquals("水费", text(water, R.id.tv_left_view));
        assertEquals("25.0元", text(water, R.id.tv_right_view));
        assertEquals("本期读数:15.0,上期读数:10.0", text(water, R.id.tv_detail));
        assertEquals("物业费", text(fees.getChildAt(1), R.id.tv_left_view));
    }
}
