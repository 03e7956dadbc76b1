/*
 * Holds the three images of the toolbar_main layout, btnRate, btnShare and subscription, under a
 * ConstraintLayout root. Each inflate overload inflates the layout detached, attaches it only when
 * asked, and then calls bind. bind looks the images up in that order and either returns the
 * binding or throws a NullPointerException naming the first missing id.
 */
package com.brivolia.voicetyping.keyboard.speechtotext.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivolia.voicetyping.keyboard.speechtotext.R;

public final class ToolbarMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnRate;

  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final ImageView subscription;

  private ToolbarMainBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnRate, @NonNull ImageView btnShare, @NonNull ImageView subscription) {
    this.rootView = rootView;
    this.btnRate = btnRate;
    this.btnShare = btnShare;
    this.subscription = subscription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_width and layout_height attributes produce no params,
    // and the view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarMainBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one breaks out with its id.
    int id;
    // If btnShare and subscription are both absent, the error names btnShare, because the lookups
    // stop at the first failure.
    missingId: {
      id = R.id.btnRate;
      ImageView btnRate = ViewBindings.findChildViewById(rootView, id);
      if (btnRate == null) {
        break missingId;
      }

      id = R.id.btnShare;
      ImageView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.subscription;
      ImageView subscription = ViewBindings.findChildViewById(rootView, id);
      if (subscription == null) {
        break missingId;
      }

      // All three images were found. The root must be a ConstraintLayout for this cast to pass.
      return new ToolbarMainBinding((ConstraintLayout) rootView, btnRate, btnShare, subscription);
    }
    // The int id becomes a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
