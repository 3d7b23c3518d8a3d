/*
 * Stand-in for the JPush client SDK for Android (not served by any registry): reportNotificationOpened
 * writes the report to the log under "JPushInterface".
 */
package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;

public class JPushInterface {
    public static void reportNotificationOpened(Context context, String msgId) {
        // Only writes to the log; in the JPush SDK this call reports the opened notification to
        // JPush's statistics.
        Log.i("JPushInterface", "reportNotificationOpened " + msgId);
    }
}
