/*
 * Holds process-wide static fields with no locking, so every reader sees whatever was last
 * written; SetMainActivity is the only method.
 */
package com.eltelio.rjsdk;

import android.app.Activity;

/**
 * Static state shared by the activity, the push receiver and the game: the Unity object that the
 * game names, the last XY login, and an opened notification kept until a listener is named.
 */
public class BaseSDK {
    /**
     * Empty rather than null means that no listener has been named yet; the push test then expects
     * an opened notification to wait in openNotiStrCache.
     */
    public static String mListenerName = "";
    public static String XYSDK_uid;
    public static String XYSDK_token;
    public static String XYSDK_userName;
    public static String openNotiStrCache;
    public static Activity mMainActivity;

    public static void SetMainActivity(Activity activity) {
        mMainActivity = activity;
    }
}
