/*
 * Stores two boolean flags, one for the alarm and one for onboarding, in a private
 * shared-preferences file reached through the application singleton. Each setter writes
 * asynchronously with apply(). Only the alarm flag can be reset to false.
 */
package com.norvara.bestpaheliyan;

import android.content.Context;
import android.content.SharedPreferences;

public class AppPreferences {

    /**
     * Needs PaheliyanApplication.onCreate to have run first, since getInstance() returns null
     * until then.
     */
    private static SharedPreferences getPrefs() {
        return PaheliyanApplication.getInstance().getSharedPreferences("RamadanApplication", Context.MODE_PRIVATE);
    }

    public static boolean isAlarmSet() {
        return getPrefs().getBoolean("alarm_set", false);
    }

    public static boolean isBoardingCompleted() {
        return getPrefs().getBoolean("key_is_boarding_completed", false);
    }

    public static void setAlarmSet() {
        getPrefs().edit().putBoolean("alarm_set", true).apply();
    }

    public static void setBoardingCompleted() {
        getPrefs().edit().putBoolean("key_is_boarding_completed", true).apply();
    }

    public static void clearAlarmSet() {
        getPrefs().edit().putBoolean("alarm_set", false).apply();
    }

}
