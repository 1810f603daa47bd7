/*
 * The single app-wide holder of the player's level, coins and lives. It loads them from shared
 * preferences at construction, publishes them through LiveData and writes them back on each
 * change. Every mutator copies the current value, edits the copy, sets it on the LiveData and
 * saves the changed fields. Deducting coins or lives stamps a time that regenerateLivesAndCoins
 * later uses to refill both in ten-minute steps, capped at 5 lives and 400 coins. setValue must
 * run on the main thread, so all mutators must be called from it.
 */
package com.norvara.bestpaheliyan.data;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.norvara.bestpaheliyan.PaheliyanApplication;

import java.util.concurrent.TimeUnit;

public class UserDataManager {
    /**
     * The instance is created when the class loads, so PaheliyanApplication.instance must already
     * be set the first time getInstance is called.
     */
    private static UserDataManager instance = new UserDataManager();
    private MutableLiveData<UserData> userLiveData = new MutableLiveData<>();
    private final SharedPreferences prefs;

    private UserDataManager() {
        prefs = PaheliyanApplication.instance.getSharedPreferences("pref_user_data", Context.MODE_PRIVATE);
        loadUserData();
    }

    public static UserDataManager getInstance() {
        return instance;
    }

    private void loadUserData() {
        int level = prefs.getInt("key_user_level", 0);
        // The first-run defaults of 400 coins and 5 lives equal the regeneration caps.
        long coins = prefs.getLong("key_user_coins", 400);
        int life = prefs.getInt("users_life", 5);
        UserData userData = new UserData(level, coins, life);
        userLiveData.setValue(userData);
    }

    public void regenerateLivesAndCoins() {
        UserData userData = userLiveData.getValue().copy();

        // -1 means no deduction has been recorded yet, so nothing regenerates.
        long savedTime = prefs.getLong("users_life_last_time", -1);
        if (savedTime < 0) {
            return;
        }
        long currentTime = System.currentTimeMillis();
        long diffTime = currentTime - savedTime;
        long timeForOneLife = TimeUnit.MILLISECONDS.convert(10, TimeUnit.MINUTES);
        // Counts whole ten-minute steps, e.g. 25 minutes elapsed gives 2.
        long recovery = diffTime / timeForOneLife;

        if (recovery <= 0) {
            return;
        }

        // Five steps already refill lives completely from 0, and they limit the coin gain to 250.
        if (recovery > 5) {
            recovery = 5;
        }

        // A value at or above its cap is left alone, so lives or coins added above the cap are
        // never cut back.
        if (userData.life < 5) {
            userData.life += recovery;
            if (userData.life > 5) {
                userData.life = 5;
            }
        }

        if (userData.coins < 400) {
            // For example, 300 coins after 3 steps gives 300 + 150 = 450, which is clamped to 400.
            userData.coins += recovery * 50;
            if (userData.coins > 400) {
                userData.coins = 400;
            }
        }

        userLiveData.setValue(userData);
        prefs.edit().putInt("users_life", userData.life).apply();
        prefs.edit().putLong("key_user_coins", userData.coins).apply();
        // Resetting the stamp to now drops the partial step: 25 minutes credits 2 steps, and the
        // other 5 minutes are lost.
        prefs.edit().putLong("users_life_last_time", System.currentTimeMillis()).apply();
    }

    public void deductCoins(int coinsUsed) {
        UserData userData = userLiveData.getValue().copy();
        userData.coins -= coinsUsed;
        if (userData.coins < 0) {
            userData.coins = 0;
        }

        userLiveData.setValue(userData);
        prefs.edit().putLong("key_user_coins", userData.coins).apply();
        // Spending stamps the time, so regeneration counts from the last spend.
        prefs.edit().putLong("users_life_last_time", System.currentTimeMillis()).apply();
    }

    public void deductLife(int lifeUsed) {
        UserData userData = userLiveData.getValue().copy();
        userData.life -= lifeUsed;
        if (userData.life < 0) {
            userData.life = 0;
        }

        userLiveData.setValue(userData);
        prefs.edit().putInt("users_life", userData.life).apply();
        prefs.edit().putLong("users_life_last_time", System.currentTimeMillis()).apply();
    }

    public LiveData<UserData> getUserData() {
        return userLiveData;
    }

    public void addCoins(int coins) {
        UserData userData = userLiveData.getValue().copy();
        // There is no cap here, so rewards can push coins above 400.
        userData.coins += coins;

        userLiveData.setValue(userData);
        prefs.edit().putLong("key_user_coins", userData.coins).apply();
    }

    public void levelUp(int bonusCoin) {
        UserData userData = userLiveData.getValue().copy();
        // Both the level and the bonus are saved together below, so the two stay in step after a
        // restart.
        userData.level += 1;
        userData.coins += bonusCoin;

        userLiveData.setValue(userData);

        prefs.edit().putInt("key_user_level", userData.level).apply();
        prefs.edit().putLong("key_user_coins", userData.coins).apply();
    }

    public void addLife(int life) {
        UserData userData = userLiveData.getValue().copy();
        userData.life += life;

        userLiveData.setValue(userData);
        prefs.edit().putInt("users_life", userData.life).apply();
    }
}
