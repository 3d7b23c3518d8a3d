/*
 * Stand-in for the Unity engine's UnityPlayer (the engine is not rebuilt here). The player is a
 * plain view; UnitySendMessage writes each message that reaches the game to the Android log under
 * the tag LOG_TAG, as "object|method|message". Lifecycle and input calls do nothing more.
 */
package com.unity3d.player;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.util.Log;
import android.view.InputEvent;
import android.widget.FrameLayout;

public class UnityPlayer extends FrameLayout {

    public static final String LOG_TAG = "UnitySendMessage";

    public static Activity currentActivity;

    public UnityPlayer(Activity activity, IUnityPlayerLifecycleEvents events) {
        super(activity);
        currentActivity = activity;
    }

    public static void UnitySendMessage(String object, String method, String message) {
        Log.i(LOG_TAG, object + "|" + method + "|" + message);
    }

    public void newIntent(Intent intent) {
    }

    public void destroy() {
    }

    public void pause() {
    }

    public void resume() {
    }

    public void lowMemory() {
    }

    public void configurationChanged(Configuration newConfig) {
    }

    public void windowFocusChanged(boolean hasFocus) {
    }

    public boolean injectEvent(InputEvent event) {
        // Always false in this stub, where Unity's player passes the event to the engine and
        // reports whether it was handled.
        return false;
    }
}
