/*
 * Covers replacing a bound bank card. A personal landlord goes from the wallet through the card
 * details to the change form, where the bank comes from the typed number. An enterprise account
 * instead picks its bank from a searchable list. Both paths save through commitAndConfirm and then
 * check that the existing card record, looked up by id, now holds the new details.
 */
package com.lorrotra.house.keeper;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.lorrotra.house.keeper.ui.activity.BankInfoActivity;
import com.lorrotra.house.keeper.ui.activity.ChangeBankActivity;
import com.lorrotra.house.keeper.ui.activity.SelectBankActivity;
import com.lorrotra.house.keeper.ui.activity.WithDrawActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class ChangeBankActivityTest extends WalletTestBase {

    /** Commits the form and confirms the warning that the old card stops working. */
    private static void commitAndConfirm(ChangeBankActivity change) {
        // tv_commit opens a warning dialog and the change is sent after its btn_commit; the screen
        // finishing marks the save as done before the toast is read.
        click(change.findViewById(R.id.tv_commit));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_commit));
        waitUntil(change::isFinishing);
        assertEquals("银行卡更换成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void showsTheBoundCardAndReplacesIt() throws Exception {
        signIn("13800000001");
        WithDrawActivity wallet = Robolectric.buildActivity(WithDrawActivity.class).setup().get();
        waitUntil(() -> wallet.findViewById(R.id.tv_change_bank).getVisibility() == View.VISIBLE);
        click(wallet.findViewById(R.id.tv_change_bank));

        BankInfoActivity info = follow(wallet, BankInfoActivity.class);
        assertEquals("王房东", text(info, R.id.tv_bank_user));
        // Card and phone are both masked: the card keeps its last four digits, and the phone,
        // 138****0001, keeps its first three and last four.
        assertEquals("***************0123", text(info, R.id.tv_bank_number));
        assertEquals("中国工商银行", text(info, R.id.tv_bank));
        assertEquals("北京朝阳支行", text(info, R.id.tv_bank_branch));
        assertEquals("138****0001", text(info, R.id.tv_phone_number));
        click(info.findViewById(R.id.tv_next));

        ChangeBankActivity change = follow(info, ChangeBankActivity.class);
        // Reuses the bind test's typing helper, whose focus change leads to the bank name shown in
        // tv_bank_type.
        BindBankActivityTest.typeCardNumber(change, "6225881234567890");
        waitUntil(() -> "招商银行".equals(text(change, R.id.tv_bank_type)));
        ((EditText) change.findViewById(R.id.et_bank_branch)).setText("深圳福田支行");
        ((EditText) change.findViewById(R.id.et_phone_number)).setText("13800000001");
        commitAndConfirm(change);

        // The change overwrites card 3001 in place, and 招商银行 is stored with bank value 4.
        JsonObject card = stored("bankcards", "id", 3001);
        assertEquals("6225881234567890", card.get("bankcardNo").getAsString());
        assertEquals("4", card.get("bankValue").getAsString());
        assertEquals("深圳福田支行", card.get("subbranch").getAsString());
    }

    @Test
    public void anEnterprisePicksTheBankFromTheList() throws Exception {
        signIn("13800003002");
        ChangeBankActivity change = Robolectric.buildActivity(ChangeBankActivity.class).setup().get();
        assertEquals("安居物业有限公司", text(change, R.id.tv_bank_user));
        // For an enterprise the cardholder is the company name and the phone row is hidden, so no
        // phone number is entered on this path.
        assertEquals(View.GONE, change.findViewById(R.id.rl_phone).getVisibility());
        ((EditText) change.findViewById(R.id.et_bank_number)).setText("6227001234567890");
        click(change.findViewById(R.id.ll_select_bank));

        ShadowActivity.IntentForResult pick = shadowOf(change).getNextStartedActivityForResult();
        // SelectBankActivity is built from the captured start intent, and its result code and
        // intent are handed back to the change form by receiveResult below.
        SelectBankActivity select = Robolectric.buildActivity(SelectBankActivity.class, pick.intent).setup().get();
        RecyclerView banks = select.findViewById(R.id.recyclerView);
        waitUntil(() -> banks.getChildCount() == 4);
        ((EditText) select.findViewById(R.id.et_search)).setText("建设");
        // Searching for 建设 narrows the four banks to one.
        waitUntil(() -> banks.getChildCount() == 1);
        assertEquals("中国建设银行", text(banks.getChildAt(0), R.id.tv_bank_name));
        click(banks.getChildAt(0));
        Intent result = shadowOf(select).getResultIntent();
        shadowOf(change).receiveResult(pick.intent, shadowOf(select).getResultCode(), result);
        assertEquals("中国建设银行", text(change, R.id.tv_select_bank_type));

        ((EditText) change.findViewById(R.id.et_bank_branch)).setText("上海陆家嘴支行");
        commitAndConfirm(change);
        JsonObject card = stored("bankcards", "id", 3002);
        assertEquals("6227001234567890", card.get("bankcardNo").getAsString());
        // Bank value 2 matches the value the bind test stores for 中国建设银行.
        assertEquals("2", card.get("bankValue").getAsString());
        assertEquals("安居物业有限公司", card.get("cardholder").getAsString());
    }
}
