// Stand-in for Google Mobile Ads: the reward paid by a rewarded video ad.
package com.google.android.gms.ads.a0;

public final class b {

    private final int amount;

    b(int amount) {
        this.amount = amount;
    }

    /** The amount of the reward. */
    public int t() {
        return amount;
    }
}
