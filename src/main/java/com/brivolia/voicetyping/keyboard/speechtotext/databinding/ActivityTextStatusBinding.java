/*
 * Binds the activity_text_status layout, whose ConstraintLayout root holds a nested ad-area
 * binding, a ProgressBar, a RecyclerView and a nested toolbar binding. inflate creates the root
 * view, and bind resolves the four children in field order. If any child is absent, bind throws a
 * NullPointerException carrying the resource name of the first one missing. The private
 * constructor sets every field once, so any binding that is returned holds all four.
 */
package com.brivolia.voicetyping.keyboard.speechtotext.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivolia.voicetyping.keyboard.speechtotext.R;

import hindi.chat.keyboard.databinding.NativeSmallShimmersBinding;

public final class ActivityTextStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NativeSmallShimmersBinding nativeAdLayout;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * The constructor is reached only from bind, once every child has been found; the argument order
   * there must match this parameter list.
   */
  private ActivityTextStatusBinding(@NonNull ConstraintLayout rootView, @NonNull NativeSmallShimmersBinding nativeAdLayout, @NonNull ProgressBar progress, @NonNull RecyclerView recyclerView, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.nativeAdLayout = nativeAdLayout;
    this.progress = progress;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTextStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, which suits a view that will become an
    // activity's whole content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTextStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and then added explicitly when asked. The result is that
    // bind always gets the layout's own root, whatever the flag. A true flag needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_text_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTextStatusBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block.
    int id;
    missingId: {
      id = R.id.nativeAdLayout;
      View nativeAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdLayout == null) {
        break missingId;
      }
      // nativeAdLayout and toolbar are included layouts. They are looked up as plain Views and
      // handed to the bind method of their own binding class.
      NativeSmallShimmersBinding binding_nativeAdLayout = NativeSmallShimmersBinding.bind(nativeAdLayout);

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      return new ActivityTextStatusBinding((ConstraintLayout) rootView, binding_nativeAdLayout, progress, recyclerView, binding_toolbar);
    }
    // Because the checks run in field order, a layout missing both progress and recyclerView
    // reports only progress, the first id to break the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
