// Stand-in for Google Mobile Ads: the rewarded video ad; showing it pays a reward of 50 and closes it.
package com.google.android.gms.ads.a0;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.e_2;

public final class c_2 {

    /** The reward the stand-in pays for each video watched. */
    private static final int REWARD_AMOUNT = 50;
    /** Error code passed to f0(int) when the request has no ad unit id. */
    private static final int ERROR_INVALID_REQUEST = 1;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Context context;
    private d_2 listener;
    private boolean loading;
    private boolean loaded;

    public c_2(Context context) {
        this.context = context;
    }

    /** Sets the listener. */
    public void b(d_2 listener) {
        this.listener = listener;
    }

    /**
     * Loads a video; a request while one is loading or loaded is ignored. On the main looper it
     * calls the listener's S0() when loaded, or f0(int) when no ad unit id was given.
     */
    public void a(String adUnitId, e_2 request) {
        if (loading || loaded) {
            return;
        }
        loading = true;
        handler.post(() -> {
            loading = false;
            if (adUnitId == null || adUnitId.isEmpty()) {
                if (listener != null) {
                    listener.f0(ERROR_INVALID_REQUEST);
                }
                return;
            }
            loaded = true;
            if (listener != null) {
                listener.S0();
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * Shows the loaded video: it is used up at once, then on the main looper the video completes,
     * the reward is paid through T0 and the ad closes with M0().
     */
    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        handler.post(() -> {
            if (listener != null) {
                listener.onRewardedVideoCompleted();
                listener.T0(new b(REWARD_AMOUNT));
                listener.M0();
            }
        });
    }
}
