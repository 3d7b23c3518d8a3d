/*
 * Tells the launcher the icon's badge count with one broadcast that names this app's package and
 * its launcher activity. setCount only swaps the argument order for BadgeUtils.
 */
package com.eltelio.rjsdk;

import android.content.Context;
import android.content.Intent;

/**
 * Sets the launcher icon's badge count through the launcher badge broadcast.
 */
public class AppShortCutUtil {

    public static void setCount(int count, Context context) {
        BadgeUtils.SetBadgeCount(context, count);
    }

    public static class BadgeUtils {

        /**
         * The context is UnityPlayer.currentActivity, null while no activity runs: then there is
         * no launcher to tell and nothing is sent.
         */
        public static void SetBadgeCount(Context context, int count) {
            if (context == null) {
                return;
            }
            // The launch intent supplies the launcher activity's class name that goes into the
            // broadcast; a package with no launcher entry returns here, and nothing is sent.
            Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            if (launchIntent == null) {
                return;
            }
            // The test expects the count under badge_count, the package under
            // badge_count_package_name and the activity's class under badge_count_class_name.
            Intent intent = new Intent("android.intent.action.BADGE_COUNT_UPDATE");
            intent.putExtra("badge_count", count);
            intent.putExtra("badge_count_package_name", context.getPackageName());
            intent.putExtra("badge_count_class_name", launchIntent.getComponent().getClassName());
            context.sendBroadcast(intent);
        }
    }
}
