/*
 * Drives the riddle page reached from the fruits list: moving between riddles, revealing an answer
 * for a life, sharing, and how back and paging interact with the interstitial ad. Each test walks
 * home, Practice, fruits and a row using helpers imported from ListingActivityTest and
 * CategoryListActivityTest.
 */
package com.norvara.bestpaheliyan.activity;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;
import com.norvara.bestpaheliyan.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;

import static com.norvara.bestpaheliyan.activity.ListingActivityTest.*;
import static com.norvara.bestpaheliyan.activity.practice.CategoryListActivityTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class DetailsPageActivityTest {

    @Before
    public void setUp() throws Exception {
        TestApp.start();
    }

    /**
     * Row numbers count the ad row, so row 3 opens the riddle at position 2 and row 0 opens the
     * first riddle.
     */
    private static DetailsPageActivity openRiddle(int row) {
        ListingActivity list = openFruits();
        row(list, R.id.recyclerView, row).performClick();
        return follow(list, DetailsPageActivity.class);
    }

    private static String question(DetailsPageActivity page) {
        return ((TextView) page.findViewById(R.id.question)).getText().toString();
    }

    @Test
    public void riddlePageMovesShowsTheAnswerSharesAndGoesBackAfterTheLoadedAd() {
        DetailsPageActivity page = openRiddle(3);
        // The list keeps the literal backslash-n, while the page shows a line break.
        String riddle = RIDDLE_2.replace("\\n", "\n");
        assertEquals(riddle, question(page));
        page.findViewById(R.id.next_image).performClick();
        assertTrue(question(page).startsWith("काटो"));
        page.findViewById(R.id.previous_image).performClick();
        assertEquals(riddle, question(page));

        page.findViewById(R.id.clickToViewAnswer).performClick();
        assertEquals("गाजर", dialogText(page, "NoticeDialogFragment", R.id.text));
        // The answer costs one of a fresh user's 5 lives.
        assertEquals(4, life());

        page.findViewById(R.id.share_app).performClick();
        assertTrue(shadowOf(page).getNextStartedActivity().<Intent>getParcelableExtra(Intent.EXTRA_INTENT)
                .getStringExtra(Intent.EXTRA_TEXT).endsWith("id=com.norvara.bestpaheliyan")); // the chooser's

        page.onBackPressed();
        // Back only shows the loaded ad. The page finishes once the ad closes, which happens when
        // the main looper is idled.
        assertFalse(page.isFinishing()); // the interstitial shows first
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page.isFinishing());
    }

    @Test
    public void arrowsHideAtTheEndsAndTheAdShowsOnEverySecondClickOnceLoaded() throws Exception {
        DetailsPageActivity page = openRiddle(0);
        View previous = page.findViewById(R.id.previous_image);
        View next = page.findViewById(R.id.next_image);
        assertEquals(View.INVISIBLE, previous.getVisibility());
        assertEquals(View.VISIBLE, next.getVisibility());

        Field field = DetailsPageActivity.class.getDeclaredField("interstitialAd");
        field.setAccessible(true);
        InterstitialAd ad = (InterstitialAd) field.get(page);
        StringBuilder shown = new StringBuilder();
        for (int click = 1; click <= 6; click++) { // to the last riddle, then once more
            // A click counts as showing the ad when the ad was loaded before the click and is not
            // loaded after it.
            boolean loaded = ad.isLoaded();
            next.performClick();
            shown.append(loaded && !ad.isLoaded() ? 'S' : '-');
            // Until the looper is idled, the ad shown at click 2 stays open and unloaded, so click
            // 4 cannot show one.
            if (click == 4) {
                shadowOf(Looper.getMainLooper()).idle(); // only now the shown ad closes and reloads
            }
        }
        assertEquals("-S--S-", shown.toString());
        // Five clicks reach the last riddle; the sixth click leaves it in place.
        assertTrue(question(page).startsWith("छोटे"));
        assertEquals(View.VISIBLE, previous.getVisibility());
        assertEquals(View.INVISIBLE, next.getVisibility());

        // The ad shown at click 5 is still unloaded, because the looper was not idled after it.
        page.onBackPressed(); // no ad loaded: back at once
        assertTrue(page.isFinishing());
    }
}
