/*
 * Exercises offline editing of bill 6002. The detail screen starts BillModifyActivity for a
 * result, and the test edits the rent, a fee and a meter through dialogs. It then checks the
 * running total, what the test server stored and the reloaded detail screen. A second test shows
 * that a remark under five characters is rejected before any confirmation and leaves the stored
 * remark as it was.
 */
package com.lorrotra.house.keeper;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lorrotra.house.keeper.ui.bill_manager.BillDetailActivity;
import com.lorrotra.house.keeper.ui.bill_manager.BillModifyActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.lorrotra.house.keeper.BillViews.row;
import static com.lorrotra.house.keeper.BillViews.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class BillModifyActivityTest extends AppTestBase {

    /** Types into the dialog that a tap opened and confirms it. */
    private static void enter(int[] ids, String... values) {
        // Values pair with ids by index, so values needs at least ids.length entries; the dialog
        // must be the latest one shown, and confirming it must close it.
        Dialog dialog = ShadowDialog.getLatestDialog();
        for (int i = 0; i < ids.length; i++) {
            ((EditText) dialog.findViewById(ids[i])).setText(values[i]);
        }
        click(dialog.findViewById(R.id.btn_commit));
        assertFalse(dialog.isShowing());
    }

    private static BillModifyActivity open(Intent intent) {
        BillModifyActivity modify = Robolectric.buildActivity(BillModifyActivity.class, intent).setup().get();
        // ¥3137.5 is bill 6002's loaded total, so waiting for it puts the loaded data on screen
        // before any edit is made.
        waitUntil(() -> text(modify.getWindow().getDecorView(), R.id.tv_money).equals("¥3137.5"));
        return modify;
    }

    @Test
    public void editsRentFeeAndMeterThenTheDetailShowsTheNewAmounts() throws Exception {
        login();
        BillDetailActivity detail = Robolectric.buildActivity(BillDetailActivity.class,
                new Intent().putExtra("BILL_ID", 6002)).setup().get();
        View detailRoot = detail.getWindow().getDecorView();
        waitUntil(() -> text(detailRoot, R.id.tv_money).length() > 0);
        click(detailRoot.findViewById(R.id.btn_offline_modify));
        ShadowActivity.IntentForResult started = shadowOf(detail).getNextStartedActivityForResult();
        // Building the modify screen from the captured intent passes on the BILL_ID that the
        // detail screen sent.
        BillModifyActivity modify = open(started.intent);
        View root = modify.getWindow().getDecorView();
        RecyclerView fees = root.findViewById(R.id.recy_bill_list);

        click(root.findViewById(R.id.bill_rent_edit));
        enter(new int[]{R.id.edt_modify_new}, "3200");
        // Setting the rent to 3200 lifts the total by 200, from ¥3137.5 to ¥3337.5; setting the
        // property fee to 120 then adds 20, giving ¥3357.5.
        assertEquals("¥3337.5", text(root, R.id.tv_money));
        // row returns null when no laid-out child shows that name, so both fee rows must be on
        // screen for these lookups.
        click(row(fees, R.id.bill_modify_item_name, "物业费").findViewById(R.id.bill_modify_item_edit));
        enter(new int[]{R.id.edt_modify_new}, "120");
        assertEquals("¥3357.5", text(root, R.id.tv_money));
        click(row(fees, R.id.bill_modify_item_name, "水费").findViewById(R.id.modify_meter));
        // The meter dialog has two fields, filled in order: the new value 15 and the current
        // reading 23.5.
        enter(new int[]{R.id.edt_modify_new, R.id.edt_current_meter}, "15", "23.5");

        ((EditText) root.findViewById(R.id.edt_remark)).setText("物业费与租金上调");
        click(root.findViewById(R.id.sync_bill));
        // sync_bill opens a confirmation dialog, and the save follows a tap on its btn_commit.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_commit));
        waitUntil(modify::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(modify).getResultCode());

        JsonObject bill = server.store().find("bills", "id", 6002);
        assertEquals("3200", bill.get("rentalFee").getAsString());
        assertEquals("物业费与租金上调", bill.get("remark").getAsString());
        JsonArray stored = bill.getAsJsonArray("feeList");
        // In the stored feeList the water entry comes first, holding the new endScale, and the
        // property fee comes second.
        assertEquals(23.5, stored.get(0).getAsJsonObject().get("endScale").getAsDouble(), 0);
        assertEquals("120", stored.get(1).getAsJsonObject().get("fee").getAsString());

        // Handing RESULT_OK back to the detail screen makes it show the new total of ¥3357.5, with
        // the old price of ¥3137.5 beside it.
        shadowOf(detail).receiveResult(started.intent, Activity.RESULT_OK, null);
        waitUntil(() -> text(detailRoot, R.id.tv_money).equals("¥3357.5"));
        assertEquals("(原价：¥3137.5)", text(detailRoot, R.id.tv_old_money));
    }

    @Test
    public void aRemarkShorterThanFiveCharactersIsRefused() throws Exception {
        login();
        BillModifyActivity modify = open(new Intent().putExtra("BILL_ID", 6002));
        ((EditText) modify.findViewById(R.id.edt_remark)).setText("太贵了");
        click(modify.findViewById(R.id.sync_bill));

        assertEquals("备注不能小于5个字", ShadowToast.getTextOfLatestToast());
        // No confirmation dialog appears and the stored remark is still the seed value, so the
        // bill on the server is unchanged.
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals("四月账单", server.store().find("bills", "id", 6002).get("remark").getAsString());
    }
}
