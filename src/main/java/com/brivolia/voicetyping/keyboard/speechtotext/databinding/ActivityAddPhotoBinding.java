/*
 * View binding for activity_add_photo. inflate creates the layout, and bind checks that the
 * addPhoto image, the nativeAdLayout include and the toolbar include all exist. The two includes
 * are wrapped in their own binding classes, so callers reach their children as nested fields.
 * AddPhotoActivity uses root, toolbar, nativeAdLayout and addPhoto. If a required view is absent,
 * bind throws with that view's resource name instead of returning a partial binding.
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
import hindi.chat.keyboard.databinding.NativeSmallShimmersBinding;

public final class ActivityAddPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addPhoto;

  @NonNull
  public final NativeSmallShimmersBinding nativeAdLayout;

  @NonNull
  public final ToolbarBinding toolbar;

  private ActivityAddPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addPhoto,
      @NonNull NativeSmallShimmersBinding nativeAdLayout,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.addPhoto = addPhoto;
    this.nativeAdLayout = nativeAdLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and then adds the view manually. attachToParent true therefore
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_add_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddPhotoBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block.
    int id;
    missingId: {
      id = R.id.addPhoto;
      ImageView addPhoto = ViewBindings.findChildViewById(rootView, id);
      if (addPhoto == null) {
        break missingId;
      }

      id = R.id.nativeAdLayout;
      View nativeAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdLayout == null) {
        break missingId;
      }
      NativeSmallShimmersBinding binding_nativeAdLayout = NativeSmallShimmersBinding.bind(nativeAdLayout);

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The root is cast to ConstraintLayout, so a different root type throws ClassCastException.
      return new ActivityAddPhotoBinding((ConstraintLayout) rootView, addPhoto, binding_nativeAdLayout, binding_toolbar);
    }
    // id still holds the id that failed. A missing toolbar, for example, reports the toolbar's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
