/*
 * Checks that the launcher always finishes itself and then opens the login screen while no
 * IS_LOGIN flag is saved, and the main screen once it is saved as true.
 */
package com.lorrotra.house.keeper;

import com.lorrotra.house.keeper.ui.activity.LauncherActivity;
import com.lorrotra.house.keeper.ui.activity.LoginActivity;
import com.lorrotra.house.keeper.ui.activity.MainActivity;
import com.lorrotra.house.keeper.utils.SPreferenceUtil;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class LauncherActivityTest extends AppTestBase {

    /**
     * Builds a fresh launcher through setup and asserts it finished itself. It then returns the
     * class name that nextScreen reports as started after it.
     */
    private static String start() {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        assertTrue(launcher.isFinishing());
        return nextScreen();
    }

    @Test
    public void opensTheLoginScreenUntilALoginIsSaved() {
        assertEquals(LoginActivity.class.getName(), start());
        SPreferenceUtil.setValue("IS_LOGIN", true);
        assertEquals(MainActivity.class.getName(), start());
    }
}
