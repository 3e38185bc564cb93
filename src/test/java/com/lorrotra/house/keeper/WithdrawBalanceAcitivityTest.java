/*
 * Tests the withdrawal-amount screen, which is opened with a balance in the BALANCE extra. A valid
 * amount is submitted and the success screen and store are checked. Amounts outside the range
 * disable submitting and show a tip.
 */
package com.lorrotra.house.keeper;

import android.content.Intent;
import android.widget.EditText;

import com.lorrotra.house.keeper.ui.activity.ApplyWithdrawSuccessAcitivity;
import com.lorrotra.house.keeper.ui.activity.WithdrawBalanceAcitivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class WithdrawBalanceAcitivityTest extends WalletTestBase {

    private static WithdrawBalanceAcitivity open(double balance) {
        Intent intent = new Intent().putExtra("BALANCE", balance);
        return Robolectric.buildActivity(WithdrawBalanceAcitivity.class, intent).setup().get();
    }

    @Test
    public void appliesForAWithdrawal() throws Exception {
        signIn("13800000001");
        WithdrawBalanceAcitivity apply = open(1280.5);
        // The amount field starts filled with the whole balance, written as 1280.5.
        assertEquals("1280.5", text(apply, R.id.et_withdraw_money));
        ((EditText) apply.findViewById(R.id.et_withdraw_money)).setText("300");
        assertTrue(apply.findViewById(R.id.tv_commit).isEnabled());
        click(apply.findViewById(R.id.tv_commit));

        waitUntil(apply::isFinishing);
        ApplyWithdrawSuccessAcitivity done = follow(apply, ApplyWithdrawSuccessAcitivity.class);
        assertEquals("中国工商银行", text(done, R.id.tv_bank_name));
        assertEquals("300.00元", text(done, R.id.tv_withdraw_money));
        // The stored balance drops by the amount withdrawn: 1280.5 - 300 = 980.5. Withdrawal 3003
        // holds a cashFee of 300.
        assertEquals(980.5, stored("wallets", "userId", "10001").get("balance").getAsDouble(), 0.001);
        assertEquals(300.0, stored("withdrawals", "id", 3003).get("cashFee").getAsDouble(), 0.001);
    }

    @Test
    public void anAmountOutsideTheRulesCannotBeApplied() throws Exception {
        signIn("13800000001");
        WithdrawBalanceAcitivity apply = open(1280.5);
        EditText amount = apply.findViewById(R.id.et_withdraw_money);
        // Tips and the button state are checked right after setText, so validation follows each
        // text change. 200 is below the 300 minimum and 1300 is above the 1280.5 balance; both
        // disable commit.
        amount.setText("200");
        assertEquals("单次提现金额不能少于300元", text(apply, R.id.tv_withdraw_tips));
        assertFalse(apply.findViewById(R.id.tv_commit).isEnabled());
        amount.setText("1300");
        assertEquals("输入金额超过可提现余额", text(apply, R.id.tv_withdraw_tips));
        assertFalse(apply.findViewById(R.id.tv_commit).isEnabled());
    }
}
