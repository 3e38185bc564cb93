/*
 * Robolectric tests for selecting vacant rooms and publishing them, both on ReleaseHouseActivity
 * and on MoreReleaseHouseActivity, which shows a building's full room list. Each test logs in and
 * reaches the screen through HousePromotionActivity's room selector. The helpers find rows and
 * room cells by their shown text and look them up again after every wait, because rebinding can
 * swap the views. published reads the fake server's store, so a test checks what was sent as well
 * as what is shown.
 */
package com.lorrotra.house.keeper;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lorrotra.house.keeper.ui.activity.HousePromotionActivity;
import com.lorrotra.house.keeper.ui.activity.MoreReleaseHouseActivity;
import com.lorrotra.house.keeper.ui.activity.ReleaseHouseActivity;
import com.lorrotra.house.keeper.view.refreshlayout.refresh.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A tall screen, so that every building row and room cell is laid out. */
@Config(qualifiers = "w411dp-h2000dp")
public class ReleaseHouseActivityTest extends AppTestBase {

    /** The child of a list whose text view id shows the text; null while there is none. */
    static View child(RecyclerView list, int id, String text) {
        // Only attached children are searched, so a row that is not laid out counts as absent; the
        // tall-screen config keeps every row laid out.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView view = list.getChildAt(i).findViewById(id);
            // Children without the view are skipped, and contentEquals compares the CharSequence
            // text without converting it.
            if (view != null && text.contentEquals(view.getText())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** The room cell of a building row, once shown. */
    static View room(View row, String houseNum) {
        return child(row.findViewById(R.id.recycler_view), R.id.tv_house_number, houseNum);
    }

    static String status(View cell) {
        return ((TextView) cell.findViewById(R.id.tv_house_status)).getText().toString();
    }

    /** Expands a building row (a tap on an expanded one would fold it) and waits for its rooms. */
    static View expand(RecyclerView list, String buildName, String houseNum) {
        waitUntil(() -> child(list, R.id.tv_floor_name, buildName) != null);
        View row = child(list, R.id.tv_floor_name, buildName);
        if (row.findViewById(R.id.ll_more).getVisibility() != View.VISIBLE) {
            click(row.findViewById(R.id.ll_content));
        }
        // Waits until the named room shows under that building, looking the row up afresh on each
        // check.
        waitUntil(() -> room(child(list, R.id.tv_floor_name, buildName), houseNum) != null);
        // Returns the row found after the wait, not the one tapped, which may have been rebound.
        return child(list, R.id.tv_floor_name, buildName);
    }

    /** Confirms the publish dialog after checking what it asks. */
    static void confirm(String question) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The question is checked before confirming, so a wrong count of selected rooms fails
        // here.
        assertEquals(question, ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString());
        click(dialog.findViewById(R.id.btn_commit));
    }

    static boolean published(int roomId) {
        // A room without the published property counts as unpublished.
        return server.store().find("rooms", "roomId", roomId).has("published")
                && server.store().find("rooms", "roomId", roomId).get("published").getAsBoolean();
    }

    static ReleaseHouseActivity openFromPromotion() {
        HousePromotionActivity promotion = Robolectric.buildActivity(HousePromotionActivity.class).setup().get();
        // The selector is expected to start ReleaseHouseActivity, and its intent is replayed to
        // build that screen with the same extras.
        click(promotion.findViewById(R.id.tv_select_room));
        Intent next = shadowOf(promotion).getNextStartedActivity();
        return Robolectric.buildActivity(ReleaseHouseActivity.class, next).setup().get();
    }

    @Test
    public void publishesTheSelectedVacantRoomsWhichThenShowAsPublished() throws Exception {
        login();
        ReleaseHouseActivity release = openFromPromotion();
        RecyclerView list = release.findViewById(R.id.recycler_view);
        View row = expand(list, "幸福小区3栋", "A2");
        // A1 starts with the published status text and A2 with the vacant one.
        assertEquals("已发布", status(room(row, "A1")));
        assertEquals("空置", status(room(row, "A2")));

        click(room(row, "A2"));
        // A tap on a vacant cell switches its status text before anything is sent.
        assertEquals("已选", status(room(row, "A2")));
        click(release.findViewById(R.id.tv_release));
        confirm("确定发布已选的1间房间吗？");

        // Waits for both the server flag on room 12202 (A2) and the refreshed status of its cell.
        waitUntil(() -> published(12202) && "已发布".equals(status(room(child(list, R.id.tv_floor_name, "幸福小区3栋"), "A2"))));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // 12203 (A3) was not selected, so it must stay unpublished.
        assertTrue(!published(12203));
    }

    @Test
    public void aSelectedRoomStaysSelectedWhenTheListLoadsAgain() throws Exception {
        login();
        ReleaseHouseActivity release = openFromPromotion();
        RecyclerView list = release.findViewById(R.id.recycler_view);
        click(room(expand(list, "幸福小区3栋", "A2"), "A2"));
        // A3 is published meanwhile, so its cell tells when the rooms are shown again
        server.store().find("rooms", "roomId", 12203).addProperty("published", true);
        ((SmartRefreshLayout) release.findViewById(R.id.refreshView)).autoRefresh();
        waitUntil(() -> "已发布".equals(status(room(child(list, R.id.tv_floor_name, "幸福小区3栋"), "A3"))));
        // The selection survives the reload: A2 still shows the selected status.
        assertEquals("已选", status(room(child(list, R.id.tv_floor_name, "幸福小区3栋"), "A2")));
    }

    @Test
    public void roomsAskedForOneBuildingAfterAnotherEachShowUnderTheirOwn() throws Exception {
        login();
        ReleaseHouseActivity release = openFromPromotion();
        RecyclerView list = release.findViewById(R.id.recycler_view);
        waitUntil(() -> child(list, R.id.tv_floor_name, "幸福小区3栋") != null);
        // the second building is tapped, past the loading dialog, before the first one's rooms come
        child(list, R.id.tv_floor_name, "阳光公寓").findViewById(R.id.ll_content).performClick();
        ShadowDialog.getLatestDialog().cancel();
        child(list, R.id.tv_floor_name, "幸福小区3栋").findViewById(R.id.ll_content).performClick();
        // Each building must end up with its own rooms, and the next check makes sure 101, from
        // 阳光公寓, did not land under 幸福小区3栋.
        waitUntil(() -> room(child(list, R.id.tv_floor_name, "阳光公寓"), "101") != null
                && room(child(list, R.id.tv_floor_name, "幸福小区3栋"), "A2") != null);
        assertEquals(null, room(child(list, R.id.tv_floor_name, "幸福小区3栋"), "101"));
    }

    @Test
    public void releasingWithNoRoomSelectedAsksForARoom() throws Exception {
        login();
        ReleaseHouseActivity release = openFromPromotion();
        RecyclerView list = release.findViewById(R.id.recycler_view);
        expand(list, "幸福小区3栋", "A2");

        click(release.findViewById(R.id.tv_release));
        assertEquals("请选择房间", ShadowToast.getTextOfLatestToast());
        // No confirm dialog may appear when nothing is selected.
        assertTrue(!(ShadowDialog.getLatestDialog() instanceof com.lorrotra.house.keeper.ui.dialog.CommitDialog));
    }

    @Test
    public void lookMoreShowsThatBuildingsRoomsAndEachPublishSendsOnlyItsOwn() throws Exception {
        login();
        ReleaseHouseActivity release = openFromPromotion();
        RecyclerView list = release.findViewById(R.id.recycler_view);
        expand(list, "阳光公寓", "101");
        expand(list, "幸福小区3栋", "A2");
        View sunshine = child(list, R.id.tv_floor_name, "阳光公寓");
        // 阳光公寓 has more rooms than its row shows, so its grid stops at 8 cells.
        assertEquals(8, ((RecyclerView) sunshine.findViewById(R.id.recycler_view)).getChildCount());

        click(sunshine.findViewById(R.id.tv_look_more));
        // The look-more link in 阳光公寓's row starts the screen for that building alone.
        Intent next = shadowOf(release).getNextStartedActivity();
        MoreReleaseHouseActivity more = Robolectric.buildActivity(MoreReleaseHouseActivity.class, next).setup().get();
        assertEquals("阳光公寓", ((TextView) more.findViewById(R.id.tv_floor_name)).getText().toString());
        RecyclerView grid = more.findViewById(R.id.recycler_view);
        // Its 10 vacant rooms; 301 is let.
        waitUntil(() -> grid.getChildCount() == 10);

        // Publishes 101, then 205 in a second round; each confirm has to count 1, which shows 101
        // is not sent again.
        click(child(grid, R.id.tv_house_number, "101"));
        click(more.findViewById(R.id.tv_release));
        confirm("确定发布已选的1间房间吗？");
        waitUntil(() -> published(12101) && "已发布".equals(status(child(grid, R.id.tv_house_number, "101"))));

        click(child(grid, R.id.tv_house_number, "205"));
        click(more.findViewById(R.id.tv_release));
        confirm("确定发布已选的1间房间吗？");
        waitUntil(() -> published(12110));
    }
}
