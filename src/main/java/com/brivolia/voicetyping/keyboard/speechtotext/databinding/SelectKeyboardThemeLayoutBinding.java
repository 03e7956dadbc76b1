/*
 * Exposes the select_keyboard_theme_layout views: a background ImageView, a MaterialCardView, two
 * further ImageViews and a ProgressBar. inflate builds the detached root, and bind resolves the
 * five children in order. bind then returns a holder with every field non-null, or throws with the
 * name of the first id it could not find. The root must be a ConstraintLayout, because bind casts
 * it for getRoot.
 */
package com.brivolia.voicetyping.keyboard.speechtotext.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivolia.voicetyping.keyboard.speechtotext.R;
import com.google.android.material.card.MaterialCardView;

public final class SelectKeyboardThemeLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backgroundImg;

  @NonNull
  public final MaterialCardView bottomSheetCardView;

  @NonNull
  public final ImageView getThemes;

  @NonNull
  public final ImageView kbKeys;

  @NonNull
  public final ProgressBar progressBar;

  private SelectKeyboardThemeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backgroundImg, @NonNull MaterialCardView bottomSheetCardView,
      @NonNull ImageView getThemes, @NonNull ImageView kbKeys, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.backgroundImg = backgroundImg;
    this.bottomSheetCardView = bottomSheetCardView;
    this.getThemes = getThemes;
    this.kbKeys = kbKeys;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectKeyboardThemeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root has no container-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectKeyboardThemeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root. With true, the inflater would
    // return the parent instead, and bind would be handed the parent.
    View root = inflater.inflate(R.layout.select_keyboard_theme_layout, parent, false);
    // If attachToParent is true and the parent is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectKeyboardThemeLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.backgroundImg;
      ImageView backgroundImg = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImg == null) {
        break missingId;
      }

      id = R.id.bottomSheetCardView;
      MaterialCardView bottomSheetCardView = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetCardView == null) {
        break missingId;
      }

      id = R.id.getThemes;
      ImageView getThemes = ViewBindings.findChildViewById(rootView, id);
      if (getThemes == null) {
        break missingId;
      }

      id = R.id.kbKeys;
      ImageView kbKeys = ViewBindings.findChildViewById(rootView, id);
      if (kbKeys == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast runs only after all five lookups succeed, so a missing child is reported before a
      // wrong root type would be.
      return new SelectKeyboardThemeLayoutBinding((ConstraintLayout) rootView, backgroundImg,
          bottomSheetCardView, getThemes, kbKeys, progressBar);
    }
    // For example, with kbKeys absent, the lookups for backgroundImg, bottomSheetCardView and
    // getThemes pass and id is left at kbKeys. Its full resource name then ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
