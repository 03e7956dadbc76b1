/*
 * Gives typed access to the spelling_fragment_manage_dictionaries layout: a LinearLayout root
 * holding three cards, a text view and a RecyclerView. inflate builds the tree and passes its root
 * to bind. bind requires all five children, checked in a fixed order. It returns a binding whose
 * fields are set once, or it throws naming the first view not found. The same bind also accepts a
 * root inflated elsewhere, provided it is a LinearLayout.
 */
package hindi.chat.keyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hindi.chat.keyboard.R;

public final class SpellingFragmentManageDictionariesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView dictIndexFailedCard;

  @NonNull
  public final TextView dictIndexFailedCardTextView;

  @NonNull
  public final CardView dictSourcesInfoCard;

  @NonNull
  public final CardView noDictInstalledCard;

  @NonNull
  public final RecyclerView recyclerView;

  private SpellingFragmentManageDictionariesBinding(@NonNull LinearLayout rootView,
      @NonNull CardView dictIndexFailedCard, @NonNull TextView dictIndexFailedCardTextView,
      @NonNull CardView dictSourcesInfoCard, @NonNull CardView noDictInstalledCard,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.dictIndexFailedCard = dictIndexFailedCard;
    this.dictIndexFailedCardTextView = dictIndexFailedCardTextView;
    this.dictSourcesInfoCard = dictSourcesInfoCard;
    this.noDictInstalledCard = noDictInstalledCard;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpellingFragmentManageDictionariesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpellingFragmentManageDictionariesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root itself. The parent only informs layout parameters, and the
    // root is added below when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.spelling_fragment_manage_dictionaries, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpellingFragmentManageDictionariesBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // A null lookup leaves the block with id still holding the id that failed. For example, if
    // recycler_view is the only view missing, the four card and text lookups succeed, the last one
    // breaks, and the message names recycler_view.
    missingId: {
      id = R.id.dict_index_failed_card;
      // The generic result is cast to CardView on assignment. A view with this id of another class
      // throws ClassCastException rather than being reported as missing.
      CardView dictIndexFailedCard = ViewBindings.findChildViewById(rootView, id);
      if (dictIndexFailedCard == null) {
        break missingId;
      }

      id = R.id.dict_index_failed_card_text_view;
      TextView dictIndexFailedCardTextView = ViewBindings.findChildViewById(rootView, id);
      if (dictIndexFailedCardTextView == null) {
        break missingId;
      }

      id = R.id.dict_sources_info_card;
      CardView dictSourcesInfoCard = ViewBindings.findChildViewById(rootView, id);
      if (dictSourcesInfoCard == null) {
        break missingId;
      }

      id = R.id.no_dict_installed_card;
      CardView noDictInstalledCard = ViewBindings.findChildViewById(rootView, id);
      if (noDictInstalledCard == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new SpellingFragmentManageDictionariesBinding((LinearLayout) rootView,
          dictIndexFailedCard, dictIndexFailedCardTextView, dictSourcesInfoCard, noDictInstalledCard,
          recyclerView);
    }
    // The message carries the resource name, not the numeric id, of the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
