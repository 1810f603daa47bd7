/*
 * Wraps an app bar view and its toolbar in a binding. It offers only bind, which the activity
 * bindings call on the view they find at their appbar ID.
 */
package com.norvara.bestpaheliyan.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.norvara.bestpaheliyan.R;

public final class AppBarBinding {
  @NonNull
  private final AppBarLayout rootView;

  /**
   * The same object as the root, exposed as a public field.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Toolbar toolbar;

  private AppBarBinding(@NonNull AppBarLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.toolbar = toolbar;
  }

  /**
   * The cast below runs before the toolbar lookup, so the view passed in must be an AppBarLayout
   * or this throws ClassCastException first.
   */
  @NonNull
  public static AppBarBinding bind(@NonNull View rootView) {
    AppBarLayout appBarLayout = (AppBarLayout) rootView;

    int id = R.id.toolbar;
    Toolbar toolbar = rootView.findViewById(id);
    if (toolbar == null) {
      // For example, if no toolbar is found, the message carries the full resource name for
      // R.id.toolbar.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new AppBarBinding((AppBarLayout) rootView, appBarLayout, toolbar);
  }
}
