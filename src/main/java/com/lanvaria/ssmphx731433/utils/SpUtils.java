/*
 * Stores the logged-in user's data in the private SharedPreferences file "share_data": put picks
 * the editor method from the value's runtime type, get picks the getter from the default's type,
 * and clear removes all keys or all but a kept list. SpUtils2 calls putValue and getValue on its
 * own file. Writes go through apply, so they reach disk in the background.
 */
package com.lanvaria.ssmphx731433.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The logged-in user's data in SharedPreferences ("share_data"). A value is read back in the type
 * of the default given to get. clear(context, excludeKeyList()) drops everything but the keys
 * that outlive a logout.
 */
public class SpUtils {
    public static final String FILE_NAME = "share_data";

    public static void put(Context context, String key, Object object) {
        SharedPreferences.Editor editor = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit();
        putValue(editor, key, object);
        editor.apply();
    }

    /**
     * Types other than String, Integer, Boolean, Float and Long are stored as their toString text
     * (a Double 1.5 becomes "1.5"); a null value is passed to putString as null, which
     * SharedPreferences treats as removing the key.
     */
    static void putValue(SharedPreferences.Editor editor, String key, Object object) {
        if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else {
            editor.putString(key, object == null ? null : object.toString());
        }
    }

    public static Object get(Context context, String key, Object defaultObject) {
        return getValue(context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE), key, defaultObject);
    }

    /**
     * The default's type must match how the key was written: an int stored under the key and read
     * with a String default makes getString throw ClassCastException.
     */
    static Object getValue(SharedPreferences sp, String key, Object defaultObject) {
        if (defaultObject instanceof String) {
            return sp.getString(key, (String) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        }
        // A null default, or one of any other type, reads the key as a String with null as
        // fallback, so a Double written by putValue comes back as its text.
        return sp.getString(key, null);
    }

    /** Keys kept when the login is cleared: the remembered account and WeChat account. */
    public static List<String> excludeKeyList() {
        List<String> keys = new ArrayList<>();
        keys.add("admin");
        keys.add("pwd");
        keys.add("wx_useraccount");
        return keys;
    }

    /**
     * Removes every key, those in excludeKeyList included.
     */
    public static void clear(Context context) {
        context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit().clear().apply();
    }

    /** Removes every key except those in excludeKeys. */
    public static void clear(Context context, List<String> excludeKeys) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // getAll gives the current entries; the removals collect on one editor and are applied
        // together. A null excludeKeys removes everything.
        for (Map.Entry<String, ?> entry : sp.getAll().entrySet()) {
            if (excludeKeys == null || !excludeKeys.contains(entry.getKey())) {
                editor.remove(entry.getKey());
            }
        }
        editor.apply();
    }
}
