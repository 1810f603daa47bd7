/*
 * Binds the views of the hint layout to typed fields so callers skip repeated findViewById
 * lookups. The two inflate methods build the view tree and hand its root to bind. bind looks up
 * each required child by id and either returns a binding holding all of them or throws, naming the
 * first id it could not find. Once built, an instance holds only final references, so fields are
 * read directly with no further lookups.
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

import com.norvara.bestpaheliyan.R;

public final class HintBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton cvVideo;

  @NonNull
  public final AppCompatImageView ivCancel;

  @NonNull
  public final LinearLayout llRemoveOne;

  @NonNull
  public final LinearLayout llRemoveTwo;

  @NonNull
  public final LinearLayout llRevealCorrectAnswer;

  @NonNull
  public final RelativeLayout rlHeader;

  /**
   * Holds the same object as rootView; bind fills it by casting the root rather than by an id
   * lookup.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final AppCompatTextView tvHeader;

  private HintBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton cvVideo,
      @NonNull AppCompatImageView ivCancel, @NonNull LinearLayout llRemoveOne,
      @NonNull LinearLayout llRemoveTwo, @NonNull LinearLayout llRevealCorrectAnswer,
      @NonNull RelativeLayout rlHeader, @NonNull LinearLayout rootLayout,
      @NonNull AppCompatTextView tvHeader) {
    this.rootView = rootView;
    this.cvVideo = cvVideo;
    this.ivCancel = ivCancel;
    this.llRemoveOne = llRemoveOne;
    this.llRemoveTwo = llRemoveTwo;
    this.llRevealCorrectAnswer = llRevealCorrectAnswer;
    this.rlHeader = rlHeader;
    this.rootLayout = rootLayout;
    this.tvHeader = tvHeader;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false and adding the view by hand makes root the inflated layout itself, since
    // inflating with attach set to true would return the parent instead; parent is still used to
    // produce the root's layout parameters.
    View root = inflater.inflate(R.layout.layout_hint, parent, false);
    // A true attachToParent requires a non-null parent, otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HintBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that
    // failed, so the code after the block can report it; for example, if cv_video is found but
    // iv_cancel is not, id is R.id.iv_cancel when the exception is built.
    missingId: {
      id = R.id.cv_video;
      AppCompatButton cvVideo = rootView.findViewById(id);
      if (cvVideo == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      AppCompatImageView ivCancel = rootView.findViewById(id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.ll_remove_one;
      LinearLayout llRemoveOne = rootView.findViewById(id);
      if (llRemoveOne == null) {
        break missingId;
      }

      id = R.id.ll_remove_two;
      LinearLayout llRemoveTwo = rootView.findViewById(id);
      if (llRemoveTwo == null) {
        break missingId;
      }

      id = R.id.ll_reveal_correct_answer;
      LinearLayout llRevealCorrectAnswer = rootView.findViewById(id);
      if (llRevealCorrectAnswer == null) {
        break missingId;
      }

      id = R.id.rl_header;
      RelativeLayout rlHeader = rootView.findViewById(id);
      if (rlHeader == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.tv_header;
      AppCompatTextView tvHeader = rootView.findViewById(id);
      if (tvHeader == null) {
        break missingId;
      }

      return new HintBinding((LinearLayout) rootView, cvVideo, ivCancel, llRemoveOne, llRemoveTwo,
          llRevealCorrectAnswer, rlHeader, rootLayout, tvHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
