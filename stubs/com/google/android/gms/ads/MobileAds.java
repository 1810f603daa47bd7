// Stand-in for Google Mobile Ads: the SDK entry point (initialisation and the rewarded video ad).
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.reward.RewardedVideoAd;

import java.util.Map;
import java.util.WeakHashMap;

public final class MobileAds {

    private static final Map<Context, RewardedVideoAd> rewardedAds = new WeakHashMap<>();
    private static String applicationId;

    private MobileAds() {
    }

    /** Initialises the SDK with the app id. */
    public static synchronized void initialize(Context context, String appId) {
        applicationId = appId;
    }

    /** Returns the rewarded video ad of this context, the same one on every call. */
    public static synchronized RewardedVideoAd getRewardedVideoAdInstance(Context context) {
        RewardedVideoAd ad = rewardedAds.get(context);
        if (ad == null) {
            ad = new RewardedVideoAd(context);
            rewardedAds.put(context, ad);
        }
        return ad;
    }
}
