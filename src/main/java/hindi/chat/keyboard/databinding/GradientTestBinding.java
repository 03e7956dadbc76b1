/*
 * View binding for the gradient_test layout: inflate builds the view tree and bind looks up six
 * buttons and an inner ConstraintLayout by id, holding them as fields beside the root. bind throws
 * with the resource name of the first id it cannot find, so the layout must keep all seven ids and
 * a ConstraintLayout root.
 */
package hindi.chat.keyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import hindi.chat.keyboard.R;

public final class GradientTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button gra1;

  @NonNull
  public final Button gra2;

  @NonNull
  public final Button gra3;

  @NonNull
  public final Button gra4;

  @NonNull
  public final Button gra5;

  @NonNull
  public final Button gra6;

  @NonNull
  public final ConstraintLayout testContainer;

  private GradientTestBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button gra1,
      @NonNull Button gra2,
      @NonNull Button gra3,
      @NonNull Button gra4,
      @NonNull Button gra5,
      @NonNull Button gra6,
      @NonNull ConstraintLayout testContainer) {
    this.rootView = rootView;
    this.gra1 = gra1;
    this.gra2 = gra2;
    this.gra3 = gra3;
    this.gra4 = gra4;
    this.gra5 = gra5;
    this.gra6 = gra6;
    this.testContainer = testContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GradientTestBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the XML root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GradientTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds to the parent separately, so bind always receives the layout's
    // own root rather than the parent.
    View root = inflater.inflate(R.layout.gradient_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GradientTestBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so breaking out of this labelled block leaves id naming the
    // view that was not found, checked from gra1 through gra6 then testContainer.
    missingId: {
      id = R.id.gra1;
      Button gra1 = ViewBindings.findChildViewById(rootView, id);
      if (gra1 == null) {
        break missingId;
      }

      id = R.id.gra2;
      Button gra2 = ViewBindings.findChildViewById(rootView, id);
      if (gra2 == null) {
        break missingId;
      }

      id = R.id.gra3;
      Button gra3 = ViewBindings.findChildViewById(rootView, id);
      if (gra3 == null) {
        break missingId;
      }

      id = R.id.gra4;
      Button gra4 = ViewBindings.findChildViewById(rootView, id);
      if (gra4 == null) {
        break missingId;
      }

      id = R.id.gra5;
      Button gra5 = ViewBindings.findChildViewById(rootView, id);
      if (gra5 == null) {
        break missingId;
      }

      id = R.id.gra6;
      Button gra6 = ViewBindings.findChildViewById(rootView, id);
      if (gra6 == null) {
        break missingId;
      }

      id = R.id.testContainer;
      ConstraintLayout testContainer = ViewBindings.findChildViewById(rootView, id);
      if (testContainer == null) {
        break missingId;
      }

      // The root is cast, so a layout whose root is not a ConstraintLayout fails here with a
      // ClassCastException.
      return new GradientTestBinding((ConstraintLayout) rootView, gra1, gra2, gra3, gra4, gra5, gra6, testContainer);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
