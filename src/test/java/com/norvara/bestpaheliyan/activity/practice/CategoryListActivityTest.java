/*
 * Robolectric tests of the practice screen opened from home. It shows a two-column grid of four
 * categories with Hindi title prefixes and icons matching bundled assets, with native ads mixed
 * in. Clicking a category starts ListingActivity with the chosen Category as the "arg_category"
 * extra, read back after a Parcel round trip. Further tests check that the banner hides and shows
 * with its ad listener, and how the adapter places ads among categories.
 */
package com.norvara.bestpaheliyan.activity.practice;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.*;
import android.view.View;
import android.widget.*;

import androidx.recyclerview.widget.*;

import com.google.android.gms.ads.*;
import com.google.android.gms.ads.formats.*;
import com.norvara.bestpaheliyan.*;
import com.norvara.bestpaheliyan.activity.ListingActivity;
import com.norvara.bestpaheliyan.activity.home.MainActivity;
import com.norvara.bestpaheliyan.adapter.CategoryAdapter;
import com.norvara.bestpaheliyan.model.Category;
import com.norvara.bestpaheliyan.repository.AdManager;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.*;

import java.lang.reflect.Field;
import java.util.*;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/**
 * Native graphics make decoded bitmaps real, so sameAs compares actual pixels. The tall screen
 * keeps all six rows laid out, since findViewHolderForAdapterPosition gives null for rows that are
 * not bound.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "h1600dp")
public class CategoryListActivityTest {

    @Before
    public void setUp() throws Exception {
        TestApp.start();
    }

    public static CategoryListActivity openPractice() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // On a fresh start home has already started onboarding, so that intent is cleared and
        // follow reads the one from the practice click.
        shadowOf(home).clearNextStartedActivities();
        home.findViewById(R.id.rl_practice).performClick();
        return follow(home, CategoryListActivity.class);
    }

    /** Starts what from started, its intent passed through a Parcel as Android passes it. */
    public static <T extends Activity> T follow(Activity from, Class<T> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        Parcel parcel = Parcel.obtain();
        // A Category extra that does not survive writing and reading fails here, as it would
        // between real processes. setDataPosition(0) rewinds the parcel so reading starts at the
        // first byte written.
        next.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        return Robolectric.buildActivity(type, Intent.CREATOR.createFromParcel(parcel)).setup().get();
    }

    public static View row(Activity activity, int list, int position) {
        // Throws NullPointerException if the row is not bound.
        return ((RecyclerView) activity.findViewById(list)).findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void practiceShowsCategoriesWithIconsAndAdsAndOpensTheChosenOne() throws Exception {
        CategoryListActivity practice = openPractice();
        RecyclerView list = practice.findViewById(R.id.recycler_view_main);
        assertEquals(2, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
        String[] titles = {"जानवरों", "फल", "घर", "प्रकृति"};
        for (int i = 0; i < 4; i++) {
            View row = row(practice, R.id.recycler_view_main, i);
            assertTrue(((TextView) row.findViewById(R.id.title)).getText().toString().startsWith(titles[i]));
            ImageView icon = row.findViewById(R.id.icon);
            // Bounded at 1000 rounds of 10 ms, about ten seconds, before the bitmap check fails on
            // a missing drawable.
            for (int wait = 0; wait < 1000 && icon.getDrawable() == null; wait++) {
                Thread.sleep(10); // Picasso decodes on its own threads and delivers on the main looper
                shadowOf(Looper.getMainLooper()).idle();
            }
            // Row i uses asset icons/ic_(i+1).png, so row 0 is compared with ic_1.png.
            assertTrue(BitmapFactory.decodeStream(practice.getAssets().open("icons/ic_" + (i + 1) + ".png"))
                    .sameAs(((BitmapDrawable) icon.getDrawable()).getBitmap()));
        }
        // the home screen's native ads: one after the 4 categories, padded to an even count
        assertEquals(6, list.getAdapter().getItemCount());
        // Position 4 is the ad directly after the fourth category.
        assertTrue(row(practice, R.id.recycler_view_main, 4) instanceof UnifiedNativeAdView);

        row(practice, R.id.recycler_view_main, 2).performClick();
        Category chosen = follow(practice, ListingActivity.class).getIntent().getParcelableExtra("arg_category");
        // Row 2 is the third category, so it must carry icon 3, name "household" and a title
        // starting with "घर".
        assertTrue((chosen.icon + chosen.name + chosen.title).startsWith("3household" + titles[2]));
    }

    @Test
    public void bannerHidesWhenItFailsToLoadAndShowsWhenItLoads() throws Exception {
        AdView banner = openPractice().findViewById(R.id.adView);
        Field listener = AdView.class.getDeclaredField("adListener"); // the service reports a failure
        listener.setAccessible(true);
        ((AdListener) listener.get(banner)).onAdFailedToLoad(3);
        assertEquals(View.GONE, banner.getVisibility());
        // Idling the main looper delivers the load callback, which makes the banner visible again.
        banner.loadAd(AdManager.buildAdRequest());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, banner.getVisibility());
    }

    @Test
    public void adsComeAfterEveryFourCategoriesInTurnAndPadToAnEvenCount() {
        // Nine identical categories with a click listener that does nothing, so only ad placement
        // varies.
        CategoryAdapter adapter = new CategoryAdapter((position, category) -> { },
                Collections.nCopies(9, new Category(1, "c", "C")));
        List<UnifiedNativeAd> ads = Arrays.asList(new UnifiedNativeAd("a", null, null, null));
        for (List<UnifiedNativeAd> arrived : Arrays.asList(ads, ads, null)) { // again: not twice; none: kept
            adapter.addAds(arrived);
            StringBuilder types = new StringBuilder();
            for (int i = 0; i < adapter.getItemCount(); i++) {
                types.append(adapter.getItemViewType(i));
            }
            // Type 1 is a category and type 2 an ad: four categories, ad, four categories, ad, one
            // category, then a padding ad to make 11 items an even 12. The string is the same
            // after each of the three calls.
            assertEquals("111121111212", types.toString());
        }
    }
}
