/*
 * Checks the main screen reached through the launcher for a logged-in account. mainScreen logs the
 * phone in, sets the login flag and follows the launcher to MainActivity. One test seeds a crash
 * log file and waits for it to be sent and removed while profile and device data are cached. It
 * then checks the three tabs and the masked phone on the mine tab. The other checks that an
 * account with one room gets a room page as its houses tab.
 */
package com.lorrotra.house.keeper;

import android.support.v4.app.FragmentPagerAdapter;
import android.widget.TextView;

import com.lorrotra.house.keeper.ui.activity.LauncherActivity;
import com.lorrotra.house.keeper.ui.activity.MainActivity;
import com.lorrotra.house.keeper.ui.fragment.HomeFragment;
import com.lorrotra.house.keeper.ui.fragment.HouseNewFragment;
import com.lorrotra.house.keeper.ui.fragment.HouseRoomFragment;
import com.lorrotra.house.keeper.ui.fragment.MineFragment;
import com.lorrotra.house.keeper.utils.SPreferenceUtil;
import com.lorrotra.house.keeper.utils.SdcardUtils;
import com.lorrotra.house.keeper.view.NoScrollViewPager;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class MainActivityTest extends AppTestBase {

    /** The main screen, as the launcher opens it for an account that has logged in. */
    static MainActivity mainScreen(String phone) throws IOException {
        login(phone);
        // The launcher routes on this flag, so it must be set before the launcher is built.
        SPreferenceUtil.setValue("IS_LOGIN", true);
        Robolectric.buildActivity(LauncherActivity.class).setup();
        return follow(MainActivity.class);
    }

    @Test
    public void showsTheThreeTabsAndSendsTheCrashLog() throws Exception {
        // The crash log is written before the main screen starts, so its upload can be observed
        // afterwards.
        File crash = new File(SdcardUtils.getCrashCache(), "crash.log");
        crash.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(crash)) {
            out.write("java.lang.NullPointerException".getBytes(StandardCharsets.UTF_8));
        }
        MainActivity main = mainScreen("13800000001");
        // Waits for three asynchronous results: the crash file removed after sending, and both
        // user info and room device data cached in preferences.
        waitUntil(() -> !crash.exists() && !SPreferenceUtil.getValue("USER_INFO_KEY", "").isEmpty()
                && !SPreferenceUtil.getValue("ROOM_DEVICE_KEY", "").isEmpty());
        assertEquals("java.lang.NullPointerException",
                server.store().list("crashLogs").get(0).getAsJsonObject().get("errorMsg").getAsString());

        NoScrollViewPager pager = main.findViewById(R.id.view_pager);
        FragmentPagerAdapter tabs = (FragmentPagerAdapter) pager.getAdapter();
        assertEquals(3, tabs.getCount());
        assertTrue(tabs.getItem(0) instanceof HomeFragment);
        assertTrue(tabs.getItem(1) instanceof HouseNewFragment);
        click(main.findViewById(R.id.rb_mine));
        assertEquals(2, pager.getCurrentItem());
        assertTrue(tabs.getItem(2) instanceof MineFragment);
        // The phone shows with its middle four digits masked, as 138****0001.
        assertEquals("138****0001", ((TextView) main.findViewById(R.id.tv_phone_number)).getText().toString());
    }

    @Test
    public void anAccountWithOneRoomHasThatRoomForItsHousesTab() throws Exception {
        MainActivity main = mainScreen("13800013001");
        FragmentPagerAdapter tabs = (FragmentPagerAdapter) ((NoScrollViewPager) main.findViewById(R.id.view_pager)).getAdapter();
        // Slot 1 may first hold another fragment, so poll until it is a HouseRoomFragment and
        // attached.
        waitUntil(() -> tabs.getItem(1) instanceof HouseRoomFragment && tabs.getItem(1).isAdded());
    }
}
