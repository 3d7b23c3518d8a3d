/*
 * Stand-in for the XY common SDK (the channel's sign-in service is not rebuilt here): init writes
 * what it was given to the log under "XYCommonSdk".
 */
package com.xy.common.xysdk;

import android.content.Context;
import android.util.Log;

public class XYSdk {
    public static void init(Context context, String appId, boolean debug) {
        Log.i("XYCommonSdk", "init appId=" + appId + ", debug=" + debug);
    }
}
