/*
 * Binds the rate_us_dialog layout, whose root bind treats as a MaterialCardView. No child views
 * are exposed, so the holder carries only that root.
 */
package com.brivolia.voicetyping.keyboard.speechtotext.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivolia.voicetyping.keyboard.speechtotext.R;
import com.google.android.material.card.MaterialCardView;

public final class RateUsDialogBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  private RateUsDialogBinding(@NonNull MaterialCardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RateUsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RateUsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so bind gets the card itself. Attaching with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.rate_us_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RateUsDialogBinding bind(@NonNull View rootView) {
    // With no children to look up, this explicit null test is the only check. A root that is not a
    // MaterialCardView fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new RateUsDialogBinding((MaterialCardView) rootView);
  }
}
