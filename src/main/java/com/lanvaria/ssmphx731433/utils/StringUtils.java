package com.lanvaria.ssmphx731433.utils;

import org.json.JSONArray;
import org.json.JSONObject;

/** Tidies server JSON before Gson reads it. */
public class StringUtils {
    /**
     * A "rows" that is empty or text ("", null, or an array written as a string) becomes a JSON
     * array, so a list model reads it; other JSON comes back unchanged.
     */
    public static String rowsToArray(String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            if (!jsonObject.has("rows")) return json;
            Object rows = jsonObject.opt("rows");
            if (rows instanceof JSONArray) return json;
            if (rows == null || rows == JSONObject.NULL) {
                jsonObject.put("rows", new JSONArray());
            } else if (rows instanceof String) {
                String text = ((String) rows).trim();
                jsonObject.put("rows", text.startsWith("[") ? new JSONArray(text) : new JSONArray());
            } else {
                return json;
            }
            return jsonObject.toString();
        } catch (Exception e) {
            return json;
        }
    }
}
