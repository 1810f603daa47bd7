// Stand-in for Google Mobile Ads: the SDK entry point (initialisation and the rewarded video ad).
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.a0.c_2;

import java.util.Map;
import java.util.WeakHashMap;

public final class n {

    private static final Map<Context, c_2> rewardedAds = new WeakHashMap<>();
    private static String applicationId;

    private n() {
    }

    /** Initialises the SDK with the app id. */
    public static synchronized void b(Context context, String appId) {
        applicationId = appId;
    }

    /** Returns the rewarded video ad of this context, the same one on every call. */
    public static synchronized c_2 a(Context context) {
        c_2 ad = rewardedAds.get(context);
        if (ad == null) {
            ad = new c_2(context);
            rewardedAds.put(context, ad);
        }
        return ad;
    }
}
