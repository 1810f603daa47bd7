/*
 * Quiz screen for one level at a time. It starts at the index in the "arg_level" extra, reads the
 * level from the database and shows four option buttons. A tapped button's text is compared with
 * the stored answer. A right answer opens a confirm dialog whose next callback moves on, and a
 * wrong answer opens a hint-style dialog and raises a counter. Hint callbacks remove one or two
 * wrong options, reveal the answer or play a video. playerState decides whether the level is the
 * newest one, which is charged and rewarded, or a replay. An interstitial appears after some
 * dialog dismissals and on back.
 */
package com.norvara.bestpaheliyan.activity.levels;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.annotation.IdRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.norvara.bestpaheliyan.R;
import com.norvara.bestpaheliyan.base.CoinsActivity;
import com.norvara.bestpaheliyan.binding.ActivityLevelPlayBinding;
import com.norvara.bestpaheliyan.data.QueryHelper;
import com.norvara.bestpaheliyan.data.UserData;
import com.norvara.bestpaheliyan.data.UserDataManager;
import com.norvara.bestpaheliyan.dialog.CoinEarnDialogFragment;
import com.norvara.bestpaheliyan.dialog.ConfirmDialogFragment;
import com.norvara.bestpaheliyan.dialog.HintDialogFragment;
import com.norvara.bestpaheliyan.model.Level;
import com.norvara.bestpaheliyan.repository.AdManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

/**
 * Plays one level at a time. levelIndex is a 0-based index, while question ids are 1-based:
 * loadQuestion fetches levelIndex + 1.
 */
public class LevelPlayActivity extends CoinsActivity implements View.OnClickListener, ConfirmDialogFragment.ConfirmListener, HintDialogFragment.HintListener {

    private ActivityLevelPlayBinding binding;

    private Level currentLevel;
    private int levelIndex;
    private UserData playerState;

    private InterstitialAd interstitialAd;

    /**
     * Passed to the hint dialog. It is cleared after an option removal or a wrong answer and set
     * again when the next question loads.
     */
    private boolean canUseHint = true;
    /**
     * Never reset while this activity lives, across questions too. Its parity decides whether
     * onDismissHint shows the interstitial.
     */
    private int wrongAnswerCount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //StatusBar Color
        Window window = getWindow();
        // Setting the status bar colour needs API 21.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            window.setStatusBarColor(Color.parseColor("#48C5F9"));
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        }
        binding = ActivityLevelPlayBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Without the extra, play starts at index 0.
        levelIndex = getIntent().getIntExtra("arg_level", 0);
        initViews();

        // A snapshot taken now. onPlayerStateLoaded replaces it with fresh data, for example after
        // levelUp.
        playerState = UserDataManager.getInstance().getUserData().getValue();

        binding.buttonA.setOnClickListener(this);
        binding.buttonB.setOnClickListener(this);
        binding.buttonC.setOnClickListener(this);
        binding.buttonD.setOnClickListener(this);
        binding.btnHint.setOnClickListener(this);
        binding.layoutAd.setOnClickListener(this);
        // The ad badge stays hidden until updateAdState reports a loaded rewarded ad.
        binding.layoutAd.setVisibility(View.GONE);

        loadQuestion();

        setupInterstitialAd();
    }


    @Override
    public void onNotEnoughCoins() {
        CoinEarnDialogFragment.newInstanceWithMessage(
                getString(R.string.earn_coin_message_play, 50)
        ).show(getSupportFragmentManager(), "EarnCoinsDialogFragment");
    }

    @Override
    public void onRemoveOne() {
        // Removing options uses up the hint for this question.
        canUseHint = false;
        removeOptions(1);
    }

    @Override
    public void onRemoveTwo() {
        canUseHint = false;
        removeOptions(2);
    }

    @Override
    public void onWatchVideo() {
        showRewardedAdForCoins();
    }

    @Override
    public void onRevealAnswer() {
        // Revealing always costs 150 coins, even on a replayed level, where option removal is
        // free. The dialog's next click then reaches onNextClick, which raises a newest level with
        // no coins.
        UserDataManager.getInstance().deductCoins(150);
        // The title ends with the stored answer, or with nothing if no level is loaded. The null
        // message leaves only the title.
        String title = "इसका सही उत्तर है : " + (currentLevel == null ? "" : (currentLevel.answer));
        String message = null;
        ConfirmDialogFragment.newInstance(title, message).show(getSupportFragmentManager(), "CorrectAnswerDialogue");
    }

    private void setupInterstitialAd() {
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.admob_intl_play));
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Requests a fresh ad after every close so the next show has one ready.
                interstitialAd.loadAd(AdManager.buildAdRequest());
            }
        });
        interstitialAd.loadAd(AdManager.buildAdRequest());
    }

    private void loadQuestion() {
        // The toolbar shows the 1-based number, so index 4 is shown as 5.
        setToolbarTitle(getString(R.string.level, levelIndex + 1));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            binding.llHeader.setBackgroundTintList(null);
        }

        currentLevel = QueryHelper.getLevelById(this, levelIndex + 1);

        if (currentLevel == null) {
            // The toast shows the 0-based index, but the lookup used levelIndex + 1. The buttons
            // keep the previous question's text.
            Toast.makeText(this, "Something went wrong with question no " + levelIndex, Toast.LENGTH_SHORT).show();
        }else{
            // The regex matches a literal backslash followed by n in the stored text and turns it
            // into a real line break.
            binding.tvQuestions.setText(currentLevel.question.replaceAll("\\\\n", System.lineSeparator()));

            // removeOptions may have hidden buttons on the previous question, so all four are
            // shown again.
            binding.buttonA.setVisibility(View.VISIBLE);
            binding.buttonB.setVisibility(View.VISIBLE);
            binding.buttonC.setVisibility(View.VISIBLE);
            binding.buttonD.setVisibility(View.VISIBLE);

            binding.buttonA.setText(currentLevel.optionA);
            binding.buttonB.setText(currentLevel.optionB);
            binding.buttonC.setText(currentLevel.optionC);
            binding.buttonD.setText(currentLevel.optionD);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.buttonA:
                // A null text falls out of the switch to the "Choose different Answer" toast. Any
                // non-null text, even an empty one, is checked.
                if (binding.buttonA.getText() != null) {
                    checkAnswer(binding.buttonA.getText().toString(), R.id.buttonA);
                    return;
                }
                break;

            case R.id.buttonB:
                if (binding.buttonB.getText() != null) {
                    checkAnswer(binding.buttonB.getText().toString(), R.id.buttonB);
                    return;
                }
                break;

            case R.id.buttonC:
                if (binding.buttonC.getText() != null) {
                    checkAnswer(binding.buttonC.getText().toString(), R.id.buttonC);
                    return;
                }
                break;

            case R.id.buttonD:
                if (binding.buttonD.getText() != null) {
                    checkAnswer(binding.buttonD.getText().toString(), R.id.buttonD);
                    return;
                }
                break;

            case R.id.btn_hint:
                showHintDialog();
                return;

            case R.id.layout_ad:
                // The badge calls AdManager directly, while the hint dialog goes through
                // onWatchVideo.
                AdManager.getInstance().showRewardedAdForCoins();
                return;

            default:
                return;
        }
        Toast.makeText(LevelPlayActivity.this, "Choose different Answer", Toast.LENGTH_SHORT).show();
    }

    private void checkAnswer(final String chosenAnswer, @IdRes final int selectedId) {
        if(currentLevel != null) {
            // Exact string equality: the answer must match one option's text character for
            // character.
            if (chosenAnswer.equals(currentLevel.answer)) {
                onCorrectAnswer(selectedId);
            } else {
                onWrongAnswer(selectedId);
            }
        }else{
            Toast.makeText(this, "something went wrong!", Toast.LENGTH_SHORT).show();
        }
    }

    private void onCorrectAnswer(@IdRes final int selectedId) {
        String title = getString(R.string.answer_right);
        String message;
        // getLevel is the highest index the player may open, as ShowLevelsActivity's check shows.
        // With stored level 7 and index 7, the player gains a level and 25 coins. With index 3, it
        // is a replay that earns nothing.
        if(levelIndex >= playerState.getLevel()) {
            UserDataManager.getInstance().levelUp(25);
            message = getString(R.string.answer_right_message, 25);
            // From index 499 on, no dialog is shown, so onNextClick never fires and play stays on
            // this question.
            if (levelIndex >= 499) {
                return;
            }
        }else {
            message = "आप यह लेवल खेल चुके हैं";
        }
        ConfirmDialogFragment.newInstance(title, message).show(getSupportFragmentManager(), "CorrectAnswerDialogue");
    }

    @Override
    public void onNextClick() {
        // Only here does play move on to the following question. A right answer already raised
        // the level in onCorrectAnswer; a revealed answer on the newest level raises it here,
        // with no coins. A replayed level is not raised.
        if (levelIndex >= playerState.getLevel()) {
            UserDataManager.getInstance().levelUp(0);
        }
        // wrongAnswerCount is carried over into the next question.
        levelIndex++;
        canUseHint = true;
        loadQuestion();
    }

    private void onWrongAnswer(@IdRes final int selectedId) {
        // From index 499 on, a wrong answer shows no dialog and leaves the hint usable, but it is
        // still counted.
        if(levelIndex < 499) {
            canUseHint = false;
            showWrongAnswerDialog();
        }
        // The first wrong answer makes the count 1 and dismissing then shows no ad. The second
        // makes it 2, and the interstitial may show.
        wrongAnswerCount += 1;
    }

    private void removeOptions(int removeCount) {
        // With no level loaded there are no options to remove, so nothing is charged.
        if (currentLevel == null) {
            Toast.makeText(this, "something went wrong!", Toast.LENGTH_SHORT).show();
            return;
        }
        // Only the newest level is charged: 50 coins for one removal and 100 for two. Replays are
        // free.
        if(levelIndex >= playerState.getLevel()) {
            if (removeCount == 1) {
                UserDataManager.getInstance().deductCoins(50);

            } else if (removeCount == 2) {
                UserDataManager.getInstance().deductCoins(100);
            }
        }
        Random random = new Random();
        // The list keeps the options to stay visible. Take options A, B, C, D with answer C and
        // removeCount 2: C is taken out, leaving A, B, D. Two random removals, say B then D, leave
        // A, and C is added back. Buttons B and D are hidden.
        List<String> options = new ArrayList<>(Arrays.asList(currentLevel.getOptionA(), currentLevel.getOptionB(), currentLevel.getOptionC(), currentLevel.getOptionD()));
        options.remove(currentLevel.getAnswer());
        // Only 1 or 2 are passed here, so at least one wrong option always remains to pick from.
        while (removeCount-- > 0) {
            options.remove(random.nextInt(options.size()));
        }
        options.add(currentLevel.getAnswer());

        // The button text is compared, so the buttons must still show the current level's options.
        // INVISIBLE keeps each button's space in the layout.
        if (!options.contains(binding.buttonA.getText().toString())) {
            binding.buttonA.setVisibility(View.INVISIBLE);
        }
        if (!options.contains(binding.buttonB.getText().toString())) {
            binding.buttonB.setVisibility(View.INVISIBLE);
        }
        if (!options.contains(binding.buttonC.getText().toString())) {
            binding.buttonC.setVisibility(View.INVISIBLE);
        }
        if (!options.contains(binding.buttonD.getText().toString())) {
            binding.buttonD.setVisibility(View.INVISIBLE);
        }
    }

    private void showHintDialog() {
        // canUseHint is the first argument. The wrong-answer dialog passes false there instead.
        HintDialogFragment.newInstance(canUseHint, getString(R.string.hint), true).show(getSupportFragmentManager(), "HintDialogue");
    }

    private void showWrongAnswerDialog() {
        HintDialogFragment.newInstance(false, getString(R.string.answer_wrong), false).show(getSupportFragmentManager(), "HintDialogueWrong");
    }

    @Override
    public void onDismissHint() {
        // An odd count skips the ad. A count of 0 is even, so dismissing a hint before any wrong
        // answer can show one.
        if (wrongAnswerCount % 2 == 1) {
            return;
        }
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else if (!interstitialAd.isLoading()) {
            interstitialAd.loadAd(AdManager.buildAdRequest());
        }
    }

    @Override
    public void onPlayerStateLoaded(UserData userData) {
        super.onPlayerStateLoaded(userData);
        // Keeps the newest-level checks in onCorrectAnswer, onNextClick and removeOptions current
        // after a levelUp.
        this.playerState = userData;
    }

    @Override
    protected void updateAdState(RewardedVideoAd rewardedAd) {
        super.updateAdState(rewardedAd);
        if (rewardedAd != null && rewardedAd.isLoaded()) {
            binding.layoutAd.setVisibility(View.VISIBLE);
            Animation animation = AnimationUtils.loadAnimation(this, R.anim.shake);
            binding.layoutAd.startAnimation(animation);
        } else {
            binding.layoutAd.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        // If the wrong-answer dialog is open, back only removes it and runs the same ad logic as
        // dismissing it.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("HintDialogueWrong");
        if(fragment != null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.remove(fragment);
            transaction.commit();
            onDismissHint();
        }else {

            if (interstitialAd.isLoaded()) {
                // This listener replaces the reloading one from setupInterstitialAd, so closing
                // this ad finishes the activity instead of loading another.
                interstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        LevelPlayActivity.this.finish();
                    }
                });
                interstitialAd.show();
            } else {
                super.onBackPressed();
            }

        }
    }
}
