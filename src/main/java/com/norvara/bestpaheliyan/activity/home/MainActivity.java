/*
 * Home screen of the quiz app. onCreate may launch onboarding on top, then builds the layout,
 * copies the database from assets and wires the three menu tiles. It also preloads native ads and
 * a banner for the exit dialog, asks for the repeating alarm once, opens any deeplink extra and
 * starts the remote-config fetch. Tile clicks open the level grid, the category list or a URL
 * taken from remote config, and each click is logged as a select-content event. Callbacks from the
 * base class update analytics user properties, the life counter and the heart widget. Back press
 * asks before closing and shows the banner inside that dialog.
 */
package com.norvara.bestpaheliyan.activity.home;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.norvara.bestpaheliyan.AppPreferences;
import com.norvara.bestpaheliyan.R;
import com.norvara.bestpaheliyan.activity.levels.ShowLevelsActivity;
import com.norvara.bestpaheliyan.activity.onboarding.OnBoardingActivity;
import com.norvara.bestpaheliyan.activity.practice.CategoryListActivity;
import com.norvara.bestpaheliyan.base.CoinsActivity;
import com.norvara.bestpaheliyan.binding.ActivityMainBinding;
import com.norvara.bestpaheliyan.data.DatabaseHelper;
import com.norvara.bestpaheliyan.data.UserData;
import com.norvara.bestpaheliyan.dialog.LifeDialogFragment;
import com.norvara.bestpaheliyan.repository.AdManager;
import com.norvara.bestpaheliyan.scheduler.AlarmScheduler;

import common.util.links.LinkUtils;

public class MainActivity extends CoinsActivity
        implements View.OnClickListener, LifeDialogFragment.LifeListener {

    private ActivityMainBinding binding;

    private FirebaseAnalytics analytics;
    private FirebaseRemoteConfig remoteConfig;


    private AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // startActivity only queues the launch, so this activity still finishes setting itself up
        // and stays underneath the onboarding screen.
        showOnboardingIfNeeded();
        // The theme has to be set before super.onCreate and before any view is inflated, or the
        // views would not pick it up.
        setTheme(R.style.AppTheme);
        super.onCreate(savedInstanceState);

        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        analytics = FirebaseAnalytics.getInstance(this);
        initViews();
        DatabaseHelper.copyDatabaseFromAssets(this);
        setupClickListeners();
        setupAds();
        // The alarm is requested only while the stored flag says none is set.
        if(!AppPreferences.isAlarmSet()) {
            AlarmScheduler.scheduleRepeatingAlarm();
        }
        // A deeplink in the launching intent is handled here, and one in a later intent is handled
        // in onNewIntent.
        handleDeeplink(getIntent());
        // remoteConfig is assigned here, before any tile can be clicked. Until a fetch activates,
        // onClick reads the XML defaults.
        setupRemoteConfig();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // adView is always created in setupAds during onCreate, so it is non-null here.
        adView.destroy();
    }

    private void showOnboardingIfNeeded() {
        if (!AppPreferences.isBoardingCompleted()) {
            startActivity(new Intent(this, OnBoardingActivity.class));
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleDeeplink(intent);
    }


    private void handleDeeplink(Intent intent) {
        // With no "deeplink" extra, the intent is ignored.
        String deeplink = intent.getStringExtra("deeplink");
        if(deeplink != null) {
            LinkUtils.openDeeplink(this,deeplink);
        }
    }

    private void setupAds() {
        // The native ads loaded here are the ones ShowLevelsActivity later observes and mixes into
        // its grid.
        AdManager.getInstance().loadNativeAds();
        // The banner is never added to this layout. It is loaded now so it is ready when
        // onBackPressed puts it into the exit dialog.
        adView = new AdView(this);
        adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
        adView.setAdUnitId(getString(R.string.admob_bnr_exit));
        adView.loadAd(AdManager.buildAdRequest());
    }

    private void setupClickListeners() {

        binding.rlPlay.setOnClickListener(this);
        binding.rlPractice.setOnClickListener(this);
        binding.rlOnlineGames.setOnClickListener(this);

        // The layout must give this tile an AnimationDrawable background, or the cast throws.
        AnimationDrawable animationDrawable = (AnimationDrawable) binding.rlOnlineGames.getBackground();
        // Fades between frames are in milliseconds: 2000 ms in and 4000 ms out.
        animationDrawable.setEnterFadeDuration(2000);
        animationDrawable.setExitFadeDuration(4000);
        animationDrawable.start();
    }

    private void setupRemoteConfig() {
        remoteConfig = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(3600).build();
        remoteConfig.setConfigSettingsAsync(settings);
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);
        // The listener is scoped to this activity. Fetched values take effect on activation and
        // are read lazily in onClick.
        remoteConfig.fetchAndActivate().addOnCompleteListener(this, task -> {
            if (task.isSuccessful()) {
                task.getResult().booleanValue();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Only the three tiles set a label. Any other view returns from the default case before
        // the analytics event is logged.
        String content = "";
        switch (v.getId()) {
            case R.id.rl_play:
                content = "play";
                startActivity(new Intent(MainActivity.this, ShowLevelsActivity.class));
                break;
            case R.id.rl_practice:
                content = "practice";
                startActivity(new Intent(MainActivity.this, CategoryListActivity.class));
                break;
            case R.id.rl_online_games:
                content = "online_games";
                // Gives the activated value or the XML default. Remote config returns an empty
                // string if the key exists in neither.
                String gameUrl = remoteConfig.getString("loading_game_url");
                LinkUtils.openUrl(this,gameUrl);
                break;
            default:
                return;
        }
        logContentSelected(content);
    }

    private void logContentSelected(String item) {
        // The item id and the item name both carry the same label, and the content type is fixed
        // to "paheli".
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.ITEM_ID, item);
        params.putString(FirebaseAnalytics.Param.ITEM_NAME, item);
        params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "paheli");
        analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params);
    }

    @Override
    public void onPlayerStateLoaded(UserData userData) {
        super.onPlayerStateLoaded(userData);

        // User properties are strings, so a level of 12 is sent as "12".
        analytics.setUserProperty("level", String.valueOf(userData.getLevel()));
        analytics.setUserProperty("coins", String.valueOf(userData.getCoins()));
        analytics.setUserProperty("life", String.valueOf(userData.getLife()));

        binding.layoutHeart.tvLife.setText(String.valueOf(userData.getLife()));
    }

    @Override
    protected void updateAdState(RewardedVideoAd rewardedVideoAd) {
        super.updateAdState(rewardedVideoAd);
        // The heart widget is shown only while a loaded rewarded ad exists. Tapping it opens
        // LifeDialogFragment, and accepting in that dialog comes back through onLifeAccepted.
        if (rewardedVideoAd != null && rewardedVideoAd.isLoaded()) {
            binding.layoutHeart.rootLayout.setVisibility(View.VISIBLE);
            binding.layoutHeart.ivHeartPlus.setOnClickListener(view -> {
                LifeDialogFragment.newInstance().show(getSupportFragmentManager(), "EarnLifeDIalog");
            });
            Animation animation = AnimationUtils.loadAnimation(this, R.anim.shake);
            binding.layoutHeart.ivHeartPlus.startAnimation(animation);
        } else {
            // Clearing the listener stops a hidden widget from opening the dialog.
            binding.layoutHeart.rootLayout.setVisibility(View.GONE);
            binding.layoutHeart.ivHeartPlus.setOnClickListener(null);
        }
    }

    @Override
    public void onLifeAccepted() {
        // Reached when the user accepts in LifeDialogFragment.
        AdManager.getInstance().showRewardedAdForLife();
    }

    @Override
    public void onBackPressed() {
        if(adView != null) {
            // A view may have only one parent. After an earlier exit dialog the banner is still
            // attached there, so it is detached first or setView would throw when this dialog is
            // shown.
            if (adView.getParent() != null) {
                ViewParent viewParent = adView.getParent();
                if (viewParent != null) {
                    ((ViewGroup) viewParent).removeView(adView);
                }
            }
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(adView);
        builder.setTitle(null);
        builder.setMessage(R.string.exit_message);
        // A null listener only dismisses the dialog.
        builder.setNegativeButton(R.string.no, null);
        builder.setPositiveButton(R.string.yes, (dialog, which) -> {
            // The activity closes only through this button; super.onBackPressed is never called.
            MainActivity.this.finish();
        });
        builder.show();
    }
}
