package com.lorrotra.house.keeper.model.auth;

import java.io.Serializable;

/**
 * The outcome of the latest real-person check: state 1 is passed; conclusions says why not.
 */
public class AuthResultBean implements Serializable {

    /**
     * The id is fixed, so a serialized copy still reads after a rebuild. Change it only when the
     * fields change incompatibly.
     */
    private static final long serialVersionUID = 3002L;

    private int state;
    private String conclusions;

    public int getState() {
        return state;
    }

    public String getConclusions() {
        return conclusions;
    }
}
