// Stand-in for Google Mobile Ads: callbacks of banner, interstitial and native ads; override the ones needed.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdClosed() {
    }

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
