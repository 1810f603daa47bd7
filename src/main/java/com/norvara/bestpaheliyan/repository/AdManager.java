/*
 * Loads and shows ads for the whole app through one shared instance: a batch of native ads for the
 * home list, and a rewarded video that grants coins or a life. Results reach the UI through
 * LiveData. The native list and the rewarded ad are set to null when a load starts and filled when
 * the SDK reports back. Closing a rewarded video starts the next load, and onRewarded credits
 * UserDataManager. These methods and callbacks use setValue, so they need the main thread.
 */
package com.norvara.bestpaheliyan.repository;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.ads.mediation.facebook.FacebookAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.norvara.bestpaheliyan.PaheliyanApplication;
import com.norvara.bestpaheliyan.R;
import com.norvara.bestpaheliyan.data.UserDataManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class AdManager {

    /**
     * Receives nativeAdList itself, so observers hold the same list object that loadNativeAds
     * later clears and refills.
     */
    private final MutableLiveData<List<UnifiedNativeAd>> nativeAds = new MutableLiveData<>();
    /**
     * Null while a rewarded load is pending, and set to rewardedAd once it has loaded.
     */
    private final MutableLiveData<RewardedVideoAd> loadedRewardedAd = new MutableLiveData<>();

    private final List<UnifiedNativeAd> nativeAdList = new ArrayList<>();

    private RewardedVideoAd rewardedAd;
    private AdLoader adLoader;

    /**
     * Built eagerly when the class loads, and its constructor reads PaheliyanApplication.instance,
     * so that must be set before AdManager is first touched.
     */
    private static AdManager instance = new AdManager();

    /**
     * Each show method sets this just before showing. onRewarded reads it to grant one life or coins, so
     * it reflects only the latest show call.
     */
    private boolean rewardIsLife;
    /**
     * Milliseconds of the last request that loadRewardedAdThrottled let through. It starts at
     * zero, so the first call always passes.
     */
    private long lastAdRequestTime;

    private RewardedVideoAdListener rewardedCallback = new RewardedVideoAdListener() {
        @Override
        public void onRewardedVideoAdClosed() {
            // Queues the next rewarded ad as soon as one is dismissed, so one can be ready for the
            // next show call.
            loadRewardedAd();
        }

        @Override
        public void onRewardedVideoAdLoaded() {
            loadedRewardedAd.setValue(rewardedAd);
        }

        @Override
        public void onRewardedVideoAdFailedToLoad(int i) {

        }

        @Override
        public void onRewarded(RewardItem reward) {
            Toast toast;
            if (rewardIsLife) {
                UserDataManager.getInstance().addLife(1);
                toast = Toast.makeText(context, context.getString(R.string.life_added), Toast.LENGTH_LONG);
            } else {
                // The coin amount comes from the reward item the ad network reports, not from a
                // fixed value in the app.
                int coins = reward.getAmount();
                UserDataManager.getInstance().addCoins(coins);
                toast = Toast.makeText(context, context.getString(R.string.coins_added, reward.getAmount()), Toast.LENGTH_LONG);
            }
            toast.show();
        }

        @Override
        public void onRewardedVideoAdLeftApplication() {
            Toast.makeText(context,"Cancelled", Toast.LENGTH_LONG).show();
        }

        @Override
        public void onRewardedVideoAdOpened() {

        }

        @Override
        public void onRewardedVideoStarted() {

        }

        @Override
        public void onRewardedVideoCompleted() {

        }
    };

    private final Context context;

    /**
     * Initializes the SDK with the app id and binds the single rewarded-ad object to the listener
     * above. No ad is requested here.
     */
    private AdManager() {
        context = PaheliyanApplication.instance;
        MobileAds.initialize(context, context.getString(R.string.admob_app_id));
        rewardedAd = MobileAds.getRewardedVideoAdInstance(context);
        rewardedAd.setRewardedVideoAdListener(rewardedCallback);
    }


    public static AdManager getInstance() {
        return instance;
    }

    private void loadRewardedAd() {
        // Skips the request while an ad is already loaded, so a ready ad is never replaced.
        // Observers see null until onRewardedVideoAdLoaded passes rewardedAd back.
        if (!rewardedAd.isLoaded()) {
            loadedRewardedAd.setValue(null);
            String unitId = context.getString(R.string.admob_reward_play);
            rewardedAd.loadAd(unitId, AdManager.buildAdRequest());
        }
    }

    public LiveData<RewardedVideoAd> getLoadedRewardedAd() {
        return loadedRewardedAd;
    }

    public LiveData<List<UnifiedNativeAd>> getNativeAds() {
        return nativeAds;
    }

    public void loadNativeAds() {
        // Every held ad is destroyed before the list is emptied, and observers receive null before any
        // new request starts.
        for (UnifiedNativeAd ad : nativeAdList) {
            ad.destroy();
        }

        nativeAdList.clear();
        nativeAds.setValue(null);

        String adUnit = context.getString(R.string.admob_ntvadv_home);

        NativeAdOptions.Builder optionsBuilder = new NativeAdOptions.Builder();
        optionsBuilder.setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT);

        NativeAdOptions adOptions = optionsBuilder.build();

        AdLoader.Builder builder = new AdLoader.Builder(context, adUnit);

        builder.withNativeAdOptions(adOptions);

        builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                Log.d("AdManager", "Failed to load native ad: " + errorCode);
                // The list is published only when adLoader.isLoading() is false. This holds on failure
                // too, so observers may receive an empty or partial list.
                if (!adLoader.isLoading()) {
                    nativeAds.setValue(nativeAdList);
                }
            }
        });

        // Each ad arrives in its own callback. The list is published only once the loader has
        // nothing pending, so observers get one update per batch rather than one per ad.
        builder.forUnifiedNativeAd(ad ->
        {
            nativeAdList.add(ad);
            if (!adLoader.isLoading()) {
                nativeAds.setValue(nativeAdList);
            }
        });

        adLoader = builder.build();
        // Asks for up to three ads in one batch, and fewer may arrive.
        adLoader.loadAds(buildAdRequest(), 3);
    }

    public void loadRewardedAdThrottled() {
        // Passes only when more than five seconds have gone by. With a last request at 10000 ms, a
        // call at 15000 is skipped, and one at 15001 loads.
        if (lastAdRequestTime < (System.currentTimeMillis() - TimeUnit.SECONDS.toMillis(5))) {
            // The time is stamped even when loadRewardedAd then skips because an ad is already
            // loaded.
            lastAdRequestTime = System.currentTimeMillis();
            loadRewardedAd();
        }
    }

    public void showRewardedAdForCoins() {
        // onRewarded reads this later to pay coins instead of a life.
        rewardIsLife = false;
        if (rewardedAd.isLoaded()) {
            rewardedAd.show();
        } else {
            Toast.makeText(context, "Ads Not Available", Toast.LENGTH_SHORT).show();
        }
    }

    public void showRewardedAdForLife() {
        rewardIsLife = true;
        if (rewardedAd.isLoaded()) {
            rewardedAd.show();
        } else {
            Toast.makeText(context, "Ads Not Available", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Both the native and rewarded loads use this request. It carries the Facebook adapter extras
     * and marks the registered device for test ads.
     */
    public static AdRequest buildAdRequest() {
        FacebookAdapter.FacebookExtrasBundleBuilder extrasBuilder = new FacebookAdapter.FacebookExtrasBundleBuilder();
        extrasBuilder.setNativeAdChoicesIconExpandable(true);

        Bundle extras = extrasBuilder.build();

        AdRequest.Builder builder = new AdRequest.Builder();
        builder.addNetworkExtrasBundle(FacebookAdapter.class, extras);
        builder.addTestDevice(getTestDeviceId());

        return builder.build();
    }

    /*
    Device registered for test ads
     */
    public static String getTestDeviceId() {
        return "B3EEABB8EE11C2BE770B684D95219ECB";
    }
}
