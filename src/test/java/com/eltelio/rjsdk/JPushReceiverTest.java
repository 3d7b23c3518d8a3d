/*
 * Drives JPushReceiver's callbacks under Robolectric and checks what they send to the game,
 * captured as log lines under UnityPlayer.LOG_TAG in object|method|JSON form, together with the
 * activity each starts and the badge broadcasts. setUp resets the static listener names and the
 * notification cache before every test, because BaseSDK and JPushReceiver keep them across tests.
 * Payloads are checked by parsing the JSON, so quoting and escaping are tested as well as the
 * fields.
 */
package com.eltelio.rjsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.unity3d.player.UnityPlayer;
import com.xy.fusion.MainActivity;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;

@RunWith(RobolectricTestRunner.class)
public class JPushReceiverTest {

    private final JPushReceiver receiver = new JPushReceiver();
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // The receiver's own listener name prefixes push results, for example
        // "Push|OnRegister|...". BaseSDK.mListenerName is set separately in each test for opened
        // notifications.
        JPushReceiver.s_ListenerName = "Push";
        BaseSDK.mListenerName = "";
        // Clearing the cache keeps a notification stored by an earlier test from leaking into this
        // one.
        BaseSDK.openNotiStrCache = null;
    }

    /** The messages that reached the game as "object|method|message". */
    private static List<String> sent() {
        List<String> messages = new ArrayList<>();
        // Each message captured under the Unity tag is one send to the game, in the order it was
        // sent.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(UnityPlayer.LOG_TAG)) {
            messages.add(item.msg);
        }
        return messages;
    }

    private static NotificationMessage notification() {
        NotificationMessage message = new NotificationMessage();
        message.msgId = "m1";
        message.notificationTitle = "Hi";
        message.notificationContent = "Go";
        // The extras are JSON text, and the expected payloads nest them as an object, not as a
        // quoted string.
        message.notificationExtras = "{\"k\":1}";
        return message;
    }

    private static JPushMessage result(int errorCode) {
        JPushMessage message = new JPushMessage();
        // Sequence 3, tag "vip" and alias "hero" appear in the expected payloads below, so
        // changing them here means changing those assertions too.
        message.setSequence(3);
        message.setErrorCode(errorCode);
        message.setTags(Collections.singleton("vip"));
        message.setCheckTag("vip");
        message.setTagCheckStateResult(true);
        message.setAlias("hero");
        return message;
    }

    @Test
    public void openedNotificationStartsTheGameAndReachesItOrTheCache() throws Exception {
        BaseSDK.mListenerName = "Game";
        // With a listener named, opening a notification starts MainActivity and sends
        // OnOpenNotification to "Game".
        receiver.onNotifyMessageOpened(app, notification());
        Intent launch = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        // The flags must match exactly; NEW_TASK is required because the receiver starts an
        // activity from a context that is not an activity.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP, launch.getFlags());
        String text = "{\"title\":\"Hi\",\"content\":\"Go\",\"extras\":{\"k\":1}}";
        assertEquals(Collections.singletonList("Game|OnOpenNotification|" + text), sent());

        BaseSDK.mListenerName = "";
        // With no listener named, the JSON goes to openNotiStrCache instead and nothing new is
        // sent, so the count of sends stays 1.
        receiver.onNotifyMessageOpened(app, notification());
        assertEquals(text, BaseSDK.openNotiStrCache);
        assertEquals(1, sent().size());

        NotificationMessage quoted = notification();
        quoted.notificationTitle = "Say \"hi\"";
        quoted.notificationContent = "a\nb";
        quoted.notificationExtras = "";
        // Quotes and a newline must be escaped so the cached text parses back unchanged, and empty
        // extras must become an empty object.
        receiver.onNotifyMessageOpened(app, quoted);
        JSONObject opened = new JSONObject(BaseSDK.openNotiStrCache);
        assertEquals("Say \"hi\"", opened.getString("title"));
        assertEquals("a\nb", opened.getString("content"));
        assertEquals(0, opened.getJSONObject("extras").length());
    }

    @Test
    public void arrivedNotificationsCountOnTheLauncherBadge() {
        // Setting up an activity gives the badge code a context; without one, SetBadgeCount
        // returns before broadcasting.
        Robolectric.buildActivity(MainActivity.class).setup();
        // The arrival count is static, so it is reset here; two arrivals then broadcast 1 and then
        // 2.
        JPushReceiver.count = 0;
        receiver.onNotifyMessageArrived(app, notification());
        receiver.onNotifyMessageArrived(app, notification());
        List<Intent> broadcasts = shadowOf(app).getBroadcastIntents();
        Intent last = broadcasts.get(broadcasts.size() - 1);
        assertEquals("android.intent.action.BADGE_COUNT_UPDATE", last.getAction());
        assertEquals(1, broadcasts.get(broadcasts.size() - 2).getIntExtra("badge_count", -1));
        assertEquals(2, last.getIntExtra("badge_count", -1));
        assertEquals("com.eltelio.zjjh.aligames", last.getStringExtra("badge_count_package_name"));
        // The class name comes from the package's launch intent, which here is MainActivity.
        assertEquals(MainActivity.class.getName(), last.getStringExtra("badge_count_class_name"));
    }

    @Test
    public void vendorTokenNamesThePlatformAndOtherCommandsSendNothing() throws Exception {
        CmdMessage cmd = new CmdMessage();
        // The first command number carries a token and a platform in its extras; the last call,
        // with 10001, is expected to send nothing.
        cmd.cmd = 10000;
        cmd.extra = new Bundle();
        cmd.extra.putString("token", "tk");
        cmd.extra.putInt("platform", 2);
        receiver.onCommandResult(app, cmd);
        // Platform 7 has no mapped name, so the second send carries the fallback device name.
        cmd.extra.putInt("platform", 7);
        receiver.onCommandResult(app, cmd);
        cmd.cmd = 10001;
        receiver.onCommandResult(app, cmd);

        List<String> messages = sent();
        assertEquals(2, messages.size());
        // Strips the "Push|OnCommandResult|" prefix to parse the payload: the token, the device
        // name mapped for platform 2, and the platform number.
        JSONObject huawei = new JSONObject(messages.get(0).substring("Push|OnCommandResult|".length()));
        assertEquals("tk", huawei.getString("JPushToken"));
        assertEquals("华为", huawei.getString("JPushDeviceName"));
        assertEquals(2, huawei.getInt("JPushPlatform"));
        // The fallback device name is matched with its exact spelling.
        assertTrue(messages.get(1).contains("\"JPushDeviceName\":\"unkown\""));
    }

    @Test
    public void registrationIdReachesTheGame() {
        receiver.onRegister(app, "rid-1");
        // The payload key is matched character for character, spelling included.
        assertEquals(Collections.singletonList("Push|OnRegister|{\"JPushRegisterationID\":\"rid-1\"}"), sent());
    }

    @Test
    public void tagCheckTagAndAliasResultsReachTheGame() throws Exception {
        // Three results with code 0, then two with a nonzero code: successes carry tags, the check
        // state or the alias, and failures carry only sequence and code.
        receiver.onTagOperatorResult(app, result(0));
        receiver.onCheckTagOperatorResult(app, result(0));
        receiver.onAliasOperatorResult(app, result(0));
        receiver.onTagOperatorResult(app, result(6002));
        receiver.onAliasOperatorResult(app, result(6002));

        List<String> messages = sent();
        JSONObject tag = new JSONObject(messages.get(0).substring("Push|OnTagOperatorResult|".length()));
        assertEquals(3, tag.getInt("sequence"));
        // Tags arrive as a JSON array even when there is a single tag.
        assertEquals("vip", tag.getJSONArray("tag").getString(0));
        JSONObject check = new JSONObject(messages.get(1).substring("Push|OnCheckTagOperatorResult|".length()));
        assertEquals("vip", check.getString("tag"));
        assertTrue(check.getBoolean("isBind"));
        // Compared as whole strings, so the key order sequence, code, alias is part of what must
        // hold.
        assertEquals("Push|OnAliasOperatorResult|{\"sequence\":3,\"code\":0,\"alias\":\"hero\"}", messages.get(2));
        assertEquals("Push|OnTagOperatorResult|{\"sequence\":3,\"code\":6002}", messages.get(3));
        // The failed alias result leaves the alias key out.
        assertFalse(messages.get(4).contains("alias"));
    }

    @Test
    public void customMessageReachesTheGame() throws Exception {
        CustomMessage message = new CustomMessage();
        message.message = "Hi";
        message.extra = "{\"k\":1}";
        receiver.onMessage(app, message);
        // The extras nest as an object under "extras", beside "message".
        assertEquals(Collections.singletonList("Push|OnMessage|{\"message\":\"Hi\",\"extras\":{\"k\":1}}"), sent());

        message.message = "Say \"hi\"\n";
        message.extra = "";
        // Quotes, a trailing newline and empty extras must survive escaping; the empty extras
        // parse back as an empty object.
        receiver.onMessage(app, message);
        JSONObject quoted = new JSONObject(sent().get(1).substring("Push|OnMessage|".length()));
        assertEquals("Say \"hi\"\n", quoted.getString("message"));
        assertEquals(0, quoted.getJSONObject("extras").length());
    }
}
