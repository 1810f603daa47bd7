/*
 * Binds the coin section, a RelativeLayout holding two image views and a text view, from a view
 * that callers have already found. bind looks up the coin image, the plus image and the text view
 * inside that view, throwing with the first missing ID's resource name.
 */
package com.norvara.bestpaheliyan.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.norvara.bestpaheliyan.R;

public final class CoinLayoutBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivCoin;

  @NonNull
  public final AppCompatImageView ivCoinPlus;

  /**
   * The same object as the root, exposed as a public field.
   */
  @NonNull
  public final RelativeLayout coinLayout;

  @NonNull
  public final AppCompatTextView tvCoin;

  private CoinLayoutBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView ivCoin,
      @NonNull AppCompatImageView ivCoinPlus, @NonNull RelativeLayout coinLayout,
      @NonNull AppCompatTextView tvCoin) {
    this.rootView = rootView;
    this.ivCoin = ivCoin;
    this.ivCoinPlus = ivCoinPlus;
    this.coinLayout = coinLayout;
    this.tvCoin = tvCoin;
  }

  @NonNull
  public static CoinLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.iv_coin;
      AppCompatImageView ivCoin = rootView.findViewById(id);
      if (ivCoin == null) {
        break missingId;
      }

      id = R.id.iv_coin_plus;
      AppCompatImageView ivCoinPlus = rootView.findViewById(id);
      if (ivCoinPlus == null) {
        break missingId;
      }

      // The cast comes after the two image lookups, so a root that is not a RelativeLayout fails
      // only once both images were found.
      RelativeLayout coinLayout = (RelativeLayout) rootView;

      id = R.id.tv_coin;
      AppCompatTextView tvCoin = rootView.findViewById(id);
      if (tvCoin == null) {
        break missingId;
      }

      return new CoinLayoutBinding((RelativeLayout) rootView, ivCoin, ivCoinPlus, coinLayout,
          tvCoin);
    }
    // For example, if both images exist but tv_coin does not, id holds R.id.tv_coin, and the
    // exception names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
