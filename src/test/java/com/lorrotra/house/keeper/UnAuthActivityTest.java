/*
 * Signs in as a landlord without real-person verification and taps withdraw in the wallet. It
 * expects a toast and the verification screen showing the masked phone number. Tapping verify then
 * ends in a failure toast, and the fake server must have stored a check with a non-empty token for
 * user 3003.
 */
package com.lorrotra.house.keeper;

import com.google.gson.JsonObject;
import com.lorrotra.house.keeper.ui.activity.UnAuthActivity;
import com.lorrotra.house.keeper.ui.activity.WithDrawActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

public class UnAuthActivityTest extends WalletTestBase {

    @Test
    public void anUnverifiedLandlordIsSentToTheRealPersonCheck() throws Exception {
        signIn("13800003003");
        WithDrawActivity wallet = Robolectric.buildActivity(WithDrawActivity.class).setup().get();
        // The tap waits until withdraw is enabled, which happens only after the wallet has loaded.
        waitUntil(() -> wallet.findViewById(R.id.tv_withdraw).isEnabled());
        click(wallet.findViewById(R.id.tv_withdraw));
        assertEquals("请先完成实人认证", ShadowToast.getTextOfLatestToast());

        UnAuthActivity check = follow(wallet, UnAuthActivity.class);
        assertEquals("138****3003", text(check, R.id.tv_phone_number));
        click(check.findViewById(R.id.ll_auth));

        // The failure toast is awaited first; the stored check below shows the request was still
        // made even though verification did not pass.
        waitUntil(() -> "实人认证未通过".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject issued = stored("authChecks", "userId", "3003");
        assertFalse(issued.get("token").getAsString().isEmpty());
    }
}
