/*
 * View binding for activity_enable_keyboard_screen. inflate creates the layout, and bind finds
 * kbBody, kbTitle and settingButton in that order. If all three are present, they are wrapped with
 * the root cast to ConstraintLayout. EnableKeyboardScreen reads settingButton for clicks and sets
 * kbBody's text for each step. The first missing view ends the lookup, and bind throws with that
 * view's resource name.
 */
package com.brivolia.voicetyping.keyboard.speechtotext.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brivolia.voicetyping.keyboard.speechtotext.R;

public final class ActivityEnableKeyboardScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView kbBody;

  @NonNull
  public final TextView kbTitle;

  @NonNull
  public final Button settingButton;

  private ActivityEnableKeyboardScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView kbBody, @NonNull TextView kbTitle, @NonNull Button settingButton) {
    this.rootView = rootView;
    this.kbBody = kbBody;
    this.kbTitle = kbTitle;
    this.settingButton = settingButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnableKeyboardScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnableKeyboardScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. When attachToParent is true, the view is added by hand, so
    // parent must not be null.
    View root = inflater.inflate(R.layout.activity_enable_keyboard_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnableKeyboardScreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups run in field order. Each one sets id first, so the error path can report the
      // view that failed.
      id = R.id.kbBody;
      TextView kbBody = ViewBindings.findChildViewById(rootView, id);
      if (kbBody == null) {
        break missingId;
      }

      id = R.id.kbTitle;
      TextView kbTitle = ViewBindings.findChildViewById(rootView, id);
      if (kbTitle == null) {
        break missingId;
      }

      id = R.id.settingButton;
      Button settingButton = ViewBindings.findChildViewById(rootView, id);
      if (settingButton == null) {
        break missingId;
      }

      return new ActivityEnableKeyboardScreenBinding((ConstraintLayout) rootView, kbBody, kbTitle,
          settingButton);
    }
    // Reached only through break, and at that point id is the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
