/*
 * Gives typed references to the views of the activity_level_play layout. These are the four answer
 * buttons, the hint button, the trivia card, the header and the text views, plus the coin section
 * as a nested binding. The inflate overloads inflate the layout and then call bind, and bind can
 * also be used on an existing root. bind casts the root to ConstraintLayout before any lookup,
 * then finds each child by ID in turn. The first ID it cannot find makes it throw with that ID's
 * resource name. All fields are final once the constructor has run.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norvara.bestpaheliyan.R;

public final class ActivityLevelPlayBinding {
  /**
   * Private and reached only through getRoot. It is the same object as the public constraintLayout
   * field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as the root, cast at the start of bind and exposed here as a public field.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final AppCompatButton btnHint;

  @NonNull
  public final AppCompatButton buttonA;

  @NonNull
  public final AppCompatButton buttonB;

  @NonNull
  public final AppCompatButton buttonC;

  @NonNull
  public final AppCompatButton buttonD;

  @NonNull
  public final CardView cardTrivia;

  /**
   * Looked up from the root, so findViewById returns the first view with ID iv_coin in the
   * hierarchy's depth-first order. The coin section bound at layout_coin also looks up an iv_coin
   * inside itself.
   */
  @NonNull
  public final AppCompatImageView ivCoin;

  @NonNull
  public final LinearLayout layoutAd;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RelativeLayout llHeader;

  @NonNull
  public final AppCompatTextView tvAd;

  @NonNull
  public final AppCompatTextView tvInstruction;

  @NonNull
  public final AppCompatTextView tvQuestions;

  /**
   * Only bind calls this constructor, after every lookup has succeeded, so each stored field is
   * non-null.
   */
  private ActivityLevelPlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull AppCompatButton btnHint,
      @NonNull AppCompatButton buttonA, @NonNull AppCompatButton buttonB,
      @NonNull AppCompatButton buttonC, @NonNull AppCompatButton buttonD,
      @NonNull CardView cardTrivia, @NonNull AppCompatImageView ivCoin,
      @NonNull LinearLayout layoutAd, @NonNull CoinLayoutBinding layoutCoin,
      @NonNull LinearLayout linearLayout, @NonNull RelativeLayout llHeader,
      @NonNull AppCompatTextView tvAd, @NonNull AppCompatTextView tvInstruction,
      @NonNull AppCompatTextView tvQuestions) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.btnHint = btnHint;
    this.buttonA = buttonA;
    this.buttonB = buttonB;
    this.buttonC = buttonC;
    this.buttonD = buttonD;
    this.cardTrivia = cardTrivia;
    this.ivCoin = ivCoin;
    this.layoutAd = layoutAd;
    this.linearLayout = linearLayout;
    this.llHeader = llHeader;
    this.tvAd = tvAd;
    this.tvInstruction = tvInstruction;
    this.tvQuestions = tvQuestions;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLevelPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLevelPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach the view. Attaching is done by addView below, and when
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_level_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLevelPlayBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be reported by resource name.
    int id;
    // Labeled block: any failed lookup breaks out to the throw that follows, with id holding the
    // ID that was not found.
    missingId: {
      // This cast runs before any lookup. A root that is not a ConstraintLayout therefore fails
      // with ClassCastException before any missing-ID check is made.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.btn_hint;
      AppCompatButton btnHint = rootView.findViewById(id);
      if (btnHint == null) {
        break missingId;
      }

      id = R.id.buttonA;
      AppCompatButton buttonA = rootView.findViewById(id);
      if (buttonA == null) {
        break missingId;
      }

      id = R.id.buttonB;
      AppCompatButton buttonB = rootView.findViewById(id);
      if (buttonB == null) {
        break missingId;
      }

      id = R.id.buttonC;
      AppCompatButton buttonC = rootView.findViewById(id);
      if (buttonC == null) {
        break missingId;
      }

      id = R.id.buttonD;
      AppCompatButton buttonD = rootView.findViewById(id);
      if (buttonD == null) {
        break missingId;
      }

      id = R.id.card_trivia;
      CardView cardTrivia = rootView.findViewById(id);
      if (cardTrivia == null) {
        break missingId;
      }

      id = R.id.iv_coin;
      AppCompatImageView ivCoin = rootView.findViewById(id);
      if (ivCoin == null) {
        break missingId;
      }

      id = R.id.layout_ad;
      LinearLayout layoutAd = rootView.findViewById(id);
      if (layoutAd == null) {
        break missingId;
      }

      id = R.id.layout_coin;
      View layoutCoin = rootView.findViewById(id);
      if (layoutCoin == null) {
        break missingId;
      }
      // The coin section is bound from the layout_coin view itself, so its lookups search only
      // that subtree, and that view must be a RelativeLayout.
      CoinLayoutBinding binding_layoutCoin = CoinLayoutBinding.bind(layoutCoin);

      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.ll_header;
      RelativeLayout llHeader = rootView.findViewById(id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.tv_ad;
      AppCompatTextView tvAd = rootView.findViewById(id);
      if (tvAd == null) {
        break missingId;
      }

      id = R.id.tv_instruction;
      AppCompatTextView tvInstruction = rootView.findViewById(id);
      if (tvInstruction == null) {
        break missingId;
      }

      id = R.id.tv_questions;
      AppCompatTextView tvQuestions = rootView.findViewById(id);
      if (tvQuestions == null) {
        break missingId;
      }

      return new ActivityLevelPlayBinding((ConstraintLayout) rootView, constraintLayout, btnHint,
          buttonA, buttonB, buttonC, buttonD, cardTrivia, ivCoin, layoutAd, binding_layoutCoin,
          linearLayout, llHeader, tvAd, tvInstruction, tvQuestions);
    }
    // Example: if buttonA and buttonB are found but buttonC is not, the break leaves id as
    // R.id.buttonC, and the exception message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
