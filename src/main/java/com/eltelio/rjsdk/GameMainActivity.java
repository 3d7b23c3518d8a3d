/*
 * Hosts the Unity player inside an Android activity and links it with the LTBaseSDK library and
 * the Unity scripts. Lifecycle, configuration, permission and activity-result callbacks go to the
 * framework and are also passed to the UnityPlayer and to LTBaseSDK where each applies, and input
 * events are injected into the player. Results go back to Unity through
 * UnityPlayer.UnitySendMessage. sendCallback maps numeric callback types to Unity method names on
 * the object named by mListenerName, and permission results go to an object whose name is copied
 * from BaseSDK. onCreate registers this activity with BaseSDK, and the remaining SDK-style public
 * methods only log their own names.
 */
package com.eltelio.rjsdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Window;

import com.bh.sdk.Interface.LTBaseSDK;
import com.unity3d.player.IUnityPlayerLifecycleEvents;
import com.unity3d.player.UnityPlayer;

import org.json.JSONException;
import org.json.JSONObject;

public class GameMainActivity extends Activity implements IUnityPlayerLifecycleEvents {

    private static final String LOG_TAG = "MainActivity";

    protected UnityPlayer mUnityPlayer;

    /**
     * Static and set to the application context rather than the activity, so holding it does not
     * keep a destroyed activity alive.
     */
    public static Context instance;
    /**
     * Set only through SetListenerName and read by sendCallback. This is separate from the static
     * m_listenerName, which permission results use.
     */
    String mListenerName;

    private int TAKE_PHOTO = 3;
    private int TAKE_VIDEO = 2;

    private int SELECT_PHOTO = 4;
    private int SELECT_VIDEO = 5;

    public Uri originalUri = null;
    public Bitmap m_Bitmap = null;

    public String m_Extension = "";
    public String m_tbPath = "";
    public Cursor cursor = null;
    public int column_index = -1;
    public static String m_Spath = "";
    public String _path = "";

    /**
     * Callback type codes for sendCallback. Each value 1 to 8 selects one Unity method name there,
     * and any other value sends nothing.
     */
    public int CALLBACK_LOGIN = 1;
    public int CALLBACK_LOGOUT = 2;
    public int CALLBACK_PAY_Success = 3;
    public int CALLBACK_PAY_Fail = 4;
    public int CALLBACK_SUBMIT_PRAISE = 5;//领取五星好评提交好评成功
    public int CALLBACK_PRAISE_LINK_URL = 6;//领取五星好评取链接成功
    public int CALLBACK_PRAISE_GIFT = 7;//领取五星好评领取礼包成功
    public int CALLBACK_PRAISE_STATUS_SUCC = 8;//领取五星好评取好评状态成功

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Assigned before super.onCreate, so it is available from the start of this activity's
        // creation.
        instance = this.getApplicationContext();

        // Window features must be requested before any content is set, so this comes ahead of
        // setContentView below.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);

        super.onCreate(savedInstanceState);

        // The possibly rewritten command line is put back into the launch intent before the player
        // is created. As shown, updateUnityCommandLineArguments returns its input unchanged.
        String cmdLine = updateUnityCommandLineArguments(getIntent().getStringExtra("unity"));
        getIntent().putExtra("unity", cmdLine);

        // The second argument registers this activity as the IUnityPlayerLifecycleEvents listener,
        // so the player calls onUnityPlayerUnloaded and onUnityPlayerQuitted here.
        mUnityPlayer = new UnityPlayer(this, this);
        setContentView (mUnityPlayer);
        mUnityPlayer.requestFocus();
        // Hands this activity to BaseSDK after the player exists, so code reached through BaseSDK
        // can use a fully set-up activity.
        BaseSDK.SetMainActivity(this);
    }

    private String GetGlViewContentDescription (Context context) {
        String packageName = context.getPackageName();
        Resources resources = context.getResources();
        // Looks the string up by name at run time. If no such resource exists, getIdentifier
        // returns 0 and getString throws Resources.NotFoundException.
        int string_id = resources.getIdentifier("game_view_content_description", "string", packageName);
        return resources.getString (string_id);
    }

    // When Unity player unloaded move task to background
    @Override public void onUnityPlayerUnloaded () {
        // Passing true lets the whole task move to the background even when this activity is not
        // the task's root.
        moveTaskToBack (true);
    }

    // Callback before Unity player process is killed
    @Override public void onUnityPlayerQuitted () {
    }

    @Override protected void onNewIntent (Intent intent)
    {
        setIntent(intent);
        // To support deep linking, we need to make sure that the client can get access to
        // the last sent intent. The clients access this through a JNI api that allows them
        // to get the intent set on launch. To update that after launch we have to manually
        // replace the intent with the one caught here.
        mUnityPlayer.newIntent(intent);

       // Runs after the player has received the new intent, so both see the same intent that
       // setIntent stored.
       LTBaseSDK.getInstance(this).onNewIntent(intent);
        Log.d(LOG_TAG, "onNewIntent:");
    }

    @Override protected void onDestroy ()
    {
        // The player is destroyed before the framework and the SDK. One try covers all three
        // calls, so an exception from an earlier call skips the later ones and is only logged.
        try {
            mUnityPlayer.destroy();

            super.onDestroy();
            LTBaseSDK.getInstance(this).onDestroy();
        }
        catch (Exception ex)
        {
            Log.e(LOG_TAG, "onDestroy ex:" + ex);
            ex.printStackTrace();
        }
    }

    // Pause Unity
    @Override protected void onStop()
    {
        super.onStop();
        // The player is paused here and in onPause, and resumed in both onStart and onResume, so
        // it is kept paused whenever the activity is not in the foreground.
        mUnityPlayer.pause();
        LTBaseSDK.getInstance(this).onStop();
    }

    // Resume Unity
    @Override protected void onStart()
    {
        super.onStart();
        mUnityPlayer.resume();
        LTBaseSDK.getInstance(this).onStart();
    }

    // Pause Unity
    @Override protected void onPause()
    {
        super.onPause();
        mUnityPlayer.pause();
        LTBaseSDK.getInstance(this).onPause();
        // Resets the app-icon badge to 0 on both pause and resume. It uses
        // UnityPlayer.currentActivity rather than this.
        AppShortCutUtil.BadgeUtils.SetBadgeCount(UnityPlayer.currentActivity, 0);
        Log.d(LOG_TAG, "onPause:");
    }

    // Resume Unity
    @Override protected void onResume()
    {
        super.onResume();
        mUnityPlayer.resume();
        LTBaseSDK.getInstance(this).onResume();
        AppShortCutUtil.BadgeUtils.SetBadgeCount(UnityPlayer.currentActivity, 0);
        Log.d(LOG_TAG, "onResume:");
    }

    @Override public void onLowMemory()
    {
        super.onLowMemory();
        mUnityPlayer.lowMemory();
    }

    @Override public void onTrimMemory(int level)
    {
        super.onTrimMemory(level);
        // Only the critical running level is passed on to the player. Every other trim level
        // reaches only the framework.
        if (level == TRIM_MEMORY_RUNNING_CRITICAL)
        {
            mUnityPlayer.lowMemory();
        }
    }

    @Override public void onConfigurationChanged(Configuration newConfig)
    {
        super.onConfigurationChanged(newConfig);
        mUnityPlayer.configurationChanged(newConfig);
        LTBaseSDK.getInstance(this).onConfigurationChanged(newConfig);
    }

    @Override public void onWindowFocusChanged(boolean hasFocus)
    {
        super.onWindowFocusChanged(hasFocus);
        mUnityPlayer.windowFocusChanged(hasFocus);
    }

    @Override public boolean dispatchKeyEvent(KeyEvent event)
    {
        // Multi-character key events go straight to the player. All other key events take normal
        // dispatch, which leads to onKeyDown and onKeyUp below.
        if (event.getAction() == KeyEvent.ACTION_MULTIPLE)
            return mUnityPlayer.injectEvent(event);
        return super.dispatchKeyEvent(event);
    }

    @Override public boolean onKeyUp(int keyCode, KeyEvent event)
    {
        // Every key-up event goes to the player and the framework default is never called.
        return mUnityPlayer.injectEvent(event);
    }

    @Override public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // Only the back key's key-down is taken by the player. Other keys get the framework's
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK)
            return mUnityPlayer.injectEvent(event);
        return super.onKeyDown(keyCode, event);
    }

    @Override public boolean onTouchEvent(MotionEvent event)
    {
        // Touch and generic motion events are injected into the player in full, and the player's
        // return value decides whether they count as handled.
        return mUnityPlayer.injectEvent(event);
    }

    @Override public boolean onGenericMotionEvent(MotionEvent event)
    {
        return mUnityPlayer.injectEvent(event);
    }


    // Update Unity command line arguments if necessary. Here you can e.g. force certain
    // graphics driver by using "-force-gles20" or "-force-vulkan".
    protected String updateUnityCommandLineArguments(String cmdLine)
    {
        // Identity hook. Subclasses can override it to change the string stored under the "unity"
        // intent extra before the player starts.
        return cmdLine;
    }

    @Override
    protected void onRestart() {
        super.onRestart();

       LTBaseSDK.getInstance(this).onRestart();
    }

    @Override
    public void onBackPressed() {
        // The framework's back handling runs first, and the SDK is told afterwards.
        super.onBackPressed();
       LTBaseSDK.getInstance(this).onBackPressed();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

       LTBaseSDK.getInstance(this).onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
       // Runs before onCreate, so the SDK receives this activity before the player or BaseSDK
       // registration exist.
       LTBaseSDK.getInstance(this).attachBaseContext(base);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
       LTBaseSDK.getInstance(this).onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Copies the BaseSDK name only when it is non-empty. An empty BaseSDK name keeps whatever
        // m_listenerName already holds.
        if(!"".equals(BaseSDK.mListenerName))
        {
            m_listenerName = BaseSDK.mListenerName;
        }

        JSONObject json = new JSONObject();
        try {
            // Only request codes 1002, 1003 and 1004 on API 23 or newer produce a message. For
            // example, a denied 1003 sends {"Result":false,"Permission_Code":1003,"MSG":...} to
            // OnGetPermissions.
            if ((requestCode == 1003 || requestCode == 1004 || requestCode == 1002) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // an empty result means the request was cancelled
                if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    json.putOpt("Result", false);
                    json.putOpt("Permission_Code", requestCode);
                    json.putOpt("MSG", "权限获取失败");
                } else {
                    json.putOpt("Result", true);
                    json.putOpt("Permission_Code", requestCode);
                    json.putOpt("MSG", "权限获取成功");
                }
                // When no listener name has ever been set, the result is only logged and Unity
                // receives nothing.
                if(!"".equals(m_listenerName))
                {
                    UnityPlayer.UnitySendMessage(m_listenerName, "OnGetPermissions", json.toString());
                }
                else
                {
                    Log.i("OnGetPermissions", "Unity接收回调对象不存在！！！");
                }
            }
        }catch(JSONException e)
        {
            e.printStackTrace();
        }
    }

    /**
     * The name stored here is the target of every sendCallback message.
     */
    public void SetListenerName(String name) {

        mListenerName = name;
    }

    /**
     * Dispatches one SDK result to Unity as the raw msg string. Only the login type also parses
     * msg, and a type outside 1 to 8 is dropped without a message.
     */
    public void sendCallback(int type, String msg) {

        Log.i("gameMainActivity", "sendCallback:" + msg);

        if(type == CALLBACK_LOGIN) {
            String uid = "";
            String token = "";
            String username = "";
            try {
                JSONObject jsonObject = new JSONObject(msg);
                uid = jsonObject.getString("UID");
                token = jsonObject.getString("Token");
                // A missing key throws before the assignments below, so BaseSDK's stored login
                // fields change only when all three keys are present.
                username = jsonObject.getString("UserName");

                BaseSDK.XYSDK_uid = uid;
                BaseSDK.XYSDK_token = token;
                BaseSDK.XYSDK_userName = username;

            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The login message reaches Unity even when parsing failed, so Unity always gets the
            // raw msg.
            UnityPlayer.UnitySendMessage(mListenerName, "OnSDKLoginFinish", msg);
        }else if (type== CALLBACK_LOGOUT) {
            UnityPlayer.UnitySendMessage(mListenerName, "OnSDKLogoutFinish", msg);
        }else if (type== CALLBACK_PAY_Success) {
            UnityPlayer.UnitySendMessage(mListenerName, "LT_Pay_SuccessCB", msg);
        }else if (type== CALLBACK_PAY_Fail) {
            UnityPlayer.UnitySendMessage(mListenerName, "LT_Pay_FailureCB", msg);
        }else if (type== CALLBACK_PRAISE_STATUS_SUCC) {
            UnityPlayer.UnitySendMessage(mListenerName, "OnSDKGetPraiseStatueFinish", msg);
        }else if (type== CALLBACK_PRAISE_LINK_URL) {
            UnityPlayer.UnitySendMessage(mListenerName, "OnSDKGetPraiseUrlFinish", msg);
        } else if (type == CALLBACK_SUBMIT_PRAISE) {
            UnityPlayer.UnitySendMessage(mListenerName, "OnSDKSubmitPraiseImageFinish", msg);
        } else if (type == CALLBACK_PRAISE_GIFT) {
            UnityPlayer.UnitySendMessage(mListenerName, "OnSDKGetPraiseGiftFinish", msg);
        }
    }

    /**
     * Static, so a listener name copied during one permission result stays in place for later
     * results.
     */
    private static String m_listenerName = "";


    /**
     * This and the public methods below only log their own name. Their parameters are accepted and
     * not read.
     */
    public void SDKLogin() {

        Log.i("gameMainActivity", "SDKLogin");
    }

    public void SDKLogout() {

        Log.i("gameMainActivity", "SDKLogout");
    }

    public void SDKPay(
            String rmb,
            String gameUid,
            String roleName,
            String itemId,
            String itemName,
            String roleid,
            String serverId,
            String orderId,
            String callbackUrl,
            String extra1,
            String extra2,
            String serverName,
            String roleLevel,
            String purchaseMode) {

        Log.i("gameMainActivity", "SDKPay");
    }

    public void SDKLoginGame(
            String SDKUid,
            String serverId,
            String roleId,
            String roleName,
            String serverName,
            String rank,
            String sociaty,
            String alliance,
            String power,
            String VipLevel,
            String RoleCreateTime,
            String money)
    {
        Log.i("gameMainActivity", "SDKLoginGame");


    }

    public void SDKCreateRole(
            String SDKUid,
            String serverId,
            String roleId,
            String roleName,
            String serverName,
            String rank,
            String sociaty,
            String alliance,
            String power,
            String VipLevel,
            String RoleCreateTime,
            String money,
            int   roleCount,
            String externRole)

    {

        Log.i("gameMainActivity", "SDKCreateRole");


    }

    public void SDKPlayerInfo(
        String SDKUid,
        String serverId,
        String roleId,
        String roleName,
        String serverName,
        String rank,
        String sociaty,
        String alliance,
        String power,
        String VipLevel,
        String RoleCreateTime,
        String money,
        int   pindex,
        String userid,
        String cardList)
    {

        Log.i("gameMainActivity", "SDKPlayerInfo");


    }

    public void gameTutorial(
            String SDKUid,
            String serverId,
            String roleId,
            String roleName,
            String serverName,
            String level,
            String sociaty,
            String alliance,
            String power,
            String vipLevel,
            String createRoleTime,
            String money
    )
    {

        Log.i("gameMainActivity", "gameTutorial");


    }

    public void onEvent(
            String uid,
            String serverId,
            String role,
            String roleName,
            String serverName,
            String rank,
            String sociaty,
            String alliance,
            String power,
            String vipLevel,
            String createRoleTime,
            String money,
            String eventName,
            JSONObject params) {

        Log.i("gameMainActivity", "onEvent");
    }

    public void showUserAgrement() {

        Log.i("gameMainActivity", "showUserAgrement");
    }

    public void helpService(String uid, String serverId, String serverName, String role) {

        Log.i("gameMainActivity", "helpService");
    }

    public void SDKShowCancelAccount() {

        Log.i("gameMainActivity", "SDKShowCancelAccount");
    }

    public void getPraiseStatus(String json)
    {
        Log.i("gameMainActivity", "getPraiseStatus");
    }

    public void getPraiseLinkUrl()
    {
        Log.i("gameMainActivity", "getPraiseLinkUrl");

    }

    public void submitPraiseImage(String gameUid , String gameSid , String sdkUid , String sdkSid , String roleId , String roleName , String level)
    {
        Log.i("gameMainActivity", "submitPraiseImage");

    }

    public void getPraiseGift(String gameUid ,String gameSid , String sdkUid , String sdkSid , String roleId , String roleName , String level)
    {
        Log.i("gameMainActivity", "getPraiseGift");

    }
}
