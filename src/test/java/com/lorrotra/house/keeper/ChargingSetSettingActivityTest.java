/*
 * Tests the form for changing room 11003's charging settings. form fetches the settings through
 * ChargingSetModelImpl and starts ChargingSetSettingActivity with them as its CHARGING_INFO extra.
 * The tests edit rows through dialogs, delete a row, add items through AddFeeActivity and commit
 * with a change note. The first test checks what the server stored; the second checks that a short
 * note is refused and nothing is written.
 */
package com.lorrotra.house.keeper;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lorrotra.house.keeper.model.charge.ChargingSetBean;
import com.lorrotra.house.keeper.model.charge.ChargingSetModelImpl;
import com.lorrotra.house.keeper.ui.activity.AddFeeActivity;
import com.lorrotra.house.keeper.ui.activity.ChargingSetSettingActivity;
import com.lorrotra.house.keeper.utils.http.callback.CallBack;
import com.lorrotra.house.keeper.utils.http.exception.ApiException;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.lorrotra.house.keeper.BillViews.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class ChargingSetSettingActivityTest extends AppTestBase {

    /** The settings of room 11003 as its charging page gets them (set/setInfo), on the change form. */
    private static ChargingSetSettingActivity form() throws Exception {
        login();
        // A one-slot array lets the anonymous callback hand the bean back, since a local variable
        // it captures must be effectively final.
        ChargingSetBean[] info = new ChargingSetBean[1];
        new ChargingSetModelImpl().chargingSetDetail(11003, new CallBack<ChargingSetBean>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(ApiException e) {
            }

            // Only onSuccess stores the bean and the other callbacks are empty, so an error leaves
            // the slot null and the wait below unmet.
            @Override
            public void onSuccess(ChargingSetBean bean) {
                info[0] = bean;
            }
        });
        waitUntil(() -> info[0] != null);
        return Robolectric.buildActivity(ChargingSetSettingActivity.class,
                new Intent().putExtra("CHARGING_INFO", info[0])).setup().get();
    }

    private static View row(ChargingSetSettingActivity form, int index) {
        // Rows are children of ll_item_content: rent is row 0, water is row 1, and an item added
        // in these tests lands at index 4.
        return ((ViewGroup) form.findViewById(R.id.ll_item_content)).getChildAt(index);
    }

    /** Taps an editor button of a row and enters the value in the dialog it opens. */
    private static void edit(View button, String value) {
        click(button);
        // Unlike BillModifyActivityTest.enter, this does not check that the dialog closes after
        // the commit.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_value)).setText(value);
        click(dialog.findViewById(R.id.btn_commit));
    }

    /** Adds a fee item through the add-fee screen, as a user picks it there. */
    private static void addItem(ChargingSetSettingActivity form, String item, String amount, String reading) {
        click(form.findViewById(R.id.tv_add_item));
        ShadowActivity.IntentForResult started = shadowOf(form).getNextStartedActivityForResult();
        AddFeeActivity add = Robolectric.buildActivity(AddFeeActivity.class, started.intent).setup().get();
        click(add.findViewById(R.id.rl_add_item));
        AddFeeActivityTest.pick(R.id.fee_item, item);
        ((EditText) add.findViewById(R.id.et_pay_fee)).setText(amount);
        ((EditText) add.findViewById(R.id.et_final_meter_reading)).setText(reading);
        click(add.findViewById(R.id.btn_commit));
        // Unlike the contract test, the result is delivered while the form stays resumed.
        shadowOf(form).receiveResult(started.intent, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
    }

    @Test
    public void changesRentAndFeesAndTheServerKeepsThem() throws Exception {
        ChargingSetSettingActivity form = form();
        assertEquals("翠苑11幢-201", text(form.getWindow().getDecorView(), R.id.tv_address));
        assertEquals("钱三", text(form.getWindow().getDecorView(), R.id.tv_user_name));

        edit(row(form, 0).findViewById(R.id.iv_top_editor), "2100");
        // The rent row keeps the old value beside the new one: 2000 becomes 2100, and (原：2000.00)
        // appears.
        assertEquals("(原：2000.00)", text(row(form, 0), R.id.tv_top_right_view_original));
        edit(row(form, 1).findViewById(R.id.iv_bottom_editor), "3");
        // Deleting row 3 asks for confirmation. The added item still lands at index 4, the same
        // index it takes in the second test where nothing is deleted, so the deleted row remains a
        // child of the layout.
        click(row(form, 3).findViewById(R.id.iv_delete));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_commit));
        addItem(form, "停车费", "100", "");
        assertEquals("停车费", text(row(form, 4), R.id.tv_top_left_view));

        ((EditText) form.findViewById(R.id.et_change_instructions)).setText("租金上调，网费停收");
        click(form.findViewById(R.id.tv_commit_change));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_commit));
        waitUntil(form::isFinishing);
        assertEquals("收费设置已修改", ShadowToast.getTextOfLatestToast());

        JsonObject contract = server.store().find("contracts", "id", 11003);
        assertEquals("2100.00", contract.get("rentFee").getAsString());
        JsonArray fees = contract.getAsJsonArray("feeList");
        // Three fees remain: water, with its low scale now 3.00 from the bottom editor,
        // electricity, and the added parking fee.
        assertEquals(3, fees.size());
        assertEquals("水费", fees.get(0).getAsJsonObject().get("title").getAsString());
        assertEquals("3.00", fees.get(0).getAsJsonObject().get("lowScale").getAsString());
        assertEquals("120.00", fees.get(0).getAsJsonObject().get("iinitScale").getAsString());
        assertEquals("电费", fees.get(1).getAsJsonObject().get("title").getAsString());
        JsonObject parking = fees.get(2).getAsJsonObject();
        assertEquals("停车费 100.00 月", parking.get("title").getAsString() + " "
                + parking.get("unitsFee").getAsString() + " " + parking.get("unitsName").getAsString());
        // The change note is kept as the remark of the first entry in setChanges.
        assertEquals("租金上调，网费停收", contract.getAsJsonArray("setChanges").get(0).getAsJsonObject().get("remark").getAsString());
    }

    @Test
    public void anAddedItemsStartingReadingIsEditedButAShortNoteIsRefused() throws Exception {
        ChargingSetSettingActivity form = form();
        // 燃气费 is metered (立方): its row shows the starting reading, which can be edited.
        addItem(form, "燃气费", "3", "30");
        View gas = row(form, 4);
        assertEquals("30.00", text(gas, R.id.tv_middle_right_view));
        edit(gas.findViewById(R.id.iv_middle_editor), "35.5");
        // The edited reading is shown as typed, 35.5, while the starting 30 was shown formatted as
        // 30.00.
        assertEquals("35.5", text(gas, R.id.tv_middle_right_view));

        ((EditText) form.findViewById(R.id.et_change_instructions)).setText("调价");
        click(form.findViewById(R.id.tv_commit_change));
        // A two-character note fails the 5 to 100 character rule, so the form stays open and the
        // server keeps no setChanges and the old rent.
        assertEquals("变更说明须为5到100个字", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
        JsonObject contract = server.store().find("contracts", "id", 11003);
        assertNull(contract.get("setChanges"));
        assertEquals("2000.00", contract.get("rentFee").getAsString());
    }
}
