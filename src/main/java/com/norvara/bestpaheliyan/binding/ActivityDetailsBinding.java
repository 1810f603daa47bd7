/*
 * Gives typed, ready-made references to the views of the activity_details layout, so callers do
 * not repeat ID lookups. A caller can inflate the layout with either inflate overload, both of
 * which finish in bind, or pass an already inflated root straight to bind. bind finds each
 * required child by ID in a fixed order and wraps the app bar and heart sections in their own
 * bindings. It throws with the resource name of the first ID it cannot find. Once built, every
 * field is final, and getRoot returns the RelativeLayout at the top of the layout.
 */
package com.norvara.bestpaheliyan.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;

import com.google.android.gms.ads.AdView;
import com.norvara.bestpaheliyan.R;

public final class ActivityDetailsBinding {
  /**
   * Private and reached only through getRoot. It comes from the cast at the end of bind, so the
   * view given to bind must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AdView adView;

  /**
   * A nested binding rather than a raw view, so the toolbar is reached as appBar.toolbar.
   */
  @NonNull
  public final AppBarBinding appBar;

  @NonNull
  public final CardView card;

  @NonNull
  public final AppCompatButton clickToViewAnswer;

  @NonNull
  public final LinearLayout llFooter;

  @NonNull
  public final LinearLayout llScroll;

  @NonNull
  public final AppCompatButton nextImage;

  @NonNull
  public final AppCompatButton previousImage;

  @NonNull
  public final TextView question;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final AppCompatButton shareApp;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded, which is why each
   * stored field can be marked non-null.
   */
  private ActivityDetailsBinding(@NonNull RelativeLayout rootView, @NonNull AdView adView,
      @NonNull AppBarBinding appBar, @NonNull CardView card,
      @NonNull AppCompatButton clickToViewAnswer, @NonNull LifeBinding layoutHeart,
      @NonNull LinearLayout llFooter, @NonNull LinearLayout llScroll,
      @NonNull AppCompatButton nextImage, @NonNull AppCompatButton previousImage,
      @NonNull TextView question, @NonNull ScrollView scrollView,
      @NonNull AppCompatButton shareApp) {
    this.rootView = rootView;
    this.adView = adView;
    this.appBar = appBar;
    this.card = card;
    this.clickToViewAnswer = clickToViewAnswer;
    this.llFooter = llFooter;
    this.llScroll = llScroll;
    this.nextImage = nextImage;
    this.previousImage = previousImage;
    this.question = question;
    this.scrollView = scrollView;
    this.shareApp = shareApp;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent to build layout params from, so the root
    // element's layout attributes are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed on purpose: the inflater never attaches the view itself. If a parent is
    // given, it still supplies layout params, and attaching is done by the addView below. When
    // attachToParent is true, parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailsBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be reported by resource name.
    int id;
    // Labeled block: each failed lookup breaks out to the throw after the block, with id still
    // holding the ID just tried. The success path returns from inside the block.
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
      // The app bar is bound as soon as it is found. If its toolbar is missing, that binding
      // throws its own missing-view error before any later ID here is checked.
      AppBarBinding appBar = AppBarBinding.bind(appbar);

      id = R.id.card;
      CardView card = rootView.findViewById(id);
      if (card == null) {
        break missingId;
      }

      id = R.id.clickToViewAnswer;
      AppCompatButton clickToViewAnswer = rootView.findViewById(id);
      if (clickToViewAnswer == null) {
        break missingId;
      }

      id = R.id.layout_heart;
      View layoutHeart = rootView.findViewById(id);
      if (layoutHeart == null) {
        break missingId;
      }
      // The heart section is bound from the view found at layout_heart, so its own lookups search
      // only inside that subtree.
      LifeBinding binding_layoutHeart = LifeBinding.bind(layoutHeart);

      id = R.id.ll_footer;
      LinearLayout llFooter = rootView.findViewById(id);
      if (llFooter == null) {
        break missingId;
      }

      id = R.id.ll_scroll;
      LinearLayout llScroll = rootView.findViewById(id);
      if (llScroll == null) {
        break missingId;
      }

      id = R.id.next_image;
      AppCompatButton nextImage = rootView.findViewById(id);
      if (nextImage == null) {
        break missingId;
      }

      id = R.id.previous_image;
      AppCompatButton previousImage = rootView.findViewById(id);
      if (previousImage == null) {
        break missingId;
      }

      id = R.id.question;
      TextView question = rootView.findViewById(id);
      if (question == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.share_app;
      AppCompatButton shareApp = rootView.findViewById(id);
      if (shareApp == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all lookups. A root of another type
      // therefore fails with ClassCastException only when every child was found.
      return new ActivityDetailsBinding((RelativeLayout) rootView, adView, appBar, card,
          clickToViewAnswer, binding_layoutHeart, llFooter, llScroll, nextImage, previousImage,
          question, scrollView, shareApp);
    }
    // getResourceName returns the full package:type/entry form. For example, if the card is
    // absent, adView, appbar and the toolbar were already found, id holds R.id.card, and the
    // message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
