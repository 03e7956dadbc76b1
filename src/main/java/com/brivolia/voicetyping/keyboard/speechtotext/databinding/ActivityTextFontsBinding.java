package com.brivolia.voicetyping.keyboard.speechtotext.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivolia.voicetyping.keyboard.speechtotext.R;

import hindi.chat.keyboard.databinding.NativeSmallShimmersBinding;

/**
 * Class to represent the data in the activity_text_fonts layout file.
 * <p>
 * This class implements the ViewBinding interface and provides a strong reference
 * to the views in the layout.
 */
public final class ActivityTextFontsBinding implements ViewBinding {
  /**
   * Stores the root view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Stores the view with the ID R.id.nativeAdLayout
   */
  @NonNull
  public final NativeSmallShimmersBinding nativeAdLayout;

  /**
   * Stores the view with the ID R.id.recyclerView
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Stores the view with the ID R.id.toolbar
   */
  @NonNull
  public final ToolbarBinding toolbar;

  private ActivityTextFontsBinding(@NonNull ConstraintLayout rootView,
      @NonNull NativeSmallShimmersBinding nativeAdLayout, @NonNull RecyclerView recyclerView,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.nativeAdLayout = nativeAdLayout;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTextFontsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent drops the root tag's layout_* attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTextFontsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater; attachment happens below, before bind, so a failed bind
    // leaves root in parent.
    View root = inflater.inflate(R.layout.activity_text_fonts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTextFontsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block.
    int id;
    missingId: {
      id = R.id.nativeAdLayout;
      // An include's id names the root of the included layout, so it is found as a plain View and
      // then wrapped.
      View nativeAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdLayout == null) {
        break missingId;
      }
      // Anything thrown by NativeSmallShimmersBinding.bind is not caught here, so it does not go
      // through the missing-id message below.
      NativeSmallShimmersBinding binding_nativeAdLayout = NativeSmallShimmersBinding.bind(nativeAdLayout);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Same include pattern as nativeAdLayout: found as a View, then passed to
      // ToolbarBinding.bind.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The fields hold the nested bindings, not the include roots; reach those root views through
      // each binding's getRoot.
      return new ActivityTextFontsBinding((ConstraintLayout) rootView, binding_nativeAdLayout,
          recyclerView, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
