/*
 * Tests the room charging-settings screen; open logs in, launches the screen for a ROOM_ID and
 * waits until the address is shown. The first test reads the holder, the lease period and the fee
 * rows for room 15001. It then follows the three links to the change form, the web record list and
 * the contract. The second test shows that a contract with rent and no fee items still lists its
 * rent.
 */
package com.lorrotra.house.keeper;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import com.lorrotra.house.keeper.model.charge.ChargingSetBean;
import com.lorrotra.house.keeper.ui.activity.ChargingSetActivity;
import com.lorrotra.house.keeper.ui.activity.ChargingSetSettingActivity;
import com.lorrotra.house.keeper.ui.activity.ContractInfoActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static com.lorrotra.house.keeper.BillViews.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ChargingSetActivityTest extends AppTestBase {

    /** The room's settings once they have loaded, the seed landlord logged in. */
    private static ChargingSetActivity open(int roomId) throws Exception {
        login();
        ChargingSetActivity screen = Robolectric.buildActivity(ChargingSetActivity.class,
                new Intent().putExtra("ROOM_ID", roomId)).setup().get();
        waitUntil(() -> !text(screen.getWindow().getDecorView(), R.id.tv_address).isEmpty());
        return screen;
    }

    @Test
    public void showsTheRoomsSettingsAndLeadsToTheChangeFormTheRecordsAndTheContract() throws Exception {
        ChargingSetActivity screen = open(15001);
        View shown = screen.getWindow().getDecorView();
        assertEquals("孙一", text(shown, R.id.tv_user_name));
        assertEquals("2026-06-01 至 2027-05-31", text(shown, R.id.tv_time));
        LinearLayout rows = screen.findViewById(R.id.ll_item_content);
        // Row 0 is the rent and row 1 is the water fee, whose unit price is in the bottom-right
        // view.
        assertEquals(3, rows.getChildCount());
        assertEquals("2600.00", text(rows.getChildAt(0), R.id.tv_top_right_view));
        assertEquals("水费(元/吨)", text(rows.getChildAt(1), R.id.tv_top_left_view));
        assertEquals("2.00", text(rows.getChildAt(1), R.id.tv_bottom_right_view));

        click(screen.findViewById(R.id.tv_change_fee_setting));
        Intent change = shadowOf(screen).getNextStartedActivity();
        assertEquals(ChargingSetSettingActivity.class.getName(), change.getComponent().getClassName());
        // The change form gets the whole loaded ChargingSetBean as a Serializable extra, here with
        // contract id 15001.
        assertEquals(15001, ((ChargingSetBean) change.getSerializableExtra("CHARGING_INFO")).getContractId());
        click(screen.findViewById(R.id.ll_more));
        // The records link opens a web page through WEB_URL, ending with the room id as a query
        // parameter.
        assertTrue(shadowOf(screen).getNextStartedActivity().getStringExtra("WEB_URL").endsWith("recordlist.html?roomId=15001"));
        click(screen.findViewById(R.id.tv_look_contract));
        Intent contract = shadowOf(screen).getNextStartedActivity();
        assertEquals(ContractInfoActivity.class.getName(), contract.getComponent().getClassName());
        assertEquals(15001, contract.getIntExtra("CONTRACT_ID", 0));
    }

    @Test
    public void aContractWithRentAndNoFeeItemsShowsItsRent() throws Exception {
        ChargingSetActivity screen = open(10001);
        LinearLayout rows = screen.findViewById(R.id.ll_item_content);
        assertEquals(View.VISIBLE, rows.getVisibility());
        assertEquals(1, rows.getChildCount());
        // Rent alone gives one visible row, and the test expects the text 1500 as given, without
        // two decimals.
        assertEquals("1500", text(rows.getChildAt(0), R.id.tv_top_right_view));
    }
}
