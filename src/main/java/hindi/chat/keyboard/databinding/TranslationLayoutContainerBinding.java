/*
 * Binds the translation_layout_container tree: a ConstraintLayout root holding two spinners, an
 * EditText, several image views and two inner ConstraintLayouts, each exposed as a typed final
 * field. It can be inflated on its own or bound from an existing view, as TextInputLayoutBinding
 * does with its translationContainer view. bind resolves all ten ids in a fixed order and creates
 * the object only when each one is found, so no field is null after construction.
 */
package hindi.chat.keyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hindi.chat.keyboard.R;

public final class TranslationLayoutContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id under the root, so it is a separate view from rootView even though both are
   * ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final Spinner leftSpinner;

  @NonNull
  public final Spinner rightSpinner;

  @NonNull
  public final ImageView swapLang;

  @NonNull
  public final ImageView translateText;

  /**
   * Filled by an id lookup under the root like the other fields, not taken from the root the way
   * getRoot is.
   */
  @NonNull
  public final ConstraintLayout translationContainer;

  @NonNull
  public final EditText translationET;

  @NonNull
  public final ImageView translatorBackBtn;

  private TranslationLayoutContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView,
      @NonNull ImageView imageView2, @NonNull Spinner leftSpinner, @NonNull Spinner rightSpinner,
      @NonNull ImageView swapLang, @NonNull ImageView translateText,
      @NonNull ConstraintLayout translationContainer, @NonNull EditText translationET,
      @NonNull ImageView translatorBackBtn) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.leftSpinner = leftSpinner;
    this.rightSpinner = rightSpinner;
    this.swapLang = swapLang;
    this.translateText = translateText;
    this.translationContainer = translationContainer;
    this.translationET = translationET;
    this.translatorBackBtn = translatorBackBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TranslationLayoutContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TranslationLayoutContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Created with attachToParent false so that the branch below decides attachment; a true flag
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.translation_layout_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TranslationLayoutContainerBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id for the error below.
    int id;
    // Example: if the first six ids resolve but translateText is missing, id stays at the
    // translateText id, the last three lookups never run, and the message names translateText.
    missingId: {
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.leftSpinner;
      Spinner leftSpinner = ViewBindings.findChildViewById(rootView, id);
      if (leftSpinner == null) {
        break missingId;
      }

      id = R.id.rightSpinner;
      Spinner rightSpinner = ViewBindings.findChildViewById(rootView, id);
      if (rightSpinner == null) {
        break missingId;
      }

      id = R.id.swapLang;
      ImageView swapLang = ViewBindings.findChildViewById(rootView, id);
      if (swapLang == null) {
        break missingId;
      }

      id = R.id.translateText;
      ImageView translateText = ViewBindings.findChildViewById(rootView, id);
      if (translateText == null) {
        break missingId;
      }

      id = R.id.translationContainer;
      ConstraintLayout translationContainer = ViewBindings.findChildViewById(rootView, id);
      if (translationContainer == null) {
        break missingId;
      }

      id = R.id.translationET;
      EditText translationET = ViewBindings.findChildViewById(rootView, id);
      if (translationET == null) {
        break missingId;
      }

      id = R.id.translatorBackBtn;
      ImageView translatorBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (translatorBackBtn == null) {
        break missingId;
      }

      // Casting the root assumes a ConstraintLayout; any other root type throws ClassCastException
      // rather than the missing-view error.
      return new TranslationLayoutContainerBinding((ConstraintLayout) rootView, constraintLayout,
          imageView, imageView2, leftSpinner, rightSpinner, swapLang, translateText,
          translationContainer, translationET, translatorBackBtn);
    }
    // When this bind is called from TextInputLayoutBinding.bind, the exception propagates out of
    // that call as well, naming this layout's inner id rather than an outer one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
