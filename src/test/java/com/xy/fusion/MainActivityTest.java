/*
 * Drives MainActivity under Robolectric by calling the methods the game would call, then reads the
 * results back from the log. The stubbed UnityPlayer logs each message sent to the game as
 * object|method|body, and the SDK side logs what it received under XYSdk. The login, pay and
 * praise flows depend on static XyConfig flags and on the XYSdk account and paid state. These
 * persist between tests in one JVM, so setUp resets them before building a fresh activity whose
 * listener name is Game.
 */
package com.xy.fusion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.ViewGroup;

import com.eltelio.rjsdk.BaseSDK;
import com.eltelio.rjsdk.MainApp;
import com.unity3d.player.UnityPlayer;
import com.xy.mid_common.XYSdk;
import com.xy.mid_common.bean.XYUserInfo;
import com.xy.mid_common.config.ChannelConfig;
import com.xy.mid_common.config.XyConfig;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Rebuilt in setUp for every test. Its listener name decides the object part of the log lines
     * that sent() matches.
     */
    private MainActivity activity;

    @Before
    public void setUp() {
        // Each test starts with login and pay allowed. The tests that set these flags to 0 rely on
        // the next setUp restoring them.
        XyConfig.is_login = "1";
        XyConfig.is_pay = "1";
        XYSdk.getInstance().setSignedInAccount(null);
        XYSdk.getInstance().setPaid(false);
        // setup() runs create, start, postCreate, resume and visible, so the SDK initialisation
        // done at start has already happened and logged before any test body runs.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Messages to the game are addressed to this object name, so sent() only sees them under
        // the prefix Game|.
        activity.SetListenerName("Game");
    }

    /** The messages that reached the game's "Game" object through method. */
    static List<JSONObject> sent(String method) throws Exception {
        List<JSONObject> messages = new ArrayList<>();
        // Lines for other objects or methods are skipped. The list keeps logging order, so index 0
        // is the earliest answer to that method.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(UnityPlayer.LOG_TAG)) {
            String prefix = "Game|" + method + "|";
            if (item.msg.startsWith(prefix)) {
                String body = item.msg.substring(prefix.length());
                // An empty body becomes an empty JSONObject. Any other body that is not JSON makes
                // the constructor throw, which fails the test.
                messages.add(body.isEmpty() ? new JSONObject() : new JSONObject(body));
            }
        }
        return messages;
    }

    /**
     * Joins every message under tag, one per line, so assertions can use contains on the whole
     * text regardless of order or other lines.
     */
    static String logged(String tag) {
        StringBuilder text = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            text.append(item.msg).append('\n');
        }
        return text.toString();
    }

    /**
     * Makes the stubbed XYSdk report this account as signed in. Each field is derived from uid so
     * they can be told apart: u1 gives token t-u1 and nickname n-u1.
     */
    private void signIn(String uid) {
        XYUserInfo account = new XYUserInfo();
        account.id = uid;
        account.qduid = "q-" + uid;
        account.token = "t-" + uid;
        account.nickName = "n-" + uid;
        XYSdk.getInstance().setSignedInAccount(account);
    }

    @Test
    public void startConfiguresTheSdkAndShowsTheUnityPlayer() {
        // The activity's start must have filled these shared static configuration values.
        assertEquals("1424", XyConfig.gameId);
        assertEquals("12213300", ChannelConfig.xyChannelId);
        assertEquals(10, ChannelConfig.exchangeRate);
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The Unity player must be the first child of the activity's content view.
        assertTrue(content.getChildAt(0) instanceof UnityPlayer);
        assertSame(activity, BaseSDK.mMainActivity);
        // The stub UnityPlayer constructor sets currentActivity, so this also proves the player
        // was built with this activity.
        assertSame(activity, UnityPlayer.currentActivity);
        assertTrue(logged("XYSdk").contains("SDKOnCreate xysdk init onSuccess"));
    }

    @Test
    @Config(application = MainApp.class)
    public void mainAppStartsTheCommonSdk() {
        assertTrue(logged("XYCommonSdk").contains("init appId=YOUR_XY_APP_ID"));
    }

    @Test
    public void loginAnswersWithTheSignedInAccount() throws Exception {
        signIn("u1");
        activity.SDKLogin();
        // The reply carries account fields, while channel and gid come from configuration; gid
        // matches XyConfig.gameId, 1424.
        JSONObject res = sent("OnSDKLoginFinish").get(0);
        assertEquals("1", res.getString("Code"));
        assertEquals("u1", res.getString("UID"));
        assertEquals("t-u1", res.getString("Token"));
        assertEquals("n-u1", res.getString("UserName"));
        assertEquals("2000005231023000000", res.getString("channel"));
        assertEquals("1424", res.getString("gid"));
        // Login also copies the account into BaseSDK's static fields.
        assertEquals("u1", BaseSDK.XYSDK_uid);
        assertEquals("t-u1", BaseSDK.XYSDK_token);
        assertEquals("n-u1", BaseSDK.XYSDK_userName);
    }

    @Test
    public void loginFailsRestrictsAndSkipsAfterYybLogout() throws Exception {
        // No account is signed in yet, so the reply has Code 0.
        activity.SDKLogin();
        assertEquals("0", sent("OnSDKLoginFinish").get(0).getString("Code"));

        // With login restricted, the activity shows a toast and sends no reply, so the count stays
        // at 1.
        XyConfig.is_login = "0";
        activity.SDKLogin();
        assertEquals("该游戏已限制登陆了，谢谢！", ShadowToast.getTextOfLatestToast());
        assertEquals(1, sent("OnSDKLoginFinish").size());

        XyConfig.is_login = "1";
        // On the yyb channel, the first login after a logout gets no reply and the next one does:
        // the count stays 1, then becomes 2.
        ChannelConfig.appChannel = "yyb";
        activity.SDKLogout();
        activity.SDKLogin();
        assertEquals(1, sent("OnSDKLoginFinish").size());
        activity.SDKLogin();
        assertEquals(2, sent("OnSDKLoginFinish").size());
    }

    @Test
    public void logoutAnswersTheGame() throws Exception {
        // Logout answers through OnSDKLogoutFinish with MSG onLogout.
        activity.SDKLogout();
        assertEquals("onLogout", sent("OnSDKLogoutFinish").get(0).getString("MSG"));
    }

    /**
     * In Robolectric, SystemClock.sleep moves the fake clock forward without real waiting. A
     * payment made right after an answered one gets no answer, as the o3 call below shows.
     */
    private void pay(String orderId, String extra1) {
        SystemClock.sleep(2000);
        // extra1 is passed through so the caller can check how it is logged; the other thirteen
        // arguments are fixed.
        activity.SDKPay("6", "g1", "role", "item1", "Gems", "r1", "s1", orderId, "http://localhost/cb", extra1, "e2", "S1", "10", "1");
    }

    @Test
    public void payAnswersPaidUnpaidAndDropsRepeatsAndRestrictions() throws Exception {
        // The first pay is not delayed and the stub SDK is unpaid, so the reply is a failure whose
        // PayType starts with CODE_PAY_FAIL:.
        activity.SDKPay("6", "g1", "role", "item1", "Gems", "r1", "s1", "o1", "http://localhost/cb", "x", "e2", "S1", "10", "1");
        JSONObject fail = sent("LT_Pay_FailureCB").get(0);
        assertEquals("0", fail.getString("Code"));
        assertTrue(fail.getString("PayType").startsWith("CODE_PAY_FAIL:"));

        XYSdk.getInstance().setPaid(true);
        // extra1 given as the text null reaches the SDK as an empty value, shown by extra1= in the
        // logged line below.
        pay("o2", "null");
        assertEquals("o2", sent("LT_Pay_SuccessCB").get(0).getString("OrderId"));
        assertTrue(logged("XYSdk").contains("orderId=o2, serverId=s1, serverName=S1, roleId=r1, roleName=role, roleLevel=10, "
                + "callbackUrl=http://localhost/cb, purchaseType=1, extra1=, extra2=e2"));

        // This call comes straight after o2 with no sleep, so no second success reply appears.
        activity.SDKPay("6", "g1", "role", "item1", "Gems", "r1", "s1", "o3", "cb", "x", "e2", "S1", "10", "1");
        assertEquals(1, sent("LT_Pay_SuccessCB").size());

        // With pay restricted, the toast appears and, even after the sleep, no success reply is
        // added.
        XyConfig.is_pay = "0";
        pay("o4", "x");
        assertEquals("该游戏已限制支付，谢谢！", ShadowToast.getTextOfLatestToast());
        assertEquals(1, sent("LT_Pay_SuccessCB").size());
    }

    @Test
    public void roleReportsAndScreensReachTheSdkAsMapped() throws Exception {
        // Each call gets a different level (9, 1, 10, 11, 12) so each logged line can be matched
        // to its call.
        activity.SDKLoginGame("u", "s1", "r1", "Hero", "S1", "9", "so", "al", "p", "v", "100", "m");
        activity.SDKCreateRole("u", "s1", "r1", "Hero", "S1", "1", "so", "al", "p", "v", "100", "m", 2, "ext");
        activity.SDKPlayerInfo("u", "s1", "r1", "Hero", "S1", "10", "so", "al", "p", "v", "100", "m", 3, "uid7", "cards");
        activity.gameTutorial("u", "s1", "r1", "Hero", "S1", "11", "so", "al", "p", "v", "100", "m");
        activity.onEvent("u", "s1", "r1", "Hero", "S1", "12", "so", "al", "p", "v", "100", "m", "boss", new JSONObject("{\"k\":1}"));
        activity.showUserAgrement();
        activity.helpService("u", "s1", "S1", "r1");
        activity.SDKShowCancelAccount();

        String sdk = logged("XYSdk");
        String role = "uid=u, serverId=s1, serverName=S1, roleId=r1, roleName=Hero, level=";
        // SDKLoginGame passes no roleSum or ext1, so they log as 0 and null.
        assertTrue(sdk.contains("loadGameInfo " + role + "9, createRoleTime=100, roleSum=0, ext1=null"));
        assertTrue(sdk.contains("createRoleInfo " + role + "1, createRoleTime=100, roleSum=2, ext1=ext"));
        // In SDKPlayerInfo the int becomes itemType (3), the next string becomes itemId (uid7) and
        // the last becomes ext1 (cards).
        assertTrue(sdk.contains("upgradeRoleInfo " + role + "10, createRoleTime=100, roleSum=0, ext1=cards, itemType=3, itemId=uid7"));
        assertTrue(sdk.contains("gameTutorial " + role + "11, createRoleTime=100"));
        assertTrue(sdk.contains("gameOnEvent " + role + "12, createRoleTime=100, roleSum=0, ext1=null, itemType=0, itemId=null, type=boss, paramsObj={\"k\":1}"));
        assertTrue(sdk.contains("showUserAgrement"));
        assertTrue(sdk.contains("showHelpService uid=u, serverId=s1, serverName=S1, roleId=r1"));
        assertTrue(sdk.contains("SDKShowCancelAccount"));
    }

    @Test
    public void praiseStatusLinkImageAndGiftReachTheGame() throws Exception {
        // Before any login the image submission fails with succ false.
        activity.submitPraiseImage("g", "gs", "u", "s", "r", "n", "1");
        assertFalse(sent("OnSDKSubmitPraiseImageFinish").get(0).getBoolean("succ"));

        signIn("praise-user");
        activity.SDKLogin();
        // Asking for the gift before submitting the image fails. Asking after submitting succeeds
        // once, and a repeat fails, so gifts 0, 1 and 2 are false, true, false.
        activity.getPraiseGift("g", "gs", "u", "s", "r", "n", "1");
        activity.submitPraiseImage("g", "gs", "u", "s", "r", "n", "1");
        activity.getPraiseGift("g", "gs", "u", "s", "r", "n", "1");
        activity.getPraiseGift("g", "gs", "u", "s", "r", "n", "1");
        // Index 1, because index 0 is the failure from before login.
        assertTrue(sent("OnSDKSubmitPraiseImageFinish").get(1).getBoolean("succ"));
        List<JSONObject> gifts = sent("OnSDKGetPraiseGiftFinish");
        assertFalse(gifts.get(0).getBoolean("succ"));
        assertTrue(gifts.get(1).getBoolean("succ"));
        assertFalse(gifts.get(2).getBoolean("succ"));

        // After that sequence, the status reports both the image and the gift as done; the
        // argument is empty here.
        activity.getPraiseStatus("");
        JSONObject status = sent("OnSDKGetPraiseStatueFinish").get(0);
        assertTrue(status.getBoolean("isSubmitImage"));
        assertTrue(status.getBoolean("isGetGift"));

        // Robolectric records the started chooser instead of showing it; the chooser wraps an
        // intent carrying the market link. The game also gets exactly one OnSDKGetPraiseUrlFinish.
        activity.getPraiseLinkUrl();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("market://details?id=com.eltelio.zjjh.aligames", view.getDataString());
        assertEquals(1, sent("OnSDKGetPraiseUrlFinish").size());
    }

    @Test
    public void permissionResultsReachTheNamedListener() throws Exception {
        // Permission answers go to the object named here, so it is set to Game for sent() to find
        // them.
        BaseSDK.mListenerName = "Game";
        // Code 1003 granted gives Result true, and 1002 with an empty result array gives false.
        // 1005 gives no message at all, so only two answers arrive.
        activity.onRequestPermissionsResult(1003, new String[]{"p"}, new int[]{PackageManager.PERMISSION_GRANTED});
        activity.onRequestPermissionsResult(1002, new String[]{"p"}, new int[0]);
        activity.onRequestPermissionsResult(1005, new String[]{"p"}, new int[]{PackageManager.PERMISSION_GRANTED});
        List<JSONObject> results = sent("OnGetPermissions");
        assertEquals(2, results.size());
        assertTrue(results.get(0).getBoolean("Result"));
        assertEquals(1003, results.get(0).getInt("Permission_Code"));
        assertFalse(results.get(1).getBoolean("Result"));
    }

    @Test
    public void backKeyGoesToTheSdkAndBackPressStaysSilent() {
        // The back key press is consumed (true) and handed to the SDK as keyCode 4, KEYCODE_BACK.
        assertTrue(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertTrue(logged("XYSdk").contains("onKeyDown keyCode=4"));
        // onBackPressed must not finish the activity.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
    }
}
