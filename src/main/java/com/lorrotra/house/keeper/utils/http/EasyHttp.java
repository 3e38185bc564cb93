package com.lorrotra.house.keeper.utils.http;

import com.lorrotra.house.keeper.utils.http.request.GetRequest;
import com.lorrotra.house.keeper.utils.http.request.PostRequest;

import io.reactivex.disposables.Disposable;

/**
 * Entry point of the http layer: EasyHttp.get(path) or post(path), then headers, params and
 * execute. A relative path resolves against ApiConfig.BASE_URL.
 */
public class EasyHttp {

    /**
     * Only builds the request; nothing is sent until execute is called.
     */
    public static GetRequest get(String url) {
        return new GetRequest(url);
    }

    public static PostRequest post(String url) {
        return new PostRequest(url);
    }

    /** Drops a running request: its callbacks are not called any more. */
    public static void cancelSubscription(Disposable disposable) {
        // A null or already disposed handle is ignored, so this may be called more than once.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
