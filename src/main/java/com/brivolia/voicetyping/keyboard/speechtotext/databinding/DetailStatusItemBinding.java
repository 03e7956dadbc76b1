/*
 * Binds the detail_status_item layout: a ConstraintLayout root holding an inner cardLayout, two
 * ImageViews (copy and share) and a statusName TextView. A caller either inflates a fresh view
 * through one of the inflate overloads or calls bind on a view it already has. bind checks the
 * four children in order and throws a NullPointerException naming the first absent one. When all
 * are found, it returns a binding with every field set.
 */
package com.brivolia.voicetyping.keyboard.speechtotext.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivolia.voicetyping.keyboard.speechtotext.R;

public final class DetailStatusItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is a ConstraintLayout separate from the root, found among the root's descendants by its
   * own id.
   */
  @NonNull
  public final ConstraintLayout cardLayout;

  @NonNull
  public final ImageView copy;

  @NonNull
  public final ImageView share;

  @NonNull
  public final TextView statusName;

  /**
   * The constructor is private, so only bind can create an instance. copy and share are both
   * ImageViews, so their positions in the call in bind must not be swapped.
   */
  private DetailStatusItemBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cardLayout, @NonNull ImageView copy, @NonNull ImageView share, @NonNull TextView statusName) {
    this.rootView = rootView;
    this.cardLayout = cardLayout;
    this.copy = copy;
    this.share = share;
    this.statusName = statusName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailStatusItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailStatusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation with attachToParent false plus a manual addView keeps the returned binding rooted
    // at the inflated view itself. Calling with a parent and false gives that parent's layout
    // params without adding the view, for a caller that attaches it later.
    View root = inflater.inflate(R.layout.detail_status_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailStatusItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block.
    int id;
    missingId: {
      id = R.id.cardLayout;
      ConstraintLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.copy;
      ImageView copy = ViewBindings.findChildViewById(rootView, id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.statusName;
      TextView statusName = ViewBindings.findChildViewById(rootView, id);
      if (statusName == null) {
        break missingId;
      }

      return new DetailStatusItemBinding((ConstraintLayout) rootView, cardLayout, copy, share, statusName);
    }
    // id is the last id tried, for example R.id.share when cardLayout and copy were found.
    // getResourceName turns it into the readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
