/*
 * Stand-in for the LTBaseSDK host library (not served by any registry): the lifecycle hooks that
 * GameMainActivity forwards to, each doing nothing.
 */
package com.bh.sdk.Interface;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;

public class LTBaseSDK {
    private static final LTBaseSDK INSTANCE = new LTBaseSDK();

    public static LTBaseSDK getInstance(Context context) {
        return INSTANCE;
    }

    public void attachBaseContext(Context base) {
    }

    public void onNewIntent(Intent intent) {
    }

    public void onStart() {
    }

    public void onRestart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    public void onConfigurationChanged(Configuration newConfig) {
    }

    public void onBackPressed() {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }
}
