/*
 * Opens ContractInfoActivity for three seeded contracts and checks what each shows and where its
 * actions lead. open() returns the ActivityController rather than the activity, so a test can
 * pause and resume the screen. menu() drives the toolbar popup and reports the screen it started.
 * One test covers an offline contract's details and links, and one cancels an unsigned electronic
 * contract and follows the change into the store and the contract list. The last advances the main
 * looper's clock to watch the payment countdown across a pause and resume.
 */
package com.lorrotra.house.keeper;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import com.lorrotra.house.keeper.ui.activity.ChangeContractActivity;
import com.lorrotra.house.keeper.ui.activity.ChargingSetActivity;
import com.lorrotra.house.keeper.ui.activity.ContractInfoActivity;
import com.lorrotra.house.keeper.ui.activity.LookBillActivity;
import com.lorrotra.house.keeper.ui.activity.WebViewActivity;
import com.lorrotra.house.keeper.view.refreshlayout.refresh.RefreshState;
import com.lorrotra.house.keeper.view.refreshlayout.refresh.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static com.lorrotra.house.keeper.BillViews.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ContractInfoActivityTest extends AppTestBase {

    private static ActivityController<ContractInfoActivity> open(int contractId) throws Exception {
        login();
        ActivityController<ContractInfoActivity> controller = Robolectric.buildActivity(ContractInfoActivity.class,
                new Intent().putExtra("CONTRACT_ID", contractId)).setup();
        ContractInfoActivity info = controller.get();
        // The address is empty until the contract has loaded, so every test starts after this
        // wait.
        waitUntil(() -> !text(info.getWindow().getDecorView(), R.id.tv_house_address).isEmpty());
        return controller;
    }

    /** Opens the toolbar's menu and taps one of its entries; returns the screen started, if any. */
    private static Intent menu(ContractInfoActivity info, int entry) {
        // The more button shows a popup window, and the entry is found in the latest popup the
        // application shadow recorded.
        click(info.findViewById(R.id.ll_more));
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(entry));
        // getNextStartedActivity returns null when the tap started nothing, which lets tests check
        // refused entries.
        return shadowOf(info).getNextStartedActivity();
    }

    @Test
    public void showsAnOfflineContractAndLeadsToItsBillRecordsChargingAndChangeForm() throws Exception {
        ContractInfoActivity info = open(15001).get();
        View screen = info.getWindow().getDecorView();
        assertEquals("枫林15幢-101", text(screen, R.id.tv_house_address));
        assertEquals("孙一", text(screen, R.id.tv_user_name));
        // The ID card number is shown masked, keeping only its first two and last two digits.
        assertEquals("33**************35", text(screen, R.id.tv_id_card_number));
        assertEquals("押一付三", text(screen, R.id.tv_deposit_payment));
        assertEquals("2600.00", text(screen, R.id.tv_rent));
        assertEquals("2026-06-01", text(screen, R.id.tv_house_lease_start_time));
        assertEquals("导入合同", text(screen, R.id.tv_note));
        assertEquals(2, ((LinearLayout) info.findViewById(R.id.ll_add_item)).getChildCount());
        assertEquals(View.GONE, info.findViewById(R.id.tv_cancle_contract).getVisibility());

        Intent bill = menu(info, R.id.tv_look_bill);
        assertEquals(LookBillActivity.class.getName(), bill.getComponent().getClassName());
        assertEquals(15001, bill.getIntExtra("CONTRACT_ID", 0));
        // An offline contract has no electronic original: no screen starts, and a toast says why.
        assertNull(menu(info, R.id.tv_look_original));
        assertEquals("线下导入的合同没有电子原件", ShadowToast.getTextOfLatestToast());
        Intent records = menu(info, R.id.tv_update_record);
        assertEquals(WebViewActivity.class.getName(), records.getComponent().getClassName());
        assertTrue(records.getStringExtra("WEB_URL").endsWith("housekeep/ht_recordlist.html?id=15001"));

        click(info.findViewById(R.id.tv_charging_set_tips));
        Intent charging = shadowOf(info).getNextStartedActivity();
        assertEquals(ChargingSetActivity.class.getName(), charging.getComponent().getClassName());
        assertEquals(15001, charging.getIntExtra("ROOM_ID", 0));
        click(info.findViewById(R.id.tv_update_contract));
        Intent change = shadowOf(info).getNextStartedActivity();
        assertEquals(ChangeContractActivity.class.getName(), change.getComponent().getClassName());
        assertEquals(15001, change.getIntExtra("CONTRACT_ID", 0));
    }

    @Test
    public void cancelsAContractTheTenantHasNotSignedAndTheListShowsItCancelled() throws Exception {
        ContractInfoActivity info = open(15002).get();
        assertEquals("租客未签约", text(info.getWindow().getDecorView(), R.id.tv_sing_tips));
        // For an electronic contract, the original opens as a web page for contract 15002.
        assertTrue(menu(info, R.id.tv_look_original).getStringExtra("WEB_URL").endsWith("housekeep/contract.html?contractId=15002"));
        // An electronic contract is not changed here.
        click(info.findViewById(R.id.tv_update_contract));
        assertEquals("电子合同不能修改", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(info).getNextStartedActivity());

        click(info.findViewById(R.id.tv_cancle_contract));
        // Cancelling goes through a confirmation dialog, and the test waits for the screen to
        // finish before reading the store.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_commit));
        waitUntil(info::isFinishing);
        assertEquals("合同已取消", ShadowToast.getTextOfLatestToast());
        // Contract status 2 is what tab() maps to the 已取消 page, matching the tab statusShown
        // reports below.
        assertEquals(2, server.store().find("contracts", "id", 15002).get("status").getAsInt());
        assertEquals(0, server.store().find("rooms", "roomId", 15002).get("status").getAsInt());
        assertEquals("已取消", ContractManagementActivityTest.statusShown("枫林15幢-102"));
    }

    @Test
    public void thePaymentCountdownGoesOnWhenTheScreenComesBack() throws Exception {
        ActivityController<ContractInfoActivity> controller = open(15003);
        View screen = controller.get().getWindow().getDecorView();
        // idleFor advances the main looper's clock by two seconds, so the countdown ticks without
        // real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(text(screen, R.id.tv_sing_tips).matches("租客剩余支付时间：00:29:5\\d"));

        // Coming back refreshes the contract; the countdown restarts from what the server says.
        controller.pause().resume();
        SmartRefreshLayout refresh = controller.get().findViewById(R.id.layout_refresh);
        // This wait must follow the resume, since the reload it starts resets the countdown before
        // the next three idle seconds.
        waitUntil(() -> refresh.getState() == RefreshState.None);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // After the reload and three more seconds, the tens digit of the seconds may be 4 or 5,
        // depending on the time the server reports, and the pattern allows both.
        assertTrue(text(screen, R.id.tv_sing_tips).matches("租客剩余支付时间：00:29:[45]\\d"));
    }
}
