/*
 * Adds OpenRentFragment to a bare FragmentActivity and fills the rent form for vacant room 11002,
 * including one extra cost item whose unit comes from a server-loaded list. It then submits the
 * form and checks the toast, the stored contract and its fees, the new person record, the room
 * status and the locked form. The helpers type text, pick dates through the latest
 * DatePickerDialog, find the room's unquit contract, and render a stored fee as "title unitsFee
 * unitsName".
 */
package com.lorrotra.house.keeper;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lorrotra.house.keeper.model.todo.TodoRoomRentBean;
import com.lorrotra.house.keeper.ui.fragment.OpenRentFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.lorrotra.house.keeper.BillViews.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class OpenRentFragmentTest extends AppTestBase {

    private static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    /**
     * The month is zero-based, as DatePickerDialog takes it: 0 is January and 11 is December.
     */
    private static void pickDay(View field, int year, int month, int day) {
        click(field);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month, day);
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /** The contract of the room that has not been quit, or null. */
    private static JsonObject contractOf(int roomId) {
        // Returns the first stored contract for the room that has no quitDate, or null when there
        // is none.
        for (JsonElement e : server.store().list("contracts")) {
            JsonObject contract = e.getAsJsonObject();
            if (contract.get("roomId").getAsInt() == roomId && !contract.has("quitDate")) {
                return contract;
            }
        }
        return null;
    }

    @Test
    public void rentsTheVacantRoomOutWithAnExtraItem() throws Exception {
        login();
        // Precondition: the room has no live contract, so any contract found after submitting is
        // the one this test created.
        assertNull(contractOf(11002));
        TodoRoomRentBean room = new TodoRoomRentBean();
        room.setRoomId(11002);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        OpenRentFragment form = OpenRentFragment.newInstance(room);
        // commitNow attaches the fragment synchronously, so getView is not null on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, form).commitNow();
        View view = form.getView();

        type(view, R.id.et_user_name, "孙小明");
        type(view, R.id.et_phone_number, "13900011002");
        type(view, R.id.et_id_card_number, "33010619950505123X");
        click(view.findViewById(R.id.rb_female));
        // The house-lease dates (first to last day of 2099) become the contract's beginDate and
        // endDate. The tv_start_time and tv_end_time pair is set separately.
        pickDay(view.findViewById(R.id.tv_house_lease_start_time), 2099, 0, 1);
        pickDay(view.findViewById(R.id.tv_house_lease_end_time), 2099, 11, 31);
        pickDay(view.findViewById(R.id.tv_start_time), 2099, 0, 1);
        pickDay(view.findViewById(R.id.tv_end_time), 2099, 1, 28);
        type(view, R.id.et_share_rent, "1800");
        type(view, R.id.et_contract_deposit, "1800");
        type(view, R.id.et_cold_water_fee, "5");
        type(view, R.id.et_electricity_fee, "1.2");
        type(view, R.id.et_monthly_rental_date, "8");
        type(view, R.id.et_received_rent, "1800");

        // An extra item, with a unit of the server's (bill/getCostUnits).
        click(view.findViewById(R.id.tv_add_item));
        // The add button opens a dialog. Its unit list is shown in a popup and filled
        // asynchronously, so the wait holds until a row titled with the wanted unit exists.
        Dialog add = ShadowDialog.getLatestDialog();
        ((EditText) add.findViewById(R.id.et_add_cost_item)).setText("网费");
        ((EditText) add.findViewById(R.id.et_pay_fee)).setText("60");
        click(add.findViewById(R.id.sp_cost_item_units));
        RecyclerView units = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.recyclerView);
        waitUntil(() -> BillViews.row(units, R.id.tv_title, "月") != null);
        click(BillViews.row(units, R.id.tv_title, "月").findViewById(R.id.rl_item));
        click(add.findViewById(R.id.btn_commit));
        // The added item is drawn as the first child of ll_add_item, with the chosen unit shown
        // after a currency-per prefix.
        View item = ((android.view.ViewGroup) view.findViewById(R.id.ll_add_item)).getChildAt(0);
        assertEquals("网费", text(item, R.id.tv_left_text));
        assertEquals("元/月", text(item, R.id.tv_right_text));

        click(view.findViewById(R.id.tv_rent));
        // A successful submit hides the rent button, which is the signal to stop waiting.
        waitUntil(() -> view.findViewById(R.id.tv_rent).getVisibility() == View.GONE);
        assertEquals("出租成功", ShadowToast.getTextOfLatestToast());
        JsonObject contract = contractOf(11002);
        assertEquals("2099-01-01", contract.get("beginDate").getAsString());
        assertEquals("2099-12-31", contract.get("endDate").getAsString());
        assertEquals("1800.00", contract.get("rentFee").getAsString());
        assertEquals(8, contract.get("payDate").getAsInt());
        JsonArray fees = contract.getAsJsonArray("feeList");
        // Fees are stored in the order water, electricity, then the added item, with unitsFee in
        // two decimals: 5 becomes 5.00, 1.2 becomes 1.20, and 60 becomes 60.00.
        assertEquals("水费 5.00 吨", fee(fees, 0));
        assertEquals("电费 1.20 度", fee(fees, 1));
        assertEquals("网费 60.00 月", fee(fees, 2));
        assertEquals("13900011002", contract.getAsJsonArray("lessees").get(0).getAsJsonObject().get("phone").getAsString());
        // Submitting also creates a person record, keyed by the typed phone, with the typed name.
        assertEquals("孙小明", server.store().find("people", "phone", "13900011002").get("realName").getAsString());
        // Renting sets the room's status to 1. Quitting sets it back to 0, as QuitRentActivityTest
        // checks.
        assertEquals(1, server.store().find("rooms", "roomId", 11002).get("status").getAsInt());
        assertEquals(false, view.findViewById(R.id.et_user_name).isEnabled());
    }

    /**
     * Formats fee entry i as "title unitsFee unitsName". It throws if the index is out of range or
     * a field is missing.
     */
    private static String fee(JsonArray fees, int i) {
        JsonObject fee = fees.get(i).getAsJsonObject();
        return fee.get("title").getAsString() + " " + fee.get("unitsFee").getAsString() + " " + fee.get("unitsName").getAsString();
    }
}
