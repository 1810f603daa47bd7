// Stand-in for Google Mobile Ads: the native ad loader, built with AdLoader.Builder.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

public final class AdLoader {

    /** Error code passed to onAdFailedToLoad when the request has no ad unit id. */
    private static final int ERROR_INVALID_REQUEST = 1;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String adUnitId;
    private final AdListener adListener;
    private final UnifiedNativeAd.OnUnifiedNativeAdLoadedListener loadedListener;
    private int pending;

    private AdLoader(Builder builder) {
        adUnitId = builder.adUnitId;
        adListener = builder.adListener;
        loadedListener = builder.loadedListener;
    }

    /** True while ads of the current request are still to arrive. */
    public boolean isLoading() {
        return pending > 0;
    }

    /**
     * Loads count native ads. Each arrives on the main looper through the loaded listener;
     * the count still to arrive drops before each delivery, so isLoading() is false for the last one.
     * Without an ad unit id nothing loads and the ad listener's onAdFailedToLoad is called instead.
     */
    public void loadAds(AdRequest request, int count) {
        if (adUnitId == null || adUnitId.isEmpty()) {
            handler.post(() -> {
                if (adListener != null) {
                    adListener.onAdFailedToLoad(ERROR_INVALID_REQUEST);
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

    public static final class Builder {
        private final Context context;
        private final String adUnitId;
        private NativeAdOptions options;
        private AdListener adListener;
        private UnifiedNativeAd.OnUnifiedNativeAdLoadedListener loadedListener;

        public Builder(Context context, String adUnitId) {
            this.context = context;
            this.adUnitId = adUnitId;
        }

        /** Sets the native ad options. */
        public Builder withNativeAdOptions(NativeAdOptions options) {
            this.options = options;
            return this;
        }

        /** Sets the listener told about failures. */
        public Builder withAdListener(AdListener adListener) {
            this.adListener = adListener;
            return this;
        }

        /** Sets the listener that receives each loaded ad. */
        public Builder forUnifiedNativeAd(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener loadedListener) {
            this.loadedListener = loadedListener;
            return this;
        }

        /** Builds the loader. */
        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
