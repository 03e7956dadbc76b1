package com.brivolia.voicetyping.keyboard.speechtotext.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivolia.voicetyping.keyboard.speechtotext.R;

/**
 * Class to represent the data in the activity_template_screen layout file.
 * <p>
 * This class implements the ViewBinding interface and provides a strong reference
 * to the views in the layout.
 */
public final class ActivityTemplateScreenBinding implements ViewBinding {
  /**
   * Stores the root view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Stores the view with the ID R.id.imageView
   */
  @NonNull
  public final ImageView imageView;

  /**
   * Stores the view with the ID R.id.recycleview
   */
  @NonNull
  public final RecyclerView recycleview;

  /**
   * Stores the view with the ID R.id.textView2
   */
  @NonNull
  public final TextView textView2;

  /**
   * Reached only from bind, after all three views are found.
   */
  private ActivityTemplateScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull RecyclerView recycleview,
      @NonNull TextView textView2) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.recycleview = recycleview;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTemplateScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, layout_* attributes on the root tag are lost.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTemplateScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the layout root; parent only supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_template_screen, parent, false);
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout with imageView, recycleview and textView2 as descendants.
   * On failure, the first missing one in that order is named.
   */
  @NonNull
  public static ActivityTemplateScreenBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.recycleview;
      RecyclerView recycleview = ViewBindings.findChildViewById(rootView, id);
      if (recycleview == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // The root is cast here, after the children are found; a non-ConstraintLayout root throws
      // ClassCastException.
      return new ActivityTemplateScreenBinding((ConstraintLayout) rootView, imageView, recycleview,
          textView2);
    }
    // id still holds the lookup that failed when control reaches this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
