/*
 * On its broadcast, clears the stored alarm flag and then schedules the repeating alarm again,
 * because alarms do not survive a reboot.
 */
package com.norvara.bestpaheliyan.scheduler;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.norvara.bestpaheliyan.AppPreferences;

public class BootReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        AppPreferences.clearAlarmSet();
        AlarmScheduler.scheduleRepeatingAlarm();
    }
}
