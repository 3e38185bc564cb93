/*
 * Checks the change history of contract 15001. The record list shows one entry with its time and
 * author, and tapping it opens a detail screen with the contract as it stood before that change.
 */
package com.lorrotra.house.keeper;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.lorrotra.house.keeper.ui.activity.ChangeContractRecordActivity;
import com.lorrotra.house.keeper.ui.activity.ChangeContractRecordDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static com.lorrotra.house.keeper.BillViews.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class ChangeContractRecordActivityTest extends AppTestBase {

    @Test
    public void listsAContractsChangesAndShowsTheContractAsItStoodBefore() throws Exception {
        login();
        ChangeContractRecordActivity records = Robolectric.buildActivity(ChangeContractRecordActivity.class,
                new Intent().putExtra("CONTRACT_ID", 15001)).setup().get();
        RecyclerView list = records.findViewById(R.id.recyclerView);
        waitUntil(() -> list.getChildCount() == 1);
        assertEquals("2026-07-01 09:30:00", text(list.getChildAt(0), R.id.tv_time));
        assertEquals("王房东", text(list.getChildAt(0), R.id.tv_name));
        click(list.getChildAt(0));
        Intent opened = shadowOf(records).getNextStartedActivity();
        assertEquals(ChangeContractRecordDetailActivity.class.getName(), opened.getComponent().getClassName());

        // The detail screen is built from the intent that the tap started, so it gets the extras
        // the list attached.
        ChangeContractRecordDetailActivity detail = Robolectric.buildActivity(ChangeContractRecordDetailActivity.class, opened).setup().get();
        View screen = detail.getWindow().getDecorView();
        waitUntil(() -> !text(screen, R.id.tv_rent).isEmpty());
        // The earlier terms differ from those the other tests read for this contract: rent 2400.00
        // rather than 2600, and one fee item at 4.50 instead of two.
        assertEquals("2400.00", text(screen, R.id.tv_rent));
        assertEquals("孙一", text(screen, R.id.tv_user_name));
        LinearLayout fees = detail.findViewById(R.id.ll_add_item);
        assertEquals(1, fees.getChildCount());
        assertEquals("4.50", text(fees.getChildAt(0), R.id.et_fee));
    }
}
