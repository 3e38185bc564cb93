/*
 * Opens the detail of finished short-rent order 7101 and checks the order fields the screen fills
 * in after loading. These include the masked booker name and phone, the price format and the rows
 * hidden for this order. The guest list loads on its own, so it gets its own wait before its rows
 * are checked.
 */
package com.lorrotra.house.keeper;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lorrotra.house.keeper.ui.short_rent.ShortRentBillInfoActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

@Config(qualifiers = "w411dp-h2000dp")
public class ShortRentBillInfoActivityTest extends AppTestBase {

    /**
     * Reads the text of the view with this id under the given root.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void showsAFinishedOrderWithItsGuests() throws Exception {
        login();
        // The order id and status go in as strings, not ints, so the screen must read them with
        // string getters.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShortRentBillInfoActivity.class)
                .putExtra("order_id", "7101").putExtra("order_status", "5").putExtra("order_room_name", "海景短租公寓-A101");
        ShortRentBillInfoActivity screen = Robolectric.buildActivity(ShortRentBillInfoActivity.class, intent).setup().get();
        View root = screen.getWindow().getDecorView();
        // The status text changes to "已完成" only after the load, so it marks the moment the other
        // fields are filled.
        waitUntil(() -> text(root, R.id.orderStatus).equals("已完成"));

        assertEquals("房间:海景短租公寓-A101", text(root, R.id.billTitle));
        // The booker's name and phone are masked, with only the first character and the ends of
        // the number left.
        assertEquals("陈**", text(root, R.id.tvReservationPeople));
        assertEquals("139****7101", text(root, R.id.tvReservationPhone));
        // The amount is shown with a currency sign and two decimals.
        assertEquals("¥ 360.00", text(root, R.id.tvBillMoney));
        assertEquals("携程", text(root, R.id.tvBillSource));
        assertEquals("DZ2026070100001", text(root, R.id.tvBillNo));
        assertEquals("2026-07-05", text(root, R.id.tvBillCheckOut));
        assertEquals("无", text(root, R.id.tvRemark));
        // For this finished order the check-in time and actual time sections are GONE.
        assertEquals(View.GONE, root.findViewById(R.id.lin_check_in_time).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.const_actual_time).getVisibility());

        RecyclerView guests = screen.findViewById(R.id.tenantsList);
        // The guest list fills separately from the order fields, so it has its own wait.
        waitUntil(() -> guests.getChildCount() == 2);
        assertEquals("入住人2", text(guests.getChildAt(1), R.id.txt_live_info));
        assertEquals("林**", text(guests.getChildAt(1), R.id.tvBillPeopleName));
        assertEquals("护照", text(guests.getChildAt(1), R.id.tvCardType));
        // The passport number is masked in the middle, and the ID card number at row 0 is masked
        // differently, keeping its first four and last four characters.
        assertEquals("E123*5678", text(guests.getChildAt(1), R.id.tvCardNo));
        assertEquals("3502**********0031", text(guests.getChildAt(0), R.id.tvCardNo));
    }
}
