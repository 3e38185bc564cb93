/*
 * Drives the poster-sharing screen under Robolectric against the test server's seed data, covering
 * both of its tabs. Each test starts from open, which logs in, builds the activity and waits for
 * the first tab's building name, then, if asked, switches to the room tab and waits for its rent.
 * The building test picks a building from a popup list, then checks saving and sharing through the
 * files they leave on disk. The two room tests run the room-picking screens by hand and pass their
 * answer back, once as an activity result and once as a new intent, then read the poster's fields.
 */
package com.lorrotra.house.keeper;

import android.content.Intent;
import android.os.Environment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lorrotra.house.keeper.ui.activity.FriendCircleRentActivity;
import com.lorrotra.house.keeper.ui.activity.MoreFriendRoomActivity;
import com.lorrotra.house.keeper.ui.activity.SelectFriendRentRoomActivity;
import com.lorrotra.house.keeper.utils.DBConstants;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import static com.lorrotra.house.keeper.ReleaseHouseActivityTest.child;
import static com.lorrotra.house.keeper.ReleaseHouseActivityTest.room;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A tall screen, so that every building row and room cell is laid out. */
@Config(qualifiers = "w411dp-h2000dp")
public class FriendCircleRentActivityTest extends AppTestBase {

    /** A text of the poster page that the pager of a tab shows. */
    private static String poster(FriendCircleRentActivity rent, int tab, int id) {
        // The tab index is the fragment's position in the manager's list, so 0 is the building
        // fragment and 1 the room fragment; the lookup assumes that fragment has been added and
        // has a view.
        ViewPager pager = (ViewPager) rent.getSupportFragmentManager().getFragments().get(tab).getView().findViewById(R.id.viewpager);
        // Pages carry a tag equal to their position, so only the page now shown is read; the empty
        // string returned before that page exists lets callers poll until text appears.
        View page = pager.findViewWithTag(pager.getCurrentItem());
        return page == null ? "" : ((TextView) page.findViewById(id)).getText().toString();
    }

    /**
     * True when the directory holds at least one non-empty file whose name starts with prefix;
     * File.list returns null for a missing or unreadable directory, which counts as nothing saved.
     */
    private static boolean saved(File dir, String prefix) {
        String[] names = dir.list();
        if (names != null) {
            for (String name : names) {
                // The length check rules out a file that was created but never written.
                if (name.startsWith(prefix) && new File(dir, name).length() > 0) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The screen once its posters have loaded, on the building tab or on the room tab. */
    private static ActivityController<FriendCircleRentActivity> open(boolean roomTab) throws Exception {
        // The login comes before setup, so the session exists when the activity is created.
        login();
        ActivityController<FriendCircleRentActivity> controller = Robolectric.buildActivity(FriendCircleRentActivity.class).setup();
        FriendCircleRentActivity rent = controller.get();
        // The building name filling in is the sign that the first tab's data has arrived.
        waitUntil(() -> !poster(rent, 0, R.id.tv_build_name).isEmpty());
        if (roomTab) {
            // Switching to the room tab and waiting for its rent text ensures tab index 1 exists
            // and is loaded before a test reads it.
            click(rent.findViewById(R.id.ll_room_posters));
            waitUntil(() -> !poster(rent, 1, R.id.tv_money).isEmpty());
        }
        return controller;
    }

    @Test
    public void aBuildingPosterIsSavedAndSharedToWeChat() throws Exception {
        FriendCircleRentActivity rent = open(false).get();
        click(rent.findViewById(R.id.tv_select_address));
        // On the building tab, the address picker is a popup window, fetched from the
        // application's shadow as the latest one shown.
        PopupWindow popup = shadowOf(rent.getApplication()).getLatestPopupWindow();
        RecyclerView buildings = popup.getContentView().findViewById(R.id.recyclerView);
        // Rows bind after the popup opens, so the named building's row is awaited before its item
        // area is clicked.
        waitUntil(() -> child(buildings, R.id.tv_title, "幸福小区3栋") != null);
        click(child(buildings, R.id.tv_title, "幸福小区3栋").findViewById(R.id.rl_item));
        waitUntil(() -> "幸福小区3栋".equals(poster(rent, 0, R.id.tv_build_name)));

        click(rent.findViewById(R.id.tv_save));
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // The picture goes to the public pictures directory under a prefix tied to the tab:
        // build_posters here, room_posters on the room tab.
        assertTrue(saved(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "build_posters"));

        // No WeChat is installed: the poster is written for it, and its API sends nothing.
        click(rent.findViewById(R.id.tv_wechat_friends));
        assertTrue(saved(new File(DBConstants.IMAGE_PATH), "build_posters"));
        assertNull(shadowOf(rent).getNextStartedActivity());
    }

    @Test
    public void theRoomPickedForTheRoomPosterComesBackAsAResult() throws Exception {
        FriendCircleRentActivity rent = open(true).get();
        click(rent.findViewById(R.id.tv_select_address));
        // On the room tab, the same address view starts a picker for a result instead of a popup;
        // the recorded intent is used both to build the picker and to route its result back.
        ShadowActivity.IntentForResult pick = shadowOf(rent).getNextStartedActivityForResult();
        SelectFriendRentRoomActivity select = Robolectric.buildActivity(SelectFriendRentRoomActivity.class, pick.intent).setup().get();
        RecyclerView list = select.findViewById(R.id.recycler_view);
        // Both the building row and its A2 cell must be laid out; the tall screen in the class
        // config keeps every cell attached so child and room can find them.
        waitUntil(() -> child(list, R.id.tv_floor_name, "幸福小区3栋") != null
                && room(child(list, R.id.tv_floor_name, "幸福小区3栋"), "A2") != null);
        click(room(child(list, R.id.tv_floor_name, "幸福小区3栋"), "A2"));
        click(select.findViewById(R.id.tv_commit));
        // Committing sets a result and finishes the picker, but between separately built
        // activities Robolectric does not deliver it, so receiveResult hands it back below.
        assertTrue(select.isFinishing());

        shadowOf(rent).receiveResult(pick.intent, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        // The room address, made of the community and the room title, is the last field awaited;
        // the others are read once it shows.
        waitUntil(() -> "幸福小区 两室一厅".equals(poster(rent, 1, R.id.tv_room_address)));
        assertEquals("幸福小区3栋", poster(rent, 1, R.id.tv_build_name));
        assertEquals("2600元/月", poster(rent, 1, R.id.tv_money));
        assertEquals("68", poster(rent, 1, R.id.tv_area));
        assertEquals("无电梯", poster(rent, 1, R.id.tv_elevator));
        assertEquals("2室1厅1卫1阳台", poster(rent, 1, R.id.tv_door_model));

        click(rent.findViewById(R.id.tv_save));
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertTrue(saved(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "room_posters"));
    }

    @Test
    public void aRoomPickedAmongMoreRoomsComesBackThroughANewIntent() throws Exception {
        ActivityController<FriendCircleRentActivity> controller = open(true);
        FriendCircleRentActivity rent = controller.get();
        click(rent.findViewById(R.id.tv_select_address));
        Intent pick = shadowOf(rent).getNextStartedActivityForResult().intent;
        SelectFriendRentRoomActivity select = Robolectric.buildActivity(SelectFriendRentRoomActivity.class, pick).setup().get();
        RecyclerView list = select.findViewById(R.id.recycler_view);
        waitUntil(() -> child(list, R.id.tv_floor_name, "阳光公寓") != null);
        // Here the picker is only a waypoint: its look-more link starts the more-rooms screen with
        // a plain start, not for a result.
        click(child(list, R.id.tv_floor_name, "阳光公寓").findViewById(R.id.tv_look_more));

        Intent more = shadowOf(select).getNextStartedActivity();
        MoreFriendRoomActivity moreRooms = Robolectric.buildActivity(MoreFriendRoomActivity.class, more).setup().get();
        RecyclerView grid = moreRooms.findViewById(R.id.recycler_view);
        waitUntil(() -> child(grid, R.id.tv_house_number, "205") != null);
        click(child(grid, R.id.tv_house_number, "205"));
        click(moreRooms.findViewById(R.id.tv_commit));
        assertTrue(select.isFinishing());

        // The chosen room comes back as the intent the more-rooms screen started toward the poster
        // screen; newIntent delivers it to the running activity, whose room tab then shows that
        // room.
        controller.newIntent(shadowOf(moreRooms).getNextStartedActivity());
        waitUntil(() -> "阳光公寓 朝北小单间".equals(poster(rent, 1, R.id.tv_room_address)));
        assertEquals("1200元/月", poster(rent, 1, R.id.tv_money));
        assertEquals("有电梯", poster(rent, 1, R.id.tv_elevator));
    }
}
