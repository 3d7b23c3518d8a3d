/*
 * Stand-in for the com.ys.soul library that the XY channel SDK ships with (not served by any
 * registry): litBonfire only writes to the log; getUserAgent answers the system's HTTP agent.
 */
package com.ys.soul;

import android.content.Context;
import android.util.Log;

public class Soul {
    public static void litBonfire(Context context, boolean debug) {
        Log.i("Soul", "litBonfire debug=" + debug);
    }

    public static String getUserAgent(Context context) {
        return System.getProperty("http.agent", "");
    }
}
