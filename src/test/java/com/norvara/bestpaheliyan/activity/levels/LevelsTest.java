/*
 * Walks a fresh user, who has 400 coins and level 0, from the home screen's Play tile into the
 * levels grid and a level's play screen. The tests check hint prices, the 25-coin reward on the
 * newest level, that a level rises only once, which dialogs appear, and when the interstitial
 * shows. Each activity is built from the intent the previous one started. Dialogs are reached by
 * their fragment tags after the main looper is idled.
 */
package com.norvara.bestpaheliyan.activity.levels;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.InterstitialAd;
import com.norvara.bestpaheliyan.PaheliyanApplication;
import com.norvara.bestpaheliyan.R;
import com.norvara.bestpaheliyan.TestApp;
import com.norvara.bestpaheliyan.activity.home.MainActivity;
import com.norvara.bestpaheliyan.data.DatabaseHelper;
import com.norvara.bestpaheliyan.data.UserData;
import com.norvara.bestpaheliyan.data.UserDataManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Play on the home screen: the levels grid, level play and its hints. */
@RunWith(RobolectricTestRunner.class)
public class LevelsTest {

    /**
     * Fragment tags under which the play screen shows its hint, wrong-answer and right-answer
     * dialogs.
     */
    private static final String HINT = "HintDialogue", WRONG = "HintDialogueWrong", RIGHT = "CorrectAnswerDialogue";

    @Before
    public void setUp() throws Exception {
        TestApp.start();
    }

    @Test
    public void gridShowsLevelsByStateOpensUnlockedOnesAndScrollsToTheCurrent() {
        // User level 2 means levels 1 and 2 are cleared and level 3 is the current one.
        setLevel(2);
        var controller = Robolectric.buildActivity(ShowLevelsActivity.class, playTile()).setup();
        ShowLevelsActivity grid = controller.get();
        RecyclerView list = grid.findViewById(R.id.recyclerView);
        assertEquals(4, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
        String labels = "";
        for (int p = 0; p < list.getAdapter().getItemCount(); p++) {
            labels += label(bind(list, p)) + " ";
        }
        // Ad items take positions 7 and 14. Before the first ad, position p holds level p+1, which
        // the checks below rely on.
        assertEquals("1 2 3 4 5 6 7 ad 8 9 10 11 12 13 ad 14 15 ", labels);
        assertState(bind(list, 1), R.color.bg_level_cleared, 0);
        assertState(bind(list, 2), R.color.bg_level_current, R.drawable.ic_unlock);
        assertState(bind(list, 3), R.color.bg_level_locked, R.drawable.ic_lock);

        bind(list, 3).performClick();
        // A locked level's toast names the current level, 3, and the click starts nothing.
        assertEquals("Complete level 3 first !!!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(grid).getNextStartedActivity());
        bind(list, 2).performClick();
        Intent next = shadowOf(grid).getNextStartedActivity();
        assertEquals(LevelPlayActivity.class.getName(), next.getComponent().getClassName());
        // The extra is zero-based: level 3 is passed as 2, which equals the user's level.
        assertEquals(2, next.getIntExtra("arg_level", -1));

        // back from play with all levels but the last cleared
        controller.pause().stop();
        setLevel(14);
        // Restarting rebinds the grid with user level 14, and the grid must scroll so that level
        // 15, the current one, is on screen.
        controller.restart().start().resume();
        idle();
        assertTrue(shows(list, "15"));
    }

    @Test
    public void rightAnswerOnNewestLevelRaisesItOnceAndNextOpensTheFollowingQuestion() {
        LevelPlayActivity play = play("1");
        View question = play.findViewById(R.id.tv_questions);
        // The stored line break reaches the view as the platform line separator.
        assertTrue(text(question).contains("साफ़," + System.lineSeparator() + "कक्षा"));
        assertEquals("कॉपी ब्लैकबोर्ड किताब पेंसिल", options(play));

        hint(play);
        click(in(play, HINT, R.id.ll_remove_one));
        click(option(play, "ब्लैकबोर्ड"));
        assertEquals(1, user().getLevel());
        // Removing one option costs 50, and the right answer on the newest level pays 25.
        assertEquals(400 - 50 + 25, user().getCoins());
        assertEquals(play.getString(R.string.answer_right_message, 25), text(in(play, RIGHT, R.id.tv_message)));
        click(in(play, RIGHT, R.id.button_next));
        // Next shows the following question without raising the level again, because the level
        // already rose once, on the answer.
        assertEquals(1, user().getLevel());
        assertTrue(text(question).startsWith("पानी में"));
        assertEquals("मेंढक बत्तख मछली कछुआ", options(play));
    }

    @Test
    public void replayedLevelPaysAndChargesNothingAndMissingQuestionShowsItsToast() {
        setLevel(14);
        LevelPlayActivity play = play("14");
        hint(play);
        click(in(play, HINT, R.id.ll_remove_two));
        // Two options stay visible. Counting by spaces works only while no option text contains a
        // space.
        assertEquals(2, options(play).split(" ").length);
        click(option(play, "बर्फ़"));
        assertEquals("आप यह लेवल खेल चुके हैं", text(in(play, RIGHT, R.id.tv_message)));
        click(in(play, RIGHT, R.id.button_next));
        assertEquals(14, user().getLevel());
        // The replay charged nothing for the hint and paid nothing for the answer, leaving the
        // starting 400.
        assertEquals(400, user().getCoins());
        // The next question, level 15, shows all four options again.
        assertEquals(4, options(play).split(" ").length);

        click(option(play, "कैक्टस"));
        click(in(play, RIGHT, R.id.button_next));
        assertEquals(15, user().getLevel());
        // Answering level 15, the newest, raised the level and paid 25. Next then asks for a
        // question past the last one, and a toast reports it.
        assertEquals("Something went wrong with question no 15", ShadowToast.getTextOfLatestToast());
        hint(play);
        click(in(play, HINT, R.id.ll_remove_one));
        // With no question loaded, a hint charges nothing and only shows a toast.
        assertEquals(425, user().getCoins());
        assertEquals("something went wrong!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void lastLevelRaisesTheLevelWithoutDialogs() {
        var app = PaheliyanApplication.getInstance();
        // Puts the bundled database in place so the insert below lands in it.
        DatabaseHelper.copyDatabaseFromAssets(app);
        var db = new DatabaseHelper(app).getWritableDatabase();
        // Values follow the table's column order: question, four options, the answer d, then the
        // level number 500.
        db.execSQL("INSERT INTO pahelian_level VALUES (?,?,?,?,?,?,?)", new Object[] {"q", "a", "b", "c", "d", "d", 500});
        db.close();
        // Levelling up 499 times at no cost keeps the coins at 400.
        setLevel(499);
        LevelPlayActivity play = Robolectric.buildActivity(LevelPlayActivity.class,
                new Intent().putExtra("arg_level", 499)).setup().get();
        click(option(play, "a"));
        assertNull(shown(play, WRONG));
        click(option(play, "d"));
        assertEquals(500, user().getLevel());
        // The right answer still raises the level to 500 and pays 25, and on this last level it
        // also opens no dialog.
        assertEquals(425, user().getCoins());
        assertNull(shown(play, RIGHT));
    }

    @Test
    public void wrongAnswerDialogTellsTheHostWhenClosedButTheHintDialogDoesNot() throws Exception {
        LevelPlayActivity play = play("1");
        click(option(play, "कॉपी"));
        assertEquals(play.getString(R.string.answer_wrong), text(in(play, WRONG, R.id.tv_header)));
        click(in(play, WRONG, R.id.iv_cancel));
        assertNull(shown(play, WRONG));
        assertTrue(interstitial(play).isLoaded()); // odd wrong-answer count: no ad

        click(option(play, "कॉपी"));
        // Back closes the open wrong-answer dialog, not the activity, and counts as closing it.
        play.onBackPressed();
        assertFalse(interstitial(play).isLoaded()); // even count: the ad is shown
        // Idling lets the dismissal finish, and lets the shown ad close and load again.
        idle();
        assertNull(shown(play, WRONG));
        assertFalse(play.isFinishing());

        click(option(play, "कॉपी"));
        play.onBackPressed();
        click(option(play, "कॉपी"));
        // This close happens without idling, so the fourth close shows the ad, which stays
        // unloaded until the idle below.
        in(play, WRONG, R.id.iv_cancel).performClick();
        assertFalse(interstitial(play).isLoaded());
        idle();
        hint(play);
        // Closing the hint dialog is not counted, so the reloaded ad is not shown.
        in(play, HINT, R.id.iv_cancel).performClick();
        assertTrue(interstitial(play).isLoaded());
        idle();
        assertNull(shown(play, HINT));
    }

    @Test
    public void hintsCostCoinsOncePerQuestionAndVideoPaysForThem() {
        LevelPlayActivity play = play("1");
        hint(play);
        click(in(play, HINT, R.id.ll_remove_two));
        // Removing two options costs 100 and keeps the right answer among the two that remain.
        assertEquals(300, user().getCoins());
        assertEquals(2, options(play).split(" ").length);
        assertTrue(options(play).contains("ब्लैकबोर्ड"));

        hint(play);
        // Once an option removal has been used on a question, the remove-one choice is hidden.
        assertEquals(View.GONE, in(play, HINT, R.id.ll_remove_one).getVisibility());
        click(in(play, HINT, R.id.ll_reveal_correct_answer));
        // Revealing the answer costs 150, and the right-answer dialog names the answer.
        assertEquals(150, user().getCoins());
        assertEquals("इसका सही उत्तर है : ब्लैकबोर्ड", text(in(play, RIGHT, R.id.tv_title)));

        click(in(play, RIGHT, R.id.button_next));
        hint(play);
        click(in(play, HINT, R.id.ll_remove_two));
        // On the next question the hints are offered again: 150 less 100 leaves 50.
        assertEquals(50, user().getCoins());
        hint(play);
        click(in(play, HINT, R.id.ll_reveal_correct_answer));
        // With 50 coins, the 150-coin reveal is refused: nothing is charged and the earn-coins
        // dialog opens.
        assertEquals(50, user().getCoins());
        assertNotNull(shown(play, "EarnCoinsDialogFragment"));
        View video = in(play, HINT, R.id.cv_video);
        assertEquals(View.VISIBLE, video.getVisibility());
        // Watching the video pays 50 coins, so 50 becomes 100.
        video.performClick();
        hint(play); // reopened while the next ad loads
        assertEquals(100, user().getCoins());
        assertEquals(View.GONE, in(play, HINT, R.id.cv_video).getVisibility());
    }

    @Test
    public void nextAfterRevealedAnswerOnNewestLevelRaisesItWithoutCoins() {
        LevelPlayActivity play = play("1");
        hint(play);
        click(in(play, HINT, R.id.ll_reveal_correct_answer));
        click(in(play, RIGHT, R.id.button_next));
        assertEquals(1, user().getLevel());
        // Only the reveal's 150 is charged. The 25-coin reward is not paid, yet the level still
        // rises.
        assertEquals(400 - 150, user().getCoins());
        assertTrue(text(play.findViewById(R.id.tv_questions)).startsWith("पानी में"));
    }

    private static void setLevel(int level) {
        // Each levelUp(0) raises the level by one and adds no coins; a target at or below the
        // current level does nothing.
        while (user().getLevel() < level) {
            UserDataManager.getInstance().levelUp(0);
        }
    }

    private static UserData user() {
        return UserDataManager.getInstance().getUserData().getValue();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void click(View view) {
        view.performClick();
        // Idles after each click so that the dialogs and toasts it triggers are in place before
        // the checks.
        idle();
    }

    private static void hint(LevelPlayActivity play) {
        click(play.findViewById(R.id.btn_hint));
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** Taps Play on the home screen, past the onboarding of a first launch. */
    private static Intent playTile() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(home).getNextStartedActivity();
        home.findViewById(R.id.rl_play).performClick();
        return shadowOf(home).getNextStartedActivity();
    }

    private static LevelPlayActivity play(String label) {
        ShowLevelsActivity grid = Robolectric.buildActivity(ShowLevelsActivity.class, playTile()).setup().get();
        RecyclerView list = grid.findViewById(R.id.recyclerView);
        // Clicks every item with that label. Labels are unique, so exactly one level opens; a
        // label missing from the grid leaves no started intent.
        for (int p = 0; p < list.getAdapter().getItemCount(); p++) {
            if (label(bind(list, p)).equals(label)) {
                bind(list, p).performClick();
            }
        }
        return Robolectric.buildActivity(LevelPlayActivity.class, shadowOf(grid).getNextStartedActivity()).setup().get();
    }

    private static View bind(RecyclerView list, int position) {
        var adapter = list.getAdapter();
        // Binds a new holder for any position, whether laid out or not. The click listener set on
        // bind works even though the view is never attached.
        var holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    private static String label(View item) {
        View label = item.findViewById(R.id.levelTextTv);
        return label == null ? "ad" : text(label);
    }

    private static boolean shows(RecyclerView list, String label) {
        boolean shown = false;
        for (int c = 0; c < list.getChildCount(); c++) {
            View item = list.getChildAt(c);
            // Counts an item only if it overlaps the list's visible height. The children are only
            // the rows actually laid out.
            shown |= label(item).equals(label) && item.getBottom() > 0 && item.getTop() < list.getHeight();
        }
        return shown;
    }

    private static void assertState(View item, int colour, int icon) {
        // Fails with a ClassCastException unless the card background is a plain colour drawable.
        assertEquals(ContextCompat.getColor(item.getContext(), colour),
                ((ColorDrawable) item.findViewById(R.id.card).getBackground()).getColor());
        ImageView status = item.findViewById(R.id.status);
        // An icon of 0 stands for no drawable; otherwise the drawable's source resource must match
        // the icon.
        assertEquals(icon, status.getDrawable() == null ? 0 : shadowOf(status.getDrawable()).getCreatedFromResId());
    }

    private static DialogFragment shown(LevelPlayActivity play, String tag) {
        // Returns null when no dialog with that tag is attached.
        return (DialogFragment) play.getSupportFragmentManager().findFragmentByTag(tag);
    }

    private static View in(LevelPlayActivity play, String tag, int id) {
        return shown(play, tag).getDialog().findViewById(id);
    }

    private static final int[] OPTIONS = {R.id.buttonA, R.id.buttonB, R.id.buttonC, R.id.buttonD};

    private static String options(LevelPlayActivity play) {
        String text = "";
        for (int id : OPTIONS) {
            View button = play.findViewById(id);
            // Options hidden by a hint are left out, and the visible ones are joined by single
            // spaces.
            text += button.getVisibility() == View.VISIBLE ? text(button) + " " : "";
        }
        return text.trim();
    }

    private static View option(LevelPlayActivity play, String text) {
        for (int id : OPTIONS) {
            // Matches by text whether or not the button is visible; with no match, the test fails
            // and names the text.
            if (text(play.findViewById(id)).equals(text)) {
                return play.findViewById(id);
            }
        }
        throw new AssertionError(text);
    }

    private static InterstitialAd interstitial(LevelPlayActivity play) throws Exception {
        var field = LevelPlayActivity.class.getDeclaredField("interstitialAd");
        field.setAccessible(true);
        return (InterstitialAd) field.get(play);
    }
}
