package com.alibaba.security.realidentity;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the client of the identity-verification (real-person check) service, which can't
 * be had here. It runs no face check: start reports to the listener, on the main thread, that
 * the person is not verified, unless a test's own call to setResultForTest set another result.
 */
public class RPVerify {

    private static RPResult result = RPResult.NOT_VERIFIED;

    /** Only tests call this. */
    public static void setResultForTest(RPResult testResult) {
        result = testResult;
    }

    public static void start(Context context, String token, final RPEventListener listener) {
        final RPResult outcome = result;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onFinish(outcome, String.valueOf(outcome.ordinal()), outcome.name());
            }
        });
    }
}
