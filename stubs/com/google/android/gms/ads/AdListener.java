// Stand-in for Google Mobile Ads: callbacks of banner and interstitial ads; override the ones needed.
package com.google.android.gms.ads;

public abstract class AdListener {

    /** The ad was closed. */
    public void f() {
    }

    /** The ad was loaded. */
    public void k() {
    }

    /** The ad could not be loaded. */
    public void onAdFailedToLoad(int errorCode) {
    }
}
