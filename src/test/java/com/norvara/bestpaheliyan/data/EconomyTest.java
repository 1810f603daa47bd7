/*
 * Robolectric tests of how UserDataManager gives lives and coins back over time, measured from a
 * timestamp stored under CLOCK in the "pref_user_data" preferences. The helper away backdates that
 * timestamp, regeneration is run directly or by restarting home, and assertUser reads the
 * resulting values. The traced numbers show that 9 minutes gives no step and 25 minutes gives two,
 * each step adding one life and 50 coins. Lives stop at 5 and coins at 400, values already above
 * those caps are left alone, and at most five steps are counted at once.
 */
package com.norvara.bestpaheliyan.data;

import android.content.Context;
import android.content.SharedPreferences;

import com.norvara.bestpaheliyan.PaheliyanApplication;
import com.norvara.bestpaheliyan.TestApp;
import com.norvara.bestpaheliyan.activity.home.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class EconomyTest {

    /**
     * Stored time from which regeneration is measured.
     */
    private static final String CLOCK = "users_life_last_time";
    private UserDataManager manager;

    @Before
    public void setUp() throws Exception {
        TestApp.start();
        manager = UserDataManager.getInstance();
    }

    private static SharedPreferences prefs() {
        return PaheliyanApplication.getInstance().getSharedPreferences("pref_user_data", Context.MODE_PRIVATE);
    }

    private static long away(int minutes) {
        // The long literal keeps the multiplication in long arithmetic. apply writes
        // asynchronously but updates the in-memory preferences at once, so the next read sees it.
        long time = System.currentTimeMillis() - minutes * 60_000L;
        prefs().edit().putLong(CLOCK, time).apply();
        return time;
    }

    private void assertUser(int life, long coins) {
        assertEquals(life, manager.getUserData().getValue().getLife());
        assertEquals(coins, manager.getUserData().getValue().getCoins());
    }

    @Test
    public void timeAwayGivesBackLivesAndCoinsWhenTheAppStartsAgain() {
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        manager.deductLife(3);
        manager.deductCoins(300);
        long before = System.currentTimeMillis();
        away(25);

        // Bringing home back from stopped runs the regeneration.
        home.pause().stop().restart();

        assertUser(4, 200);
        // The clock is restarted at the time of regeneration, not left at the backdated value.
        assertTrue(prefs().getLong(CLOCK, 0) >= before);
    }

    @Test
    public void regenerationStepsCapsClockAndStoredValues() throws Exception {
        manager.regenerateLivesAndCoins(); // nothing before the first deduction
        assertFalse(prefs().contains(CLOCK));

        // Deducting more than is held stops at zero.
        manager.deductLife(9);
        manager.deductCoins(999);
        assertUser(0, 0);
        long start = away(9);
        manager.regenerateLivesAndCoins();
        assertUser(0, 0);
        // Too little time for a step leaves the clock untouched, so the partial time still counts
        // later.
        assertEquals(start, prefs().getLong(CLOCK, 0));

        away(120); // at most 5 steps, and the clock restarts
        manager.regenerateLivesAndCoins();
        // Five steps from zero: five lives and 5 × 50 = 250 coins.
        assertUser(5, 250);
        manager.regenerateLivesAndCoins();
        // Run right away, nothing changes because the clock was restarted.
        assertUser(5, 250);

        away(25);
        manager.deductLife(1); // restarts the clock
        manager.regenerateLivesAndCoins();
        // Because the deduction reset the clock, the earlier backdating gives nothing.
        assertUser(4, 250);
        away(25);
        manager.regenerateLivesAndCoins();
        // Two steps: lives 4 → 5 stop at the cap, and coins go 250 → 350.
        assertUser(5, 350);

        manager.addLife(2); // above the cap: left alone
        manager.addCoins(30);
        away(20);
        manager.regenerateLivesAndCoins();
        // Seven lives stay above the cap, and coins go from 380 to 400, where regeneration stops.
        assertUser(7, 400);

        // Raises coins from 400 to 425 and the level to 1, as the last assertion checks.
        manager.levelUp(25);
        away(10);
        manager.regenerateLivesAndCoins();
        // Coins above 400 are not regenerated.
        assertUser(7, 425);

        TestApp.start(); // a new process reads the stored values
        manager = UserDataManager.getInstance();
        assertUser(7, 425);
        assertEquals(1, manager.getUserData().getValue().getLevel());
    }
}
