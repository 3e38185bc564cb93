package com.lorrotra.house.keeper.utils.http.exception;

/**
 * A failed request: the server's non-zero code and message, or a local failure (no connection,
 * an unreadable reply) with code ERROR.
 */
public class ApiException extends Exception {

    /**
     * Code of a local failure; a server failure carries the envelope's code or, without one, the
     * HTTP status.
     */
    public static final int ERROR = -1;

    private final int code;

    public ApiException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /** The message to show or log. */
    public String getDisplayMessage() {
        return getMessage();
    }
}
