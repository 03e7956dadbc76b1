/*
 * Wraps the progress_dialog_view layout in typed references: the root as a ConstraintLayout, plus
 * a CardView, a Lottie view, a TextView and an inner ConstraintLayout. inflate produces the
 * detached layout root. bind resolves the four children in a fixed order, then returns a holder or
 * throws on the first absent id.
 */
package com.brivolia.voicetyping.keyboard.speechtotext.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.brivolia.voicetyping.keyboard.speechtotext.R;

public final class ProgressDialogViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind fills it by casting the root.
   */
  @NonNull
  public final ConstraintLayout cpBgView;

  @NonNull
  public final CardView cpCardview;

  @NonNull
  public final LottieAnimationView cpPbar;

  @NonNull
  public final TextView cpTitle;

  /**
   * Unlike cpBgView, this is a separate ConstraintLayout found beneath the root.
   */
  @NonNull
  public final ConstraintLayout cpView;

  private ProgressDialogViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cpBgView, @NonNull CardView cpCardview,
      @NonNull LottieAnimationView cpPbar, @NonNull TextView cpTitle,
      @NonNull ConstraintLayout cpView) {
    this.rootView = rootView;
    this.cpBgView = cpBgView;
    this.cpCardview = cpCardview;
    this.cpPbar = cpPbar;
    this.cpTitle = cpTitle;
    this.cpView = cpView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.progress_dialog_view, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressDialogViewBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one breaks out with its id.
    int id;
    missingId: {
      // The cast runs before any id is assigned. A wrong root type therefore surfaces as a
      // ClassCastException rather than the missing-view message. findChildViewById could not
      // supply the root anyway, since it searches only below it.
      ConstraintLayout cpBgView = (ConstraintLayout) rootView;

      id = R.id.cp_cardview;
      CardView cpCardview = ViewBindings.findChildViewById(rootView, id);
      if (cpCardview == null) {
        break missingId;
      }

      id = R.id.cp_pbar;
      LottieAnimationView cpPbar = ViewBindings.findChildViewById(rootView, id);
      if (cpPbar == null) {
        break missingId;
      }

      id = R.id.cp_title;
      TextView cpTitle = ViewBindings.findChildViewById(rootView, id);
      if (cpTitle == null) {
        break missingId;
      }

      id = R.id.cp_view;
      ConstraintLayout cpView = ViewBindings.findChildViewById(rootView, id);
      if (cpView == null) {
        break missingId;
      }

      return new ProgressDialogViewBinding((ConstraintLayout) rootView, cpBgView, cpCardview, cpPbar,
          cpTitle, cpView);
    }
    // The message names whichever of cp_cardview, cp_pbar, cp_title or cp_view was checked last.
    // For example, a layout lacking only cp_title reports cp_title after the card and Lottie view
    // were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
