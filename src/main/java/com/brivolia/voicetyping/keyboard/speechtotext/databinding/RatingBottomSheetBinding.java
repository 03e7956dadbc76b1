/*
 * Maps the rating_bottom_sheet layout to typed fields: two buttons, a rating bar, an image, four
 * text views, a plain View, and the constraint helpers Flow and Guideline. The inflate overloads
 * produce the detached layout root and pass it to bind. bind checks eleven children in declaration
 * order and builds the holder only when every one is present. The root itself doubles as
 * bottomSheetMain. A single absent id makes bind throw, so every field of a returned instance is
 * non-null.
 */
package com.brivolia.voicetyping.keyboard.speechtotext.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivolia.voicetyping.keyboard.speechtotext.R;

public final class RatingBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton CancelBtn;

  /**
   * This refers to the root, because bind casts rootView instead of searching for it;
   * findChildViewById looks only below the root.
   */
  @NonNull
  public final ConstraintLayout bottomSheetMain;

  /**
   * Flow is a ConstraintLayout helper rather than a drawn widget, yet it is still required:
   * removing it from the layout makes bind throw.
   */
  @NonNull
  public final Flow flow;

  /**
   * Typed as a plain View, so callers get no widget-specific API for it.
   */
  @NonNull
  public final View line;

  /**
   * The Guideline is likewise required by bind, even though it only positions other views.
   */
  @NonNull
  public final Guideline midGuide;

  @NonNull
  public final TextView rateDesc;

  @NonNull
  public final TextView rateExp;

  @NonNull
  public final TextView rateTitle;

  @NonNull
  public final AppCompatRatingBar ratingBar;

  @NonNull
  public final ImageView ratingImg;

  @NonNull
  public final AppCompatButton submitRating;

  @NonNull
  public final TextView txtExit;

  private RatingBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton CancelBtn, @NonNull ConstraintLayout bottomSheetMain,
      @NonNull Flow flow, @NonNull View line, @NonNull Guideline midGuide,
      @NonNull TextView rateDesc, @NonNull TextView rateExp, @NonNull TextView rateTitle,
      @NonNull AppCompatRatingBar ratingBar, @NonNull ImageView ratingImg,
      @NonNull AppCompatButton submitRating, @NonNull TextView txtExit) {
    this.rootView = rootView;
    this.CancelBtn = CancelBtn;
    this.bottomSheetMain = bottomSheetMain;
    this.flow = flow;
    this.line = line;
    this.midGuide = midGuide;
    this.rateDesc = rateDesc;
    this.rateExp = rateExp;
    this.rateTitle = rateTitle;
    this.ratingBar = ratingBar;
    this.ratingImg = ratingImg;
    this.submitRating = submitRating;
    this.txtExit = txtExit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RatingBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RatingBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is kept detached at inflation so bind receives the sheet root. The parent only
    // affects layout parameters, and addView below needs it to be non-null when attaching.
    View root = inflater.inflate(R.layout.rating_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatingBottomSheetBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.CancelBtn;
      AppCompatButton CancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (CancelBtn == null) {
        break missingId;
      }

      // This cast sits between the CancelBtn and flow lookups. If CancelBtn is missing, the
      // missing-view path wins. A root of another type throws ClassCastException only after
      // CancelBtn was found.
      ConstraintLayout bottomSheetMain = (ConstraintLayout) rootView;

      id = R.id.flow;
      Flow flow = ViewBindings.findChildViewById(rootView, id);
      if (flow == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.mid_guide;
      Guideline midGuide = ViewBindings.findChildViewById(rootView, id);
      if (midGuide == null) {
        break missingId;
      }

      id = R.id.rateDesc;
      TextView rateDesc = ViewBindings.findChildViewById(rootView, id);
      if (rateDesc == null) {
        break missingId;
      }

      id = R.id.rateExp;
      TextView rateExp = ViewBindings.findChildViewById(rootView, id);
      if (rateExp == null) {
        break missingId;
      }

      id = R.id.rateTitle;
      TextView rateTitle = ViewBindings.findChildViewById(rootView, id);
      if (rateTitle == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      AppCompatRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.rating_img;
      ImageView ratingImg = ViewBindings.findChildViewById(rootView, id);
      if (ratingImg == null) {
        break missingId;
      }

      id = R.id.submitRating;
      AppCompatButton submitRating = ViewBindings.findChildViewById(rootView, id);
      if (submitRating == null) {
        break missingId;
      }

      id = R.id.txt_exit;
      TextView txtExit = ViewBindings.findChildViewById(rootView, id);
      if (txtExit == null) {
        break missingId;
      }

      return new RatingBottomSheetBinding((ConstraintLayout) rootView, CancelBtn, bottomSheetMain,
          flow, line, midGuide, rateDesc, rateExp, rateTitle, ratingBar, ratingImg, submitRating,
          txtExit);
    }
    // Only the first gap in lookup order is reported. A layout missing both rateExp and txt_exit
    // yields a message for rateExp, since id was last set there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
