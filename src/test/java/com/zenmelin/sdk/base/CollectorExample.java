/*
 * Builds the app's main activity so the shared LTBaseDataCollector gets a real activity and
 * application. It then prepares the collector in the order its getters need: activity and
 * application, then initBaseDataparseLocal, then initBaseData. Only after that come the game and
 * user details that the header and code getters read.
 */
package com.zenmelin.sdk.base;

import android.app.Activity;

import com.xy.fusion.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's example of LTBaseDataCollector, run by itself: mvn -B test -Dtest=CollectorExample.
 * It makes the calls that an SDK user makes, with an activity of the app, and prints what they
 * return.
 */
@RunWith(RobolectricTestRunner.class)
public class CollectorExample {

    @Test
    public void example() {
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        LTBaseDataCollector collector = LTBaseDataCollector.getInstance();
        collector.setActivity(activity);
        collector.setApplication(activity.getApplication());
        // Null arguments keep the service and channel ids read from the local configuration.
        collector.initBaseDataparseLocal(null, null);
        collector.initBaseData();
        collector.getGameInfo().setGameVersion("2.25.25");
        collector.getGameInfo().setGameResVersion("25");
        collector.getUserInfo().setUserID("10001");

        System.out.println("getNetHeader: " + collector.getNetHeader());
        System.out.println("getServicecode: " + collector.getServicecode());
        System.out.println("getPcode: " + collector.getPcode());
        System.out.println("getNetSourceInfo: " + collector.getNetSourceInfo());
        System.out.println("getScreenSize: " + collector.getScreenSize());
        System.out.println("isLogin: " + collector.isLogin());
    }
}
