// Stand-in for Google Mobile Ads: callbacks of the rewarded video ad.
package com.google.android.gms.ads.a0;

public interface d_2 {

    /** The ad was closed. */
    void M0();

    /** The ad was loaded. */
    void S0();

    /** The ad could not be loaded. */
    void f0(int errorCode);

    /** The user earned the reward. */
    void T0(b reward);

    void o0();

    void O0();

    void I();

    /** The video played to its end. */
    void onRewardedVideoCompleted();
}
