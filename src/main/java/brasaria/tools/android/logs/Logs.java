/*
 * Passes an information line straight to Android's Log.i under the given tag.
 */
package brasaria.tools.android.logs;

import android.util.Log;

public class Logs {
    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
