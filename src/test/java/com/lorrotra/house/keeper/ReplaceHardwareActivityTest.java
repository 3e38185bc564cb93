/*
 * Opens the hardware replacement list for room 8001 with an empty Meter and the smart-table flag
 * set. It checks that the rows come in the order water then electricity. It then checks that
 * tapping electricity starts ReplaceTableActivity with the title, room id, meter type, flag and
 * meter.
 */
package com.lorrotra.house.keeper;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.lorrotra.house.keeper.model.house.HomeHouseBean;
import com.lorrotra.house.keeper.ui.activity.ReplaceHardwareActivity;
import com.lorrotra.house.keeper.ui.activity.ReplaceTableActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static com.lorrotra.house.keeper.BillViews.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ReplaceHardwareActivityTest extends AppTestBase {

    @Test
    public void showsOneRowPerMeterAndOpensTheSwapOfOne() throws Exception {
        login();
        Intent intent = new Intent().putExtra("ROOM_ID", 8001)
                .putExtra("METER", new HomeHouseBean().new Meter()).putExtra("HAS_SMART_TABLE", true);
        ReplaceHardwareActivity activity = Robolectric.buildActivity(ReplaceHardwareActivity.class, intent).setup().get();
        ViewGroup rows = activity.findViewById(R.id.ll_hardware);
        waitUntil(() -> rows.getChildCount() == 2);
        assertEquals("水表", text(rows.getChildAt(0), R.id.tv_title));
        View electricity = rows.getChildAt(1);
        assertEquals("电表", text(electricity, R.id.tv_title));

        click(electricity.findViewById(R.id.rl_item));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ReplaceTableActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("电表", next.getStringExtra("TITLE"));
        assertEquals(8001, next.getIntExtra("ROOM_ID", 0));
        // Electricity is meter type 2; ReplaceTableActivityTest opens water as type 1.
        assertEquals(2, next.getIntExtra("TYPE_TABLE", 0));
        assertTrue(next.getBooleanExtra("HAS_SMART_TABLE", false));
        assertNotNull(next.getSerializableExtra("METER"));
    }
}
