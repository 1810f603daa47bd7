// Stand-in for Google Mobile Ads: the native ad loader, built with d_2.a.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public final class d_2 {

    /** Error code passed to g(int) when the request has no ad unit id. */
    private static final int ERROR_INVALID_REQUEST = 1;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String adUnitId;
    private final c_2 adListener;
    private final UnifiedNativeAd.OnUnifiedNativeAdLoadedListener loadedListener;
    private int pending;

    private d_2(a builder) {
        adUnitId = builder.adUnitId;
        adListener = builder.adListener;
        loadedListener = builder.loadedListener;
    }

    /** isLoading: true while ads of the current request are still to arrive. */
    public boolean a() {
        return pending > 0;
    }

    /**
     * Loads count native ads. Each arrives on the main looper through the loaded listener;
     * the count still to arrive drops before each delivery, so a() is false for the last one.
     * Without an ad unit id nothing loads and the ad listener's g(int) is called instead.
     */
    public void c(e_2 request, int count) {
        if (adUnitId == null || adUnitId.isEmpty()) {
            handler.post(() -> {
                if (adListener != null) {
                    adListener.g(ERROR_INVALID_REQUEST);
                }
            });
            return;
        }
        for (int index = 1; index <= count; index++) {
            final int number = index;
            pending++;
            handler.post(() -> {
                pending--;
                UnifiedNativeAd ad = new UnifiedNativeAd("Test ad " + number,
                        "Body of test ad " + number, "Install",
                        new ColorDrawable(Color.LTGRAY));
                if (loadedListener != null) {
                    loadedListener.onUnifiedNativeAdLoaded(ad);
                }
            });
        }
    }

    public static final class a {
        private final Context context;
        private final String adUnitId;
        private com.google.android.gms.ads.formats.c_2 options;
        private c_2 adListener;
        private UnifiedNativeAd.OnUnifiedNativeAdLoadedListener loadedListener;

        public a(Context context, String adUnitId) {
            this.context = context;
            this.adUnitId = adUnitId;
        }

        /** Sets the native ad options. */
        public a g(com.google.android.gms.ads.formats.c_2 options) {
            this.options = options;
            return this;
        }

        /** Sets the listener told about failures. */
        public a f(c_2 adListener) {
            this.adListener = adListener;
            return this;
        }

        /** Sets the listener that receives each loaded ad. */
        public a e(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener loadedListener) {
            this.loadedListener = loadedListener;
            return this;
        }

        /** Builds the loader. */
        public d_2 a() {
            return new d_2(this);
        }
    }
}
