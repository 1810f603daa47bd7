// Stand-in for Google Mobile Ads: a full-screen ad that loads on the main looper and closes right after it is shown.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class InterstitialAd {

    /** Error code passed to onAdFailedToLoad when no ad unit id was set. */
    private static final int ERROR_INVALID_REQUEST = 1;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Context context;
    private String adUnitId;
    private AdListener adListener;
    private boolean loading;
    private boolean loaded;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /** isLoaded. */
    public boolean b() {
        return loaded;
    }

    /** isLoading. */
    public boolean c() {
        return loading;
    }

    /**
     * Loads the ad; a request while one is loading or loaded is ignored. On the main looper it
     * calls the listener's k() when loaded, or onAdFailedToLoad when no ad unit id was set.
     */
    public void d(e_2 request) {
        if (loading || loaded) {
            return;
        }
        loading = true;
        handler.post(() -> {
            loading = false;
            if (adUnitId == null || adUnitId.isEmpty()) {
                if (adListener != null) {
                    adListener.onAdFailedToLoad(ERROR_INVALID_REQUEST);
                }
                return;
            }
            loaded = true;
            if (adListener != null) {
                adListener.k();
            }
        });
    }

    /** Shows the loaded ad: it is used up at once, and the listener's f() is called when it closes. */
    public void j() {
        if (!loaded) {
            return;
        }
        loaded = false;
        handler.post(() -> {
            if (adListener != null) {
                adListener.f();
            }
        });
    }
}
