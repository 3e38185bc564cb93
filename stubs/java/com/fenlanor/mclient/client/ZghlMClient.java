package com.fenlanor.mclient.client;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Stand-in for the door-guard client library (not the real library, which talks to the big-screen
 * entrance guards and their server): it keeps one temporary password per guard account, valid
 * for 12 hours and for two openings, issues a new one when it has run out, and answers on the
 * main thread as the library's listener does. It also keeps the account's long-term door
 * password, valid to the end of the month, and draws a new one once that month is over. Logging in
 * (login) accepts any account's phone; no guard server is reached.
 */
public class ZghlMClient {

    private static final long VALID_SECONDS = 12 * 60 * 60;
    private static final int OPENINGS = 2;
    private static ZghlMClient instance;

    private final Map<String, JsonObject> tempKeys = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private final Handler main = new Handler(Looper.getMainLooper());
    private String doorPassword;
    private long doorPasswordEnd;

    public static synchronized ZghlMClient getInstance() {
        if (instance == null) {
            instance = new ZghlMClient();
        }
        return instance;
    }

    /** Signs the app's account (its phone) in to the guard client. */
    public void login(String phone, ZghlStateListener listener) {
        if (TextUtils.isEmpty(phone)) {
            reply(listener, false, -1, "no account");
            return;
        }
        reply(listener, true, 0, "login " + phone);
    }

    /** The account's temporary password, as JSON: pwd_value, pwd_expired (seconds), pwd_limit. */
    public void getTempPassword(String uid, final ZghlStateListener listener) {
        if (TextUtils.isEmpty(uid)) {
            reply(listener, false, -1, "no guard account");
            return;
        }
        long now = System.currentTimeMillis() / 1000;
        JsonObject key;
        synchronized (tempKeys) {
            key = tempKeys.get(uid);
            if (key == null || key.get("pwd_expired").getAsLong() <= now) {
                key = new JsonObject();
                key.addProperty("pwd_value", String.format("%06d", random.nextInt(1000000)));
                key.addProperty("pwd_expired", now + VALID_SECONDS);
                key.addProperty("pwd_limit", String.valueOf(OPENINGS));
                tempKeys.put(uid, key);
            }
        }
        reply(listener, true, 0, key.toString());
    }

    /** The account's long-term door password: six digits, drawn anew once its month is over. */
    public synchronized String getDoorPassword() {
        if (doorPassword == null || doorPasswordEnd < System.currentTimeMillis()) {
            Calendar end = Calendar.getInstance();
            end.set(Calendar.DAY_OF_MONTH, end.getActualMaximum(Calendar.DAY_OF_MONTH));
            end.set(Calendar.HOUR_OF_DAY, 23);
            end.set(Calendar.MINUTE, 59);
            end.set(Calendar.SECOND, 59);
            doorPassword = String.format("%06d", random.nextInt(1000000));
            doorPasswordEnd = end.getTimeInMillis();
        }
        return doorPassword;
    }

    /** When the door password ends, as yyyy-MM-dd HH:mm:ss: the last second of its month. */
    public synchronized String getDoorPasswordEndDate() {
        getDoorPassword();
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(doorPasswordEnd));
    }

    private void reply(final ZghlStateListener listener, final boolean ok, final int code, final String data) {
        main.post(new Runnable() {
            @Override
            public void run() {
                if (ok) {
                    listener.onSuccess(code, data);
                } else {
                    listener.onError(code, data);
                }
            }
        });
    }
}
