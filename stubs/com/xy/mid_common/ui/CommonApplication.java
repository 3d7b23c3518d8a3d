/*
 * Stand-in for the XY channel SDK (sign-in, billing and the channel's server are not rebuilt
 * here): the Application that a game's own extends.
 */
package com.xy.mid_common.ui;

import android.app.Application;

public class CommonApplication extends Application {
}
