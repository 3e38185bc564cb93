/*
 * Tests the open-rent screen under Robolectric, checking both what it shows and what the test
 * server's store records. The first test starts from a vacant room's page and goes through e-sign
 * consent, the contract template page and the rent form. It submits the form, then follows the
 * result into the contract list, the room page and the tenant entries. The second test moves a
 * pending tenant's payment deadline into the past on the server and advances the main looper until
 * the countdown ends. The helpers fill text fields, pick dates through the latest
 * DatePickerDialog, and find a room's live contract in the store.
 */
package com.lorrotra.house.keeper;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lorrotra.house.keeper.ui.activity.LookContractActivity;
import com.lorrotra.house.keeper.ui.activity.MainActivity;
import com.lorrotra.house.keeper.ui.activity.OpenRentActivity;
import com.lorrotra.house.keeper.ui.activity.OutRentActivity;
import com.lorrotra.house.keeper.ui.activity.TenantsInfoActivity;
import com.lorrotra.house.keeper.ui.activity.TenantsInfoDetailActivity;
import com.lorrotra.house.keeper.ui.activity.WebViewActivity;
import com.lorrotra.house.keeper.model.todo.TodoRoomRentBean;
import com.lorrotra.house.keeper.utils.SPreferenceUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.time.LocalDate;

import static com.lorrotra.house.keeper.BillViews.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class OpenRentActivityTest extends AppTestBase {

    /**
     * Clicking the field must be what shows the dialog, because the date is then set on whichever
     * dialog ShadowDialog reports as latest. DatePickerDialog counts months from zero, so
     * LocalDate's 1 to 12 month is lowered by one: March 5 becomes updateDate(year, 2, 5).
     * Confirming with the positive button hands the date back to the form.
     */
    private static void pick(View field, LocalDate day) {
        click(field);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /**
     * Sets the text directly, without key events. The view must be an EditText, or the cast
     * throws.
     */
    private static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    /** The room's contract that is not over, or null. */
    private static JsonObject contractOf(int roomId) {
        // Walks the stored contracts in order and returns the first one for the room that has no
        // quitDate. A quit contract keeps its entry in the store but is skipped.
        for (JsonElement e : server.store().list("contracts")) {
            JsonObject contract = e.getAsJsonObject();
            if (contract.get("roomId").getAsInt() == roomId && !contract.has("quitDate")) {
                return contract;
            }
        }
        return null;
    }

    @Test
    public void theVacantRoomIsRentedOutOnlineFromItsPage() throws Exception {
        ActivityController<MainActivity> main = HouseRoomFragmentTest.roomPage("13800016001");
        // Waits for the stored user info to hold the expected landlord's name, so the session is
        // in place before the room's actions are opened.
        waitUntil(() -> SPreferenceUtil.getValue("USER_INFO_KEY", "").contains("陈房东"));
        Intent openRent = HouseRoomFragmentTest.open(main, R.id.tv_open_rent);
        OpenRentActivity state = Robolectric.buildActivity(OpenRentActivity.class, openRent).setup().get();

        // The landlord has signed nothing online yet: the e-sign service is agreed to first.
        ((CheckBox) state.findViewById(R.id.cb_selected)).setChecked(true);
        // A one-element array lets the lambda hand the captured intent out, since locals used in a
        // lambda must be effectively final.
        Intent[] template = new Intent[1];
        // The click is repeated inside the wait because an early click may start nothing, or start
        // an intent without the template extra. The loop ends only on an intent that carries
        // CONTRACT_TEMPLATE.
        waitUntil(() -> {
            click(state.findViewById(R.id.tv_online_sign));
            template[0] = shadowOf(state).getNextStartedActivity();
            return template[0] != null && template[0].getStringExtra("CONTRACT_TEMPLATE") != null;
        });
        // The template id in the page URL is the one the stored contract carries as templateId
        // further down.
        assertTrue(template[0].getStringExtra("WEB_URL").endsWith("contract_template.html?templateId=16101"));
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, template[0]).setup().get();
        click(page.findViewById(R.id.tv_start_sign));

        // The sign button on the template page leads to the rent form.
        OutRentActivity form = follow(OutRentActivity.class);
        View root = form.getWindow().getDecorView();
        // The electricity reading arrives asynchronously, hence the wait. Once filled in, the
        // field is read-only.
        waitUntil(() -> "520.5".equals(text(root, R.id.et_electricity_meter)));
        assertTrue(!root.findViewById(R.id.et_electricity_meter).isEnabled());
        waitUntil(() -> text(root, R.id.tv_current_template).startsWith("标准租赁合同"));
        type(root, R.id.et_phone_number, "13900016001");
        type(root, R.id.et_share_rent, "1600");
        // The deposit follows the rent with two decimals: typing 1600 shows 1600.00.
        assertEquals("1600.00", text(root, R.id.et_contract_deposit));
        type(root, R.id.et_cold_water_fee, "5");
        type(root, R.id.et_water_meter, "12");
        type(root, R.id.et_electricity_fee, "1.2");
        type(root, R.id.et_monthly_rental_date, "10");

        // Ten days free of rent, from the day after tomorrow.
        LocalDate today = LocalDate.now();
        // The free-rent choice is made in a popup. Picking its "has" option is what enables the
        // free-rent dates.
        click(root.findViewById(R.id.tv_free_rent_value));
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.has));
        // The end is picked before the start. The free stretch covers days today+2 through
        // today+11, ten days counting both ends.
        pick(root.findViewById(R.id.tv_free_rent_end_time), today.plusDays(11));
        pick(root.findViewById(R.id.tv_free_rent_start_time), today.plusDays(2));
        assertEquals(today.plusDays(2).toString(), text(root, R.id.tv_free_rent_start_time));
        // The lease start is then filled in as the day after the free stretch ends: today+11 plus
        // one is today+12.
        assertEquals(today.plusDays(12).toString(), text(root, R.id.tv_start_time));
        pick(root.findViewById(R.id.tv_end_time), today.plusDays(12));

        // Continuing asks for confirmation in a dialog, and its commit button sends the form.
        click(root.findViewById(R.id.tv_continue_rent));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_commit));
        waitUntil(form::isFinishing);
        LookContractActivity contracts = follow(LookContractActivity.class);
        RecyclerView list = contracts.findViewById(R.id.recyclerView);
        waitUntil(() -> list.getChildCount() == 1);
        // The list shows the lease from today to one year later less a day, not the start date
        // filled in on the form.
        assertEquals(today + "-" + today.plusYears(1).minusDays(1), text(list.getChildAt(0), R.id.tv_lease));

        // The stored contract is checked field by field. In feeList, the first two entries carry
        // the starting water and electricity readings in two decimals: 12 becomes 12.00 and 520.5
        // becomes 520.50.
        JsonObject contract = contractOf(16001);
        assertEquals(1, contract.get("signType").getAsInt());
        assertEquals(0, contract.get("status").getAsInt());
        assertEquals(16101, contract.get("templateId").getAsInt());
        assertEquals("1600.00", contract.get("rentFee").getAsString());
        assertEquals(today.plusDays(2).toString(), contract.get("freeRentBeginTime").getAsString());
        assertEquals("13900016001", contract.getAsJsonArray("lessees").get(0).getAsJsonObject().get("phone").getAsString());
        JsonArray fees = contract.getAsJsonArray("feeList");
        assertEquals("12.00", fees.get(0).getAsJsonObject().get("iinitScale").getAsString());
        assertEquals("520.50", fees.get(1).getAsJsonObject().get("iinitScale").getAsString());

        // Back on the room page, the room is let and waits for its tenant.
        HouseRoomFragmentTest.back(main);
        View room = HouseRoomFragmentTest.page(main);
        waitUntil(() -> "出租中".equals(text(room, R.id.tv_room_status)));
        assertEquals("待签约", text(room, R.id.tv_contract_status));

        // The tenant has no account yet: the lease's own entry stands for them.
        TenantsInfoActivity tenants = Robolectric.buildActivity(TenantsInfoActivity.class,
                HouseRoomFragmentTest.open(main, R.id.rl_tenants_info)).setup().get();
        RecyclerView people = tenants.findViewById(R.id.recyclerView);
        waitUntil(() -> people.getChildCount() == 1);
        // The single entry is shown as unverified. Tapping it opens the detail, whose account is
        // the phone typed on the lease.
        assertEquals("未认证", text(people.getChildAt(0), R.id.tv_name));
        click(people.getChildAt(0));
        View detail = follow(TenantsInfoDetailActivity.class).getWindow().getDecorView();
        waitUntil(() -> "13900016001".equals(text(detail, R.id.tv_account)));
        assertEquals("租户", text(detail, R.id.tv_identity));
    }

    @Test
    public void theScreenAsksAgainWhenTheTenantsTimeToPayIsUp() throws Exception {
        login();
        // The bean needs only the room id. The same number, 16021, is the id of the contract
        // changed in the store below.
        TodoRoomRentBean room = new TodoRoomRentBean();
        room.setRoomId(16021);
        OpenRentActivity state = Robolectric.buildActivity(OpenRentActivity.class, new Intent().putExtra("ROOM_KEY", room)).setup().get();
        View root = state.getWindow().getDecorView();
        // A prefix match is used because the remaining-time digits keep ticking while the test
        // waits.
        waitUntil(() -> text(root, R.id.tv_time).startsWith("剩余支付时间：00:0"));
        assertEquals("联系租户", text(root, R.id.tv_online_sign));

        // The tenant did not pay in time: once the countdown ends the screen shows the room free.
        server.store().find("contracts", "id", 16021).addProperty("payDeadline", System.currentTimeMillis() - 1000);
        // idleFor runs the main looper's delayed tasks across 61 seconds of clock time. That lets
        // the countdown fire after the deadline was set one second into the past.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        waitUntil(() -> root.findViewById(R.id.ll_electronic_contract).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, root.findViewById(R.id.tv_time).getVisibility());
    }
}
