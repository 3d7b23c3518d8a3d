/*
 * Reads typed values from the app's private SharedPreferences file named by FILE_NAME; the runtime
 * type of the default picks which getter runs.
 */
package com.zenmelin.sdk.base.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The SDK's values kept in the app's SharedPreferences.
 */
public class LTSDKSPUtil {
    private static final String FILE_NAME = "ltbase_sp";

    /**
     * Reads a value of the default's type; the default is returned when the key is unset.
     */
    public static Object get(Context context, String key, Object defaultObject) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        if (defaultObject instanceof String) {
            return sp.getString(key, (String) defaultObject);
        } else if (defaultObject instanceof Integer) {
            // If the key holds a value of another type, SharedPreferences throws
            // ClassCastException, which this method does not catch. For example, a key stored as a
            // String and read with default 0 throws.
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        }
        // A default of any other type, or null, skips the store and comes back unchanged, so get
        // with a null default always yields null.
        return defaultObject;
    }
}
