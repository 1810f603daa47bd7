/*
 * Robolectric tests of rewarded and native ads as they reach the screens. Heart and coin buttons
 * open dialogs whose OK button plays a rewarded ad that adds a life or 50 coins, and while no
 * rewarded ad is loaded the heart is disabled and the dialog reports "Ads Not Available". The
 * lists show native ads with headlines "Test ad N" in rows of view type 2, and the answer dialog's
 * ad slot appears only once ads arrive. Ad callbacks land on the main looper, so tests call idle
 * at the points where loading should finish.
 */
package com.norvara.bestpaheliyan.repository;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.norvara.bestpaheliyan.R;
import com.norvara.bestpaheliyan.TestApp;
import com.norvara.bestpaheliyan.activity.DetailsPageActivity;
import com.norvara.bestpaheliyan.activity.home.MainActivity;
import com.norvara.bestpaheliyan.data.QueryHelper;
import com.norvara.bestpaheliyan.data.UserData;
import com.norvara.bestpaheliyan.data.UserDataManager;
import com.norvara.bestpaheliyan.dialog.AnswerDialogFragment;
import com.norvara.bestpaheliyan.dialog.CoinEarnDialogFragment;
import com.norvara.bestpaheliyan.dialog.LifeDialogFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    @Before
    public void setUp() throws Exception {
        TestApp.start();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static UserData user() {
        return UserDataManager.getInstance().getUserData().getValue();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static View dialog(FragmentActivity screen, String tag, Class<?> type) {
        // Dialogs shown through a fragment transaction are committed later, so pending
        // transactions are run before looking up the tag.
        screen.getSupportFragmentManager().executePendingTransactions();
        Object dialog = screen.getSupportFragmentManager().findFragmentByTag(tag);
        assertTrue(type.isInstance(dialog));
        // The dialog's views live in the Dialog's own window, not in the activity's view tree.
        return ((DialogFragment) dialog).getDialog().getWindow().getDecorView();
    }

    private static void watch(FragmentActivity screen, String tag, Class<?> type) {
        dialog(screen, tag, type).findViewById(R.id.btn_ok).performClick();
        // Idling lets the ad play and its reward callback update the user before the caller
        // asserts.
        idle();
    }

    /** Opened on a fresh install before any ad has loaded. */
    private static DetailsPageActivity pageBeforeAdsLoad() {
        // Home is only created, and the page is driven through resume without visible(), so no
        // idle has delivered an ad yet.
        MainActivity home = Robolectric.buildActivity(MainActivity.class).create().get();
        // The first category from QueryHelper is passed as the extra the page reads.
        Intent intent = new Intent(home, DetailsPageActivity.class)
                .putExtra("arg_category", QueryHelper.getCategories(home).get(0));
        return Robolectric.buildActivity(DetailsPageActivity.class, intent)
                .create().start().postCreate(null).resume().get();
    }

    @SuppressWarnings("unchecked")
    private static ActivityController<Activity> next(Activity from) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // The class is loaded by name from the started intent. The controller is returned before
        // create so each caller picks its own lifecycle steps.
        return Robolectric.buildActivity((Class<Activity>) Class.forName(intent.getComponent().getClassName()), intent);
    }

    private static List<String> adRows(Activity screen, int listId) {
        // A child in the banner container shows that a banner was attached.
        assertTrue(((ViewGroup) screen.findViewById(R.id.adView)).getChildCount() > 0);
        RecyclerView list = screen.findViewById(listId);
        List<String> headlines = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            if (list.getAdapter().getItemViewType(i) == 2) {
                // Requires the ad row to be bound, or findViewHolderForAdapterPosition gives null.
                headlines.add(text(list.findViewHolderForAdapterPosition(i).itemView, R.id.ad_headline));
            }
        }
        return headlines;
    }

    @Test
    public void homeHeartAndCoinBadgePlayTheRewardedAdForALifeAndForCoins() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = home.getWindow().getDecorView();
        assertTrue(home.findViewById(R.id.iv_heart_plus).isShown());

        home.findViewById(R.id.iv_heart_plus).performClick();
        watch(home, "EarnLifeDIalog", LifeDialogFragment.class);
        // One life is added to the 5 held, the toast confirms it and the header badge shows the
        // new count.
        assertEquals(6, user().getLife());
        assertEquals(home.getString(R.string.life_added), ShadowToast.getTextOfLatestToast());
        assertEquals("6", text(root, R.id.tv_life));

        // a new ad replaced the closed one
        assertTrue(home.findViewById(R.id.layout_coin).isClickable() && home.findViewById(R.id.iv_coin_plus).isShown());
        home.findViewById(R.id.layout_coin).performClick();
        watch(home, "EarnCoinsDialogFragment", CoinEarnDialogFragment.class);
        // The coin ad adds 50 coins to the 400 held, and the toast is formatted with that 50.
        assertEquals(450, user().getCoins());
        assertEquals(home.getString(R.string.coins_added, 50), ShadowToast.getTextOfLatestToast());
        assertEquals("450", text(root, R.id.tv_coin));
    }

    @Test
    public void withNoAdLoadedTheHeartIsOffAndTheDialogSaysAdsNotAvailable() {
        // Brings lives to 0, so viewing the answer asks for a life.
        UserDataManager.getInstance().deductLife(5);
        DetailsPageActivity page = pageBeforeAdsLoad();
        View heart = page.findViewById(R.id.layout_heart);
        // No rewarded ad is loaded yet, so the heart cannot be tapped and its plus icon is gone.
        assertFalse(heart.isClickable());
        assertEquals(View.GONE, page.findViewById(R.id.iv_heart_plus).getVisibility());

        page.findViewById(R.id.clickToViewAnswer).performClick();
        watch(page, "EarnLifeDIalog", LifeDialogFragment.class);
        assertEquals("Ads Not Available", ShadowToast.getTextOfLatestToast());
        // With no ad to play, no life is given.
        assertEquals(0, user().getLife());

        // the ad has loaded meanwhile
        assertTrue(heart.isClickable());
        assertEquals(View.VISIBLE, page.findViewById(R.id.iv_heart_plus).getVisibility());
        heart.performClick();
        watch(page, "EarnLifeDIalog", LifeDialogFragment.class);
        assertEquals(1, user().getLife());
        // text is given the heart layout here, so this reads the count shown inside the heart
        // itself.
        assertEquals("1", text(heart, R.id.tv_life));
    }

    @Test
    public void loadedNativeAdsFillTheSlotsOfEveryList() throws Exception {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).create().get();
        // Discards the onboarding intent from the fresh start so next(home) reads the practice
        // click.
        shadowOf(home).getNextStartedActivity();
        home.findViewById(R.id.rl_practice).performClick();
        // the categories open before the ads arrive
        ActivityController<Activity> categories = next(home).create().start();
        // Idling between start and postCreate lets the ads arrive after the list already exists.
        idle();
        categories.postCreate(null).resume().visible();
        idle();
        // One ad row follows the four categories and one pads the list to an even count, both
        // showing the first ad.
        assertEquals(List.of("Test ad 1", "Test ad 1"), adRows(categories.get(), R.id.recycler_view_main));

        // Child 0 is the first category row.
        categories.get().<RecyclerView>findViewById(R.id.recycler_view_main).getChildAt(0).performClick();
        ActivityController<Activity> riddles = next(categories.get()).setup();
        assertEquals(List.of("Test ad 1"), adRows(riddles.get(), R.id.recyclerView));
        // left and shown again, the list holds each ad once
        riddles.pause().stop().restart().resume();
        idle();
        // After a restart the riddle list still has one ad row, not a second copy.
        assertEquals(List.of("Test ad 1"), adRows(riddles.get(), R.id.recyclerView));

        home.findViewById(R.id.rl_play).performClick();
        // The play screen's list shows two different ads.
        assertEquals(List.of("Test ad 1", "Test ad 2"), adRows(next(home).setup().get(), R.id.recyclerView));
    }

    @Test
    public void answerDialogSlotStaysHiddenUntilAdsArriveThenShowsOne() {
        DetailsPageActivity page = pageBeforeAdsLoad();
        page.findViewById(R.id.clickToViewAnswer).performClick();
        View slot = dialog(page, "NoticeDialogFragment", AnswerDialogFragment.class).findViewById(R.id.adview_unified);
        // Hidden while no native ad has arrived.
        assertEquals(View.GONE, slot.getVisibility());

        idle();
        assertEquals(View.VISIBLE, slot.getVisibility());
        // Any of the three test ads may fill the slot, so the headline is matched and not compared
        // to one value.
        assertTrue(text(slot, R.id.ad_headline).matches("Test ad [123]"));
    }
}
