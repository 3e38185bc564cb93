/*
 * Walks through one change to contract 15001. The form loads the contract, and the test edits the
 * phone, rent and start date and adds a fee item through AddFeeActivity before confirming the
 * update. It then checks what the server stored and the contract's change-record list. The refresh
 * layout returning to RefreshState.None is how the test knows a load has finished.
 */
package com.lorrotra.house.keeper;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lorrotra.house.keeper.ui.activity.AddFeeActivity;
import com.lorrotra.house.keeper.ui.activity.ChangeContractActivity;
import com.lorrotra.house.keeper.ui.activity.ChangeContractRecordActivity;
import com.lorrotra.house.keeper.view.refreshlayout.refresh.RefreshState;
import com.lorrotra.house.keeper.view.refreshlayout.refresh.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.lorrotra.house.keeper.BillViews.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class ChangeContractActivityTest extends AppTestBase {

    @Test
    public void changesAnOfflineContractWithANewFeeItemAndTheRecordsListTheChange() throws Exception {
        login();
        // The controller is kept so the form can be paused, stopped and restarted around the
        // returned result.
        ActivityController<ChangeContractActivity> controller = Robolectric.buildActivity(ChangeContractActivity.class,
                new Intent().putExtra("CONTRACT_ID", 15001)).setup();
        ChangeContractActivity form = controller.get();
        SmartRefreshLayout refresh = form.findViewById(R.id.refreshLayout);
        waitUntil(() -> refresh.getState() == RefreshState.None);
        assertEquals("孙一", text(form.getWindow().getDecorView(), R.id.tv_user_name));
        assertEquals("2600.0", text(form.getWindow().getDecorView(), R.id.tv_rent));
        LinearLayout items = form.findViewById(R.id.ll_add_item_fee);
        // Contract 15001 starts with two fee items.
        assertEquals(2, items.getChildCount());

        ((EditText) form.findViewById(R.id.tv_phone_number)).setText("13900015009");
        ((EditText) form.findViewById(R.id.tv_rent)).setText("2800");
        click(form.findViewById(R.id.tv_house_lease_start_time));
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so 5 is June and the field reads 2026-06-15.
        picker.updateDate(2026, 5, 15);
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("2026-06-15", text(form.getWindow().getDecorView(), R.id.tv_house_lease_start_time));

        // The fee item comes back from the add-fee screen while the form is away, as Android does it.
        click(form.findViewById(R.id.tv_add_item));
        ShadowActivity.IntentForResult started = shadowOf(form).getNextStartedActivityForResult();
        AddFeeActivity add = Robolectric.buildActivity(AddFeeActivity.class, started.intent).setup().get();
        click(add.findViewById(R.id.rl_add_item));
        AddFeeActivityTest.pick(R.id.fee_item, "停车费");
        ((EditText) add.findViewById(R.id.et_pay_fee)).setText("100");
        click(add.findViewById(R.id.btn_commit));
        // The result is delivered between stop and restart; the test then waits for the refresh to
        // settle again before it counts three items.
        controller.pause().stop();
        shadowOf(form).receiveResult(started.intent, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        controller.restart().resume();
        waitUntil(() -> refresh.getState() == RefreshState.None);
        assertEquals(3, items.getChildCount());

        click(form.findViewById(R.id.tv_update_contract));
        // tv_update_contract opens a confirmation dialog, and the update is sent after its
        // btn_commit.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_commit));
        waitUntil(form::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        JsonObject contract = server.store().find("contracts", "id", 15001);
        // The typed rent of 2800 is stored as 2800.00, and the picked date becomes beginDate.
        assertEquals("2800.00 2026-06-15", contract.get("rentFee").getAsString() + " " + contract.get("beginDate").getAsString());
        assertEquals("13900015009", contract.getAsJsonArray("lessees").get(0).getAsJsonObject().get("phone").getAsString());
        JsonArray fees = contract.getAsJsonArray("feeList");
        // The new fee item is appended at index 2, after the two existing ones, with 100 stored as
        // 100.00 per month (月).
        assertEquals("停车费 100.00 月", fees.get(2).getAsJsonObject().get("title").getAsString() + " "
                + fees.get(2).getAsJsonObject().get("unitsFee").getAsString() + " "
                + fees.get(2).getAsJsonObject().get("unitsName").getAsString());

        ChangeContractRecordActivity records = Robolectric.buildActivity(ChangeContractRecordActivity.class,
                new Intent().putExtra("CONTRACT_ID", 15001)).setup().get();
        RecyclerView list = records.findViewById(R.id.recyclerView);
        // There are now two records: row 0 is by 王房东, and row 1 carries the time of the record
        // that ChangeContractRecordActivityTest finds as the only one.
        waitUntil(() -> list.getChildCount() == 2);
        assertEquals("王房东", text(list.getChildAt(0), R.id.tv_name));
        assertEquals("2026-07-01 09:30:00", text(list.getChildAt(1), R.id.tv_time));
    }
}
