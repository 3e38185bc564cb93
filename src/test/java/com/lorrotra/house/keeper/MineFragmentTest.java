/*
 * Hosts the mine tab in a bare FragmentActivity with profile and device JSON cached beforehand. It
 * then checks the masked phone, the verified label and the menu. With this device JSON the menu
 * has seven entries. The first two entries and five fixed rows are tapped in turn, each checked
 * against the activity it starts.
 */
package com.lorrotra.house.keeper;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lorrotra.house.keeper.ui.activity.AccountRecordActivity;
import com.lorrotra.house.keeper.ui.activity.AuthActivity;
import com.lorrotra.house.keeper.ui.activity.LookManagementActivity;
import com.lorrotra.house.keeper.ui.activity.SettingActivity;
import com.lorrotra.house.keeper.ui.activity.WebViewActivity;
import com.lorrotra.house.keeper.ui.activity.WithDrawActivity;
import com.lorrotra.house.keeper.ui.bill_manager.BillListActivity;
import com.lorrotra.house.keeper.ui.fragment.MineFragment;
import com.lorrotra.house.keeper.utils.SPreferenceUtil;

import org.junit.Test;
import org.robolectric.Robolectric;

import static com.lorrotra.house.keeper.BillViews.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class MineFragmentTest extends AppTestBase {

    @Test
    public void showsTheProfileAndAMenuWithoutTheGuardsAndOpensEachEntry() throws Exception {
        login("13800014001");
        // authFlag 1 goes with the 已认证 label checked below.
        SPreferenceUtil.setValue("USER_INFO_KEY", "{\"phone\":\"13800014001\",\"authFlag\":1,\"type\":1}");
        // a lock but no entrance guard: the guards' entry goes
        SPreferenceUtil.setValue("ROOM_DEVICE_KEY", "{\"lock\":1,\"meter\":0,\"rke\":0}");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, MineFragment.newInstance()).commitNow();
        View mine = host.findViewById(android.R.id.content);

        assertEquals("138****4001", text(mine, R.id.tv_phone_number));
        assertEquals("已认证", text(mine, R.id.tv_auth_status));
        RecyclerView menu = mine.findViewById(R.id.rv_mine_menu);
        // Menu items are laid out asynchronously; with this device JSON the menu holds seven
        // entries.
        waitUntil(() -> menu.getChildCount() == 7);
        assertEquals("看房管理", text(menu.getChildAt(0), R.id.tv_produce));
        assertEquals("账单管理", text(menu.getChildAt(1), R.id.tv_produce));
        Class<?>[] screens = {LookManagementActivity.class, BillListActivity.class};
        // Only the first two menu entries are tapped, each expected to start its screen in the
        // order of screens.
        for (int i = 0; i < screens.length; i++) {
            HomeTabs.tap(menu, i);
            assertEquals(screens[i].getName(), HomeTabs.started(host));
        }

        int[] rows = {R.id.tv_accounting_records, R.id.tv_setting, R.id.tv_withdraw, R.id.ll_header, R.id.tv_contact_customer_service};
        Class<?>[] rowScreens = {AccountRecordActivity.class, SettingActivity.class, WithDrawActivity.class,
                AuthActivity.class, WebViewActivity.class};
        // Each fixed row, the header included, must start the class at the same index in
        // rowScreens. getNextStartedActivity consumes each intent, so each row's check sees only
        // the start that row caused.
        for (int i = 0; i < rows.length; i++) {
            click(mine.findViewById(rows[i]));
            Intent next = shadowOf(host).getNextStartedActivity();
            assertEquals(rowScreens[i].getName(), next.getComponent().getClassName());
        }
    }
}
