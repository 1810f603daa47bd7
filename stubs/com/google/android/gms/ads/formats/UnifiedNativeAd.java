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

        public Drawable getDrawable() {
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

    /** Its media content is released. */
    public void destroy() {
        mediaContent = null;
    }

    public String getAdvertiser() {
        return null;
    }

    public String getBody() {
        return body;
    }

    public String getCallToAction() {
        return callToAction;
    }

    public String getHeadline() {
        return headline;
    }

    public Image getIcon() {
        return null;
    }

    /** Shown by a MediaView; null once the ad is destroyed. */
    public Drawable getMediaContent() {
        return mediaContent;
    }

    public String getPrice() {
        return null;
    }

    public Double getStarRating() {
        return null;
    }

    public String getStore() {
        return null;
    }
}
