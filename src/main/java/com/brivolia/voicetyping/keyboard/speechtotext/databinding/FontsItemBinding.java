/*
 * Binds the fonts_item layout: a ConstraintLayout root holding two TextViews, a RadioButton, an
 * ImageView and an inner ConstraintLayout named item. Either inflate overload creates the view and
 * passes its root to bind. bind checks the five children in field order, builds the instance only
 * if every one is found, and otherwise throws a NullPointerException naming the first absent id.
 */
package com.brivolia.voicetyping.keyboard.speechtotext.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brivolia.voicetyping.keyboard.speechtotext.R;

public final class FontsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView benName;

  /**
   * The field is named checkbox, but its type is RadioButton, and that is the type bind looks it
   * up as.
   */
  @NonNull
  public final RadioButton checkbox;

  @NonNull
  public final ImageView daimond;

  @NonNull
  public final TextView engName;

  /**
   * This is distinct from the root. findChildViewById searches only the root's descendants, so the
   * root view carrying R.id.item would not satisfy this lookup.
   */
  @NonNull
  public final ConstraintLayout item;

  /**
   * The constructor is private and reached only through bind. benName and engName are both
   * TextViews, so their order in that call alone keeps each field on the right view.
   */
  private FontsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView benName,
      @NonNull RadioButton checkbox,
      @NonNull ImageView daimond,
      @NonNull TextView engName,
      @NonNull ConstraintLayout item) {
    this.rootView = rootView;
    this.benName = benName;
    this.checkbox = checkbox;
    this.daimond = daimond;
    this.engName = engName;
    this.item = item;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FontsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attach give a detached root without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FontsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added only when asked, so bind receives the item's root.
    // That path needs a non-null parent.
    View root = inflater.inflate(R.layout.fonts_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FontsItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block.
    int id;
    missingId: {
      id = R.id.benName;
      TextView benName = ViewBindings.findChildViewById(rootView, id);
      if (benName == null) {
        break missingId;
      }

      id = R.id.checkbox;
      RadioButton checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.daimond;
      ImageView daimond = ViewBindings.findChildViewById(rootView, id);
      if (daimond == null) {
        break missingId;
      }

      id = R.id.engName;
      TextView engName = ViewBindings.findChildViewById(rootView, id);
      if (engName == null) {
        break missingId;
      }

      id = R.id.item;
      ConstraintLayout item = ViewBindings.findChildViewById(rootView, id);
      if (item == null) {
        break missingId;
      }

      return new FontsItemBinding((ConstraintLayout) rootView, benName, checkbox, daimond, engName, item);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // With checks in the order benName, checkbox, daimond, engName, item, a layout lacking both
    // daimond and item reports only daimond.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
