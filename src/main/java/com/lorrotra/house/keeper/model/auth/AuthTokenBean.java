package com.lorrotra.house.keeper.model.auth;

/**
 * The token that the server issues for one real-person check; RPVerify.start takes it.
 */
public class AuthTokenBean {

    /**
     * This is good for one check. Fetch a new token for each RPVerify.start.
     */
    private String token;

    public String getToken() {
        return token;
    }
}
