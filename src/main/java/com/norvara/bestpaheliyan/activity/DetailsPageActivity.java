/*
 * Shows one riddle at a time from a category's list, with previous and next navigation, a paid
 * answer reveal, sharing, and banner plus interstitial ads. onCreate reads the start position and
 * the category from the intent, loads the riddles and wires the click handlers. Each handler keeps
 * position, question and answer in step and then calls countAndShowAd. Revealing an answer costs
 * one life, or opens an earn-life dialog when none are left. Back navigation shows a loaded
 * interstitial before finishing.
 */
package com.norvara.bestpaheliyan.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.norvara.bestpaheliyan.R;
import com.norvara.bestpaheliyan.base.LifeActivity;
import com.norvara.bestpaheliyan.binding.ActivityDetailsBinding;
import com.norvara.bestpaheliyan.data.QueryHelper;
import com.norvara.bestpaheliyan.data.UserDataManager;
import com.norvara.bestpaheliyan.dialog.AnswerDialogFragment;
import com.norvara.bestpaheliyan.dialog.LifeDialogFragment;
import com.norvara.bestpaheliyan.model.Category;
import com.norvara.bestpaheliyan.model.Riddle;
import com.norvara.bestpaheliyan.repository.AdManager;

import java.util.List;

public class DetailsPageActivity extends LifeActivity {

    /**
     * Text of the riddle on screen, kept in step with position so the answer button reveals the
     * matching answer.
     */
    private String question, answer;
    /**
     * Index into riddles of the shown riddle; it stays within 0..size-1 because the nav handlers
     * check bounds before stepping.
     */
    private int position;
    private int clickCount;

    private List<Riddle> riddles;

    private InterstitialAd interstitialAd;

    private ActivityDetailsBinding binding;

    /**
     * Hides the arrow for any direction that has no further riddle; with a single riddle both
     * arrows are invisible. INVISIBLE rather than GONE keeps their layout space.
     */
    private void updateNavButtons() {
        if (position  > 0) {
            binding.previousImage.setVisibility(View.VISIBLE);
        } else {
            binding.previousImage.setVisibility(View.INVISIBLE);
        }

        if (position  < riddles.size() - 1) {
            binding.nextImage.setVisibility(View.VISIBLE);
        } else {
            binding.nextImage.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * The interstitial reloads itself each time it is closed, so a fresh ad can be ready for the
     * next countAndShowAd.
     */
    private void setupAds() {
        AdView adView = findViewById(R.id.adView);
        adView.loadAd(AdManager.buildAdRequest());

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.admob_intl_practice));
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                interstitialAd.loadAd(AdManager.buildAdRequest());
            }
        });
        interstitialAd.loadAd(AdManager.buildAdRequest());
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    // Shows the interstitial on every second click, reloading it when it isn't ready
    public void countAndShowAd() {
        // Example: on the first click, count 0 becomes 1 and no ad is shown. On the second click,
        // count 1 is odd, so a loaded ad is shown and the count becomes 2. If the ad isn't loaded,
        // the count stays odd and the next click tries again.
        if (clickCount % 2 == 0) {
            clickCount++;
        } else if (interstitialAd.isLoaded()) {
            clickCount++;
            interstitialAd.show();
        } else {
            if (!interstitialAd.isLoading()) {
                interstitialAd.loadAd(AdManager.buildAdRequest());
            }
        }
    }

    @Override
    public void onBackPressed() {
        if (interstitialAd.isLoaded()) {
            // This listener replaces the reload listener from setupAds, so closing this ad
            // finishes the activity instead of loading another ad.
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    finish();
                }
            });
            interstitialAd.show();
        } else {
            super.onBackPressed();
        }
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupAds();
        initViews();

        // Defaults to 0 when the extra is absent; a value outside the list makes riddles.get throw
        // below.
        position = getIntent().getIntExtra("arg_position", 0);

        // category is dereferenced without a null check, so the intent must carry this extra.
        Category category = getIntent().getParcelableExtra("arg_category");
        riddles = QueryHelper.getRiddles(this, category.name);
        Riddle riddle = riddles.get(position);

        setupToolbar(binding.appBar.toolbar, category.title, true);

        question = riddle.question;
        answer = riddle.answer;

        // Literal backslash-n pairs in the stored text become real line breaks; both nav handlers
        // repeat the same conversion.
        binding.question.setText(question.replace("\\n", "\n").trim());

        binding.clickToViewAnswer.setOnClickListener(v -> {
            // With zero lives in the inherited userData, no life is deducted and the earn-life
            // dialog opens instead of the answer.
            if (userData.getLife() == 0) {
                LifeDialogFragment.newInstanceWithMessage(getString(R.string.life_message_play))
                        .show(getSupportFragmentManager(), "EarnLifeDIalog");
            } else {
                UserDataManager.getInstance().deductLife(1);
                AnswerDialogFragment.newInstance(answer)
                        .show(getSupportFragmentManager(), "NoticeDialogFragment");
            }
            // The ad counter advances on every reveal attempt, including attempts blocked by
            // having no lives.
            countAndShowAd();
        });

        binding.previousImage.setOnClickListener(v -> {
            if (position > 0) {
                // The pre-decrement moves position before the lookup, so question and answer
                // switch to the new riddle together.
                Riddle selected = riddles.get(--position);
                question = selected.question;
                answer = selected.answer;

                binding.question.setText(question.replace("\\n", "\n").trim());
            }
            // Runs even when the bound check fails, so arrow visibility always matches position.
            updateNavButtons();
            countAndShowAd();
        });

        binding.nextImage.setOnClickListener(v -> {
            if (position < riddles.size() - 1) {
                Riddle selected = riddles.get(++position);
                question = selected.question;
                answer = selected.answer;

                binding.question.setText(question.replace("\\n", "\n").trim());
            }
            updateNavButtons();
            countAndShowAd();
        });

        // Shares a fixed promotional message with a store link, not the current riddle.
        binding.shareApp.setOnClickListener(v -> {
            Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Best Hindi Paheliya for Improving Knowledge");
            String shareMessage="Paheliya for Improving Knowledge is an app help increase your mind sharpness and thinking power," + " Fastest app to increase your general for Improving Knowledge "+ "\n" + "Download our app & join our Paheliya Community to explore more knowledgeable paheliya " + "\n\n" + "Click the below link to download this app:\n\nhttps://play.google.com/store/apps/details?id=com.norvara.bestpaheliyan";
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
            startActivity(Intent.createChooser(shareIntent, "Share via"));
        });

        // Sets the arrows for the starting position; it has to run after riddles and position are
        // set above.
        updateNavButtons();
    }

}
