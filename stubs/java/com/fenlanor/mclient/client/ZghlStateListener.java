package com.fenlanor.mclient.client;

/**
 * Stand-in for the door-guard client library's reply listener (not the real library): a request
 * ends in onSuccess with its code and JSON data, or in onError with a code and message.
 */
public interface ZghlStateListener {
    void onSuccess(int code, String data);

    void onError(int code, String message);
}
