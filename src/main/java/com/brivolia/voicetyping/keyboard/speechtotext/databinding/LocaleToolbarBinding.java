/*
 * Wraps the locale_toolbar layout: the images back and ivCheck and the text view pdfFileName,
 * under a ConstraintLayout root. inflate produces the view tree and passes it to bind. bind
 * resolves the three children in that order and returns a binding, or throws a
 * NullPointerException with the resource name of the first one it did not find.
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

public final class LocaleToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView pdfFileName;

  private LocaleToolbarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back, @NonNull ImageView ivCheck, @NonNull TextView pdfFileName) {
    this.rootView = rootView;
    this.back = back;
    this.ivCheck = ivCheck;
    this.pdfFileName = pdfFileName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocaleToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocaleToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so that the layout params fit its type. The view is attached only by
    // addView below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.locale_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocaleToolbarBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.ivCheck;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.pdfFileName;
      TextView pdfFileName = ViewBindings.findChildViewById(rootView, id);
      if (pdfFileName == null) {
        break missingId;
      }

      // Reached only when all three views were found. The root must be a ConstraintLayout or this
      // cast throws.
      return new LocaleToolbarBinding((ConstraintLayout) rootView, back, ivCheck, pdfFileName);
    }
    // For a missing ivCheck, the message reads Missing required view with ID:
    // <package>:id/ivCheck.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
