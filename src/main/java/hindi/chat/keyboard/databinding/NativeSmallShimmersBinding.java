/*
 * Gives typed access to the shimmers layout: the ad frame, its card, the shimmer container and the
 * ConstraintLayout root. inflate creates the tree and hands the root to bind. bind resolves the
 * children in a fixed order and turns the first absent id into an exception rather than returning
 * a partial binding. The root is exposed twice, once through getRoot and once as nativemhgsgjcs;
 * both are the same object.
 */
package hindi.chat.keyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import hindi.chat.keyboard.R;

public final class NativeSmallShimmersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adFrame;

  @NonNull
  public final CardView adFrameLayout;

  @NonNull
  public final ConstraintLayout nativemhgsgjcs;

  @NonNull
  public final ShimmerFrameLayout shimmerContainerSetting;

  private NativeSmallShimmersBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adFrame, @NonNull CardView adFrameLayout,
      @NonNull ConstraintLayout nativemhgsgjcs,
      @NonNull ShimmerFrameLayout shimmerContainerSetting) {
    this.rootView = rootView;
    this.adFrame = adFrame;
    this.adFrameLayout = adFrameLayout;
    this.nativemhgsgjcs = nativemhgsgjcs;
    this.shimmerContainerSetting = shimmerContainerSetting;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeSmallShimmersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeSmallShimmersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached even when a parent is given. With attachToParent true it is
    // added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.native_small_shimmers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeSmallShimmersBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // A null lookup breaks out of the block with id still naming that view. If adFrame and
    // adFrameLayout are found but shimmerContainerSetting is not, id is
    // R.id.shimmerContainerSetting when the message is built.
    missingId: {
      id = R.id.adFrame;
      // findChildViewById is generic, so the result is cast to FrameLayout on assignment. A view
      // with this id but a different class throws ClassCastException here instead of breaking out.
      FrameLayout adFrame = ViewBindings.findChildViewById(rootView, id);
      if (adFrame == null) {
        break missingId;
      }

      id = R.id.adFrameLayout;
      CardView adFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (adFrameLayout == null) {
        break missingId;
      }

      // This field is the root itself, cast rather than looked up, so it needs no null check. A
      // root that is not a ConstraintLayout fails here with ClassCastException.
      ConstraintLayout nativemhgsgjcs = (ConstraintLayout) rootView;

      id = R.id.shimmerContainerSetting;
      ShimmerFrameLayout shimmerContainerSetting = ViewBindings.findChildViewById(rootView, id);
      if (shimmerContainerSetting == null) {
        break missingId;
      }

      return new NativeSmallShimmersBinding((ConstraintLayout) rootView, adFrame, adFrameLayout,
          nativemhgsgjcs, shimmerContainerSetting);
    }
    // The id is turned into its resource name so the exception says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
