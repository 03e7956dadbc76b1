/*
 * Binds the check_enable_keyboard_layout layout: a ConstraintLayout root with two TextViews,
 * cancelBtn and enableBtn. inflate creates the view and bind finds both children. If either is
 * absent, bind throws a NullPointerException naming the first one missing; otherwise it returns a
 * binding whose fields are all set.
 */
package com.brivolia.voicetyping.keyboard.speechtotext.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brivolia.voicetyping.keyboard.speechtotext.R;

public final class CheckEnableKeyboardLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView enableBtn;

  /**
   * This constructor is private and called only from bind. Both arguments are TextViews, so their
   * order in that call alone decides which field refers to which view.
   */
  private CheckEnableKeyboardLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelBtn,
      @NonNull TextView enableBtn) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.enableBtn = enableBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckEnableKeyboardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, producing a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckEnableKeyboardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added afterwards when asked, so bind always receives
    // the layout's root. A true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.check_enable_keyboard_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckEnableKeyboardLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block.
    int id;
    missingId: {
      id = R.id.cancelBtn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.enableBtn;
      TextView enableBtn = ViewBindings.findChildViewById(rootView, id);
      if (enableBtn == null) {
        break missingId;
      }

      return new CheckEnableKeyboardLayoutBinding((ConstraintLayout) rootView, cancelBtn, enableBtn);
    }
    // If cancelBtn is missing, enableBtn is never checked, so the message names the cancelBtn
    // entry even when both are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
