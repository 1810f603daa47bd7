// Stand-in for Google Mobile Ads: options for native ads, built with NativeAdOptions.Builder.
package com.google.android.gms.ads.formats;

public final class NativeAdOptions {

    /** AdChoices placement: the top right corner of the ad. */
    public static final int ADCHOICES_TOP_RIGHT = 1;

    private final int adChoicesPlacement;

    private NativeAdOptions(Builder builder) {
        adChoicesPlacement = builder.adChoicesPlacement;
    }

    public static final class Builder {
        private int adChoicesPlacement;

        /** Sets the corner that the AdChoices icon is placed in. */
        public Builder setAdChoicesPlacement(int adChoicesPlacement) {
            this.adChoicesPlacement = adChoicesPlacement;
            return this;
        }

        public NativeAdOptions build() {
            return new NativeAdOptions(this);
        }
    }
}
