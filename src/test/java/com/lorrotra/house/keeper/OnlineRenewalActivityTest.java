/*
 * Tests lease renewal through the room page and through the two renewal tabs. The helpers find a
 * fee row by title, find the stored contract that renews a given one, open the renewal screen once
 * its fees show, and host a fragment in a bare activity. The first test renews contract 16011 with
 * water set to 20 and checks the stored renewal, then checks that a second renewal is refused. The
 * second deletes a fee on the lease tab and checks that both tabs lead to a renewal of contract
 * 16011.
 */
package com.lorrotra.house.keeper;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lorrotra.house.keeper.model.todo.TodoRoomRentBean;
import com.lorrotra.house.keeper.ui.activity.ContinueRentActivity;
import com.lorrotra.house.keeper.ui.activity.LookContractActivity;
import com.lorrotra.house.keeper.ui.activity.MainActivity;
import com.lorrotra.house.keeper.ui.activity.OnlineRenewalActivity;
import com.lorrotra.house.keeper.ui.activity.WebViewActivity;
import com.lorrotra.house.keeper.ui.fragment.ContinueRentFragment;
import com.lorrotra.house.keeper.ui.fragment.ContinueRentFragment2;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.lorrotra.house.keeper.BillViews.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class OnlineRenewalActivityTest extends AppTestBase {

    /** The fee row with that title, or null. */
    private static View fee(View root, String title) {
        // Scans the fee rows in order and returns the first whose left text equals the title
        // exactly.
        ViewGroup rows = root.findViewById(R.id.ll_add_item);
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (title.equals(text(rows.getChildAt(i), R.id.tv_left_text))) {
                return rows.getChildAt(i);
            }
        }
        return null;
    }

    /**
     * Returns the first stored contract whose lastContractId equals the id, the renewal made from
     * it. Contracts without that field are skipped, and null means no renewal exists.
     */
    private static JsonObject renewalOf(int contractId) {
        for (JsonElement e : server.store().list("contracts")) {
            JsonObject contract = e.getAsJsonObject();
            if (contract.has("lastContractId") && contract.get("lastContractId").getAsInt() == contractId) {
                return contract;
            }
        }
        return null;
    }

    /** The renewal screen loaded from the intent that opened it. */
    private static OnlineRenewalActivity renewal(Intent intent) {
        OnlineRenewalActivity screen = Robolectric.buildActivity(OnlineRenewalActivity.class, intent).setup().get();
        // The fees arrive asynchronously; a water fee row showing means the renewal data has
        // loaded.
        waitUntil(() -> fee(screen.getWindow().getDecorView(), "水费") != null);
        return screen;
    }

    /**
     * Attaches the fragment to android.R.id.content of a new FragmentActivity and commits
     * synchronously, so its view exists when this returns.
     */
    private static Fragment host(Fragment tab) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        return tab;
    }

    @Test
    public void theLeaseIsRenewedFromTheRoomPageWithAWaterFeeConfirmedOutOfRange() throws Exception {
        ActivityController<MainActivity> main = HouseRoomFragmentTest.roomPage("13800016002");
        Intent check = HouseRoomFragmentTest.open(main, R.id.tv_continue_rent);
        // The room page's renew entry carries the current contract id, 16011.
        assertEquals(16011, check.getIntExtra("CONTRACT_ID", 0));
        ContinueRentActivity entry = Robolectric.buildActivity(ContinueRentActivity.class, check).setup().get();
        click(entry.findViewById(R.id.tv_continue_rent));
        // The entry screen starts the renewal only after a server reply, so wait for a started
        // activity before taking it.
        waitUntil(() -> shadowOf(entry).peekNextStartedActivity() != null);
        OnlineRenewalActivity screen = renewal(shadowOf(entry).getNextStartedActivity());
        View root = screen.getWindow().getDecorView();
        assertEquals("何小婷", text(root, R.id.tv_user_name));
        assertEquals("2030-01-01", text(root, R.id.tv_house_lease_start_time));
        assertEquals("2030-12-31", text(root, R.id.tv_house_lease_end_time));
        assertEquals("2000.00", text(root, R.id.et_share_rent));
        click(root.findViewById(R.id.tv_original_contract));
        assertTrue(shadowOf(screen).getNextStartedActivity().getStringExtra("WEB_URL").endsWith("contract.html?contractId=16011"));

        ((EditText) fee(root, "水费").findViewById(R.id.et_fee)).setText("20");
        click(root.findViewById(R.id.tv_continue_rent));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_commit));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_commit));
        // Success opens the contract list and shows the 发送成功 toast.
        waitUntil(() -> shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals(LookContractActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertEquals("发送成功", ShadowToast.getTextOfLatestToast());

        // The server now holds a new contract pointing back to 16011. It has status 0 and three
        // fees, with water first at 20.00.
        JsonObject renewed = renewalOf(16011);
        assertEquals("2030-01-01", renewed.get("beginDate").getAsString());
        assertEquals("2030-12-31", renewed.get("endDate").getAsString());
        assertEquals(0, renewed.get("status").getAsInt());
        JsonArray fees = renewed.getAsJsonArray("feeList");
        assertEquals("水费", fees.get(0).getAsJsonObject().get("title").getAsString());
        assertEquals("20.00", fees.get(0).getAsJsonObject().get("unitsFee").getAsString());
        assertEquals(3, fees.size());

        // A renewed lease is not renewed twice.
        click(entry.findViewById(R.id.tv_continue_rent));
        // Polled because the refusal comes back asynchronously: the toast must appear and no
        // screen may start.
        waitUntil(() -> ShadowToast.showedToast("当前租约不能续租，请重新签订租约合同"));
        assertNull(shadowOf(entry).getNextStartedActivity());
    }

    @Test
    public void theRenewalTabsShowTheLeaseDeleteAFeeAndOpenTheRenewal() throws Exception {
        login("13800016002");
        TodoRoomRentBean room = new TodoRoomRentBean();
        room.setRoomId(16011);
        // The lease tab gets only a room id; the test waits for its fee rows before reading the
        // lease.
        View lease = host(ContinueRentFragment.newInstance(room)).getView();
        waitUntil(() -> fee(lease, "网费") != null);
        assertEquals("何小婷", text(lease, R.id.tv_user_name));
        assertEquals("2029-12-31", text(lease, R.id.tv_house_lease_end_time));
        click(fee(lease, "网费").findViewById(R.id.iv_delete_cost_item));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_commit));
        // After the delete is confirmed, the 网费 row disappears while the water row stays, and the
        // server's contract keeps two fees.
        waitUntil(() -> fee(lease, "网费") == null && fee(lease, "水费") != null);
        assertEquals(2, server.store().find("contracts", "id", 16011).getAsJsonArray("feeList").size());
        click(lease.findViewById(R.id.tv_continue_rent));
        // The started intent is read from the application's shadow, not the host activity's.
        Intent fromLease = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(OnlineRenewalActivity.class.getName(), fromLease.getComponent().getClassName());
        assertEquals(16011, fromLease.getIntExtra("CONTRACT_ID", 0));

        // The one-button tab names no contract: the renewal asks for the original once the lease
        // has loaded.
        View check = host(ContinueRentFragment2.newInstance(room)).getView();
        click(check.findViewById(R.id.tv_continue_rent));
        // A one-element array lets the lambda store the intent it took, since locals captured by a
        // lambda must be effectively final.
        Intent[] opened = new Intent[1];
        waitUntil(() -> (opened[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        // This tab sends no CONTRACT_ID, so the extra falls back to the default 0.
        assertEquals(0, opened[0].getIntExtra("CONTRACT_ID", 0));
        OnlineRenewalActivity screen = renewal(opened[0]);
        Intent[] original = new Intent[1];
        // Each poll taps the original-contract link and takes what it started. Until the lease has
        // loaded, either no intent or one without a WEB_URL comes back, so the tap repeats.
        waitUntil(() -> {
            click(screen.findViewById(R.id.tv_original_contract));
            original[0] = shadowOf(screen).getNextStartedActivity();
            return original[0] != null && original[0].getStringExtra("WEB_URL") != null;
        });
        assertEquals(WebViewActivity.class.getName(), original[0].getComponent().getClassName());
        assertTrue(original[0].getStringExtra("WEB_URL").endsWith("contract.html?contractId=16011"));
    }
}
