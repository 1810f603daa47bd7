/*
 * Stores int values under string keys in one private preferences file, which each call looks up
 * again through the application instance.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import app.core.BaseApplication;

/**
 * The application's own counters, kept in one preferences file.
 */
public class Prefs {

    private static SharedPreferences getPrefs() {
        return BaseApplication.getInstance().getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
    }

    public static int getInt(String key, int defaultValue) {
        return getPrefs().getInt(key, defaultValue);
    }

    public static void putInt(String key, int value) {
        // apply updates the in-memory values at once and writes them to disk later.
        getPrefs().edit().putInt(key, value).apply();
    }
}
