/*
 * Robolectric tests of the onboarding flow. On a fresh start the home screen starts onboarding,
 * and Next moves the pager and tab strip together through five pages. Finish or Skip then opens
 * home with clear-top and single-top flags and finishes onboarding, and a later home launch starts
 * nothing. A page fragment with no "page" argument throws when it is attached.
 */
package com.norvara.bestpaheliyan.activity.onboarding;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.norvara.bestpaheliyan.R;
import com.norvara.bestpaheliyan.TestApp;
import com.norvara.bestpaheliyan.activity.home.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OnBoardingTest {

    @Before
    public void setUp() throws Exception {
        TestApp.start();
    }

    @Test
    public void nextWalksFivePagesAndFinishOpensHomeForGood() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Onboarding is built from the intent that home started on this fresh start, as the system
        // would launch it.
        OnBoardingActivity onboarding = Robolectric.buildActivity(OnBoardingActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        ViewPager pager = onboarding.findViewById(R.id.view_pager);
        TabLayout tabs = onboarding.findViewById(R.id.tab_layout);
        View next = onboarding.findViewById(R.id.intro_btn_next);
        View finish = onboarding.findViewById(R.id.intro_btn_finish);
        assertEquals(5, tabs.getTabCount());
        // Four clicks move from page 0 to page 4, and after each click the pager item and the
        // selected tab both equal the new index. Before each click Next is visible and Finish is
        // hidden.
        for (int page = 1; page < 5; page++) {
            assertTrue(next.isShown() && !finish.isShown());
            next.performClick();
            assertEquals(page, pager.getCurrentItem());
            assertEquals(page, tabs.getSelectedTabPosition());
        }
        // On the last page (index 4), Finish takes Next's place and Skip is hidden.
        assertTrue(finish.isShown() && !next.isShown() && !onboarding.findViewById(R.id.btn_skip).isShown());

        finish.performClick();
        assertOpensHome(onboarding);
        // After finishing, a newly built home starts no activity, so onboarding is not shown
        // again.
        assertNull(shadowOf(Robolectric.buildActivity(MainActivity.class).setup().get()).getNextStartedActivity());
    }

    @Test
    public void skipOpensHomeAndAPageWithoutItsArgumentFails() {
        // Built without home's intent, so Skip is checked on a direct launch too.
        OnBoardingActivity onboarding = Robolectric.buildActivity(OnBoardingActivity.class).setup().get();
        onboarding.findViewById(R.id.btn_skip).performClick();
        assertOpensHome(onboarding);

        OnBoardingFragment page = new OnBoardingFragment();
        page.setArguments(new Bundle());
        // commitNow attaches the fragment synchronously, so its exception surfaces inside the
        // lambda where assertThrows can catch it.
        RuntimeException e = assertThrows(RuntimeException.class, () -> onboarding
                .getSupportFragmentManager().beginTransaction().add(page, "page").commitNow());
        assertEquals("Fragment must contain a \"page\" argument!", e.getMessage());
    }

    /**
     * The flags are compared with equals, so any flag beyond these two fails the check.
     */
    private static void assertOpensHome(OnBoardingActivity onboarding) {
        Intent home = shadowOf(onboarding).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP, home.getFlags());
        assertTrue(onboarding.isFinishing());
    }
}
