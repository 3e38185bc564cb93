package com.fenlanor.mclient.client.utils;

/**
 * Stand-in for the door-guard client library's network states (not the real library).
 */
public enum NetworkState {
    UNAVAILABLE, NONE, WIFI, ISP
}
