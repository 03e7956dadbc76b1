/*
 * View binding for activity_localization. bind finds the nativeAdLayout include, the
 * rvLocalization list and the toolBar include, then wraps the two includes in their own bindings.
 * The root is cast to ConstraintLayout. If any required view is absent, bind throws a
 * NullPointerException naming it instead of returning a partial binding. Callers reach the include
 * children through the nested nativeAdLayout and toolBar bindings.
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

public final class ActivityLocalizationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NativeSmallShimmerBinding nativeAdLayout;

  @NonNull
  public final RecyclerView rvLocalization;

  @NonNull
  public final LocaleToolbarBinding toolBar;

  private ActivityLocalizationBinding(@NonNull ConstraintLayout rootView, @NonNull NativeSmallShimmerBinding nativeAdLayout, @NonNull RecyclerView rvLocalization, @NonNull LocaleToolbarBinding toolBar) {
    this.rootView = rootView;
    this.nativeAdLayout = nativeAdLayout;
    this.rvLocalization = rvLocalization;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocalizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocalizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, and attached manually when requested. This needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_localization, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocalizationBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.nativeAdLayout;
      View nativeAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdLayout == null) {
        break missingId;
      }
      // The include is bound as soon as it is found. Its own bind can throw if one of its required
      // children is missing.
      NativeSmallShimmerBinding binding_nativeAdLayout = NativeSmallShimmerBinding.bind(nativeAdLayout);

      id = R.id.rvLocalization;
      RecyclerView rvLocalization = ViewBindings.findChildViewById(rootView, id);
      if (rvLocalization == null) {
        break missingId;
      }

      id = R.id.toolBar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // The toolbar include gets its own binding, so its children are reached through toolBar.
      LocaleToolbarBinding binding_toolBar = LocaleToolbarBinding.bind(toolBar);

      return new ActivityLocalizationBinding((ConstraintLayout) rootView, binding_nativeAdLayout, rvLocalization, binding_toolBar);
    }
    // id is the last id tried, which is the missing one, and its resource name goes into the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
