// Stand-in for Google Mobile Ads: the rewarded video ad; showing it pays a reward of 50 and closes it.
package com.google.android.gms.ads.reward;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;

public final class RewardedVideoAd {

    /** The reward the stand-in pays for each video watched. */
    private static final int REWARD_AMOUNT = 50;
    /** Error code passed to onRewardedVideoAdFailedToLoad(int) when the request has no ad unit id. */
    private static final int ERROR_INVALID_REQUEST = 1;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Context context;
    private RewardedVideoAdListener listener;
    private boolean loading;
    private boolean loaded;

    public RewardedVideoAd(Context context) {
        this.context = context;
    }

    public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
        this.listener = listener;
    }

    /**
     * Loads a video; a request while one is loading or loaded is ignored. On the main looper it
     * calls the listener's onRewardedVideoAdLoaded() when loaded, or onRewardedVideoAdFailedToLoad(int) when no ad unit id was given.
     */
    public void loadAd(String adUnitId, AdRequest request) {
        if (loading || loaded) {
            return;
        }
        loading = true;
        handler.post(() -> {
            loading = false;
            if (adUnitId == null || adUnitId.isEmpty()) {
                if (listener != null) {
                    listener.onRewardedVideoAdFailedToLoad(ERROR_INVALID_REQUEST);
                }
                return;
            }
            loaded = true;
            if (listener != null) {
                listener.onRewardedVideoAdLoaded();
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * Shows the loaded video: it is used up at once, then on the main looper the video completes,
     * the reward is paid through onRewarded and the ad closes with onRewardedVideoAdClosed().
     */
    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        handler.post(() -> {
            if (listener != null) {
                listener.onRewardedVideoCompleted();
                listener.onRewarded(new RewardItem(REWARD_AMOUNT));
                listener.onRewardedVideoAdClosed();
            }
        });
    }
}
