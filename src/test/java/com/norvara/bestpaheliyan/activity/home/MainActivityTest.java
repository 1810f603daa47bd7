/*
 * Exercises the home screen with onboarding marked done, so the only activity it starts is the one
 * each test causes. It covers the tiles and the analytics event each one logs, the coin and life
 * badges, the one-time copy of the bundled database and scheduling of the alarm, deeplink extras,
 * and the exit dialog.
 */
package com.norvara.bestpaheliyan.activity.home;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.ads.AdView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.norvara.bestpaheliyan.AppPreferences;
import com.norvara.bestpaheliyan.PaheliyanApplication;
import com.norvara.bestpaheliyan.R;
import com.norvara.bestpaheliyan.TestApp;
import com.norvara.bestpaheliyan.activity.levels.ShowLevelsActivity;
import com.norvara.bestpaheliyan.activity.practice.CategoryListActivity;
import com.norvara.bestpaheliyan.data.UserDataManager;
import com.norvara.bestpaheliyan.dialog.LifeDialogFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private Context app;

    @Before
    public void setUp() throws Exception {
        TestApp.start();
        app = PaheliyanApplication.getInstance();
        // Without this, a first launch starts onboarding, and getNextStartedActivity would return
        // that intent instead of the tile's.
        AppPreferences.setBoardingCompleted();
    }

    @Test
    public void playAndPracticeOpenTheirScreensAndLogTheirName() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTileOpens(home, R.id.rl_play, "play", ShowLevelsActivity.class.getName());
        assertTileOpens(home, R.id.rl_practice, "practice", CategoryListActivity.class.getName());
    }

    @Test
    public void onlineGamesOpenTheConfiguredUrl() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // No class is checked, because this tile opens a web address rather than one of the app's
        // screens.
        Intent view = assertTileOpens(home, R.id.rl_online_games, "online_games", null);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://example.com/games", view.getDataString());
    }

    @Test
    public void badgesFollowCoinsAndTheRewardedAd() {
        // Stops before resume so the life row can be seen while it is still gone.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create().start();
        MainActivity home = controller.get();
        View lifeRow = home.findViewById(R.id.layout_heart);
        assertEquals(View.GONE, lifeRow.getVisibility());
        controller.resume().visible();
        // The row becomes shown only once the activity is resumed and its window is visible.
        assertTrue(lifeRow.isShown());

        UserDataManager.getInstance().addCoins(50);
        // A fresh user holds 400 coins, so adding 50 shows 450; the badge follows the change
        // without a restart.
        assertEquals("450", ((TextView) home.findViewById(R.id.tv_coin)).getText().toString());
        View plus = home.findViewById(R.id.iv_heart_plus);
        assertTrue(plus.isShown());
        plus.performClick();
        // The dialog fragment is added by a transaction that runs when the looper is idled.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.getSupportFragmentManager().findFragmentByTag("EarnLifeDIalog") instanceof LifeDialogFragment);
    }

    @Test
    public void databaseAndAlarmAreSetUpOnlyWhenMissing() throws Exception {
        File db = app.getDatabasePath("paheliyan_new.db");
        db.getParentFile().mkdirs();
        // Writes a one-byte file at the database path, so any copy from assets would change its
        // length.
        Files.write(db.toPath(), new byte[] {7});
        // With the alarm also marked as set, the launch must leave both the file and the alarms
        // alone.
        AppPreferences.setAlarmSet();
        Robolectric.buildActivity(MainActivity.class).setup();
        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        assertEquals(1, db.length());
        assertTrue(shadowOf(alarms).getScheduledAlarms().isEmpty());

        db.delete();
        AppPreferences.clearAlarmSet();
        Robolectric.buildActivity(MainActivity.class).setup();
        // The file now has the asset's length, so this launch copied the bundled database into
        // place.
        assertEquals(app.getAssets().open("paheliyan_new.db").readAllBytes().length, db.length());
        // The scheduled alarm repeats every half hour, and the stored flag lets later launches
        // skip scheduling it.
        assertEquals(AlarmManager.INTERVAL_HALF_HOUR, shadowOf(alarms).getNextScheduledAlarm().interval);
        assertTrue(AppPreferences.isAlarmSet());
    }

    @Test
    public void deeplinkExtraIsOpenedOnCreateAndOnNewIntent() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
                new Intent(app, MainActivity.class).putExtra("deeplink", "paheli://level/3")).setup();
        assertEquals("paheli://level/3", shadowOf(controller.get()).getNextStartedActivity().getDataString());
        // newIntent delivers the new extra to the running activity, which opens the new deeplink
        // without being recreated.
        controller.newIntent(new Intent().putExtra("deeplink", "paheli://practice"));
        assertEquals("paheli://practice", shadowOf(controller.get()).getNextStartedActivity().getDataString());
    }

    @Test
    public void backAsksBeforeExitingWithTheBanner() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Negative closes the dialog and keeps the app open; positive finishes the activity.
        pressBackAndAnswer(home, AlertDialog.BUTTON_NEGATIVE);
        assertFalse(home.isFinishing());
        pressBackAndAnswer(home, AlertDialog.BUTTON_POSITIVE);
        assertTrue(home.isFinishing());
    }

    private static void pressBackAndAnswer(MainActivity home, int button) {
        home.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The banner must be the first child of the dialog's custom view area.
        assertTrue(((ViewGroup) dialog.findViewById(androidx.appcompat.R.id.custom)).getChildAt(0) instanceof AdView);
        dialog.getButton(button).performClick();
        // The button posts the dismissal, so the looper is idled before isShowing is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    private static Intent assertTileOpens(MainActivity home, int tile, String name, String screen) {
        // Counts the events logged before the click, so only the one event the click adds is
        // checked, by its name and item name.
        List<FirebaseAnalytics.LoggedEvent> before = FirebaseAnalytics.getInstance(home).getLoggedEvents();
        home.findViewById(tile).performClick();
        List<FirebaseAnalytics.LoggedEvent> events = FirebaseAnalytics.getInstance(home).getLoggedEvents();
        assertEquals(before.size() + 1, events.size());
        FirebaseAnalytics.LoggedEvent event = events.get(before.size());
        assertEquals(FirebaseAnalytics.Event.SELECT_CONTENT, event.name);
        assertEquals(name, event.params.getString(FirebaseAnalytics.Param.ITEM_NAME));
        Intent started = shadowOf(home).getNextStartedActivity();
        // screen is null for a tile that opens none of the app's classes; the intent is returned
        // for the caller's own checks.
        if (screen != null) {
            assertEquals(screen, started.getComponent().getClassName());
        }
        return started;
    }
}
