/*
 * Runs the app under Robolectric to check what a launch stores and which application-state
 * callbacks fire as activities start, stop and are destroyed. Each test begins on fresh singletons
 * from TestApp.start.
 */
package com.norvara.bestpaheliyan;

import android.app.Activity;
import android.os.Looper;

import com.norvara.bestpaheliyan.activity.home.MainActivity;
import com.norvara.bestpaheliyan.activity.onboarding.OnBoardingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import app.core.BaseApplication;
import app.prefs.Prefs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppLifecycleTest {

    @Before
    public void setUp() throws Exception {
        TestApp.start();
    }

    @Test
    public void firstLaunchStoresZeroCountsAndLogsTopicSubscription() {
        Robolectric.buildActivity(MainActivity.class).setup();
        // Drains the main looper so that work posted during the launch has run before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        // The default -1 comes back only for a key that was never written, so 0 shows that the
        // launch stored it.
        assertEquals(0, Prefs.getInt("key_app_launch_count", -1));
        assertEquals(0, Prefs.getInt("key_app_session_count", -1));
        assertEquals("Firebase Messaging Topic all subscription successful",
                ShadowLog.getLogsForTag("FirebaseManager").get(0).msg);
    }

    @Test
    public void listenersHearEachStateChangeOnce() {
        StringBuilder heard = new StringBuilder();
        PaheliyanApplication.getInstance().addListener(new BaseApplication.AppStateListener() {
            public void onAppClosed(Activity a) { heard.append("C"); }
            public void onAppInBackground(Activity a) { heard.append("B"); }
            public void onAppInForeground(Activity a) { heard.append("F"); }
            public void onAppLaunch(Activity a) { heard.append("L"); }
            public void onAppStarted(Activity a) { heard.append("S"); }
        });
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        ActivityController<OnBoardingActivity> top = Robolectric.buildActivity(OnBoardingActivity.class).setup();
        home.pause().stop();
        // Expected: launch, foreground, then one start per activity. Stopping home while the
        // onboarding screen is still started reports nothing.
        assertEquals("LFSS", heard.toString());
        top.pause().stop();
        top.destroy();
        // Stopping the last started activity reports background; destroying it afterwards adds
        // nothing.
        assertEquals("LFSSB", heard.toString());
        home.destroy();
        Robolectric.buildActivity(MainActivity.class).setup();

        // Destroying the last activity reports closed. The next launch repeats L, F, S and raises
        // both counts from 0 to 1.
        assertEquals("LFSSBCLFS", heard.toString());
        assertEquals(1, Prefs.getInt("key_app_launch_count", -1));
        assertEquals(1, Prefs.getInt("key_app_session_count", -1));
    }
}
