/*
 * Covers the bill manager for seed account 13800014001. The tab strip shows counts for bills to
 * receive and overdue, opens on the tab given as bill_list_index, and its more button starts the
 * bill search. The search screen refuses an empty query with a toast and offers search by time.
 * For a room name it lists that room's bill, and the bill's row opens the detail with its id.
 */
package com.lorrotra.house.keeper;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.lorrotra.house.keeper.ui.activity.SearchRoomByTimeActivity;
import com.lorrotra.house.keeper.ui.bill_manager.BillDetailActivity;
import com.lorrotra.house.keeper.ui.bill_manager.BillListActivity;
import com.lorrotra.house.keeper.ui.bill_manager.BillSearchActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static com.lorrotra.house.keeper.BillViews.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The bill manager's tabs with their counts, and the search by room. */
public class BillListActivityTest extends AppTestBase {

    @Test
    public void theTabsCountTheBillsToReceiveAndOverdueAndTheOverdueTabOpensFirst() throws Exception {
        login("13800014001");
        // bill_list_index 1 selects the second tab at start, as getSelectedTabPosition confirms
        // below.
        BillListActivity bills = Robolectric.buildActivity(BillListActivity.class,
                new Intent().putExtra("bill_list_index", 1)).setup().get();
        TabLayout tabs = bills.findViewById(R.id.tab_bill);
        // The tabs are built after the counts arrive, so the test waits for all four.
        waitUntil(() -> tabs.getTabCount() == 4);

        assertEquals("待收款(1)", tabs.getTabAt(0).getText().toString());
        assertEquals("已逾期(1)", tabs.getTabAt(1).getText().toString());
        // The received tab's title carries no count.
        assertEquals("已收款", tabs.getTabAt(2).getText().toString());
        assertEquals(1, tabs.getSelectedTabPosition());
        click(bills.findViewById(R.id.ll_more));
        assertEquals(BillSearchActivity.class.getName(), HomeTabs.started(bills));
    }

    @Test
    public void anEmptySearchAsksForARoomAndARoomFindsItsBills() throws Exception {
        login("13800014001");
        BillSearchActivity search = Robolectric.buildActivity(BillSearchActivity.class).setup().get();
        EditText box = search.findViewById(R.id.et_search);
        // Calling onEditorAction with IME_ACTION_SEARCH runs the same handler as the keyboard's
        // search key.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(search.getString(R.string.please_input_room_name), ShadowToast.getTextOfLatestToast());
        // With an empty box no screen starts, so the list of started activities is empty.
        assertNull(shadowOf(search).getNextStartedActivity());
        click(search.findViewById(R.id.tv_time));
        assertEquals(SearchRoomByTimeActivity.class.getName(), HomeTabs.started(search));

        box.setText("东湖公寓-102");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView found = search.findViewById(R.id.recyclerView);
        // Room 102 has a single bill, so exactly one row appears.
        waitUntil(() -> found.getChildCount() == 1);
        assertEquals("东湖公寓-102", text(found.getChildAt(0), R.id.room_name));
        click(found.getChildAt(0));
        Intent next = shadowOf(search).getNextStartedActivity();
        assertEquals(BillDetailActivity.class.getName(), next.getComponent().getClassName());
        // The detail screen receives only the bill id and loads the rest itself.
        assertEquals(14003, next.getIntExtra("BILL_ID", 0));
    }
}
