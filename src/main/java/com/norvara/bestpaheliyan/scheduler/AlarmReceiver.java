/*
 * Runs on each broadcast from the repeating alarm that AlarmScheduler sets, and grants the user
 * one life.
 */
package com.norvara.bestpaheliyan.scheduler;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.norvara.bestpaheliyan.data.UserDataManager;

public class AlarmReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent)
    {
        UserDataManager.getInstance().addLife(1);
    }
}
