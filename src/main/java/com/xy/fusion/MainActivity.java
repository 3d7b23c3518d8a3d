/*
 * Connects a game front end to the XYSdk singleton, with the front end calling the SDK* and praise
 * hooks inherited from GameMainActivity and hearing back through sendCallback. onCreate registers
 * mUserListener and starts the SDK, and the lifecycle, permission, configuration and
 * activity-result methods shown here also forward to XYSdk. Login results arrive in mUserListener,
 * which caches the SDK uid and token in xyuid and xytoken; the praise methods reuse that pair, so
 * they depend on an earlier loginSuccess. Pay, role and event hooks copy their arguments into
 * PayInfo or RoleInfo for XYSdk, and XyConfig.is_login and is_pay can block login and payment.
 */
package com.xy.fusion;

import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.Toast;

import com.eltelio.rjsdk.GameMainActivity;
import com.xy.mid_common.XYSdk;
import com.xy.mid_common.bean.XYUserInfo;
import com.xy.mid_common.callback.MidCallback;
import com.xy.mid_common.callback.UserListener;
import com.xy.mid_common.callback.XYCallback;
import com.xy.mid_common.config.ChannelConfig;
import com.xy.mid_common.config.PayInfo;
import com.xy.mid_common.config.RoleInfo;
import com.xy.mid_common.config.XyConfig;
import com.xy.mid_common.utils.LogUtil;
import com.xy.mid_common.utils.XyUtil;
import com.ys.soul.Soul;

import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends GameMainActivity {

    /**
     * One listener, registered with XYSdk in onCreate, turns each account event into a JSON string
     * with Result, Code and MSG keys and hands it to the front end through sendCallback.
     */
    private final UserListener mUserListener = new UserListener() {

        /**
         * 登陆成功后，就会通过这个回调
         */
        @Override
        public void loginSuccess(XYUserInfo info) {
            // 返回数据给前端，登陆需要的信息
            JSONObject res = new JSONObject();
            // A successful login yields, for example,
            // {"Result":true,"Code":"1","MSG":"onLoginSuccess","UID":...,"Token":...,"channel":SDKChannelId(),"gid":XyConfig.gameId};
            // putOpt skips null values, so a null qduid or nickName simply leaves that key out.
            try {
                res.putOpt("Result", true);
                res.putOpt("Code", "1");
                res.putOpt("MSG", "onLoginSuccess");
                // Cached because getPraiseStatus passes xyuid, and submitPraiseImage and
                // getPraiseGift pass both xyuid and xytoken, to XYSdk; until a login succeeds both
                // fields are null.
                xyuid = info.id;
                xytoken = info.token;
                res.putOpt("UID", info.id);
                res.putOpt("QDUID", info.qduid);
                res.putOpt("Token", info.token);
                res.putOpt("UserName", info.nickName);
                res.put("channel", SDKChannelId());
                res.put("gid", XyConfig.gameId);
            } catch (Exception e) {

            }
            LogUtil.e("loginSuccess = " + res.toString());
            // 返回给前端调用
            sendCallback(CALLBACK_LOGIN, res.toString());
        }

        /**
         * 登陆失败时的回调
         */
        @Override
        public void loginFail(int i, String s) {
            // Failure reports Code "0" and appends the SDK text to MSG, e.g. s = "timeout" gives
            // "onLoginError:timeout"; the int code i is not passed on.
            JSONObject res = new JSONObject();
            try {
                res.putOpt("Result", false);
                res.putOpt("Code", "0");
                res.putOpt("MSG", "onLoginError:" + s);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // 返回给前端调用
            sendCallback(CALLBACK_LOGIN, res.toString());
        }

        /**
         * 用户退出登陆的时候，会回调到这里
         */
        @Override
        public void logout() {
            LogUtil.e("logout = ");
            // Logout answers on CALLBACK_LOGOUT, a separate key from the login results.
            JSONObject res = new JSONObject();
            try {
                res.putOpt("Result", true);
                res.putOpt("Code", "1");
                res.putOpt("MSG", "onLogout");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // 返回给前端调用
            sendCallback(CALLBACK_LOGOUT, res.toString());
            // 应用宝渠道退出后，跳过下一次登陆调用
            if (!TextUtils.isEmpty(ChannelConfig.appChannel) && TextUtils.equals("yyb", ChannelConfig.appChannel)) {
                // The flag is read only by SDKLogin, where the next login request clears it and
                // returns without calling XYSdk.login, so exactly one request is skipped; for any
                // other appChannel the flag stays unchanged.
                islogout = true;
            }
        }

        /**
         * 恢复游戏到前台
         */
        @Override
        public void resume() {
            // Calls this activity's own onResume, so super.onResume and XYSdk.onResume run as they
            // would for a system resume.
            onResume();
        }
    };

    /**
     * Holds info.token from the latest loginSuccess; written only there.
     */
    private String xytoken;
    /**
     * Holds info.id from the latest loginSuccess; written only there.
     */
    private String xyuid;
    /**
     * Keeps the onCreate bundle so the same value reaches XYSdk.onCreate after init.
     */
    private Bundle mSavedInstanceState;

    // 生命周期回调同时转发给 XYSdk
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        LogUtil.e("SDKOnCreate");
        mSavedInstanceState = savedInstanceState;
        super.onCreate(savedInstanceState);

        // The listener is registered before init and XYSdk.onCreate, so it is already in place
        // when the SDK starts and can deliver login events.
        XYSdk.getInstance().setUserListener(mUserListener);
        Soul.getUserAgent(MainActivity.this.getApplication());

        // The init result is only logged; a failed init neither stops the activity nor blocks
        // later SDKLogin or SDKPay calls.
        XYSdk.getInstance().init(this, new MidCallback() {
            @Override
            public void onSuccess(Bundle b) {
                LogUtil.e("SDKOnCreate xysdk init onSuccess");
            }

            @Override
            public void onFail(int i, String s) {
                LogUtil.e("SDKOnCreate xysdk init onFail:" + s);
            }
        });

        XYSdk.getInstance().onCreate(this, mSavedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        XYSdk.getInstance().onResume(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        XYSdk.getInstance().onStart(this);
    }

    @Override
    protected void onPause() {
        // XYSdk is notified before super.onPause here and in onDestroy, while the other lifecycle
        // methods call super first.
        XYSdk.getInstance().onPause(this);
        super.onPause();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        XYSdk.getInstance().onRestart(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        XYSdk.getInstance().onNewIntent(this, intent);
    }

    @Override
    protected void onStop() {
        super.onStop();
        XYSdk.getInstance().onStop(this);
    }

    @Override
    protected void onDestroy() {
        XYSdk.getInstance().onDestroy(this);
        LogUtil.e("SDKOnDestroy");
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        XYSdk.getInstance().onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        XYSdk.getInstance().onConfigurationChanged(this, newConfig);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        XYSdk.getInstance().onWindowFocusChanged(this, hasFocus);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        XYSdk.getInstance().onSaveInstanceState(this, outState);
    }

    @Override
    public void onBackPressed() {
        // Only logs: super.onBackPressed is not called, so this path never finishes the activity;
        // back key presses are routed to XYSdk in onKeyDown instead.
        Log.e("Main", "onBackPressed");
    }

    /**
     * 给前端调用的登陆方法
     */
    @Override
    public void SDKLogin() {
        Log.e("Main", "SDKLogin");
        // is_login is compared as a string, and "0" refuses login with a toast and sends no
        // callback; equals is called on the field itself, so it must be non-null by now.
        if (XyConfig.is_login.equals("0")) {
            Toast.makeText(MainActivity.this, "该游戏已限制登陆了，谢谢！", Toast.LENGTH_LONG).show();
            return;
        }
        // Consumes the flag set by mUserListener.logout for the "yyb" channel, so the first login
        // request after such a logout returns here.
        if (islogout) {
            islogout = false;
            return;
        }
        XYSdk.getInstance().login(MainActivity.this);
    }

    /**
     * Set only in mUserListener.logout and cleared only in SDKLogin; starts false.
     */
    private boolean islogout = false;

    /**
     * 该方法用于调用退出登陆
     */
    @Override
    public void SDKLogout() {
        Log.e("Main", "SDKLogout");
        XYSdk.getInstance().logout(MainActivity.this);
    }

    /**
     * 调用支付的方法
     */
    @Override
    public void SDKPay(String rmb, String gameUid, String roleName, String itemId, String itemName, String roleid, String serverId, String orderId, String callbackUrl, String extra1, String extra2, String serverName, String roleLevel, String purchaseMode) {
        Log.e("Main", "SDKPay");
        Log.v("SDKPay rmb: ", rmb);
        Log.v("SDKPay SDKUid: ", gameUid);
        Log.v("SDKPay roleName: ", roleName + "");
        Log.v("SDKPay itemId: ", itemId);
        Log.v("SDKPay serverId: ", serverId);
        Log.v("SDKPay orderId: ", orderId);
        Log.v("SDKPay callbackUrl: ", callbackUrl);
        Log.v("SDKPay extra1: ", extra1);
        Log.v("SDKPay extra2: ", extra2);
        // A call judged a fast repeat by XyUtil.isFastClick returns before anything else, with no
        // toast and no pay callback, so the front end hears nothing for it.
        if (XyUtil.isFastClick()) {
            return;
        }
        // is_pay "0" refuses payment with a toast; as with login, no failure callback is sent.
        if (XyConfig.is_pay.equals("0")) {
            Toast.makeText(MainActivity.this, "该游戏已限制支付，谢谢！", Toast.LENGTH_LONG).show();
            return;
        }
        PayInfo payInfo = new PayInfo();
        payInfo.money = rmb;                        // 商品价格
        payInfo.productId = itemId;                 // 商品id
        payInfo.productName = itemName;             // 商品名称
        payInfo.gameUid = gameUid;                  // 游戏用户ID
        payInfo.orderId = orderId;                  // 订单号
        payInfo.serverId = serverId;                // 服务器id
        payInfo.serverName = serverName;            // 服务器名称
        payInfo.roleId = roleid;                    // 角色id
        payInfo.roleName = roleName;                // 角色名称
        payInfo.roleLevel = roleLevel;              // 角色等级
        payInfo.callbackUrl = callbackUrl;          // 支付回调地址
        payInfo.purchaseType = purchaseMode;        // 购买类型
        // extra1 that is null, empty or the literal text "null" becomes "", e.g. "null" -> "";
        // extra2 is passed unchanged, null included.
        if (!TextUtils.isEmpty(extra1) && !extra1.equals("null")) {
            payInfo.extra1 = extra1;
        } else {
            payInfo.extra1 = "";
        }
        payInfo.extra2 = extra2;


        XYSdk.getInstance().recharge(MainActivity.this, payInfo, new MidCallback() {
            @Override
            public void onSuccess(Bundle b) {
                try {
                    JSONObject res = new JSONObject();
                    // Success sends Code "1" with the orderId captured from this call's arguments,
                    // so the front end can match the result to its order; PbId is always empty.
                    res.putOpt("Code", "1");
                    res.putOpt("PbId", "");
                    res.putOpt("OrderId", orderId);
                    res.putOpt("PayType", "CODE_PAY_SUCCESS:");
                    sendCallback(CALLBACK_PAY_Success, res.toString());
                } catch (JSONException e1) {
                    e1.printStackTrace();
                }
            }

            @Override
            public void onFail(int i, String s) {
                try {
                    JSONObject res = new JSONObject();
                    // Failure sends Code "0" on CALLBACK_PAY_Fail with no OrderId key, and the SDK
                    // text appended to PayType, e.g. "CODE_PAY_FAIL:" + s.
                    res.putOpt("Code", "0");
                    res.putOpt("PbId", "");
                    res.putOpt("PayType", "CODE_PAY_FAIL:" + s);
                    sendCallback(CALLBACK_PAY_Fail, res.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Copies uid, server, role, level (from rank) and creation time into RoleInfo for
     * XYSdk.loadGameInfo; sociaty, alliance, power, VipLevel and money are accepted but not passed
     * on.
     */
    @Override
    public void SDKLoginGame(String SDKUid, String serverId, String roleId, String roleName, String serverName, String rank, String sociaty, String alliance, String power, String VipLevel, String RoleCreateTime, String money) {
        Log.e("Main", "SDKLoginGame");
        Log.e("SDKLoginGame", "uid=" + SDKUid);
        Log.e("SDKLoginGame", "sid=" + serverId);
        Log.e("SDKLoginGame", "roleId=" + roleId);
        RoleInfo roleInfo = new RoleInfo();
        roleInfo.uid = SDKUid;
        roleInfo.serverId = serverId;
        roleInfo.serverName = serverName;
        roleInfo.roleId = roleId;
        roleInfo.roleName = roleName;
        roleInfo.level = rank;
        roleInfo.createRoleTime = RoleCreateTime;
        XYSdk.getInstance().loadGameInfo(MainActivity.this, roleInfo);
    }

    /**
     * 角色信息上传之创建角色
     */
    @Override
    public void SDKCreateRole(String SDKUid, String serverId, String roleId, String roleName, String serverName, String rank, String sociaty, String alliance, String power, String VipLevel, String RoleCreateTime, String money, int roleCount, String externRole) {
        Log.e("Main", "SDKCreateRole");
        Log.e("SDKCreateRole", "uid=" + SDKUid);
        Log.e("SDKCreateRole", "sid=" + serverId);
        Log.e("SDKCreateRole", "roleId=" + roleId);
        Log.e("SDKCreateRole", "roleName=" + roleName);
        RoleInfo roleInfo = new RoleInfo();
        roleInfo.uid = SDKUid;
        roleInfo.serverId = serverId;
        roleInfo.serverName = serverName;
        roleInfo.roleId = roleId;
        roleInfo.roleName = roleName;
        roleInfo.level = rank;
        roleInfo.createRoleTime = RoleCreateTime;
        roleInfo.roleSum = roleCount;
        roleInfo.ext1 = externRole;
        XYSdk.getInstance().createRoleInfo(MainActivity.this, roleInfo);
    }

    /**
     * 角色信息上传之角色升级
     */
    @Override
    public void SDKPlayerInfo(String SDKUid, String serverId, String roleId, String roleName, String serverName, String rank, String sociaty, String alliance, String power, String VipLevel, String RoleCreateTime, String money, int pindex, String userid, String cardList) {
        Log.e("Main", "SDKPlayerInfo");
        Log.e("SDKPlayerInfo", "serverId=" + serverId);
        Log.e("SDKPlayerInfo", "area=" + serverName);
        Log.e("SDKPlayerInfo", "role=" + roleName);
        Log.e("SDKPlayerInfo", "rank=" + rank);
        Log.e("SDKPlayerInfo", "sociaty=" + alliance);

        RoleInfo roleInfo = new RoleInfo();
        roleInfo.uid = SDKUid;
        roleInfo.serverId = serverId;
        roleInfo.serverName = serverName;
        roleInfo.roleId = roleId;
        roleInfo.roleName = roleName;
        roleInfo.level = rank;
        roleInfo.itemType = pindex;
        roleInfo.itemId = userid;
        roleInfo.ext1 = cardList;
        roleInfo.createRoleTime = RoleCreateTime;
        XYSdk.getInstance().upgradeRoleInfo(MainActivity.this, roleInfo);
    }

    /**
     * Fills the same RoleInfo fields as SDKLoginGame, taking level directly, and sends them
     * through XYSdk.gameTutorial.
     */
    @Override
    public void gameTutorial(String SDKUid, String serverId, String roleId, String roleName, String serverName, String level, String sociaty, String alliance, String power, String vipLevel, String createRoleTime, String money) {
        Log.e("Main", "gameTutorial");
        Log.e("SDKgameTutorial", "uid=" + SDKUid);
        Log.e("SDKgameTutorial", "sid=" + serverId);
        Log.e("SDKgameTutorial", "roleId=" + roleId);
        Log.e("SDKgameTutorial", "roleName=" + roleName);
        RoleInfo roleInfo = new RoleInfo();
        roleInfo.uid = SDKUid;
        roleInfo.serverId = serverId;
        roleInfo.serverName = serverName;
        roleInfo.roleId = roleId;
        roleInfo.roleName = roleName;
        roleInfo.level = level;
        roleInfo.createRoleTime = createRoleTime;
        XYSdk.getInstance().gameTutorial(MainActivity.this, roleInfo);
    }

    @Override
    public void onEvent(String uid, String serverId, String role, String roleName, String serverName, String rank, String sociaty, String alliance, String power, String vipLevel, String createRoleTime, String money, String eventName, JSONObject params) {
        Log.e("Main", "onEvent");
        Log.e("SDKonEvent", "uid=" + uid);
        Log.e("SDKonEvent", "sid=" + serverId);
        Log.e("SDKonEvent", "roleId=" + role);
        Log.e("SDKonEvent", "roleName=" + roleName);

        RoleInfo roleInfo = new RoleInfo();
        roleInfo.uid = uid;
        roleInfo.serverId = serverId;
        roleInfo.serverName = serverName;
        roleInfo.roleId = role;
        roleInfo.roleName = roleName;
        roleInfo.level = rank;
        roleInfo.createRoleTime = createRoleTime;
        // The event name goes into type and the params object is attached as given, with no copy
        // or check, for XYSdk.gameOnEvent.
        roleInfo.type = eventName;
        roleInfo.paramsObj = params;

        XYSdk.getInstance().gameOnEvent(MainActivity.this, roleInfo);
    }


    @Override
    public void showUserAgrement() {
        XYSdk.getInstance().showUserAgrement(MainActivity.this);
        Log.e("xysdk", "SDKCallUserAgreement");
    }


    @Override
    public void helpService(String uid, String serverId, String serverName, String role) {
        Log.e("XYSDK", "helpService SDKUid:" + uid + "||sid:" + serverId + "||roleName:" + serverName + "||roleId:" + role);
        // Arguments reach XYSdk in the order uid, serverId, serverName, role, followed by the
        // activity.
        XYSdk.getInstance().showHelpService(uid, serverId, serverName, role, MainActivity.this);
    }

    @Override
    public void SDKShowCancelAccount() {
        XYSdk.getInstance().SDKShowCancelAccount(MainActivity.this);
        LogUtil.e("xysdk   SDKShowCancelAccount");
    }

    /**
     * 处理返回按钮的点击事件
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only back-key down events reach XYSdk, and its return value decides whether the event
        // counts as handled; every other key, and back-key up, returns false without calling
        // super.onKeyDown.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            return XYSdk.getInstance().onKeyDown(this, keyCode, event);
        }
        return false;
    }

    /**
     * Activity 返回结果转发给 XYSdk
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        XYSdk.getInstance().onActivityResult(this, requestCode, resultCode, data);
    }

    /**
     * 获取评论状态
     */
    @Override
    public void getPraiseStatus(String json) {
        //获取状态的方法
        XYSdk.getInstance().getPraiseStatus(MainActivity.this, xyuid, new XYCallback() {
            @Override
            public void onSuccess(Bundle bundle) {
                // A null bundle makes both flags false and status "0"; a bundle without
                // FLAG_STATUS also gives "0", so the front end always receives all three keys.
                boolean isSubmitImage = bundle != null && bundle.getBoolean("FLAG_IS_SUBMIT_IMAGE");
                boolean isGetGift = bundle != null && bundle.getBoolean("FLAG_IS_GET_GIFT");
                String status = bundle != null ? bundle.getString("FLAG_STATUS", "0") : "0";
                JSONObject res = new JSONObject();
                try {
                    res.put("isSubmitImage", isSubmitImage);
                    res.put("isGetGift", isGetGift);
                    res.put("status", status);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                sendCallback(CALLBACK_PRAISE_STATUS_SUCC, res.toString());
                Log.i("onSDKGetPraiseStatus", res.toString());
            }

            @Override
            public void onFail(final int code, String s) {
                // On failure only a toast is shown. No CALLBACK_PRAISE_STATUS_SUCC is sent.
                Toast.makeText(MainActivity.this, s, Toast.LENGTH_SHORT).show();
                Log.i("onSDKGetPraiseStatus", "获取状态失败");
            }
        });
    }

    /**
     * 打开评论页面
     */
    @Override
    public void getPraiseLinkUrl() {
        //传入渠道标识
        XYSdk.getInstance().getPraiseLinkUrl(MainActivity.this, "xy", new XYCallback() {
            @Override
            public void onSuccess(Bundle bundle) {
                // A missing bundle or link leaves link empty and returns at the next check, so no
                // CALLBACK_PRAISE_LINK_URL is sent and the chooser never opens.
                String link = "";
                if (bundle != null) {
                    link = bundle.getString("FLAG_CHANNEL_LINK");
                }
                if (TextUtils.isEmpty(link)) {
                    return;
                }
                try {
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    intent.setData(Uri.parse(link));
                    // Any exception while building or starting the view intent is caught and
                    // logged, which also skips the callback below.
                    startActivity(Intent.createChooser(intent, "请选择浏览器"));
                    // The empty-string callback is posted to the UI thread after the chooser
                    // starts, telling the front end the page was opened.
                    MainActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            sendCallback(CALLBACK_PRAISE_LINK_URL, "");
                        }
                    });
                    Log.i("onSDKGetPraiseLinkUrl", "打开评论页面");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail(final int code, String s) {
                // As with praise status, failure shows the SDK message and sends nothing to the
                // front end.
                Toast.makeText(MainActivity.this, s, Toast.LENGTH_SHORT).show();
                Log.i("onSDKGetPraiseLinkUrl", "打开评论页面失败");
            }
        });
    }

    @Override
    public void submitPraiseImage(String gameUid, String gameSid, String sdkUid, String sdkSid, String roleId, String roleName, String level) {
        Log.i("submitPraiseImage", "start");
        // The SDK gets the cached xyuid and xytoken rather than gameUid or gameSid. Success and
        // failure both answer on CALLBACK_SUBMIT_PRAISE, told apart by "succ".
        XYSdk.getInstance().submitPraiseImage(this, xyuid, xytoken, sdkUid, sdkSid, roleId, roleName, level, "xy", new XYCallback() {
            @Override
            public void onSuccess(Bundle bundle) {
                JSONObject res = new JSONObject();
                try {
                    res.put("succ", true);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Success sends the callback before its toast; failure shows the SDK message first
                // and then sends "succ": false.
                sendCallback(CALLBACK_SUBMIT_PRAISE, res.toString());
                Toast.makeText(MainActivity.this, "上传截图成功", Toast.LENGTH_SHORT).show();
                Log.i("onSDKSubmitPraiseImage", res.toString());
            }

            @Override
            public void onFail(final int code, String s) {
                JSONObject res = new JSONObject();
                try {
                    res.put("succ", false);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Toast.makeText(MainActivity.this, s, Toast.LENGTH_SHORT).show();
                sendCallback(CALLBACK_SUBMIT_PRAISE, res.toString());
                Log.i("onSDKSubmitPraiseImage", res.toString() + "code:" + code + " msg:" + s);
            }
        });
    }

    @Override
    public void getPraiseGift(String gameUid, String gameSid, String sdkUid, String sdkSid, String roleId, String roleName, String level) {
        Log.i("getPraiseGift", "start");
        // Uses the same cached login values. Both outcomes answer on CALLBACK_PRAISE_GIFT with
        // "succ" true or false.
        XYSdk.getInstance().getPraiseGift(this, xyuid, xytoken, sdkUid, sdkSid, roleId, roleName, level, "xy", new XYCallback() {
            @Override
            public void onSuccess(Bundle bundle) {
                JSONObject res = new JSONObject();
                try {
                    res.put("succ", true);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // Both outcomes show a toast before sending CALLBACK_PRAISE_GIFT, the reverse of
                // submitPraiseImage's success path.
                Toast.makeText(MainActivity.this, "领取奖励成功", Toast.LENGTH_SHORT).show();
                Log.i("onSDKGetPraiseGift", res.toString());
                sendCallback(CALLBACK_PRAISE_GIFT, res.toString());
            }

            @Override
            public void onFail(final int code, String s) {
                JSONObject res = new JSONObject();
                try {
                    res.put("succ", false);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                Toast.makeText(MainActivity.this, s, Toast.LENGTH_SHORT).show();
                Log.i("onSDKGetPraiseGift", res.toString());
                sendCallback(CALLBACK_PRAISE_GIFT, res.toString());
            }
        });
    }

    /**
     * 渠道号
     */
    public String SDKChannelId() {
        // Returns the same literal as BuildConfig.game_channel; loginSuccess puts it into the
        // "channel" key of the login result.
        return "2000005231023000000";
    }

}
