/*
 * Binds the dialog_exit_bottom_sheat layout: a ConstraintLayout root with two AppCompatButtons, a
 * nested ad-area binding and a txtExit TextView. The inflate overloads create the view and pass
 * its root to bind. bind resolves the four children in a fixed order, converts the ad include into
 * a NativeSmallShimmerBinding from this package, and builds the instance. If any child is absent,
 * bind throws a NullPointerException naming it.
 */
package com.brivolia.voicetyping.keyboard.speechtotext.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivolia.voicetyping.keyboard.speechtotext.R;

public final class DialogExitBottomSheatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The capitalised field name matches the layout id R.id.CancelBtn, which is the name it is
   * looked up by.
   */
  @NonNull
  public final AppCompatButton CancelBtn;

  @NonNull
  public final AppCompatButton exitBtn;

  /**
   * This binding's type is NativeSmallShimmerBinding from this package, not the
   * NativeSmallShimmersBinding used by the activity bindings.
   */
  @NonNull
  public final NativeSmallShimmerBinding nativeAdLayout;

  @NonNull
  public final TextView txtExit;

  /**
   * The constructor is private and called only by bind. The two buttons share a type, so their
   * argument order decides which field gets which button.
   */
  private DialogExitBottomSheatBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton CancelBtn, @NonNull AppCompatButton exitBtn, @NonNull NativeSmallShimmerBinding nativeAdLayout, @NonNull TextView txtExit) {
    this.rootView = rootView;
    this.CancelBtn = CancelBtn;
    this.exitBtn = exitBtn;
    this.nativeAdLayout = nativeAdLayout;
    this.txtExit = txtExit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExitBottomSheatBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExitBottomSheatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and then optionally added, so bind always receives the
    // dialog layout's root. Attaching requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_exit_bottom_sheat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExitBottomSheatBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.CancelBtn;
      AppCompatButton CancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (CancelBtn == null) {
        break missingId;
      }

      id = R.id.exitBtn;
      AppCompatButton exitBtn = ViewBindings.findChildViewById(rootView, id);
      if (exitBtn == null) {
        break missingId;
      }

      id = R.id.nativeAdLayout;
      View nativeAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdLayout == null) {
        break missingId;
      }
      // The include is converted to its binding class before txt_exit is checked.
      NativeSmallShimmerBinding binding_nativeAdLayout = NativeSmallShimmerBinding.bind(nativeAdLayout);

      // Here the id is snake case, txt_exit, while the field that receives the view is txtExit.
      id = R.id.txt_exit;
      TextView txtExit = ViewBindings.findChildViewById(rootView, id);
      if (txtExit == null) {
        break missingId;
      }

      return new DialogExitBottomSheatBinding((ConstraintLayout) rootView, CancelBtn, exitBtn, binding_nativeAdLayout, txtExit);
    }
    // The reported name is for whichever id failed first in the order CancelBtn, exitBtn,
    // nativeAdLayout, txt_exit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
