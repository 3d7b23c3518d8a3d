/*
 * Thin static wrappers over android.util.Log: i and fi both go to Log.i, and f goes to Log.e, so
 * failures show at error level.
 */
package com.zenmelin.sdk.utils.Log;

import android.util.Log;

/**
 * The SDK's log: i and fi write information, f writes failures.
 */
public class Logs {
    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void fi(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void f(String tag, String msg) {
        Log.e(tag, msg);
    }
}
