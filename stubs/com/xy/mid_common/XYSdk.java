/*
 * Stand-in for the XY channel SDK's entry point (sign-in, billing and the channel's server are not
 * rebuilt here). init answers success; login answers the account that a test's own call signed in
 * (setSignedInAccount), else loginFail; recharge answers onFail (unpaid) unless a test's own call
 * set it paid (setPaid). Role reports and the SDK's own screens write what they were given to the
 * log under "XYSdk". Praise keeps, per uid, whether an image was submitted and the gift taken.
 * Lifecycle calls do nothing.
 */
package com.xy.mid_common;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;

import com.xy.mid_common.bean.XYUserInfo;
import com.xy.mid_common.callback.MidCallback;
import com.xy.mid_common.callback.UserListener;
import com.xy.mid_common.callback.XYCallback;
import com.xy.mid_common.config.PayInfo;
import com.xy.mid_common.config.RoleInfo;

import java.util.HashMap;
import java.util.Map;

public class XYSdk {

    private static final String TAG = "XYSdk";
    private static final XYSdk INSTANCE = new XYSdk();

    private UserListener userListener;
    private XYUserInfo signedInAccount;
    private boolean paid;
    private final Map<String, Praise> praiseByUid = new HashMap<>();

    private static class Praise {
        boolean imageSubmitted;
        boolean giftTaken;
    }

    public static XYSdk getInstance() {
        return INSTANCE;
    }

    /** A test's own call: the account that the next login answers with, or null for none. */
    public void setSignedInAccount(XYUserInfo account) {
        signedInAccount = account;
    }

    /** A test's own call: whether the next recharge is paid. */
    public void setPaid(boolean paid) {
        this.paid = paid;
    }

    public void initApplication(Application application) {
        Log.i(TAG, "initApplication " + application.getPackageName());
    }

    public void attachBaseContext(Context application, Context base) {
    }

    public void onConfigurationChanged(Context context, Configuration newConfig) {
    }

    public void setUserListener(UserListener listener) {
        userListener = listener;
    }

    public void init(Activity activity, MidCallback callback) {
        Log.i(TAG, "init");
        callback.onSuccess(new Bundle());
    }

    public void onCreate(Activity activity, Bundle savedInstanceState) {
    }

    public void onStart(Activity activity) {
    }

    public void onResume(Activity activity) {
    }

    public void onPause(Activity activity) {
    }

    public void onRestart(Activity activity) {
    }

    public void onStop(Activity activity) {
    }

    public void onDestroy(Activity activity) {
    }

    public void onNewIntent(Activity activity, Intent intent) {
    }

    public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
    }

    public void onWindowFocusChanged(Activity activity, boolean hasFocus) {
    }

    public void onSaveInstanceState(Activity activity, Bundle outState) {
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    }

    public void login(Activity activity) {
        if (signedInAccount != null) {
            userListener.loginSuccess(signedInAccount);
        } else {
            userListener.loginFail(-1, "not signed in");
        }
    }

    public void logout(Activity activity) {
        userListener.logout();
    }

    public void recharge(Activity activity, PayInfo payInfo, MidCallback callback) {
        Log.i(TAG, "recharge " + payInfo);
        if (paid) {
            callback.onSuccess(new Bundle());
        } else {
            callback.onFail(-1, "unpaid");
        }
    }

    public void loadGameInfo(Activity activity, RoleInfo roleInfo) {
        Log.i(TAG, "loadGameInfo " + roleInfo);
    }

    public void createRoleInfo(Activity activity, RoleInfo roleInfo) {
        Log.i(TAG, "createRoleInfo " + roleInfo);
    }

    public void upgradeRoleInfo(Activity activity, RoleInfo roleInfo) {
        Log.i(TAG, "upgradeRoleInfo " + roleInfo);
    }

    public void gameTutorial(Activity activity, RoleInfo roleInfo) {
        Log.i(TAG, "gameTutorial " + roleInfo);
    }

    public void gameOnEvent(Activity activity, RoleInfo roleInfo) {
        Log.i(TAG, "gameOnEvent " + roleInfo);
    }

    public void showUserAgrement(Activity activity) {
        Log.i(TAG, "showUserAgrement");
    }

    public void showHelpService(String uid, String serverId, String serverName, String roleId, Activity activity) {
        Log.i(TAG, "showHelpService uid=" + uid + ", serverId=" + serverId + ", serverName=" + serverName + ", roleId=" + roleId);
    }

    public void SDKShowCancelAccount(Activity activity) {
        Log.i(TAG, "SDKShowCancelAccount");
    }

    public boolean onKeyDown(Activity activity, int keyCode, KeyEvent event) {
        Log.i(TAG, "onKeyDown keyCode=" + keyCode);
        return true;
    }

    private Praise praise(String uid) {
        Praise praise = praiseByUid.get(uid);
        if (praise == null) {
            praise = new Praise();
            praiseByUid.put(uid, praise);
        }
        return praise;
    }

    public void getPraiseStatus(Activity activity, String uid, XYCallback callback) {
        Praise praise = praise(uid);
        Bundle bundle = new Bundle();
        bundle.putBoolean("FLAG_IS_SUBMIT_IMAGE", praise.imageSubmitted);
        bundle.putBoolean("FLAG_IS_GET_GIFT", praise.giftTaken);
        bundle.putString("FLAG_STATUS", praise.giftTaken ? "2" : praise.imageSubmitted ? "1" : "0");
        callback.onSuccess(bundle);
    }

    public void getPraiseLinkUrl(Activity activity, String channel, XYCallback callback) {
        Bundle bundle = new Bundle();
        bundle.putString("FLAG_CHANNEL_LINK", "market://details?id=" + activity.getPackageName());
        callback.onSuccess(bundle);
    }

    public void submitPraiseImage(Activity activity, String uid, String token, String sdkUid, String sdkSid, String roleId, String roleName, String level, String channel, XYCallback callback) {
        if (uid == null || uid.isEmpty()) {
            callback.onFail(-1, "not logged in");
            return;
        }
        praise(uid).imageSubmitted = true;
        callback.onSuccess(new Bundle());
    }

    public void getPraiseGift(Activity activity, String uid, String token, String sdkUid, String sdkSid, String roleId, String roleName, String level, String channel, XYCallback callback) {
        Praise praise = praise(uid);
        if (!praise.imageSubmitted) {
            callback.onFail(-2, "no image submitted");
        } else if (praise.giftTaken) {
            callback.onFail(-3, "gift already taken");
        } else {
            praise.giftTaken = true;
            callback.onSuccess(new Bundle());
        }
    }
}
