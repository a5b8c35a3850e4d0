package com.lanvaria.ssmphx731433.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Settings that outlive a logout (agreement accepted, login mode, service id, gesture…), in a
 * SharedPreferences file of their own ("share_data2") that SpUtils.clear does not touch.
 */
public class SpUtils2 {
    public static final String FILE_NAME = "share_data2";

    public static void put(Context context, String key, Object object) {
        SharedPreferences.Editor editor = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit();
        SpUtils.putValue(editor, key, object);
        editor.apply();
    }

    public static Object get(Context context, String key, Object defaultObject) {
        return SpUtils.getValue(context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE), key, defaultObject);
    }
}
