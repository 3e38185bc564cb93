package com.fenlanor.mclient.client.utils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

/**
 * Stand-in for the door-guard client library's data helper (not the real library): reads the JSON
 * data of a reply into the given class, or null when it is not such data.
 */
public class NetDataFormat {

    public static <T> T getDataByT(Class<T> type, String data) {
        try {
            return new Gson().fromJson(data, type);
        } catch (JsonParseException e) {
            return null;
        }
    }
}
