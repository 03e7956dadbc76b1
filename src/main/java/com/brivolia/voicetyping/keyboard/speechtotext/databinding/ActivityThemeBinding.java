/*
 * Wraps the activity_theme layout: a nested ad-area binding, a Material TabLayout, a RecyclerView
 * and a nested toolbar binding under a ConstraintLayout root. Callers get an instance from one of
 * the inflate overloads, or from bind on a view they already have. bind checks the children in a
 * set order and builds the binding only when all are present. Otherwise it throws a
 * NullPointerException naming the first absent id.
 */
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
import com.google.android.material.tabs.TabLayout;
import hindi.chat.keyboard.databinding.NativeSmallShimmersBinding;

public final class ActivityThemeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NativeSmallShimmersBinding nativeAdLayout;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * The field name is camel case, but the layout id it is found by is themes_rv.
   */
  @NonNull
  public final RecyclerView themesRv;

  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * The constructor is private; bind is its only caller, and it passes the children in this exact
   * order.
   */
  private ActivityThemeBinding(@NonNull ConstraintLayout rootView,
      @NonNull NativeSmallShimmersBinding nativeAdLayout,
      @NonNull TabLayout tabLayout,
      @NonNull RecyclerView themesRv,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.nativeAdLayout = nativeAdLayout;
    this.tabLayout = tabLayout;
    this.themesRv = themesRv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThemeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; addView afterwards does it when the flag is true, so bind
    // works on the inflated root itself. That branch requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThemeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block.
    int id;
    missingId: {
      id = R.id.nativeAdLayout;
      View nativeAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdLayout == null) {
        break missingId;
      }
      NativeSmallShimmersBinding binding_nativeAdLayout = NativeSmallShimmersBinding.bind(nativeAdLayout);

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The id differs in spelling from the field: R.id.themes_rv fills themesRv.
      id = R.id.themes_rv;
      RecyclerView themesRv = ViewBindings.findChildViewById(rootView, id);
      if (themesRv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar include becomes a ToolbarBinding before the instance is created, so the public
      // field holds a binding and not a bare view.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      return new ActivityThemeBinding((ConstraintLayout) rootView, binding_nativeAdLayout, tabLayout, themesRv, binding_toolbar);
    }
    // getResourceName gives the package:type/entry form of whichever id was current at the break.
    // For example, the tabLayout entry is named if the ad layout was found but tabLayout was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
