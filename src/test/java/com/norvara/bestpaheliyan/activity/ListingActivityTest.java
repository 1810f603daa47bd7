/*
 * Drives the riddle list of the fruits category: copying, sharing and answering a riddle from its
 * row, opening the riddle, going up, and answering with no lives left. It also holds the
 * navigation and dialog helpers that DetailsPageActivityTest imports.
 */
package com.norvara.bestpaheliyan.activity;

import android.content.*;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.norvara.bestpaheliyan.*;
import com.norvara.bestpaheliyan.activity.practice.CategoryListActivity;
import com.norvara.bestpaheliyan.data.UserDataManager;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static com.norvara.bestpaheliyan.activity.practice.CategoryListActivityTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class ListingActivityTest {

    /**
     * Kept with a literal backslash-n, as the list row and the clipboard show it; the riddle page
     * shows a line break instead.
     */
    static final String RIDDLE_2 = "ऊपर हरे पत्ते, नीचे लाल तन,\\nमिट्टी के अंदर मेरा घर-आँगन।";

    @Before
    public void setUp() throws Exception {
        TestApp.start();
    }

    /** Home, Practice, then the second category: fruits. */
    static ListingActivity openFruits() {
        CategoryListActivity practice = openPractice();
        row(practice, R.id.recycler_view_main, 1).performClick();
        return follow(practice, ListingActivity.class);
    }

    static String dialogText(AppCompatActivity activity, String tag, int id) {
        // show commits its fragment transaction later, so the looper is idled before the dialog is
        // looked up by its tag.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        return ((TextView) dialog.getDialog().findViewById(id)).getText().toString();
    }

    static int life() {
        return UserDataManager.getInstance().getUserData().getValue().getLife();
    }

    @Test
    public void riddleListCopiesSharesAnswersOpensTheRiddleAndGoesUp() {
        ListingActivity list = openFruits();
        assertTrue(list.getSupportActionBar().getTitle().toString().startsWith("फल"));
        View row = row(list, R.id.recyclerView, 3); // riddle 2: the native ad takes row 2
        assertEquals(RIDDLE_2, ((TextView) row.findViewById(R.id.title)).getText().toString());

        row.findViewById(R.id.btn_copy).performClick();
        ClipboardManager clipboard = list.getSystemService(ClipboardManager.class);
        // The copy puts the raw riddle text, backslash-n included, as the first item of the clip.
        assertEquals(RIDDLE_2, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied", ShadowToast.getTextOfLatestToast());

        row.findViewById(R.id.btn_share).performClick();
        String text = shadowOf(list).getNextStartedActivity().<Intent>getParcelableExtra(Intent.EXTRA_INTENT)
                .getStringExtra(Intent.EXTRA_TEXT); // the chooser's
        // The share text is the riddle, then a blank line, then a message that ends with the app's
        // package id.
        assertTrue(text.startsWith(RIDDLE_2 + "\n\nPaheliya") && text.endsWith("id=com.norvara.bestpaheliyan"));

        row.findViewById(R.id.btn_answer).performClick();
        assertEquals("गाजर", dialogText(list, "NoticeDialogFragment", R.id.text));
        // The answer spends one life, so 5 becomes 4.
        assertEquals(4, life());

        row.performClick();
        // The row sits at position 3 but the extra is 2, because the ad row is not counted.
        assertEquals(2, follow(list, DetailsPageActivity.class).getIntent().getIntExtra("arg_position", -1));

        assertTrue(shadowOf(list).clickMenuItem(android.R.id.home)); // the up arrow
        assertTrue(list.isFinishing());
    }

    @Test
    public void withNoLifeLeftTheAnswersOfListAndPageOpenTheEarnLifeDialog() {
        // Deducting 5 of a fresh user's 5 lives leaves none.
        UserDataManager.getInstance().deductLife(5);
        ListingActivity list = openFruits();
        row(list, R.id.recyclerView, 0).findViewById(R.id.btn_answer).performClick();
        String message = list.getString(R.string.life_message_play);
        // The dialog tag is spelled as the app registers it. The list and the page use the same
        // message resource.
        assertEquals(message, dialogText(list, "EarnLifeDIalog", R.id.tv_message));

        row(list, R.id.recyclerView, 0).performClick();
        DetailsPageActivity page = follow(list, DetailsPageActivity.class);
        page.findViewById(R.id.clickToViewAnswer).performClick();
        assertEquals(message, dialogText(page, "EarnLifeDIalog", R.id.tv_message));
        // Neither answer attempt took a life.
        assertEquals(0, life());
    }
}
