/*
 * Exercises the single-room page that the main screen's houses tab shows for one-room seed
 * accounts. roomPage reaches it as the app does, through the launcher and the intent it starts,
 * and waits until both the room name and the bill status are filled. open clears earlier started
 * intents, taps a view and returns the intent that tap started, or null. back pauses and resumes
 * the main screen so the page loads the room again after another screen changed server data. The
 * tests cover the let room's fields and actions, freezing a vacant room, reading meters into a
 * bill and ending a tenancy.
 */
package com.lorrotra.house.keeper;

import android.content.Intent;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lorrotra.house.keeper.model.house.HomeHouseBean;
import com.lorrotra.house.keeper.ui.activity.CloseRentNewActivity;
import com.lorrotra.house.keeper.ui.activity.LauncherActivity;
import com.lorrotra.house.keeper.ui.activity.MainActivity;
import com.lorrotra.house.keeper.ui.activity.QuitRentActivity;
import com.lorrotra.house.keeper.ui.fragment.HouseRoomFragment;
import com.lorrotra.house.keeper.utils.DateUtil;
import com.lorrotra.house.keeper.utils.SPreferenceUtil;
import com.lorrotra.house.keeper.view.NoScrollViewPager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import static com.lorrotra.house.keeper.BillViews.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HouseRoomFragmentTest extends AppTestBase {

    /**
     * The room page of a one-room account as the launcher opens it: the main screen, whose houses
     * tab is that room's page, once the room has loaded.
     */
    static ActivityController<MainActivity> roomPage(String phone) throws IOException {
        // IS_LOGIN is set so the launcher moves on to the main screen; its start is the next
        // intent in the application's shadow, and building MainActivity from that intent keeps its
        // extras.
        login(phone);
        SPreferenceUtil.setValue("IS_LOGIN", true);
        Robolectric.buildActivity(LauncherActivity.class).setup();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        click(main.get().findViewById(R.id.rb_house));
        // page returns null until the houses tab holds the room fragment, so the null check guards
        // the text reads; the name and the bill status are both awaited because either may fill in
        // later.
        waitUntil(() -> page(main) != null && text(page(main), R.id.tv_floor_name).length() > 0
                && text(page(main), R.id.tv_bill_status).length() > 0);
        return main;
    }

    /** The room page's view, or null before it is shown. */
    static View page(ActivityController<MainActivity> main) {
        FragmentPagerAdapter tabs = (FragmentPagerAdapter) ((NoScrollViewPager) main.get().findViewById(R.id.view_pager)).getAdapter();
        // Tab 1 is the houses tab, and it counts as the room page only when its fragment is a
        // HouseRoomFragment.
        return tabs.getItem(1) instanceof HouseRoomFragment ? tabs.getItem(1).getView() : null;
    }

    /** Taps a view of the room page and returns the screen it opened (skipping the main screen's own). */
    static Intent open(ActivityController<MainActivity> main, int id) {
        // Started intents queue in the application's shadow and each call takes one; clearing them
        // first means the intent returned below can only come from this tap, and null means the
        // tap started nothing.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // what the main screen opened before
        }
        click(page(main).findViewById(id));
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Back on the room page from a screen it opened: it loads the room again. */
    static void back(ActivityController<MainActivity> main) {
        // Pausing and resuming the main screen is how returning to it is simulated, since the test
        // never leaves it.
        main.pause().resume();
    }

    @Test
    public void showsTheLetRoomOpensItsDoorSetsPermissionDaysAndLinksItsScreens() throws Exception {
        ActivityController<MainActivity> main = roomPage("13800016002");
        View page = page(main);
        assertEquals("银杏16幢 502", text(page, R.id.tv_floor_name));
        assertEquals("2室1厅1卫", text(page, R.id.tv_floor_model));
        assertEquals("出租中", text(page, R.id.tv_room_status));
        assertEquals("何小婷 13900016011", text(page, R.id.tv_tenants));
        assertEquals("2026-01-01 至 2029-12-31", text(page, R.id.tv_lease));
        assertEquals("生效中", text(page, R.id.tv_contract_status));
        assertEquals("本期待抄表出账", text(page, R.id.tv_bill_status));
        // The lock status arrives after the room, so it is awaited on its own.
        waitUntil(() -> "门锁在线".equals(text(page, R.id.tv_status)));
        assertEquals("0", text(page, R.id.tv_permissions_time));
        assertEquals(View.GONE, page.findViewById(R.id.rea_house_operate).getVisibility());

        click(page.findViewById(R.id.tv_open_door));
        waitUntil(() -> ShadowToast.showedToast("开门成功"));
        // The lockOrders record for room 16011 in the store shows the open request reached the
        // server.
        assertEquals("16011", server.store().find("lockOrders", "roomId", 16011).get("roomId").getAsString());

        click(page.findViewById(R.id.ll_permissions_time));
        // The permission popup has three rows; the third sets five days, which the store records
        // as postponeDays.
        click(HouseInfoActivityTest.popupList(3).getChildAt(2).findViewById(R.id.rl_item));
        waitUntil(() -> "5".equals(text(page, R.id.tv_permissions_time)));
        assertEquals(5, server.store().find("rooms", "roomId", 16011).get("postponeDays").getAsInt());

        // Every open call starts clean, so each intent below belongs to its own tap; the room id
        // extra is a string for contracts but an int for bills, details and posters.
        Intent call = open(main, R.id.tv_contact_tenant);
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:13900016011", call.getDataString());
        Intent contracts = open(main, R.id.rl_look_contract);
        assertEquals("16011", contracts.getStringExtra("ROOM_ID"));
        assertEquals("502", contracts.getStringExtra("ROOM_NAME"));
        Intent bills = open(main, R.id.rl_look_bill);
        assertTrue(bills.getComponent().getClassName().endsWith("RoomBillListActivity"));
        assertEquals(16011, bills.getIntExtra("ROOM_ID", 0));
        assertEquals("502", bills.getStringExtra("ROOM_NAME"));
        Intent tenants = open(main, R.id.rl_tenants_info);
        assertTrue(tenants.getComponent().getClassName().endsWith("TenantsInfoActivity"));
        assertEquals("16011", tenants.getStringExtra("CONTRACT_ID"));
        Intent details = open(main, R.id.tv_room_info);
        assertTrue(details.getComponent().getClassName().endsWith("HouseInfoActivity"));
        assertEquals(16011, details.getIntExtra("ROOM_ID", 0));
        assertTrue(open(main, R.id.tv_house_promotion).getComponent().getClassName().endsWith("HousePromotionActivity"));
        Intent posters = open(main, R.id.tv_friends_circle_rent);
        assertTrue(posters.getComponent().getClassName().endsWith("FriendCircleRentActivity"));
        assertEquals(16011, posters.getIntExtra("ROOM_ID", 0));
    }

    @Test
    public void aFrozenRoomIsNotRentedOut() throws Exception {
        ActivityController<MainActivity> main = roomPage("13800016001");
        View page = page(main);
        assertEquals("空置", text(page, R.id.tv_room_status));
        Switch freeze = page.findViewById(R.id.swithc);
        click(freeze);
        // Flipping the switch asks for confirmation, and only after the commit does the page show
        // the room frozen and the store hold status 2.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_commit));
        waitUntil(() -> "冻结".equals(text(page, R.id.tv_room_status)));
        assertTrue(freeze.isChecked());
        assertEquals(2, server.store().find("rooms", "roomId", 16001).get("status").getAsInt());

        // For a frozen room, the open-rent tap starts nothing and shows a toast instead.
        assertNull(open(main, R.id.tv_open_rent));
        assertTrue(ShadowToast.showedToast("该房间暂不可出租"));
    }

    @Test
    public void theMetersAreReadAndTheBillSavedFromTheRoomPage() throws Exception {
        ActivityController<MainActivity> main = roomPage("13800016002");
        Intent read = open(main, R.id.tv_read_meter);
        assertEquals(1, ((HomeHouseBean.Meter) read.getSerializableExtra("METER")).getWaterMeter());
        // The meter screen is built from the same intent whose meter extra was just checked.
        CloseRentNewActivity screen = Robolectric.buildActivity(CloseRentNewActivity.class, read).setup().get();
        RecyclerView meters = screen.findViewById(R.id.meter_cost_list);
        // Meter rows bind after the screen opens, so the water row is awaited before its reading
        // is typed.
        waitUntil(() -> BillViews.row(meters, R.id.tv_view_title, "水费") != null);
        ((EditText) BillViews.row(meters, R.id.tv_view_title, "水费").findViewById(R.id.et_month_scale)).setText("25");
        click(screen.findViewById(R.id.tv_save));
        // Finishing is awaited as the sign that the save completed.
        waitUntil(screen::isFinishing);

        JsonObject bill = null;
        // The new bill is found by contract and begin date; the loop keeps the last match, and if
        // none matches, bill stays null and the reads below throw.
        for (JsonElement e : server.store().list("bills")) {
            JsonObject b = e.getAsJsonObject();
            if (b.get("contractId").getAsInt() == 16011 && "2026-02-01".equals(b.get("beginDate").getAsString())) {
                bill = b;
            }
        }
        assertEquals(45, bill.getAsJsonArray("feeList").get(0).getAsJsonObject().get("fee").getAsInt());
        assertEquals(30, bill.getAsJsonArray("feeList").get(1).getAsJsonObject().get("fee").getAsInt());
    }

    @Test
    public void theTenancyEndsFromTheRoomPageWhichThenShowsTheRoomVacant() throws Exception {
        ActivityController<MainActivity> main = roomPage("13800016002");
        // The quit screen is built from the intent the quit button started, so it gets the room
        // the page passed.
        QuitRentActivity quit = Robolectric.buildActivity(QuitRentActivity.class, open(main, R.id.tv_quit_rent)).setup().get();
        View root = quit.getWindow().getDecorView();
        waitUntil(() -> text(root, R.id.tv_room_info).length() > 0);
        assertEquals("银杏16幢-502", text(root, R.id.tv_room_info));
        click(root.findViewById(R.id.tv_out_rent));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_commit));
        waitUntil(quit::isFinishing);
        // The contract's quitDate must equal today as DateUtil formats it.
        assertEquals(DateUtil.getCurrentDay(), server.store().find("contracts", "id", 16011).get("quitDate").getAsString());

        back(main);
        View page = page(main);
        // After the reload, the vacant status and the no-bill text are awaited together, since
        // either may arrive later.
        waitUntil(() -> "空置".equals(text(page, R.id.tv_room_status)) && "暂无账单".equals(text(page, R.id.tv_bill_status)));
        assertEquals("暂无租户信息", text(page, R.id.tv_tenants));
        assertEquals("暂无有效合同", text(page, R.id.tv_contract_status));
        // With no contract left, the quit tap starts nothing and shows a toast instead.
        assertNull(open(main, R.id.tv_quit_rent));
        assertTrue(ShadowToast.showedToast("暂无有效合同"));
    }
}
