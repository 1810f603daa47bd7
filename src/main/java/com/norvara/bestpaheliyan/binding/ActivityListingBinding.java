/*
 * Gives typed references to the views of the activity_listing layout: the ad view, the app bar as
 * a nested binding, and the recycler view. The inflate overloads inflate the layout and hand the
 * root to bind. bind finds each child by ID in order, binds the app bar and heart sections from
 * their own views, and throws with the resource name of the first missing ID.
 */
package com.norvara.bestpaheliyan.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.norvara.bestpaheliyan.R;

public final class ActivityListingBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AdView adView;

  /**
   * Nested binding; the toolbar is reached as appBar.toolbar.
   */
  @NonNull
  public final AppBarBinding appBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Only bind calls this constructor, once all lookups have succeeded.
   */
  private ActivityListingBinding(@NonNull RelativeLayout rootView, @NonNull AdView adView,
      @NonNull AppBarBinding appBar, @NonNull LifeBinding layoutHeart,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.adView = adView;
    this.appBar = appBar;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_listing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListingBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be reported by resource name.
    int id;
    // Any failed lookup breaks to the throw after this block, with id holding the ID that was not
    // found.
    missingId: {
      id = R.id.adView;
      AdView adView = rootView.findViewById(id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.appbar;
      View appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }
      AppBarBinding appBar = AppBarBinding.bind(appbar);

      id = R.id.layout_heart;
      View layoutHeart = rootView.findViewById(id);
      if (layoutHeart == null) {
        break missingId;
      }
      LifeBinding binding_layoutHeart = LifeBinding.bind(layoutHeart);

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here, only after every child was found.
      return new ActivityListingBinding((RelativeLayout) rootView, adView, appBar,
          binding_layoutHeart, recyclerView);
    }
    // For example, if the recycler view is absent, id holds R.id.recyclerView, and the exception
    // names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
