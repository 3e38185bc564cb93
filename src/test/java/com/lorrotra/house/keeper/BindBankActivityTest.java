/*
 * Covers binding a first bank card from the wallet screen for a landlord who has none, and
 * refusing a form that has a bad phone number. The card number is entered and focus then moves off
 * the field, and the test waits for the bank name to appear. The bind button then saves the card
 * to the server store, and the wallet shows it masked.
 */
package com.lorrotra.house.keeper;

import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.lorrotra.house.keeper.ui.activity.BindBankActivity;
import com.lorrotra.house.keeper.ui.activity.WithDrawActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class BindBankActivityTest extends WalletTestBase {

    /** Types the card number and leaves the field, which looks the bank up. */
    static void typeCardNumber(android.app.Activity screen, String number) {
        EditText field = screen.findViewById(R.id.et_bank_number);
        // Order matters: the field must hold focus before the text is set, so that moving focus to
        // the branch field counts as leaving it.
        field.requestFocus();
        field.setText(number);
        screen.findViewById(R.id.et_bank_branch).requestFocus();
    }

    @Test
    public void bindsAFirstCardFromTheWallet() throws Exception {
        signIn("13800003001");
        WithDrawActivity wallet = Robolectric.buildActivity(WithDrawActivity.class).setup().get();
        // The test waits for the button to be enabled before it reads the wallet's state; with no
        // card bound, the button reads 绑定银行卡 and the bank info block is hidden.
        waitUntil(() -> wallet.findViewById(R.id.tv_withdraw).isEnabled());
        assertEquals(View.GONE, wallet.findViewById(R.id.ll_bank_info).getVisibility());
        assertEquals("绑定银行卡", text(wallet, R.id.tv_withdraw));
        click(wallet.findViewById(R.id.tv_withdraw));

        BindBankActivity bind = follow(wallet, BindBankActivity.class);
        assertEquals("赵房东", text(bind, R.id.tv_bank_user));
        typeCardNumber(bind, "6217001234567890123");
        waitUntil(() -> "中国建设银行".equals(text(bind, R.id.tv_bank_type)));
        ((EditText) bind.findViewById(R.id.et_bank_branch)).setText("杭州西湖支行");
        ((EditText) bind.findViewById(R.id.et_phone_number)).setText("13800003001");
        click(bind.findViewById(R.id.tv_bind));

        waitUntil(bind::isFinishing);
        JsonObject card = stored("bankcards", "userId", "3001");
        assertEquals("6217001234567890123", card.get("bankcardNo").getAsString());
        // The looked-up bank is stored by its value, here 2 for 中国建设银行.
        assertEquals("2", card.get("bankValue").getAsString());
        WithDrawActivity shown = follow(bind, WithDrawActivity.class);
        waitUntil(() -> shown.findViewById(R.id.ll_bank_info).getVisibility() == View.VISIBLE);
        // The 19-digit number shows as 15 asterisks followed by its last four digits, 0123.
        assertEquals("***************0123", text(shown, R.id.tv_bank_number));
        assertEquals("中国建设银行", text(shown, R.id.tv_bank_type));
        assertEquals("杭州西湖支行", text(shown, R.id.tv_bank_branch));
    }

    @Test
    public void aWrongPhoneNumberIsRefused() throws Exception {
        signIn("13800003001");
        BindBankActivity bind = Robolectric.buildActivity(BindBankActivity.class).setup().get();
        ((EditText) bind.findViewById(R.id.et_bank_number)).setText("6217001234567890123");
        ((EditText) bind.findViewById(R.id.et_phone_number)).setText("1380000300");
        click(bind.findViewById(R.id.tv_bind));

        assertEquals("请核对填写的信息", ShadowToast.getTextOfLatestToast());
        assertNull(stored("bankcards", "userId", "3001"));
    }
}
