/*
 * Gives typed access to the four placeholder views in the native_small_placeholders layout.
 * inflate builds the view tree and passes its root to bind. bind looks up each child and wraps all
 * four, with the ConstraintLayout root, in an object whose fields are set once by the private
 * constructor. Callers can also call bind on a root that is already inflated. If any child is
 * absent, bind throws instead of returning a partial binding.
 */
package hindi.chat.keyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hindi.chat.keyboard.R;

public final class NativeSmallPlaceholdersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View adAppIcon;

  @NonNull
  public final View adCallToActionDummy;

  @NonNull
  public final View adHeadline;

  @NonNull
  public final View adMedia;

  private NativeSmallPlaceholdersBinding(@NonNull ConstraintLayout rootView,
      @NonNull View adAppIcon, @NonNull View adCallToActionDummy, @NonNull View adHeadline,
      @NonNull View adMedia) {
    this.rootView = rootView;
    this.adAppIcon = adAppIcon;
    this.adCallToActionDummy = adCallToActionDummy;
    this.adHeadline = adHeadline;
    this.adMedia = adMedia;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeSmallPlaceholdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeSmallPlaceholdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater can use it for the root's
    // layout parameters without adding the root. Attaching happens just below, which means parent
    // must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.native_small_placeholders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeSmallPlaceholdersBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // A failed lookup breaks out of this block while id still holds the id just tried, and the
    // code after the block reports that id. For example, if ad_headline is absent, the first two
    // lookups succeed, the third breaks, and the message names ad_headline.
    missingId: {
      id = R.id.ad_app_icon;
      View adAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (adAppIcon == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action_dummy;
      View adCallToActionDummy = ViewBindings.findChildViewById(rootView, id);
      if (adCallToActionDummy == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      View adHeadline = ViewBindings.findChildViewById(rootView, id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.ad_media;
      View adMedia = ViewBindings.findChildViewById(rootView, id);
      if (adMedia == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new NativeSmallPlaceholdersBinding((ConstraintLayout) rootView, adAppIcon,
          adCallToActionDummy, adHeadline, adMedia);
    }
    // getResourceName returns the full package:type/entry name, so the message names the view
    // rather than printing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
