/*
 * Checks under Robolectric that a boot broadcast restores a repeating half-hour wake-up alarm and
 * marks it as set, then fires it twice and expects a life count of 7.
 */
package com.norvara.bestpaheliyan.scheduler;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.norvara.bestpaheliyan.AppPreferences;
import com.norvara.bestpaheliyan.PaheliyanApplication;
import com.norvara.bestpaheliyan.TestApp;
import com.norvara.bestpaheliyan.data.UserDataManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AlarmTest {

    @Before
    public void setUp() throws Exception {
        TestApp.start();
    }

    @Test
    public void afterBootTheHalfHourAlarmIsBackAndEachRingAddsALife() throws Exception {
        Context app = PaheliyanApplication.getInstance();
        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        AppPreferences.setAlarmSet(); // set before the reboot, the alarm itself is gone
        // No alarm is scheduled before the broadcast, so any alarm found afterwards can only come
        // from the boot handling.
        assertNull(shadowOf(alarms).getNextScheduledAlarm());

        long before = System.currentTimeMillis();
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        // The broadcast is delivered through the main looper, so the looper must be idled before
        // the alarm is looked up.
        shadowOf(Looper.getMainLooper()).idle();

        ScheduledAlarm alarm = shadowOf(alarms).getNextScheduledAlarm();
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
        assertEquals(AlarmManager.INTERVAL_HALF_HOUR, alarm.getIntervalMs());
        // With before at 1,000,000 ms, the first ring must come at 2,800,000 ms or later, since
        // half an hour is 1,800,000 ms.
        assertTrue(alarm.getTriggerAtMs() >= before + AlarmManager.INTERVAL_HALF_HOUR);
        assertTrue(AppPreferences.isAlarmSet());

        // Sending the alarm's PendingIntent and then idling the looper delivers one ring, as the
        // system would when the alarm goes off.
        alarm.operation.send();
        shadowOf(Looper.getMainLooper()).idle();
        alarm.operation.send();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(7, UserDataManager.getInstance().getUserData().getValue().getLife());
    }
}
