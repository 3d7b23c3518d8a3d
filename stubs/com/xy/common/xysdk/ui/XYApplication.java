/*
 * Stand-in for the XY common SDK's Application (the channel's sign-in service is not rebuilt
 * here): a plain Application.
 */
package com.xy.common.xysdk.ui;

import android.app.Application;

public class XYApplication extends Application {
}
