/*
 * Base for screens that show the coin badge. On create it starts a throttled rewarded-ad load and
 * observes both the shared user data and the loaded rewarded ad. Each user-data change writes the
 * coin count, pulses the badge and then passes the data to onPlayerStateLoaded. The badge is
 * clickable only while a loaded ad is reported; a tap opens the earn-coins dialog, whose confirm
 * callback plays the rewarded ad for coins. Subclasses must call initViews after setting their
 * layout and before onStart, because the observers use the views it finds.
 */
package com.norvara.bestpaheliyan.base;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.google.android.gms.ads.reward.RewardedVideoAd;

import com.norvara.bestpaheliyan.R;
import com.norvara.bestpaheliyan.data.UserData;
import com.norvara.bestpaheliyan.data.UserDataManager;
import com.norvara.bestpaheliyan.dialog.CoinEarnDialogFragment;
import com.norvara.bestpaheliyan.repository.AdManager;

public abstract class CoinsActivity extends BaseActivity implements Observer<UserData>, CoinEarnDialogFragment.CoinEarnListener{


    protected UserData userData;
    protected TextView coinText;
    protected View coinPlusIcon;
    private View layoutCoin;

    private View.OnClickListener coinClickListener = view -> showEarnCoinsDialog();

    public void showRewardedAdForCoins() {
        AdManager.getInstance().showRewardedAdForCoins();
    }

    @Override
    public void onChanged(UserData data) {
        userData = data;
        // coinText has no null check, so initViews must have run; LiveData delivers only once the
        // activity is started, which comes after onCreate.
        coinText.setText(String.valueOf(data.getCoins()));
        // Scale goes 1 to 1.2 and back to 1 within the 100 ms set below, a brief pulse that ends
        // at normal size.
        ObjectAnimator pulseX = ObjectAnimator.ofFloat(coinText, "scaleX", 1f, 1.2f,1f);
        ObjectAnimator pulseY = ObjectAnimator.ofFloat(coinText, "scaleY", 1f, 1.2f,1f);

// Set duration
        AnimatorSet pulse = new AnimatorSet();
        pulse.setDuration(100);

// Play animations together
        pulse.playTogether(pulseX, pulseY);

// Start animation
        pulse.start();
        onPlayerStateLoaded(data);
    }

    /**
     * Receives every user-data change after the coin badge shows it. Screens override it to
     * follow the player's state.
     */
    public void onPlayerStateLoaded(UserData data) {
    }

    protected void updateAdState(RewardedVideoAd rewardedAd){
        // layoutCoin stays null until initViews runs, so an ad update that arrives earlier is
        // ignored.
        if(layoutCoin != null) {
            if (rewardedAd != null && rewardedAd.isLoaded()) {
                coinPlusIcon.setVisibility(View.VISIBLE);
                layoutCoin.setClickable(true);
                // The shake plays each time a loaded ad is reported, to draw attention to the
                // now-tappable badge.
                Animation animShake = AnimationUtils.loadAnimation(this, R.anim.shake);
                layoutCoin.startAnimation(animShake);
            } else {
                coinPlusIcon.setVisibility(View.GONE);
                layoutCoin.setClickable(false);
            }
        }
    }

    protected void initViews() {
        layoutCoin = findViewById(R.id.layout_coin);
        coinText = findViewById(R.id.tv_coin);
        coinPlusIcon = findViewById(R.id.iv_coin_plus);
        layoutCoin.setOnClickListener(coinClickListener);
        // It starts unclickable; only updateAdState enables it, once a rewarded ad is loaded.
        layoutCoin.setClickable(false);
    }

    @Override
    public void onCoinEarnConfirm() {
        showRewardedAdForCoins();
    }

    public void showEarnCoinsDialog() {
        CoinEarnDialogFragment.newInstance().show(getSupportFragmentManager(), "EarnCoinsDialogFragment");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdManager.getInstance().loadRewardedAdThrottled();
        // The activity itself is the observer, so onChanged gets the current user data as soon as
        // it starts, and then every later change.
        UserDataManager.getInstance().getUserData().observe(this, this);
        AdManager.getInstance().getLoadedRewardedAd().observe(this, this::updateAdState);
    }
}
