package com.lorrotra.house.keeper;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part when the app is run by hand (not a test): starts the stub server and the app
 * in Robolectric from its launcher, as Android starts it, lets the screen load, and prints what it
 * shows. The user logs in through the screens.
 * mvn test -Dtest=AppHost
 * With -Dscreen=ui.activity.OpinionFeedbackActivity [-Dextras=KEY=VALUE,...] it starts that one
 * screen instead, the seed landlord logged in first.
 */
public class AppHost extends AppTestBase {

    @Test
    public void run() throws Exception {
        System.out.println("stub server at " + server.url());
        // An empty value means the launcher is started.
        String screen = System.getProperty("screen", "");
        Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(),
                "com.lorrotra.house.keeper." + (screen.isEmpty() ? "ui.activity.LauncherActivity" : screen));
        // Only a screen named directly gets the seed landlord; through the launcher, the user logs
        // in by hand.
        if (!screen.isEmpty()) {
            login();
        }
        // Entries are split on commas and then at their first '='. Values may hold '=' but not
        // ','; entries without '=' are skipped, and every extra is a string.
        for (String extra : System.getProperty("extras", "").split(",")) {
            if (extra.contains("=")) {
                intent.putExtra(extra.substring(0, extra.indexOf('=')), extra.substring(extra.indexOf('=') + 1));
            }
        }
        Activity activity = start(intent);
        // The launcher finishes once it has started the screen it chose.
        if (activity.isFinishing()) {
            // The launcher hands on to the screen it chose.
            activity = start(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        }
        // Two seconds of real time so replies can arrive. This stays below waitUntil's 10 s limit,
        // so it does not fail.
        long end = System.currentTimeMillis() + 2000;
        waitUntil(() -> System.currentTimeMillis() > end);
        System.out.println("== " + activity.getClass().getSimpleName());
        print(activity.getWindow().getDecorView());
    }

    private static Activity start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static void print(View view) {
        // A hidden view is skipped along with all its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof EditText) {
            EditText edit = (EditText) view;
            // Fields are printed even when empty, with their hint in brackets.
            System.out.println("[" + edit.getText() + "] (" + edit.getHint() + ")");
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
