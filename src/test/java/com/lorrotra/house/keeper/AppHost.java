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

/**
 * The host's part when the app is run by hand (not a test): starts the stub server and a screen
 * of the app in Robolectric, lets it load, and prints what it shows.
 * mvn test -Dtest=AppHost -Dscreen=ui.activity.OpinionFeedbackActivity [-Dextras=KEY=VALUE,...]
 * Until the login screen is in the build, the host logs the seed landlord in first.
 */
public class AppHost extends AppTestBase {

    @Test
    public void run() throws Exception {
        System.out.println("stub server at " + server.url());
        login();
        Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(),
                "com.lorrotra.house.keeper." + System.getProperty("screen", "ui.activity.OpinionFeedbackActivity"));
        for (String extra : System.getProperty("extras", "").split(",")) {
            if (extra.contains("=")) {
                intent.putExtra(extra.substring(0, extra.indexOf('=')), extra.substring(extra.indexOf('=') + 1));
            }
        }
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        long end = System.currentTimeMillis() + 2000;
        waitUntil(() -> System.currentTimeMillis() > end);
        System.out.println("== " + screen.getSimpleName());
        print(activity.getWindow().getDecorView());
    }

    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof EditText) {
            EditText edit = (EditText) view;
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
