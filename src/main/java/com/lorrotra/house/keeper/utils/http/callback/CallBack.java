package com.lorrotra.house.keeper.utils.http.callback;

import com.lorrotra.house.keeper.utils.http.exception.ApiException;

/**
 * What a request reports, on the main thread: onStart, then onSuccess with the reply's data
 * parsed into T (or onError), then onCompleted.
 */
public abstract class CallBack<T> {

    /**
     * Runs at once on the thread that calls execute, before the request goes out.
     */
    public abstract void onStart();

    public abstract void onCompleted();

    public abstract void onError(ApiException e);

    /**
     * t is null when the reply has no data or its data is JSON null.
     */
    public abstract void onSuccess(T t);
}
