/*
 * View binding for activity_image_stickers with no child fields. It exposes only the inflated
 * root, cast to ConstraintLayout, through getRoot.
 */
package com.brivolia.voicetyping.keyboard.speechtotext.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brivolia.voicetyping.keyboard.speechtotext.R;

public final class ActivityImageStickersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityImageStickersBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageStickersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageStickersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. attachToParent true then adds it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_image_stickers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageStickersBinding bind(@NonNull View rootView) {
    // With no child lookups, a null root is caught here rather than by a failed find.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout throws ClassCastException.
    return new ActivityImageStickersBinding((ConstraintLayout) rootView);
  }
}
