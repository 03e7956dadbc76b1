/*
 * Binds the notification screen layout: a ConstraintLayout root with title and body text, an
 * image, a scroll view and two included layouts held as nested bindings. inflate builds the tree
 * and calls bind, which checks six ids in a fixed order and wraps each included view in its own
 * binding class as it reaches it. bind calls the private constructor only when every id resolves.
 * The first id not found ends bind with a NullPointerException whose message carries that id's
 * resource name.
 */
package com.brivolia.voicetyping.keyboard.speechtotext.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivolia.voicetyping.keyboard.speechtotext.R;

import hindi.chat.keyboard.databinding.NativeSmallShimmersBinding;

public final class ActivityNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView body;

  @NonNull
  public final ImageView imageNotification;

  @NonNull
  public final NativeSmallShimmersBinding nativeAdLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView title;

  /**
   * The same id R.id.toolbar is wrapped here in ToolbarNotificationBinding, while
   * ActivityMainKeyboardSettingsScreenBinding wraps it in ToolbarBinding, so the two toolbar
   * fields are not interchangeable.
   */
  @NonNull
  public final ToolbarNotificationBinding toolbar;

  private ActivityNotificationBinding(@NonNull ConstraintLayout rootView, @NonNull TextView body,
      @NonNull ImageView imageNotification, @NonNull NativeSmallShimmersBinding nativeAdLayout,
      @NonNull ScrollView scrollView, @NonNull TextView title,
      @NonNull ToolbarNotificationBinding toolbar) {
    this.rootView = rootView;
    this.body = body;
    this.imageNotification = imageNotification;
    this.nativeAdLayout = nativeAdLayout;
    this.scrollView = scrollView;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, its layout params are applied to the root even though attaching is
    // deferred to addView below; attachToParent true with a null parent fails at that call.
    View root = inflater.inflate(R.layout.activity_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If several ids are missing, only the earliest in this order is reported; for example, with
    // title and toolbar both absent, the check for title fails first and the message names title.
    missingId: {
      id = R.id.body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.imageNotification;
      ImageView imageNotification = ViewBindings.findChildViewById(rootView, id);
      if (imageNotification == null) {
        break missingId;
      }

      id = R.id.nativeAdLayout;
      View nativeAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdLayout == null) {
        break missingId;
      }
      // Wrapping happens as soon as nativeAdLayout is found, before scrollView, title and toolbar
      // are checked.
      NativeSmallShimmersBinding binding_nativeAdLayout = NativeSmallShimmersBinding.bind(nativeAdLayout);

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarNotificationBinding binding_toolbar = ToolbarNotificationBinding.bind(toolbar);

      return new ActivityNotificationBinding((ConstraintLayout) rootView, body, imageNotification,
          binding_nativeAdLayout, scrollView, title, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix to the full resource name of the failed id; no binding is
    // returned on this path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
