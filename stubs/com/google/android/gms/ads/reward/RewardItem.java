// Stand-in for Google Mobile Ads: the reward paid by a rewarded video ad.
package com.google.android.gms.ads.reward;

public final class RewardItem {

    private final int amount;

    RewardItem(int amount) {
        this.amount = amount;
    }

    public int getAmount() {
        return amount;
    }
}
