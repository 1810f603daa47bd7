/*
 * Binds the life layout, a RelativeLayout holding two image views and a text view, to final
 * fields. It has only bind, so the caller supplies an already inflated view; bind checks each
 * required child in turn and throws a NullPointerException naming the first missing id.
 */
package com.norvara.bestpaheliyan.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.norvara.bestpaheliyan.R;

public final class LifeBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivHeartPlus;

  @NonNull
  public final AppCompatImageView ivLife;

  /**
   * Same object as rootView; with no getRoot method in this class, this public field is how
   * callers reach the root.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final AppCompatTextView tvLife;

  private LifeBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView ivHeartPlus,
      @NonNull AppCompatImageView ivLife, @NonNull RelativeLayout rootLayout,
      @NonNull AppCompatTextView tvLife) {
    this.rootView = rootView;
    this.ivHeartPlus = ivHeartPlus;
    this.ivLife = ivLife;
    this.rootLayout = rootLayout;
    this.tvLife = tvLife;
  }

  @NonNull
  public static LifeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_heart_plus;
      AppCompatImageView ivHeartPlus = rootView.findViewById(id);
      if (ivHeartPlus == null) {
        break missingId;
      }

      id = R.id.iv_life;
      AppCompatImageView ivLife = rootView.findViewById(id);
      if (ivLife == null) {
        break missingId;
      }

      // Taken from the root by a cast, not by an id lookup, so it cannot be missing; a root of any
      // other type throws ClassCastException.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.tv_life;
      AppCompatTextView tvLife = rootView.findViewById(id);
      if (tvLife == null) {
        break missingId;
      }

      return new LifeBinding((RelativeLayout) rootView, ivHeartPlus, ivLife, rootLayout, tvLife);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
