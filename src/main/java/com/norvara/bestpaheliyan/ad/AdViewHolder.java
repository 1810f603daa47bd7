package com.norvara.bestpaheliyan.ad;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.norvara.bestpaheliyan.R;

/**
 * Ad view holder.
 */
public class AdViewHolder extends RecyclerView.ViewHolder
{
    public UnifiedNativeAdView nativeAdView;
    /**
     * Creates the holder and finds the unified native ad view.
     */
    public AdViewHolder(View itemView)
    {
        super(itemView);
        nativeAdView = itemView.findViewById(R.id.adview_unified);
    }

    /**
     * Binding ad with Unified native ad.
     *
     * @param ad : Unified native ad.
     */
    public void bind(UnifiedNativeAd ad)
    {
        // Asset views are registered with the ad view before setNativeAd, so it knows which views
        // belong to the ad.
        nativeAdView.setMediaView(nativeAdView.findViewById(R.id.ad_media));
        nativeAdView.setHeadlineView(nativeAdView.findViewById(R.id.ad_headline));
        nativeAdView.setCallToActionView(nativeAdView.findViewById(R.id.ad_call_to_action));
        ((TextView) nativeAdView.getHeadlineView()).setText(ad.getHeadline());
        nativeAdView.getMediaView().setMediaContent(ad.getMediaContent());
        nativeAdView.getMediaView().setImageScaleType(ImageView.ScaleType.CENTER_CROP);
        // Without a call to action the button is INVISIBLE rather than GONE, so the layout keeps its
        // size.
        if(ad.getCallToAction()==null) {
            nativeAdView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            nativeAdView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) nativeAdView.getCallToActionView()).setText(ad.getCallToAction());
        }
        // This is called last, after every asset view has been set.
        nativeAdView.setNativeAd(ad);
    }
}
