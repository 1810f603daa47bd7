// Stand-in for Google Mobile Ads: a banner ad view that shows a plain placeholder once loaded.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AdView extends FrameLayout {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private AdSize adSize;
    private String adUnitId;
    private AdListener adListener;
    private TextView content;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /** Loads a banner: on the main looper it shows the placeholder, then calls the listener's onAdLoaded(). */
    public void loadAd(AdRequest request) {
        handler.post(() -> {
            showAd();
            if (adListener != null) {
                adListener.onAdLoaded();
            }
        });
    }

    /** Drops a pending load and the listener, so nothing holds the activity afterwards. */
    public void destroy() {
        handler.removeCallbacksAndMessages(null);
        adListener = null;
    }

    private void showAd() {
        if (content == null) {
            content = new TextView(getContext());
            content.setGravity(Gravity.CENTER);
            addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        content.setText(adUnitId == null ? "Test ad" : "Test ad (" + adUnitId + ")");
        if (adSize != null) {
            float density = getResources().getDisplayMetrics().density;
            setMinimumWidth(Math.round(adSize.widthDp * density));
            setMinimumHeight(Math.round(adSize.heightDp * density));
        }
    }
}
