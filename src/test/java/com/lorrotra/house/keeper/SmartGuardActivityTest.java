/*
 * Loads the smart guard list, which groups guards by building. It finds a building row by its
 * shown name and checks that row's nested guard list. It then taps the second guard and checks the
 * four extras sent to the guard detail screen.
 */
package com.lorrotra.house.keeper;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lorrotra.house.keeper.ui.activity.SmartGuardActivity;
import com.lorrotra.house.keeper.ui.activity.SmartGuardDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The tall window keeps the building rows and their nested guards attached as children, and
 * building() can only search children.
 */
@Config(qualifiers = "w411dp-h2000dp")
public class SmartGuardActivityTest extends AppTestBase {

    /** The building row that shows that name, or null. */
    private static View building(RecyclerView list, String name) {
        // Returns the first row whose name matches. A row without tv_floor_name would throw
        // NullPointerException here.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (name.equals(((TextView) row.findViewById(R.id.tv_floor_name)).getText().toString())) {
                return row;
            }
        }
        return null;
    }

    @Test
    public void listsTheGuardsByBuildingAndOpensOne() throws Exception {
        login();
        SmartGuardActivity screen = Robolectric.buildActivity(SmartGuardActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        waitUntil(() -> building(list, "枫林苑5幢") != null);
        // Each building row holds its own RecyclerView of guards, so that list is looked up under
        // the row rather than under the whole screen.
        RecyclerView guards = building(list, "枫林苑5幢").findViewById(R.id.recycler_view);
        assertEquals(2, guards.getChildCount());
        assertEquals("5幢大门", HouseInfoActivityTest.text(guards.getChildAt(0), R.id.tv_smart_guard_name));

        click(guards.getChildAt(1));
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(SmartGuardDetailActivity.class.getName(), next.getComponent().getClassName());
        // getIntExtra falls back to 0, so a missing extra fails the equality check instead of
        // throwing.
        assertEquals(5402, next.getIntExtra("SMART_GUARD_ID", 0));
        assertEquals("枫林苑5幢-5幢侧门", next.getStringExtra("SMART_GUARD_FLOOR"));
        assertEquals(5001, next.getIntExtra("STORIED_BUILDING_KEY", 0));
        assertEquals("zg-5001", next.getStringExtra("ROOM_UID"));
    }
}
