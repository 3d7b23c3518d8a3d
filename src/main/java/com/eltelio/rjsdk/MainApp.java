/*
 * Initializes the XY SDK once per process, before any activity is created.
 */
package com.eltelio.rjsdk;

import com.xy.common.xysdk.XYSdk;
import com.xy.common.xysdk.ui.XYApplication;

public class MainApp extends XYApplication {
    @Override
    public void onCreate() {
        super.onCreate();
        XYSdk.init(this, "YOUR_XY_APP_ID", false);
    }
}
