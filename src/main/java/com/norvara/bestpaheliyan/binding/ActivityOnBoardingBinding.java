/*
 * Gives typed references to the views of the activity_on_boarding layout: a background view, the
 * button row with skip, next and finish controls, a Material TabLayout, and an androidx ViewPager.
 * The inflate overloads inflate the layout and pass the root to bind, which finds each child by ID
 * in order. bind throws with the resource name of the first ID it cannot find. The root is cast to
 * RelativeLayout only after every lookup has succeeded.
 */
package com.norvara.bestpaheliyan.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.norvara.bestpaheliyan.R;
import com.norvara.bestpaheliyan.activity.custom.BackgroundView;

public final class ActivityOnBoardingBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BackgroundView bgView;

  @NonNull
  public final LinearLayout btnLayout;

  /**
   * Typed as AppCompatTextView, not a button, so callers get text-view APIs on this control.
   */
  @NonNull
  public final AppCompatTextView btnSkip;

  @NonNull
  public final AppCompatButton introBtnFinish;

  @NonNull
  public final AppCompatButton introBtnNext;

  /**
   * Material components TabLayout; the lookup fails with ClassCastException if the view with this
   * ID is of another type.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Only bind calls this constructor, with every field already found.
   */
  private ActivityOnBoardingBinding(@NonNull RelativeLayout rootView,
      @NonNull BackgroundView bgView, @NonNull LinearLayout btnLayout,
      @NonNull AppCompatTextView btnSkip, @NonNull AppCompatButton introBtnFinish,
      @NonNull AppCompatButton introBtnNext, @NonNull TabLayout tabLayout,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.btnLayout = btnLayout;
    this.btnSkip = btnSkip;
    this.introBtnFinish = introBtnFinish;
    this.introBtnNext = introBtnNext;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnBoardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_on_boarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnBoardingBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be reported by resource name.
    int id;
    // Labeled block: a failed lookup breaks to the throw that follows, with id naming the view not
    // found.
    missingId: {
      id = R.id.bg_view;
      BackgroundView bgView = rootView.findViewById(id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.btn_layout;
      LinearLayout btnLayout = rootView.findViewById(id);
      if (btnLayout == null) {
        break missingId;
      }

      id = R.id.btn_skip;
      AppCompatTextView btnSkip = rootView.findViewById(id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.intro_btn_finish;
      AppCompatButton introBtnFinish = rootView.findViewById(id);
      if (introBtnFinish == null) {
        break missingId;
      }

      id = R.id.intro_btn_next;
      AppCompatButton introBtnNext = rootView.findViewById(id);
      if (introBtnNext == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all seven children were found.
      return new ActivityOnBoardingBinding((RelativeLayout) rootView, bgView, btnLayout, btnSkip,
          introBtnFinish, introBtnNext, tabLayout, viewPager);
    }
    // For example, if view_pager is missing, id holds R.id.view_pager, and the message names that
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
