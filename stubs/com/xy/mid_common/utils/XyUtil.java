/*
 * Stand-in for the XY channel SDK (sign-in, billing and the channel's server are not rebuilt
 * here): isFastClick tells a second tap within a second of the
 * last one.
 */
package com.xy.mid_common.utils;

import android.os.SystemClock;

public class XyUtil {
    private static final long FAST_CLICK_MS = 1000;
    private static long lastClickTime;

    public static boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime != 0 && now - lastClickTime < FAST_CLICK_MS) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
