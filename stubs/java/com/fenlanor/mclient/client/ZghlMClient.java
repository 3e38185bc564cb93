package com.fenlanor.mclient.client;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the door-guard client library (not the real library, which talks to the big-screen
 * entrance guards and their server): it keeps one temporary password per guard account, valid
 * for 12 hours and for two openings, issues a new one when it has run out, and answers on the
 * main thread as the library's listener does.
 */
public class ZghlMClient {

    private static final long VALID_SECONDS = 12 * 60 * 60;
    private static final int OPENINGS = 2;
    private static ZghlMClient instance;

    private final Map<String, JsonObject> tempKeys = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private final Handler main = new Handler(Looper.getMainLooper());

    public static synchronized ZghlMClient getInstance() {
        if (instance == null) {
            instance = new ZghlMClient();
        }
        return instance;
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
