/*
 * Gives typed references to the views of the activity_main layout: a custom background view, four
 * image views, three RelativeLayout sections, and the heart section as a nested binding. The
 * inflate overloads inflate the layout and then call bind, which also works on an existing root.
 * bind looks up each child by ID in order and binds the coin and heart sections from their own
 * views. It throws with the first missing ID's resource name. The root is cast to RelativeLayout
 * only once every lookup has succeeded.
 */
package com.norvara.bestpaheliyan.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.norvara.bestpaheliyan.R;
import com.norvara.bestpaheliyan.activity.custom.BackgroundView;

public final class ActivityMainBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The lookup's generic return is assigned to BackgroundView, so a view with this ID of another
   * type fails with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final BackgroundView bgView;

  @NonNull
  public final AppCompatImageView ivComp;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final AppCompatImageView ivOnlineGames;

  @NonNull
  public final AppCompatImageView ivPlay;

  /**
   * Stored as a nested binding, so the heart section's own views are reached through it.
   */
  @NonNull
  public final LifeBinding layoutHeart;

  @NonNull
  public final RelativeLayout rlOnlineGames;

  @NonNull
  public final RelativeLayout rlPlay;

  @NonNull
  public final RelativeLayout rlPractice;

  /**
   * Only bind calls this constructor, after every lookup has succeeded, so all stored fields are
   * non-null.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull BackgroundView bgView,
      @NonNull AppCompatImageView ivComp, @NonNull AppCompatImageView ivLogo,
      @NonNull AppCompatImageView ivOnlineGames, @NonNull AppCompatImageView ivPlay,
      @NonNull CoinLayoutBinding layoutCoin, @NonNull LifeBinding layoutHeart,
      @NonNull RelativeLayout rlOnlineGames, @NonNull RelativeLayout rlPlay,
      @NonNull RelativeLayout rlPractice) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.ivComp = ivComp;
    this.ivLogo = ivLogo;
    this.ivOnlineGames = ivOnlineGames;
    this.ivPlay = ivPlay;
    this.layoutHeart = layoutHeart;
    this.rlOnlineGames = rlOnlineGames;
    this.rlPlay = rlPlay;
    this.rlPractice = rlPractice;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached by the inflater. When attachToParent is true, addView below
    // attaches it, and parent must be non-null.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be reported by resource name.
    int id;
    // Labeled block: a failed lookup breaks to the throw below, with id left at the ID that was
    // not found.
    missingId: {
      id = R.id.bg_view;
      BackgroundView bgView = rootView.findViewById(id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.iv_comp;
      AppCompatImageView ivComp = rootView.findViewById(id);
      if (ivComp == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      AppCompatImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_online_games;
      AppCompatImageView ivOnlineGames = rootView.findViewById(id);
      if (ivOnlineGames == null) {
        break missingId;
      }

      id = R.id.iv_play;
      AppCompatImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.layout_coin;
      View layoutCoin = rootView.findViewById(id);
      if (layoutCoin == null) {
        break missingId;
      }
      // The coin section is bound here. Its bind searches only inside layout_coin and requires
      // that view to be a RelativeLayout, so any error there is thrown before heart and later IDs
      // are checked.
      CoinLayoutBinding binding_layoutCoin = CoinLayoutBinding.bind(layoutCoin);

      id = R.id.layout_heart;
      View layoutHeart = rootView.findViewById(id);
      if (layoutHeart == null) {
        break missingId;
      }
      LifeBinding binding_layoutHeart = LifeBinding.bind(layoutHeart);

      id = R.id.rl_online_games;
      RelativeLayout rlOnlineGames = rootView.findViewById(id);
      if (rlOnlineGames == null) {
        break missingId;
      }

      id = R.id.rl_play;
      RelativeLayout rlPlay = rootView.findViewById(id);
      if (rlPlay == null) {
        break missingId;
      }

      id = R.id.rl_practice;
      RelativeLayout rlPractice = rootView.findViewById(id);
      if (rlPractice == null) {
        break missingId;
      }

      // The root cast happens only here, after all children and both nested bindings were
      // resolved.
      return new ActivityMainBinding((RelativeLayout) rootView, bgView, ivComp, ivLogo,
          ivOnlineGames, ivPlay, binding_layoutCoin, binding_layoutHeart, rlOnlineGames, rlPlay,
          rlPractice);
    }
    // Example: if only rl_practice is absent, id holds R.id.rl_practice, and the exception message
    // names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
