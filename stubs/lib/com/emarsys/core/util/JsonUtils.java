// A plain stand-in for the Emarsys SDK's JsonUtils, not the real library: the two helpers the app
// calls. toJson serialises any object with Gson (the app's own JSON library).
package com.emarsys.core.util;

import com.google.gson.Gson;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public final class JsonUtils {
    private static final Gson GSON = new Gson();

    private JsonUtils() {
    }

    public static String toJson(Object value) {
        return GSON.toJson(value);
    }

    /** The JSON objects of an array, in order. */
    public static List<JSONObject> toMutableList(JSONArray array) throws JSONException {
        List<JSONObject> list = new ArrayList<>(array.length());
        for (int i = 0; i < array.length(); i++) {
            list.add(array.getJSONObject(i));
        }
        return list;
    }
}
