package com.lorrotra.house.keeper;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lorrotra.house.keeper.model.login.LoginBean;
import com.lorrotra.house.keeper.utils.SPreferenceUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import io.reactivex.plugins.RxJavaPlugins;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app in Robolectric against the stub server: the server starts once on a free loopback
 * port, goes back to its seed data before each test, and is the app's BASE_URL (and
 * BASE_URL_BY_PHP, the door-lock server's).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    /**
     * Static, so it is started once and kept for all tests in this JVM.
     */
    protected static StubServer server;

    /** What the app threw in a reply's callback, which stops the app on a device. */
    private static final List<Throwable> crashes = new CopyOnWriteArrayList<>();

    @Before
    public void pointAppAtServer() throws IOException {
        crashes.clear();
        // RxJava errors not handled by the app go to this list, and noCrash fails the test on
        // them.
        RxJavaPlugins.setErrorHandler(crashes::add);
        if (server == null) {
            // Port 0 lets the system pick a free port.
            server = StubServer.start(0);
        }
        // Seed data is restored before each test, so a test never sees another test's writes.
        server.store().reset();
        // Set before each test, ahead of any screen that reads the server address.
        SPreferenceUtil.setValue("BASE_URL", server.url());
        SPreferenceUtil.setValue("BASE_URL_BY_PHP", server.url());
    }

    @After
    public void noCrash() {
        if (!crashes.isEmpty()) {
            // Only the first crash is given as the cause.
            throw new AssertionError("the app crashed", crashes.get(0));
        }
    }

    /** Logs the seed landlord in on the server and keeps the session as the app does. */
    protected static void login() throws IOException {
        login("13800000001");
    }

    /** Logs a seed account (password 123456) in, as login() does. */
    protected static void login(String phone) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + "pwd/login").openConnection();
        // Sending a body makes this a POST.
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(("phone=" + phone + "&pwd=e10adc3949ba59abbe56e057f20f883e&type=APP").getBytes(StandardCharsets.UTF_8));
        }
        Gson gson = new Gson();
        JsonObject reply = gson.fromJson(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8), JsonObject.class);
        // The reply's data is stored as the app's user info, so screens find a session.
        SPreferenceUtil.saveUserInfo(gson.fromJson(reply.get("data"), LoginBean.class));
    }

    /** Lets requests and the main thread run until the condition holds (10 s at most). */
    protected static void waitUntil(BooleanSupplier condition) {
        // 500 rounds of 20 ms of main-looper time plus a 20 ms sleep. The sleeps alone add up to
        // 10 s, during which the server and network threads run.
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Keeps the interrupt flag set; the loop still goes on.
                Thread.currentThread().interrupt();
            }
        }
        fail("condition not reached");
    }

    /** A tap as the user makes it; the main thread then runs what the tap posted. */
    protected static void click(View view) {
        view.performClick();
        // Runs only what is due now; delayed posts wait for the clock to move.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The screen that was started last (taken off the list of started screens). */
    protected static String nextScreen() {
        // Throws NullPointerException if no screen has been started.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName();
    }

    /** Starts the screen that was started last, as Android would, after checking which it is. */
    protected static <T extends Activity> T follow(Class<T> screen) {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        // setup runs the screen through create, start and resume.
        return Robolectric.buildActivity(screen, next).setup().get();
    }
}
