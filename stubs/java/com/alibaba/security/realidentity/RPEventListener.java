package com.alibaba.security.realidentity;

/**
 * Stand-in (see RPVerify): told the outcome of a check, with a code and a message.
 */
public interface RPEventListener {

    void onFinish(RPResult result, String code, String msg);
}
