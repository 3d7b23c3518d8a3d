/*
 * Stand-in for the XY channel SDK (sign-in, billing and the channel's server are not rebuilt
 * here): the account events that the SDK raises.
 */
package com.xy.mid_common.callback;

import com.xy.mid_common.bean.XYUserInfo;

public interface UserListener {
    void loginSuccess(XYUserInfo info);

    void loginFail(int code, String msg);

    void logout();

    void resume();
}
