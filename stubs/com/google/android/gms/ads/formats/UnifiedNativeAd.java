// Stand-in for Google Mobile Ads: a loaded native ad and its assets.
package com.google.android.gms.ads.formats;

import android.graphics.drawable.Drawable;

public final class UnifiedNativeAd {

    /** Receives each native ad an ad loader delivers. */
    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd ad);
    }

    /** An image asset of the ad. */
    public static final class Image {
        private final Drawable drawable;

        public Image(Drawable drawable) {
            this.drawable = drawable;
        }

        /** The image's drawable. */
        public Drawable a() {
            return drawable;
        }
    }

    private final String headline;
    private final String body;
    private final String callToAction;
    private Drawable mediaContent;

    /** The stand-in's ads carry no icon, price, store, star rating or advertiser. */
    public UnifiedNativeAd(String headline, String body, String callToAction, Drawable mediaContent) {
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
        this.mediaContent = mediaContent;
    }

    /** Destroys the ad: its media content is released. */
    public void a() {
        mediaContent = null;
    }

    /** Advertiser, or null. */
    public String b() {
        return null;
    }

    /** Body text. */
    public String c() {
        return body;
    }

    /** Call to action. */
    public String d() {
        return callToAction;
    }

    /** Headline. */
    public String e() {
        return headline;
    }

    /** Icon, or null. */
    public Image f() {
        return null;
    }

    /** Media content, shown by a MediaView; null once the ad is destroyed. */
    public Drawable h() {
        return mediaContent;
    }

    /** Price, or null. */
    public String i() {
        return null;
    }

    /** Star rating, or null. */
    public Double j() {
        return null;
    }

    /** Store, or null. */
    public String k() {
        return null;
    }
}
