/*
 * Creates the Application named in the manifest and starts its launcher activity through create,
 * start and resume. It then prints the two class names and every log line recorded during that
 * start. Those lines include the messages the stubbed UnityPlayer logs on their way to the game.
 */
package com.xy.fusion;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * The start, run by itself: mvn -B test -Dtest=AppStart. It does the phone's part under
 * Robolectric: the manifest's Application is created, then its launcher activity is started as a
 * launcher does. It prints what the app logged, the messages that reached the game included.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Gives null when the manifest declares no launcher activity; getComponent on the next
        // line then throws NullPointerException and the run fails.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // asSubclass throws ClassCastException when the launcher class named in the intent is not
        // an Activity.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Robolectric.buildActivity(launcher, launch).create().start().resume();

        System.out.println("Application: " + app.getClass().getName() + ", launcher activity: " + launcher.getName());
        // ShadowLog holds everything logged since the test began, so the printout covers the
        // Application's creation as well as the activity start.
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            System.out.println(item.tag + ": " + item.msg);
        }
    }
}
