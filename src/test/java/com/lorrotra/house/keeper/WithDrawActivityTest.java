/*
 * Tests the wallet screen for the seed landlord 13800000001. The screen loads the balance and the
 * bound card. Withdrawing opens the amount screen with that balance. Editing the branch in a
 * dialog updates both the screen and the stored card.
 */
package com.lorrotra.house.keeper;

import android.content.Intent;
import android.widget.EditText;

import com.lorrotra.house.keeper.ui.activity.WithDrawActivity;
import com.lorrotra.house.keeper.ui.activity.WithdrawBalanceAcitivity;
import com.lorrotra.house.keeper.ui.dialog.ChangeBankBranchDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class WithDrawActivityTest extends WalletTestBase {

    /**
     * The tests treat an enabled withdraw button as the sign that the wallet data has loaded, so
     * they wait on it before reading any text.
     */
    private WithDrawActivity openWallet() {
        WithDrawActivity wallet = Robolectric.buildActivity(WithDrawActivity.class).setup().get();
        waitUntil(() -> wallet.findViewById(R.id.tv_withdraw).isEnabled());
        return wallet;
    }

    @Test
    public void showsTheBalanceAndTheBoundCard() throws Exception {
        signIn("13800000001");
        WithDrawActivity wallet = openWallet();
        assertEquals("1280.50", text(wallet, R.id.tv_withdraw_money));
        // The card number shows only its last four digits, behind asterisks.
        assertEquals("***************0123", text(wallet, R.id.tv_bank_number));
        assertEquals("中国工商银行", text(wallet, R.id.tv_bank_type));
        assertEquals("北京朝阳支行", text(wallet, R.id.tv_bank_branch));
        assertEquals("立即提现", text(wallet, R.id.tv_withdraw));

        click(wallet.findViewById(R.id.tv_withdraw));
        Intent next = shadowOf(wallet).getNextStartedActivity();
        assertEquals(WithdrawBalanceAcitivity.class.getName(), next.getComponent().getClassName());
        // The balance shown as 1280.50 travels as the double 1280.5 in the BALANCE extra.
        assertEquals(1280.5, next.getDoubleExtra("BALANCE", 0), 0.001);
    }

    @Test
    public void changesTheBranchOfTheCard() throws Exception {
        signIn("13800000001");
        WithDrawActivity wallet = openWallet();
        click(wallet.findViewById(R.id.rl_bank_branch));
        ChangeBankBranchDialog dialog = (ChangeBankBranchDialog) ShadowDialog.getLatestDialog();
        EditText branch = dialog.findViewById(R.id.et_bank_branch);
        assertEquals("北京朝阳支行", branch.getText().toString());
        branch.setText("北京国贸支行");
        click(dialog.findViewById(R.id.btn_commit));

        // The save goes through the server. The test waits for the success toast, then checks both
        // the screen and card record 3001 in the store.
        waitUntil(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("北京国贸支行", text(wallet, R.id.tv_bank_branch));
        assertEquals("北京国贸支行", stored("bankcards", "id", 3001).get("subbranch").getAsString());
    }
}
