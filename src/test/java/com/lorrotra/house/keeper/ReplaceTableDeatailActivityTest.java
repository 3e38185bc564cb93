/*
 * Drives the meter-swap screen for room 8001 against the test server from AppTestBase. The test
 * waits for the meter panel, then checks the last submitted swap and its readings. It then types
 * an old and a new reading, saves through a confirmation dialog, and finds the old reading in the
 * server's store.
 */
package com.lorrotra.house.keeper;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.lorrotra.house.keeper.ui.activity.ReplaceTableDeatailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import static com.lorrotra.house.keeper.BillViews.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

public class ReplaceTableDeatailActivityTest extends AppTestBase {

    @Test
    public void showsTheLastSwapAndTakesANewOneWhenTheServerAllows() throws Exception {
        login();
        Intent intent = new Intent().putExtra("TITLE", "电表").putExtra("ROOM_ID", 8001).putExtra("TYPE_TABLE", 2);
        ReplaceTableDeatailActivity detail = Robolectric.buildActivity(ReplaceTableDeatailActivity.class, intent).setup().get();
        View root = detail.getWindow().getDecorView();
        // Waiting on the panel's visibility stands in for waiting on the load, because the text
        // checks below read fields that fill in asynchronously.
        waitUntil(() -> root.findViewById(R.id.ll_meter).getVisibility() == View.VISIBLE);
        assertEquals("上次提交：2026-02-10 10:00:00", text(root, R.id.tv_time));
        assertEquals("175", text(root, R.id.tv_old_table_meter));
        assertEquals("0", text(root, R.id.tv_new_table_meter));
        assertEquals(View.VISIBLE, root.findViewById(R.id.tv_save).getVisibility());

        ((EditText) detail.findViewById(R.id.et_old_table_meter)).setText("30");
        ((EditText) detail.findViewById(R.id.et_new_table_meter)).setText("1");
        // Save does not submit straight away. It opens a dialog, and the commit button of the
        // latest dialog sends the swap.
        click(detail.findViewById(R.id.tv_save));
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(dialog.findViewById(R.id.btn_commit));
        // The screen finishes after the submit, so isFinishing marks the point at which the record
        // can be looked up.
        waitUntil(detail::isFinishing);
        // The store is searched for the string "30", which is the old reading typed above.
        assertNotNull(server.store().find("meterReads", "oldScale", "30"));
    }
}
