/*
 * Stand-in for the XY channel SDK (sign-in, billing and the channel's server are not rebuilt
 * here): the answer to the praise calls.
 */
package com.xy.mid_common.callback;

import android.os.Bundle;

public interface XYCallback {
    void onSuccess(Bundle bundle);

    void onFail(int code, String msg);
}
