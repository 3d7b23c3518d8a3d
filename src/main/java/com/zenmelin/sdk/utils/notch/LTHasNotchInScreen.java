/*
 * Logs whether the activity's window has a notch and how high its top safe inset is, through one
 * shared instance. Before Android P it logs "notch: false, height: 0" at once. From P on, it posts
 * a read of the root window insets to the decor view and logs the result when that runs. Nothing
 * is returned, so the log line is the only output.
 */
package com.zenmelin.sdk.utils.notch;

import android.app.Activity;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowInsets;

import com.zenmelin.sdk.utils.Log.Logs;

/**
 * Tells whether the screen has a notch, and its height, from the window's display cutout.
 */
public class LTHasNotchInScreen {
    private static final LTHasNotchInScreen instance = new LTHasNotchInScreen();

    public static LTHasNotchInScreen getInstance() {
        return instance;
    }

    /**
     * The cutout is known once the window is attached, so it is read in a post to the decor view.
     */
    public void getNotchParams(Activity activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            Logs.i("LTBaseSDKLog", "notch: false, height: 0");
            return;
        }
        final View decorView = activity.getWindow().getDecorView();
        decorView.post(new Runnable() {
            @Override
            public void run() {
                WindowInsets insets = decorView.getRootWindowInsets();
                DisplayCutout cutout = insets == null ? null : insets.getDisplayCutout();
                // A cutout with no bounding rects counts as no notch. For example, one rect with a
                // top safe inset of 80 logs "notch: true, height: 80"; without a cutout, the
                // insets are never read and the height is 0.
                boolean hasNotch = cutout != null && !cutout.getBoundingRects().isEmpty();
                int height = hasNotch ? cutout.getSafeInsetTop() : 0;
                Logs.i("LTBaseSDKLog", "notch: " + hasNotch + ", height: " + height);
            }
        });
    }
}
