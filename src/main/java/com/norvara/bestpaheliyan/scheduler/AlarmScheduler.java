/*
 * Sets the repeating alarm that wakes the device and fires AlarmReceiver every half hour, then
 * records in preferences that the alarm is set.
 */
package com.norvara.bestpaheliyan.scheduler;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.norvara.bestpaheliyan.AppPreferences;
import com.norvara.bestpaheliyan.PaheliyanApplication;

public class AlarmScheduler {

    public static void scheduleRepeatingAlarm() {

        Context context = PaheliyanApplication.getInstance();
        Intent intent = new Intent(context, AlarmReceiver.class);
        // Each call uses the same request code and target with FLAG_UPDATE_CURRENT. A repeat call
        // therefore replaces the earlier alarm rather than adding a second one.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(
                context, 300, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        // The first alarm fires half an hour from now.
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + AlarmManager.INTERVAL_HALF_HOUR, AlarmManager.INTERVAL_HALF_HOUR, pendingIntent);

        AppPreferences.setAlarmSet();
    }
}
