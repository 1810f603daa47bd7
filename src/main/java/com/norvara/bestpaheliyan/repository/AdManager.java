package com.norvara.bestpaheliyan.repository;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.ads.mediation.facebook.FacebookAdapter;
import com.google.ads.mediation.facebook.a;
import com.google.android.gms.ads.a0.d_2;
import com.google.android.gms.ads.e_2;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.norvara.bestpaheliyan.PaheliyanApplication;
import com.norvara.bestpaheliyan.R;
import com.norvara.bestpaheliyan.data.UserDataManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class AdManager {

    private final MutableLiveData<List<UnifiedNativeAd>> nativeAds = new MutableLiveData<>();
    private final MutableLiveData<com.google.android.gms.ads.a0.c_2> rewardItem = new MutableLiveData<>();

    private final List<UnifiedNativeAd> nativeAdList = new ArrayList<>();

    private com.google.android.gms.ads.a0.c_2 rewardedAd;
    private com.google.android.gms.ads.d_2 adLoader;

    /**
     * Built when the class loads, so PaheliyanApplication.instance must already be set before
     * getInstance is first called.
     */
    private static AdManager instance = new AdManager();

    /**
     * Each show method sets this just before showing. T0 reads it to grant one life or coins, so
     * it reflects only the latest show call.
     */
    private boolean rewardIsLife;
    private long lastAdRequestTime;

    private d_2 rewardedCallback = new d_2() {
        @Override
        public void M0() {
            // Requests a new rewarded ad every time this callback fires.
            loadRewardedAd();
        }

        @Override
        public void S0() {
            rewardItem.setValue(rewardedAd);
        }

        @Override
        public void f0(int i) {

        }

        @Override
        public void T0(com.google.android.gms.ads.a0.b reward) {
            // A life is always exactly 1, whatever the reward's amount; coins use the reward's own
            // amount.
            Toast toast;
            if (rewardIsLife) {
                UserDataManager.getInstance().addLife(1);
                toast = Toast.makeText(context, context.getString(R.string.life_added), Toast.LENGTH_LONG);
            } else {
                int coins = reward.t();
                UserDataManager.getInstance().addCoins(coins);
                toast = Toast.makeText(context, context.getString(R.string.coins_added, reward.t()), Toast.LENGTH_LONG);
            }
            toast.show();
        }

        @Override
        public void o0() {
            Toast.makeText(context,"Cancelled", Toast.LENGTH_LONG).show();
        }

        @Override
        public void O0() {

        }

        @Override
        public void I() {

        }

        @Override
        public void onRewardedVideoCompleted() {

        }
    };

    private final Context context;

    private AdManager() {
        context = PaheliyanApplication.instance;
        com.google.android.gms.ads.n.b(context, context.getString(R.string.admob_app_id));
        rewardedAd = com.google.android.gms.ads.n.a(context);
        rewardedAd.b(rewardedCallback);
    }


    public static AdManager getInstance() {
        return instance;
    }

    private void loadRewardedAd() {
        // Skips the request while an ad is already loaded, so a ready ad is never replaced.
        // Observers see null until S0 passes rewardedAd back.
        if (!rewardedAd.isLoaded()) {
            rewardItem.setValue(null);
            String unitId = context.getString(R.string.admob_reward_play);
            rewardedAd.a(unitId, AdManager.buildAdRequest());
        }
    }

    public LiveData<com.google.android.gms.ads.a0.c_2> getRewardItem() {
        return rewardItem;
    }

    public LiveData<List<UnifiedNativeAd>> getNativeAds() {
        return nativeAds;
    }

    public void loadNativeAds() {
        // Every held ad gets a() before the list is emptied, and observers receive null before any
        // new request starts.
        for (UnifiedNativeAd ad : nativeAdList) {
            ad.a();
        }

        nativeAdList.clear();
        nativeAds.setValue(null);

        String adUnit = context.getString(R.string.admob_ntvadv_home);

        com.google.android.gms.ads.formats.c_2.a options = new com.google.android.gms.ads.formats.c_2.a();
        options.b(1);

        com.google.android.gms.ads.formats.c_2 adOptions = options.a();

        com.google.android.gms.ads.d_2.a builder = new com.google.android.gms.ads.d_2.a(context, adUnit);

        builder.g(adOptions);

        builder.f(new com.google.android.gms.ads.c_2() {
            @Override
            public void g(int errorCode) {
                Log.d("AdManager", "Failed to load native ad: " + errorCode);
                // The list is published only when adLoader.a() is false. This holds on failure
                // too, so observers may receive an empty or partial list.
                if (!adLoader.a()) {
                    nativeAds.setValue(nativeAdList);
                }
            }
        });

        builder.e(ad ->
        {
            nativeAdList.add(ad);
            // Observers always get the same list object, which later loads keep adding to and the
            // next loadNativeAds clears.
            if (!adLoader.a()) {
                nativeAds.setValue(nativeAdList);
            }
        });

        adLoader = builder.a();
        adLoader.c(buildAdRequest(), 3);
    }

    public void loadRewardedAdThrottled() {
        // At most one request per 5 seconds. With lastAdRequestTime at 10000 ms, calls before
        // 15001 ms are dropped. The initial 0 lets the first call through.
        if (lastAdRequestTime < (System.currentTimeMillis() - TimeUnit.SECONDS.toMillis(5))) {
            lastAdRequestTime = System.currentTimeMillis();
            loadRewardedAd();
        }
    }

    /**
     * The flag is set even when no ad is loaded; the next reward still reads whatever was set
     * last.
     */
    public void showRewardedAdForCoins() {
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
     * Both the rewarded and the native requests are built here, so the extras and test device
     * apply to both.
     */
    public static e_2 buildAdRequest() {
        a bundle = new a();
        bundle.b(true);

        Bundle extras = bundle.a();

        e_2.a builder = new e_2.a();
        builder.b(FacebookAdapter.class, extras);
        builder.c(getTestDeviceId());

        return builder.d();
    }

    /*
    Device registered for test ads
     */
    public static String getTestDeviceId() {
        return "B3EEABB8EE11C2BE770B684D95219ECB";
    }
}
