/*
 * Base for screens that show the lives badge. It mirrors the coin screen base: on create it starts
 * a throttled rewarded-ad load and observes both the shared user data and the loaded rewarded ad.
 * Each user-data change writes the life count and pulses the badge. The badge is clickable only
 * while an ad is loaded; a tap opens the life dialog, and accepting it plays the rewarded ad for
 * life. Subclasses must call initViews before onStart, since onChanged uses lifeText without a
 * null check.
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
import com.norvara.bestpaheliyan.dialog.LifeDialogFragment;
import com.norvara.bestpaheliyan.repository.AdManager;

public class LifeActivity extends BaseActivity implements  Observer<UserData>, LifeDialogFragment.LifeListener {

    protected UserData userData;
    private View layoutLife;
    protected TextView lifeText;
    protected View lifePlusIcon;

    private View.OnClickListener lifeClickListener = view -> showEarnLifeDialog();

    @Override
    public void onChanged(UserData data) {
        userData = data;
        // getLife returns an int, so String.valueOf shows the plain count, e.g. "3".
        lifeText.setText(String.valueOf(data.getLife()));
        ObjectAnimator pulseX = ObjectAnimator.ofFloat(lifeText, "scaleX", 1f, 1.2f,1f);
        ObjectAnimator pulseY = ObjectAnimator.ofFloat(lifeText, "scaleY", 1f, 1.2f,1f);

// Set duration
        AnimatorSet pulse = new AnimatorSet();
        pulse.setDuration(100);

// Play animations together
        pulse.playTogether(pulseX, pulseY);

// Start animation
        pulse.start();
    }

    protected void updateAdState(RewardedVideoAd rewardedAd){
        // layoutLife is null until initViews runs, so ad updates that arrive earlier are skipped.
        if(layoutLife != null) {
            if (rewardedAd != null && rewardedAd.isLoaded()) {
                lifePlusIcon.setVisibility(View.VISIBLE);
                layoutLife.setClickable(true);
                Animation animShake = AnimationUtils.loadAnimation(this, R.anim.shake);
                layoutLife.startAnimation(animShake);
            } else {
                lifePlusIcon.setVisibility(View.GONE);
                layoutLife.setClickable(false);
            }
        }
    }

    protected void initViews() {
        layoutLife = findViewById(R.id.layout_heart);
        lifeText = findViewById(R.id.tv_life);
        lifePlusIcon = findViewById(R.id.iv_heart_plus);
        layoutLife.setOnClickListener(lifeClickListener);
        // Disabled at first; updateAdState enables the tap only while a loaded rewarded ad exists.
        layoutLife.setClickable(false);
    }

    public void showEarnLifeDialog() {
        LifeDialogFragment.newInstance().show(getSupportFragmentManager(), "EarnLifeDIalog");
    }

    @Override
    public void onLifeAccepted() {
        AdManager.getInstance().showRewardedAdForLife();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdManager.getInstance().loadRewardedAdThrottled();
        // Observing with the activity as lifecycle owner stops the updates when the screen is
        // destroyed.
        UserDataManager.getInstance().getUserData().observe(this, this);
        AdManager.getInstance().getLoadedRewardedAd().observe(this, this::updateAdState);
    }
}
