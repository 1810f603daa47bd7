/*
 * Checks that a first launch of the home screen, on fresh singletons, asks to start onboarding and
 * shows the user's coin count.
 */
package com.norvara.bestpaheliyan;

import android.content.Intent;
import android.widget.TextView;

import com.norvara.bestpaheliyan.activity.home.MainActivity;
import com.norvara.bestpaheliyan.activity.onboarding.OnBoardingActivity;
import com.norvara.bestpaheliyan.data.UserDataManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FirstLaunchTest {

    @Before
    public void setUp() throws Exception {
        TestApp.start();
    }

    @Test
    public void firstLaunchOpensOnboardingOverHomeThatShowsTheCoins() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();

        // The onboarding screen is only requested here, not launched, so home stays the screen
        // whose views are read.
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(OnBoardingActivity.class.getName(), next.getComponent().getClassName());
        TextView coins = home.findViewById(R.id.tv_coin);
        // The expected text is the coin count as a plain decimal string, read from the same user
        // data that the screen shows.
        assertEquals(String.valueOf(UserDataManager.getInstance().getUserData().getValue().getCoins()),
                coins.getText().toString());
    }
}
