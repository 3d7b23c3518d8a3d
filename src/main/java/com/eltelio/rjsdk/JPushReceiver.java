/*
 * Receives push library callbacks and turns them into JSON strings that it sends to Unity with
 * UnityPlayer.UnitySendMessage. Most callbacks target the object named by the static
 * s_ListenerName. Notification opens target BaseSDK.mListenerName instead, and when that name is
 * empty they store the payload in BaseSDK.openNotiStrCache. The static count tracks arrived
 * notifications for the app-icon badge. noti2str and msg2str build payloads by hand, quoting the
 * strings and inserting extras as they are.
 */
package com.eltelio.rjsdk;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.unity3d.player.UnityPlayer;

import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JPushReceiver extends JPushMessageReceiver {

    /**
     * Static and only ever incremented in the shown code, so it keeps growing for the life of the
     * process.
     */
    public static int count;

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
        super.onNotifyMessageOpened(context, notificationMessage);

        // Reports the open to the push library before the app is brought forward.
        JPushInterface.reportNotificationOpened(context, notificationMessage.msgId);
        PackageManager pm = context.getPackageManager();
        Intent launchIntent = pm.getLaunchIntentForPackage(context.getPackageName());

        if (launchIntent != null) {
            launchIntent.addCategory(Intent.CATEGORY_LAUNCHER);
            // NEW_TASK is required because a receiver context is not an activity. SINGLE_TOP
            // reuses a launcher activity that is already on top, which then gets onNewIntent
            // instead of being created again.
            launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            context.startActivity(launchIntent);
        }

        // Title and content are quoted as JSON strings, and extras is inserted raw, or {} when
        // empty. For example, "Hi", "Go" and {"k":1} give {"title":"Hi","content":"Go","extras":{"k":1}}.
        String noti2Str = noti2str(notificationMessage.notificationTitle, notificationMessage.notificationContent, notificationMessage.notificationExtras);

        Log.i("JPushEventReceiver", "GameObject: " + BaseSDK.mListenerName);
        // Before Unity has registered a listener, only the latest payload is kept, because each
        // new open overwrites the cache.
        if (!TextUtils.isEmpty(BaseSDK.mListenerName)) {
            UnityPlayer.UnitySendMessage(BaseSDK.mListenerName, "OnOpenNotification", noti2Str);
        } else {
            BaseSDK.openNotiStrCache = noti2Str;
        }
    }

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        super.onMessage(context, customMessage);
        // Sent whether or not s_ListenerName is empty, with no cache. For example, message "hi"
        // and extra {"a":1} give {"message":"hi","extras":{"a":1}}.
        UnityPlayer.UnitySendMessage(s_ListenerName, SDKCallbackDefine.ONMESSAGE, msg2str(customMessage.message, customMessage.extra));

    }

    @Override
    public void onNotifyMessageArrived(Context context,
                                       NotificationMessage message) {
        super.onNotifyMessageArrived(context, message);
        Log.e("ContentValues", "[onNotifyMessageArrived] " + message);

        // Pre-increment, so the first notification of the process sets the badge to 1, the second
        // to 2, and so on.
        AppShortCutUtil.setCount(++count, UnityPlayer.currentActivity);
        Log.d("-=-", "===" + count);
    }

    @Override
    public void onConnected(Context context, boolean isConnected) {
        super.onConnected(context, isConnected);
    }

    @Override
    public void onMultiActionClicked(Context context, Intent intent) {
        super.onMultiActionClicked(context, intent);
    }

    // Unity 接收回调的对象名
    public static String s_ListenerName = "";

    @Override
    public void onCommandResult(Context context, CmdMessage cmdMessage) {
        super.onCommandResult(context, cmdMessage);

        try {
            JSONObject jsonObject = new JSONObject();
            // cmd==10000 时，获取厂商通道上报的 token
            if (cmdMessage != null && cmdMessage.cmd == 10000 && cmdMessage.extra != null) {
                Bundle bundle = cmdMessage.extra;
                String token = bundle.getString("token");
                int pushType = bundle.getInt("platform");
                String deviceName = "unkown";
                // Maps the platform number to a vendor label. Numbers without a case, such as 7,
                // keep the "unkown" label.
                switch (pushType)
                {
                    case 1:
                        deviceName = "小米";
                        break;
                    case 2:
                        deviceName = "华为";
                        break;
                    case 3:
                        deviceName = "魅族";
                        break;
                    case 4:
                        deviceName = "OPPO";
                        break;
                    case 5:
                        deviceName = "VIVO";
                        break;
                    case 6:
                        deviceName = "ASUS";
                        break;
                    case 8:
                        deviceName = "FCM";
                        break;
                }
                Log.e("onCommandResult", "获取到 " + deviceName + " 的token:" + token);
                // putOpt skips null values, so a bundle without "token" produces a payload with no
                // JPushToken key, while the name and number are still sent.
                jsonObject.putOpt("JPushToken", token);
                jsonObject.putOpt("JPushDeviceName", deviceName);
                jsonObject.putOpt("JPushPlatform", pushType);

                UnityPlayer.UnitySendMessage(s_ListenerName, "OnCommandResult", jsonObject.toString());
            }
        }
        catch (JSONException ex)
        {
            Log.e("onCommandResult", "获取厂商token失败");
            ex.printStackTrace();
        }
    }

    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onTagOperatorResult(context, jPushMessage);

        JSONObject jsonObject =  new JSONObject();
        try {
            // Sequence and error code are always sent. Tags are added only on success, so Unity
            // has to check "code" before reading "tag".
            jsonObject.put("sequence", jPushMessage.getSequence());
            jsonObject.put("code", jPushMessage.getErrorCode());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (jPushMessage.getErrorCode() == 0) {
            Set<String> set = jPushMessage.getTags();
            JSONArray jsonArray = new JSONArray();
            for (String s : set) {
                jsonArray.put(s);
            }

            try {
                // A successful call with an empty tag set sends no "tag" key at all. For example,
                // sequence 5 with tags a and b gives {"sequence":5,"code":0,"tag":["a","b"]}, in
                // whatever order the set iterates.
                if(jsonArray.length() != 0) {
                    jsonObject.put("tag", jsonArray);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        UnityPlayer.UnitySendMessage(s_ListenerName, SDKCallbackDefine.ONTAGOPERATORRESULT, jsonObject.toString());
    }

    @Override
    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onCheckTagOperatorResult(context, jPushMessage);

        JSONObject jsonObject =  new JSONObject();
        try {
            jsonObject.put("sequence", jPushMessage.getSequence());
            jsonObject.put("code", jPushMessage.getErrorCode());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (jPushMessage.getErrorCode() == 0) {
            try {
                // On success both the checked tag and its bind state are added. On failure only
                // sequence and code go out.
                jsonObject.put("tag", jPushMessage.getCheckTag());
                jsonObject.put("isBind", jPushMessage.getTagCheckStateResult());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        UnityPlayer.UnitySendMessage(s_ListenerName, SDKCallbackDefine.ONCHECKTAGOPERATORRESULT, jsonObject.toString());
    }

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onAliasOperatorResult(context, jPushMessage);

        JSONObject jsonObject =  new JSONObject();
        try {
            jsonObject.put("sequence", jPushMessage.getSequence());
            jsonObject.put("code", jPushMessage.getErrorCode());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (jPushMessage.getErrorCode() == 0) {
            try {
                // An empty or null alias is left out, so a successful alias result can arrive with
                // only sequence and code.
                if(!TextUtils.isEmpty(jPushMessage.getAlias())) {
                    jsonObject.put("alias", jPushMessage.getAlias());
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        UnityPlayer.UnitySendMessage(s_ListenerName, SDKCallbackDefine.ONALIASOPERATORRESULT, jsonObject.toString());
    }

    @Override
    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onMobileNumberOperatorResult(context, jPushMessage);

    }

    @Override
    public void onNotifyMessageDismiss(Context context, NotificationMessage notificationMessage) {
        super.onNotifyMessageDismiss(context, notificationMessage);
    }

    @Override
    public void onNotifyMessageUnShow(Context context, NotificationMessage notificationMessage) {
        super.onNotifyMessageUnShow(context, notificationMessage);
    }

    @Override
    public void onNotificationSettingsCheck(Context context, boolean isOn, int source) {
        super.onNotificationSettingsCheck(context, isOn, source);
    }

    @Override
    public void onGeofenceReceived(Context context, String geofence) {
        super.onGeofenceReceived(context, geofence);
    }

    @Override
    public void onGeofenceRegion(Context context, String geofence, double longitude, double latitude) {
        super.onGeofenceRegion(context, geofence, longitude, latitude);
    }

    @Override
    public void onRegister(Context context, String registrationId) {
        super.onRegister(context, registrationId);

        Log.e("获取RegisterationID回调", "[onRegister] " + registrationId);

        try {
            Log.e("获取RegisterationID 成功", "[onRegister] " + registrationId);

            JSONObject jsonObject = new JSONObject();
            // A null id is skipped by putOpt, which leaves "{}" as the payload.
            jsonObject.putOpt("JPushRegisterationID", registrationId);
            UnityPlayer.UnitySendMessage(s_ListenerName, "OnRegister", jsonObject.toString());
        }
        catch (JSONException ex)
        {
            Log.e("获取RegisterationID 失败", "[onRegister] " + ex);
            ex.printStackTrace();
        }
    }

    /**
     * Extras text is inserted without any checks, so it has to be a JSON object already or the
     * result is not valid JSON. An empty or null extra becomes {}.
     */
    private static String noti2str(String title, String content, String extra) {
        StringBuilder builder = new StringBuilder();
        builder.append("{");
        builder.append("\"title\":" + JSONObject.quote(title));
        builder.append(",\"content\":" + JSONObject.quote(content));
        builder.append(",\"extras\":" + (TextUtils.isEmpty(extra) ? "{}" : extra));
        builder.append("}");

        return builder.toString();
    }

    /**
     * Builds a payload like noti2str's but with a single "message" field, and with the same rule
     * that extras are inserted as they are.
     */
    private static String msg2str(String message, String extra) {
        StringBuilder builder = new StringBuilder();
        builder.append("{");
        builder.append("\"message\":" + JSONObject.quote(message));
        builder.append(",\"extras\":" + (TextUtils.isEmpty(extra) ? "{}" : extra));
        builder.append("}");

        return builder.toString();
    }

}
