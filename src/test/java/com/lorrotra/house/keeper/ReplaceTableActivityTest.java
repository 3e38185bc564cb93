/*
 * Tests the water meter swap screen for room 8002. A confirmed swap stores a meter read, closes
 * the screen and opens the detail screen. The detail shows the recorded readings and hides the
 * form. An empty new reading stops the flow with a toast before any dialog or request.
 */
package com.lorrotra.house.keeper;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.lorrotra.house.keeper.ui.activity.ReplaceTableActivity;
import com.lorrotra.house.keeper.ui.activity.ReplaceTableDeatailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

import static com.lorrotra.house.keeper.BillViews.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ReplaceTableActivityTest extends AppTestBase {

    /**
     * Starts the swap screen for water, type 1, in room 8002. The title extra is shown with a
     * prefix, as the first test checks.
     */
    private static ReplaceTableActivity open() {
        Intent intent = new Intent().putExtra("TITLE", "水表").putExtra("ROOM_ID", 8002).putExtra("TYPE_TABLE", 1);
        return Robolectric.buildActivity(ReplaceTableActivity.class, intent).setup().get();
    }

    @Test
    public void recordsASwapThenShowsItWithNoFormForAnotherToday() throws Exception {
        login();
        ReplaceTableActivity activity = open();
        assertEquals("更换水表", text(activity.getWindow().getDecorView(), R.id.tv_title));
        ((EditText) activity.findViewById(R.id.et_old_table_meter)).setText("7.5");
        ((EditText) activity.findViewById(R.id.et_new_table_meter)).setText("0");
        click(activity.findViewById(R.id.tv_release));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The confirmation dialog echoes both readings exactly as typed, "7.5" and "0", with no
        // added decimals.
        assertEquals("旧表读数：7.5", text(dialog.getWindow().getDecorView(), R.id.tv_content_one));
        assertEquals("新表读数：0", text(dialog.getWindow().getDecorView(), R.id.tv_content_two));
        click(dialog.findViewById(R.id.btn_commit));
        waitUntil(activity::isFinishing);

        // The newly stored read is the last entry in meterReads. oldScale holds the old meter's
        // reading and scale the new one's, both as strings.
        JsonObject swap = server.store().list("meterReads").get(server.store().list("meterReads").size() - 1).getAsJsonObject();
        assertEquals(8002, swap.get("roomId").getAsInt());
        assertEquals("7.5", swap.get("oldScale").getAsString());
        assertEquals("0", swap.get("scale").getAsString());

        // Finishing the swap screen starts the detail screen, which is then built from that
        // intent.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ReplaceTableDeatailActivity.class.getName(), next.getComponent().getClassName());
        ReplaceTableDeatailActivity detail = Robolectric.buildActivity(ReplaceTableDeatailActivity.class, next).setup().get();
        View root = detail.getWindow().getDecorView();
        // The recorded section appears once the data loads, and its time begins with today's date.
        waitUntil(() -> root.findViewById(R.id.ll_read_meter).getVisibility() == View.VISIBLE);
        assertTrue(text(root, R.id.tv_time).startsWith("上次提交：" + LocalDate.now()));
        assertEquals("7.5", text(root, R.id.tv_old_table_meter));
        assertEquals("0", text(root, R.id.tv_new_table_meter));
        // With a swap already recorded today, both the reading form and the save button are
        // hidden.
        assertEquals(View.GONE, root.findViewById(R.id.ll_meter).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.tv_save).getVisibility());
    }

    @Test
    public void aNewReadingLeftEmptyIsAskedForAndNothingIsSent() throws Exception {
        login();
        ReplaceTableActivity activity = open();
        ((EditText) activity.findViewById(R.id.et_old_table_meter)).setText("7.5");
        click(activity.findViewById(R.id.tv_release));
        // The check runs before any confirmation: no dialog appears, and no read with that old
        // reading reaches the store.
        assertEquals("请输入新表读数", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(server.store().find("meterReads", "oldScale", "7.5"));
    }
}
