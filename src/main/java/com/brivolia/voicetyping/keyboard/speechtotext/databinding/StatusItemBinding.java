/*
 * Gives typed access to the status_item layout: a CardView, two nested ConstraintLayouts, an
 * ImageView and a TextView. inflate produces the detached layout root, and bind finds the five
 * children in declaration order. The result is a holder of final references, all non-null. A
 * missing child aborts bind with a NullPointerException naming the first absent id.
 */
package com.brivolia.voicetyping.keyboard.speechtotext.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivolia.voicetyping.keyboard.speechtotext.R;

public final class StatusItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardLayout;

  @NonNull
  public final ConstraintLayout clInput;

  /**
   * This view is found beneath the root by id, so it is a different view from getRoot even though
   * both are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final TextView statusName;

  private StatusItemBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardLayout,
      @NonNull ConstraintLayout clInput, @NonNull ConstraintLayout item,
      @NonNull ImageView statusIcon, @NonNull TextView statusName) {
    this.rootView = rootView;
    this.cardLayout = cardLayout;
    this.clInput = clInput;
    this.item = item;
    this.statusIcon = statusIcon;
    this.statusName = statusName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatusItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps root as the item view itself, which bind needs. Attaching happens
    // below and requires a non-null parent.
    View root = inflater.inflate(R.layout.status_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.cardLayout;
      CardView cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.clInput;
      ConstraintLayout clInput = ViewBindings.findChildViewById(rootView, id);
      if (clInput == null) {
        break missingId;
      }

      id = R.id.item;
      ConstraintLayout item = ViewBindings.findChildViewById(rootView, id);
      if (item == null) {
        break missingId;
      }

      id = R.id.statusIcon;
      ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      id = R.id.statusName;
      TextView statusName = ViewBindings.findChildViewById(rootView, id);
      if (statusName == null) {
        break missingId;
      }

      // This line is only reached when all lookups succeed. The root cast then throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new StatusItemBinding((ConstraintLayout) rootView, cardLayout, clInput, item,
          statusIcon, statusName);
    }
    // id keeps the last identifier assigned. For example, a layout missing statusIcon reports
    // statusIcon after cardLayout, clInput and item were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
