/*
 * Binds the text_input_layout tree, whose ConstraintLayout root holds a TextKeyboardView, a
 * FlorisViewFlipper, a Lottie animation view, several FrameLayout containers and four included
 * sub-layouts. bind finds each target by id. For the included layouts it passes the found view to
 * that layout's own binding class, so the result nests SmartbarBinding, BannerAdShimmerBinding,
 * MoreToolsLayoutBinding and TranslationLayoutContainerBinding objects. The inflate methods create
 * the tree and then delegate to bind. A missing view, whether in this layout or inside an included
 * one, stops construction with a NullPointerException that names the absent id.
 */
package hindi.chat.keyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import hindi.chat.keyboard.R;
import hindi.chat.keyboard.common.FlorisViewFlipper;
import hindi.chat.keyboard.ime.text.keyboard.TextKeyboardView;

public final class TextInputLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adContainerNativeView;

  @NonNull
  public final FrameLayout adContainerView;

  @NonNull
  public final FrameLayout adLayoutBanner;

  @NonNull
  public final LinearLayout additionalLayout;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextKeyboardView mainKeyboardView;

  /**
   * Nested binding for the included shimmer view; its own fields give access to the views inside
   * that include.
   */
  @NonNull
  public final BannerAdShimmerBinding shimmer;

  @NonNull
  public final SmartbarBinding smartbar;

  /**
   * Same object as the value returned by getRoot; bind fills it by casting the root, not by an id
   * lookup.
   */
  @NonNull
  public final ConstraintLayout textInput;

  @NonNull
  public final MoreToolsLayoutBinding tools;

  @NonNull
  public final FlorisViewFlipper toolsViewFlipper;

  @NonNull
  public final TranslationLayoutContainerBinding translationContainer;

  private TextInputLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adContainerNativeView, @NonNull FrameLayout adContainerView,
      @NonNull FrameLayout adLayoutBanner, @NonNull LinearLayout additionalLayout,
      @NonNull LottieAnimationView animationView, @NonNull TextKeyboardView mainKeyboardView,
      @NonNull BannerAdShimmerBinding shimmer, @NonNull SmartbarBinding smartbar,
      @NonNull ConstraintLayout textInput, @NonNull MoreToolsLayoutBinding tools,
      @NonNull FlorisViewFlipper toolsViewFlipper,
      @NonNull TranslationLayoutContainerBinding translationContainer) {
    this.rootView = rootView;
    this.adContainerNativeView = adContainerNativeView;
    this.adContainerView = adContainerView;
    this.adLayoutBanner = adLayoutBanner;
    this.additionalLayout = additionalLayout;
    this.animationView = animationView;
    this.mainKeyboardView = mainKeyboardView;
    this.shimmer = shimmer;
    this.smartbar = smartbar;
    this.textInput = textInput;
    this.tools = tools;
    this.toolsViewFlipper = toolsViewFlipper;
    this.translationContainer = translationContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextInputLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so that only the branch below attaches the view;
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.text_input_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextInputLayoutBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id for the error below.
    int id;
    // Eleven id lookups run in order, and the first null leaves the block, so no later view is
    // checked, including any later included layout.
    missingId: {
      id = R.id.adContainerNativeView;
      FrameLayout adContainerNativeView = ViewBindings.findChildViewById(rootView, id);
      if (adContainerNativeView == null) {
        break missingId;
      }

      id = R.id.adContainerView;
      FrameLayout adContainerView = ViewBindings.findChildViewById(rootView, id);
      if (adContainerView == null) {
        break missingId;
      }

      id = R.id.adLayoutBanner;
      FrameLayout adLayoutBanner = ViewBindings.findChildViewById(rootView, id);
      if (adLayoutBanner == null) {
        break missingId;
      }

      id = R.id.additional_layout;
      LinearLayout additionalLayout = ViewBindings.findChildViewById(rootView, id);
      if (additionalLayout == null) {
        break missingId;
      }

      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.main_keyboard_view;
      TextKeyboardView mainKeyboardView = ViewBindings.findChildViewById(rootView, id);
      if (mainKeyboardView == null) {
        break missingId;
      }

      id = R.id.shimmer;
      // Each included layout is found as a plain View and then bound separately. If a view is
      // missing inside the include, that nested bind throws with the inner id before any lookup
      // after this one runs.
      View shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }
      BannerAdShimmerBinding binding_shimmer = BannerAdShimmerBinding.bind(shimmer);

      id = R.id.smartbar;
      View smartbar = ViewBindings.findChildViewById(rootView, id);
      if (smartbar == null) {
        break missingId;
      }
      SmartbarBinding binding_smartbar = SmartbarBinding.bind(smartbar);

      // No lookup is needed because this field is the root itself, so this step can never take the
      // missing-view exit; a root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout textInput = (ConstraintLayout) rootView;

      id = R.id.tools;
      View tools = ViewBindings.findChildViewById(rootView, id);
      if (tools == null) {
        break missingId;
      }
      MoreToolsLayoutBinding binding_tools = MoreToolsLayoutBinding.bind(tools);

      id = R.id.tools_view_flipper;
      FlorisViewFlipper toolsViewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (toolsViewFlipper == null) {
        break missingId;
      }

      id = R.id.translationContainer;
      // TranslationLayoutContainerBinding.bind then requires all ten of its ids,
      // translationContainer included, to be found under this view.
      View translationContainer = ViewBindings.findChildViewById(rootView, id);
      if (translationContainer == null) {
        break missingId;
      }
      TranslationLayoutContainerBinding binding_translationContainer = TranslationLayoutContainerBinding.bind(translationContainer);

      return new TextInputLayoutBinding((ConstraintLayout) rootView, adContainerNativeView,
          adContainerView, adLayoutBanner, additionalLayout, animationView, mainKeyboardView,
          binding_shimmer, binding_smartbar, textInput, binding_tools, toolsViewFlipper,
          binding_translationContainer);
    }
    // This name comes from the outer layout's lookups; errors thrown by the nested bind calls
    // carry the included layout's id instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
