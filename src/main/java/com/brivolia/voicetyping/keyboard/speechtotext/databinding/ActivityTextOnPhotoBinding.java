/*
 * Gives typed access to the children of the activity_text_on_photo layout, so callers need no id
 * lookups of their own. Each inflate overload inflates the layout and passes the root to bind.
 * bind finds the six required children in a fixed order, wraps the two included sub-layouts in
 * their own binding classes, and calls the private constructor. If a child is missing, bind throws
 * a NullPointerException that names it. A returned binding never changes, and getRoot hands back
 * the inflated ConstraintLayout for setContentView or addView.
 */
package com.brivolia.voicetyping.keyboard.speechtotext.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivolia.voicetyping.keyboard.speechtotext.R;

import hindi.chat.keyboard.databinding.NativeSmallShimmersBinding;

/**
 * Class to represent the data in the activity_text_on_photo layout file.
 */
public final class ActivityTextOnPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout llCamera;

  @NonNull
  public final LinearLayout llGallery;

  @NonNull
  public final LinearLayout llSavedImage;

  /**
   * Holds a nested binding built from the view whose id is nativeAdLayout rather than the raw
   * view, so that sub-layout's own children are reached through it.
   */
  @NonNull
  public final NativeSmallShimmersBinding nativeAdLayout;

  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * The constructor is private, so only bind can create an instance, and bind does so only after
   * every lookup has succeeded; this is why none of the public fields can be null.
   */
  private ActivityTextOnPhotoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
      @NonNull LinearLayout llCamera, @NonNull LinearLayout llGallery,
      @NonNull LinearLayout llSavedImage, @NonNull NativeSmallShimmersBinding nativeAdLayout,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.image = image;
    this.llCamera = llCamera;
    this.llGallery = llGallery;
    this.llSavedImage = llSavedImage;
    this.nativeAdLayout = nativeAdLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTextOnPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout params are not resolved against any container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTextOnPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent set to false and added by hand afterwards. This
    // way bind receives the new root, not the parent, while parent still supplies the root's
    // layout params. Calling with true and a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_text_on_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, because it is cast when the binding is built. The lookups
   * search only its descendants.
   */
  @NonNull
  public static ActivityTextOnPhotoBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.llCamera;
      LinearLayout llCamera = ViewBindings.findChildViewById(rootView, id);
      if (llCamera == null) {
        break missingId;
      }

      id = R.id.llGallery;
      LinearLayout llGallery = ViewBindings.findChildViewById(rootView, id);
      if (llGallery == null) {
        break missingId;
      }

      id = R.id.llSavedImage;
      LinearLayout llSavedImage = ViewBindings.findChildViewById(rootView, id);
      if (llSavedImage == null) {
        break missingId;
      }

      id = R.id.nativeAdLayout;
      View nativeAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdLayout == null) {
        break missingId;
      }
      // The include is found as a plain View and converted into its binding class right away,
      // before the toolbar lookup begins.
      NativeSmallShimmersBinding binding_nativeAdLayout = NativeSmallShimmersBinding.bind(nativeAdLayout);

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The arguments must follow the constructor's parameter order. llCamera, llGallery and
      // llSavedImage are all LinearLayouts, so swapping two of them would still compile but would
      // bind fields to the wrong views.
      return new ActivityTextOnPhotoBinding((ConstraintLayout) rootView, image, llCamera, llGallery,
          llSavedImage, binding_nativeAdLayout, binding_toolbar);
    }
    // Here id still holds the last id tried. For example, if image and llCamera were found but
    // llGallery was not, id is R.id.llGallery, and getResourceName turns it into a
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
