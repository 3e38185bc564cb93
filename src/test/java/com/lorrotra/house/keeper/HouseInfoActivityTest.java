/*
 * Opens the room details screen the way a push does, with an int room id, and checks the seed
 * room's fields, facilities and photo pager. Its static helpers are shared: text reads a TextView,
 * details waits for the screen to load, page finds a photo title by position, and popupList waits
 * for the rows of the latest popup, which the room page test uses to pick a permission period.
 */
package com.lorrotra.house.keeper;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lorrotra.house.keeper.ui.activity.HouseInfoActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class HouseInfoActivityTest extends AppTestBase {

    static String text(View root, int id) {
        // Fails with a ClassCastException if the id is not a TextView and a NullPointerException
        // if no such view exists, so callers pass ids they know are text views.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The details of the seed room, as a push opens them (ROOM_ID int), once loaded. */
    static ActivityController<HouseInfoActivity> details() {
        ActivityController<HouseInfoActivity> controller = Robolectric.buildActivity(HouseInfoActivity.class,
                new Intent().putExtra("ROOM_ID", 9001)).setup();
        View root = controller.get().getWindow().getDecorView();
        // The floor name filling in marks the details as loaded.
        waitUntil(() -> text(root, R.id.tv_floor_name).length() > 0);
        return controller;
    }

    /** The title of the pager's page at that position ("2/5  title"), or null. */
    static String page(HouseInfoActivity details, int position) {
        ViewPager pager = details.findViewById(R.id.view_pager);
        for (int i = 0; i < pager.getChildCount(); i++) {
            String title = text(pager.getChildAt(i), R.id.tv_photo_name);
            // Titles start with a 1-based index and a slash, so position 0 matches "1/"; only
            // attached pages are searched, and a page the pager has not created yields null.
            if (title.startsWith((position + 1) + "/")) {
                return title;
            }
        }
        return null;
    }

    /** The list of the last popup window shown, once its rows are laid out. */
    static RecyclerView popupList(int rows) {
        RecyclerView list = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.recyclerView);
        // The wait is for an exact row count, so the caller must pass the number of rows the popup
        // will show.
        waitUntil(() -> list.getChildCount() == rows);
        return list;
    }

    @Test
    public void showsTheRoomsDetailsFacilitiesAndPhotos() throws Exception {
        login();
        HouseInfoActivity details = details().get();
        View root = details.getWindow().getDecorView();
        assertEquals(2131296875, R.id.refresh_view);
        assertEquals("幸福公寓", text(root, R.id.tv_floor_of_type));
        assertEquals("有电梯", text(root, R.id.tv_without_elevator));
        assertEquals("3层", text(root, R.id.tv_layer_number));
        assertEquals("1室1厅1卫1阳台", text(root, R.id.tv_room_door));
        assertEquals("精装", text(root, R.id.tv_decorate_degree));
        assertEquals("南", text(root, R.id.tv_room_towards));
        assertEquals("1500.00-1800.00", text(root, R.id.tv_price_range));
        assertEquals("朝南精装一室一厅", text(root, R.id.tv_room_title));
        RecyclerView facilities = details.findViewById(R.id.recyclerView);
        // All three facility rows are awaited before the first and last are read.
        waitUntil(() -> facilities.getChildCount() == 3);
        assertEquals("床", text(facilities.getChildAt(0), R.id.checkbox));
        assertEquals("空调", text(facilities.getChildAt(2), R.id.checkbox));
        assertEquals(2, ((ViewPager) details.findViewById(R.id.view_pager)).getAdapter().getCount());
        assertEquals("1/2  客厅", page(details, 0));
    }
}
