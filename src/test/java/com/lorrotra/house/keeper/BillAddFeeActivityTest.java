/*
 * Tests the bill editor together with the add-fee screen it starts for a result. The editor sends
 * the titles of fees already on the bill, and the add screen offers only the other titles. The
 * chosen fee comes back as the result intent, which the test hands over through receiveResult as
 * Android would. The first test follows the total through an add and a delete. The second adds two
 * items in one edit and saves, then saves again with only the remark changed. It checks that the
 * server still keeps the items as separate entries. open, addFee and save are the shared steps.
 */
package com.lorrotra.house.keeper;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonElement;

import com.lorrotra.house.keeper.ui.bill_manager.BillAddFeeActivity;
import com.lorrotra.house.keeper.ui.bill_manager.BillModifyActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.lorrotra.house.keeper.BillViews.row;
import static com.lorrotra.house.keeper.BillViews.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The tall screen lets the RecyclerViews lay out every row, so rows near the end exist as child
 * views for row() to find.
 */
@Config(qualifiers = "w411dp-h2000dp")
public class BillAddFeeActivityTest extends AppTestBase {

    @Test
    public void addsAFeeItemTheBillLacksAndTheTotalFollowsAddAndDelete() throws Exception {
        login();
        BillModifyActivity modify = Robolectric.buildActivity(BillModifyActivity.class,
                new Intent().putExtra("BILL_ID", 6002)).setup().get();
        View root = modify.getWindow().getDecorView();
        // Bill 6002 loads asynchronously, so the test waits for its total before tapping.
        waitUntil(() -> text(root, R.id.tv_money).equals("¥3137.5"));
        click(root.findViewById(R.id.tv_add_item));
        ShadowActivity.IntentForResult started = shadowOf(modify).getNextStartedActivityForResult();
        // BILL_DATA carries the fee titles already on the bill (rent is not among them), so the
        // add screen can leave them out.
        assertEquals(Arrays.asList("水费", "物业费"), started.intent.getStringArrayListExtra("BILL_DATA"));

        BillAddFeeActivity add = Robolectric.buildActivity(BillAddFeeActivity.class, started.intent).setup().get();
        RecyclerView items = add.findViewById(R.id.recy_fee_item);
        waitUntil(() -> items.getChildCount() > 0);
        List<String> offered = new ArrayList<>();
        for (int i = 0; i < items.getChildCount(); i++) {
            offered.add(text(items.getChildAt(i), R.id.tv_fee_item_name));
        }
        // The offered titles are exactly those not sent in BILL_DATA, in the order the add screen
        // lists them.
        assertEquals(Arrays.asList("电费", "燃气费", "网费", "卫生费", "停车费"), offered);
        click(row(items, R.id.tv_fee_item_name, "网费"));
        ((EditText) add.findViewById(R.id.et_pay_fee)).setText("50");
        click(add.findViewById(R.id.btn_commit));
        // The add screen only sets its own result; the editor learns of the fee when receiveResult
        // below delivers that intent.
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());

        shadowOf(modify).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(add).getResultIntent());
        RecyclerView fees = root.findViewById(R.id.recy_bill_list);
        waitUntil(() -> row(fees, R.id.bill_modify_item_name, "网费") != null);
        View added = row(fees, R.id.bill_modify_item_name, "网费");
        assertEquals("¥50.0", text(added, R.id.bill_modify_item_money));
        assertEquals("新增", text(added, R.id.bill_modify_item_label));
        // 3137.5 + 50 = 3187.5: the total takes in the new item, which carries the "新增" label.
        assertEquals("¥3187.5", text(root, R.id.tv_money));

        click(added.findViewById(R.id.bill_modify_item_delete));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_commit));
        // After the delete is confirmed in the dialog, the total drops back to 3137.5 without a
        // reload.
        assertEquals("¥3137.5", text(root, R.id.tv_money));
    }

    @Test
    public void twoItemsAddedInOneEditStayApartWhenTheBillIsEditedAgain() throws Exception {
        login();
        BillModifyActivity first = open(6005);
        addFee(first, "水费", "45.5");
        addFee(first, "卫生费", "30");
        save(first, "加上水费和卫生费");
        // A new editor on the same bill reloads what the first one saved; saving it with only a
        // new remark must keep the two added items apart.
        save(open(6005), "只改了这条备注");

        List<String> stored = new ArrayList<>();
        for (JsonElement e : server.store().find("bills", "id", 6005).getAsJsonArray("feeList")) {
            stored.add(e.getAsJsonObject().get("title").getAsString() + " " + e.getAsJsonObject().get("fee").getAsString());
        }
        // Expected: the seed property fee first, then the items in the order they were added, each
        // with its own amount.
        assertEquals(Arrays.asList("物业费 100", "水费 45.5", "卫生费 30"), stored);
    }

    private static BillModifyActivity open(int billId) {
        BillModifyActivity modify = Robolectric.buildActivity(BillModifyActivity.class,
                new Intent().putExtra("BILL_ID", billId)).setup().get();
        RecyclerView fees = modify.findViewById(R.id.recy_bill_list);
        // Waiting for the seed 物业费 row ensures the fee list has loaded before anything is added.
        waitUntil(() -> row(fees, R.id.bill_modify_item_name, "物业费") != null);
        return modify;
    }

    /** Adds a fee item through the screen that the edit screen opens for it. */
    private static void addFee(BillModifyActivity modify, String title, String fee) {
        click(modify.findViewById(R.id.tv_add_item));
        ShadowActivity.IntentForResult started = shadowOf(modify).getNextStartedActivityForResult();
        BillAddFeeActivity add = Robolectric.buildActivity(BillAddFeeActivity.class, started.intent).setup().get();
        RecyclerView items = add.findViewById(R.id.recy_fee_item);
        // The add screen fills its list asynchronously, so the wanted title must appear before it
        // is tapped.
        waitUntil(() -> row(items, R.id.tv_fee_item_name, title) != null);
        click(row(items, R.id.tv_fee_item_name, title));
        ((EditText) add.findViewById(R.id.et_pay_fee)).setText(fee);
        click(add.findViewById(R.id.btn_commit));
        shadowOf(modify).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(add).getResultIntent());
    }

    private static void save(BillModifyActivity modify, String remark) {
        ((EditText) modify.findViewById(R.id.edt_remark)).setText(remark);
        click(modify.findViewById(R.id.sync_bill));
        // Saving asks for confirmation in a dialog; the editor finishes once the save completes,
        // which is what save waits for.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_commit));
        waitUntil(modify::isFinishing);
    }
}
