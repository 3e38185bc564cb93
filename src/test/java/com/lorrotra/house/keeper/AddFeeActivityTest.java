/*
 * Robolectric tests that drive AddFeeActivity through its wheel popups and commit button. Each
 * test then reads the result code and the comma-joined line sent back under OUT_RENT_RESULT_DATA.
 * The pick helper acts on whichever popup was shown last, so each call must follow the click that
 * opens that popup. The cases are a metered item with its readings, a unit picked after the item,
 * and a commit when no cost units were passed in.
 */
package com.lorrotra.house.keeper;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lorrotra.house.keeper.ui.activity.AddFeeActivity;
import com.lorrotra.house.keeper.view.NumberPickerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class AddFeeActivityTest extends AppTestBase {

    /** Turns the wheel of the popup last shown to the text given and confirms it. */
    static void pick(int wheelId, String text) {
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        NumberPickerView wheel = popup.findViewById(wheelId);
        // The wheel is set by index among its displayed texts, so the text must appear there
        // exactly as shown.
        wheel.setValue(Arrays.asList(wheel.getDisplayedValues()).indexOf(text));
        click(popup.findViewById(R.id.tv_commit));
    }

    /** The caller's cost units, as bill/getCostUnits gives them (seed-bills.json). */
    private static final String UNITS = "[{\"code\":\"1\",\"name\":\"月\"},{\"code\":\"2\",\"name\":\"吨\"},{\"code\":\"3\",\"name\":\"度\"},{\"code\":\"4\",\"name\":\"立方\"}]";

    /** The screen as the bill and contract forms open it, with their cost units. */
    private static AddFeeActivity open() {
        // Built without IS_CLOSE_RENT and with the units JSON, whose codes come back in the
        // result: 吨 is code 2 and 立方 code 4.
        return Robolectric.buildActivity(AddFeeActivity.class, new Intent()
                .putExtra("TOTAL_BAR_HEIGHT", 48)
                .putExtra("", UNITS))
                .setup().get();
    }

    @Test
    public void aMeteredItemWithItsAmountReadingAndGuaranteedValueGoesBack() {
        AddFeeActivity add = open();
        TextView units = add.findViewById(R.id.tv_cost_item_units);
        click(units);
        // A unit picked with no item chosen keeps the final-reading row hidden.
        pick(R.id.units, "月");
        assertEquals("月", units.getText().toString());
        assertEquals(View.GONE, add.findViewById(R.id.ll_final_meter_reading).getVisibility());

        click(add.findViewById(R.id.rl_add_item));
        pick(R.id.fee_item, "水费");
        // Picking 水费 puts in its own unit, 吨, over the 月 picked before, and reveals the
        // final-reading row.
        assertEquals("吨", units.getText().toString());
        assertEquals(View.VISIBLE, add.findViewById(R.id.ll_final_meter_reading).getVisibility());
        ((EditText) add.findViewById(R.id.et_pay_fee)).setText("30");
        ((EditText) add.findViewById(R.id.et_final_meter_reading)).setText("22.5");
        ((EditText) add.findViewById(R.id.et_guaranteed_value)).setText("2");
        click(add.findViewById(R.id.btn_commit));

        // 10001 is the result code set on a successful commit.
        assertEquals(10001, shadowOf(add).getResultCode());
        // Traced field by field: item 水费, fee 30 as 30.00, unit name 吨 with its code 2, reading
        // 22.5 as 22.50, guaranteed value 2 as 2.00.
        assertEquals("水费,30.00,吨,2,22.50,2.00", shadowOf(add).getResultIntent().getStringExtra("OUT_RENT_RESULT_DATA"));
    }

    @Test
    public void aUnitPickedForTheItemGoesBackWithItsCode() {
        AddFeeActivity add = open();
        click(add.findViewById(R.id.rl_add_item));
        pick(R.id.fee_item, "水费");
        click(add.findViewById(R.id.tv_cost_item_units));
        // A unit picked after the item replaces the unit the item brought.
        pick(R.id.units, "立方");
        ((EditText) add.findViewById(R.id.et_pay_fee)).setText("30");
        ((EditText) add.findViewById(R.id.et_final_meter_reading)).setText("22.5");
        ((EditText) add.findViewById(R.id.et_guaranteed_value)).setText("2");
        click(add.findViewById(R.id.btn_commit));

        // The code follows the picked name: 立方 is the fourth entry in UNITS, so code 4.
        assertEquals("水费,30.00,立方,4,22.50,2.00", shadowOf(add).getResultIntent().getStringExtra("OUT_RENT_RESULT_DATA"));
    }

    @Test
    public void opensAndSendsAnItemBackBeforeTheCallersUnitsHaveLoaded() {
        // With no units extra and the close-rent flag set, the screen must still open and commit
        // with only an item and a fee.
        AddFeeActivity add = Robolectric.buildActivity(AddFeeActivity.class, new Intent()
                .putExtra("TOTAL_BAR_HEIGHT", 48).putExtra("IS_CLOSE_RENT", true)).setup().get();
        click(add.findViewById(R.id.rl_add_item));
        pick(R.id.fee_item, "清洁费");
        ((EditText) add.findViewById(R.id.et_pay_fee)).setText("50");
        click(add.findViewById(R.id.btn_commit));

        assertEquals(10001, shadowOf(add).getResultCode());
    }
}
