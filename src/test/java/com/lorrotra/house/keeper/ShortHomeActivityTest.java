/*
 * Checks that each of the short-rent home screen's three links starts its own screen: the room
 * board, the order management and the room fee query. No login is needed, because only the started
 * intents are checked.
 */
package com.lorrotra.house.keeper;

import com.lorrotra.house.keeper.ui.short_rent.ShortHomeActivity;
import com.lorrotra.house.keeper.ui.short_rent.ShortRentBillManagementActivity;
import com.lorrotra.house.keeper.ui.short_rent.ShortRentPCBActivity;
import com.lorrotra.house.keeper.ui.short_rent.ShortRentRoomFeeQueryActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class ShortHomeActivityTest extends AppTestBase {

    @Test
    public void itsThreeLinksOpenTheBoardTheOrdersAndTheRoomFees() {
        ShortHomeActivity home = Robolectric.buildActivity(ShortHomeActivity.class).setup().get();
        // getNextStartedActivity takes the oldest unread start, so each assertion reads the screen
        // opened by the tap just before it.
        ShadowActivity shadow = shadowOf(home);

        click(home.findViewById(R.id.txt_pcb));
        assertEquals(ShortRentPCBActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        click(home.findViewById(R.id.txt_bill_search));
        assertEquals(ShortRentBillManagementActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        click(home.findViewById(R.id.txt_fee_search));
        assertEquals(ShortRentRoomFeeQueryActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
    }
}
