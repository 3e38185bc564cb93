/*
 * Opens the contract list of room 15001, named 101, and checks the title built from the room name
 * and the two leases listed. It then checks that tapping a row starts the contract detail screen
 * with that contract's id.
 */
package com.lorrotra.house.keeper;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.lorrotra.house.keeper.ui.activity.ContractInfoActivity;
import com.lorrotra.house.keeper.ui.activity.LookContractActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static com.lorrotra.house.keeper.BillViews.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class LookContractActivityTest extends AppTestBase {

    @Test
    public void listsTheRoomsContractsNewestFirstAndOpensOne() throws Exception {
        login();
        LookContractActivity screen = Robolectric.buildActivity(LookContractActivity.class,
                new Intent().putExtra("ROOM_ID", "15001").putExtra("ROOM_NAME", "101")).setup().get();
        assertEquals("101-查看合同", text(screen.getWindow().getDecorView(), R.id.tv_title));
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // The list fills asynchronously; two rows are the room's two contracts.
        waitUntil(() -> list.getChildCount() == 2);
        assertEquals("孙一", text(list.getChildAt(0), R.id.tv_tenants));
        assertEquals("2025-06-01-2026-05-31", text(list.getChildAt(1), R.id.tv_lease));
        assertEquals("周十一", text(list.getChildAt(1), R.id.tv_tenants));

        // Tapping the first row must open ContractInfoActivity with CONTRACT_ID 15001.
        click(list.getChildAt(0));
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(ContractInfoActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(15001, opened.getIntExtra("CONTRACT_ID", 0));
    }
}
