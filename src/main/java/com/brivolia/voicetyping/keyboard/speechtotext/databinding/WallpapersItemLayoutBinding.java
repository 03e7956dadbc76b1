/*
 * Binds the wallpapers_item_layout layout: three images named keyboardView, selector and themeItem
 * inside a ConstraintLayout root. inflate inflates that layout and passes its root to bind. bind
 * resolves the images by id and builds the binding, or throws a NullPointerException with the
 * resource name of the first image it could not find.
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

public final class WallpapersItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView keyboardView;

  @NonNull
  public final ImageView selector;

  @NonNull
  public final ImageView themeItem;

  private WallpapersItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView keyboardView,
      @NonNull ImageView selector,
      @NonNull ImageView themeItem) {
    this.rootView = rootView;
    this.keyboardView = keyboardView;
    this.selector = selector;
    this.themeItem = themeItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WallpapersItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WallpapersItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. The view joins the parent through addView below
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.wallpapers_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WallpapersItemLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block.
    int id;
    missingId: {
      id = R.id.keyboardView;
      // Searches the descendants of rootView, not rootView itself, and returns null when the id is
      // not there.
      ImageView keyboardView = ViewBindings.findChildViewById(rootView, id);
      if (keyboardView == null) {
        break missingId;
      }

      id = R.id.selector;
      ImageView selector = ViewBindings.findChildViewById(rootView, id);
      if (selector == null) {
        break missingId;
      }

      id = R.id.themeItem;
      ImageView themeItem = ViewBindings.findChildViewById(rootView, id);
      if (themeItem == null) {
        break missingId;
      }

      // This cast requires the root to be a ConstraintLayout.
      return new WallpapersItemLayoutBinding((ConstraintLayout) rootView, keyboardView, selector, themeItem);
    }
    // For a missing selector, the message ends in <package>:id/selector.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
