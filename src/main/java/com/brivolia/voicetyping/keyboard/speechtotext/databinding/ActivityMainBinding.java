/*
 * Wraps the activity_main layout so that callers reach each of its views through a typed final
 * field instead of repeated id lookups. Either inflate overload creates the view tree and hands it
 * to bind. bind resolves every required id under the root in a fixed order, then passes all
 * results to the private constructor in one call. Two fields hold nested binding objects for
 * included layouts rather than plain views. An instance is built complete or not at all: the first
 * id that cannot be found stops bind with a NullPointerException naming that id, so no caller can
 * hold a partly filled binding.
 */
package com.brivolia.voicetyping.keyboard.speechtotext.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivolia.voicetyping.keyboard.speechtotext.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;

import hindi.chat.keyboard.databinding.NativeSmallShimmersBinding;

/**
 * Every field is final and assigned once in the private constructor, so an instance stays tied to
 * the view tree it was built from; binding the same layout again yields a separate instance.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * Top of the tree, kept private and exposed through getRoot; bind casts the view it receives to
   * ConstraintLayout, so the layout's root element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView Localization;

  @NonNull
  public final ImageView addPhotos;

  @NonNull
  public final FrameLayout bannerAd;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final MaterialButton buttonSettings;

  @NonNull
  public final ConstraintLayout clBannerAd;

  @NonNull
  public final ConstraintLayout conAdsLayout;

  /**
   * A ConstraintLayout Flow helper, looked up by id like any other child; it lays out the views it
   * references rather than showing content of its own.
   */
  @NonNull
  public final Flow flow;

  @NonNull
  public final ImageView imageStickers;

  @NonNull
  public final ConstraintLayout keyboardCard;

  @NonNull
  public final TextView keyboardDes;

  @NonNull
  public final TextView keyboardSettings;

  @NonNull
  public final ImageView keyboardThemes;

  @NonNull
  public final LinearLayout llAddPhotos;

  @NonNull
  public final LinearLayout llImageStickers;

  @NonNull
  public final LinearLayout llKeyboardThemes;

  @NonNull
  public final LinearLayout llLocalization;

  @NonNull
  public final LinearLayout llNotification;

  @NonNull
  public final LinearLayout llSpeechText;

  @NonNull
  public final LinearLayout llTextFonts;

  @NonNull
  public final LinearLayout llTextOnPhotos;

  @NonNull
  public final LinearLayout llTextStatus;

  @NonNull
  public final LinearLayout llVoiceTranslator;

  /**
   * A binding object, not a view: bind finds the included view by id and wraps it with
   * NativeSmallShimmersBinding.bind, so the included layout's contents are reached through this
   * object.
   */
  @NonNull
  public final NativeSmallShimmersBinding nativeAdLayout;

  @NonNull
  public final ImageView notification;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ImageView speechToText;

  @NonNull
  public final ImageView textFonts;

  @NonNull
  public final ImageView textOnPhotos;

  @NonNull
  public final ImageView textStatus;

  /**
   * Same pattern as nativeAdLayout: this holds the ToolbarMainBinding built over the view with id
   * toolbarMain, not that view itself.
   */
  @NonNull
  public final ToolbarMainBinding toolbarMain;

  @NonNull
  public final ShimmerFrameLayout topShimmerView;

  @NonNull
  public final TextView tvAddPhotos;

  @NonNull
  public final TextView tvImageStickers;

  @NonNull
  public final TextView tvKeyboardThemes;

  @NonNull
  public final TextView tvLocalization;

  @NonNull
  public final TextView tvNotification;

  @NonNull
  public final TextView tvSpeechToText;

  @NonNull
  public final TextView tvTextFonts;

  @NonNull
  public final TextView tvTextOnPhotos;

  @NonNull
  public final TextView tvTextStatus;

  @NonNull
  public final TextView tvVoiceTranslator;

  @NonNull
  public final ImageView voiceTranslator;

  /**
   * Private, so an instance can only come from bind, either directly or through inflate, and bind
   * calls this only after every lookup has succeeded; the non-null annotations rest on that
   * guarantee, since no argument is checked here.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView Localization, @NonNull ImageView addPhotos, @NonNull FrameLayout bannerAd,
      @NonNull ImageView bg, @NonNull MaterialButton buttonSettings,
      @NonNull ConstraintLayout clBannerAd, @NonNull ConstraintLayout conAdsLayout,
      @NonNull Flow flow, @NonNull ImageView imageStickers,
      @NonNull ConstraintLayout keyboardCard, @NonNull TextView keyboardDes,
      @NonNull TextView keyboardSettings, @NonNull ImageView keyboardThemes,
      @NonNull LinearLayout llAddPhotos, @NonNull LinearLayout llImageStickers,
      @NonNull LinearLayout llKeyboardThemes, @NonNull LinearLayout llLocalization,
      @NonNull LinearLayout llNotification, @NonNull LinearLayout llSpeechText,
      @NonNull LinearLayout llTextFonts, @NonNull LinearLayout llTextOnPhotos,
      @NonNull LinearLayout llTextStatus, @NonNull LinearLayout llVoiceTranslator,
      @NonNull NativeSmallShimmersBinding nativeAdLayout, @NonNull ImageView notification,
      @NonNull ScrollView scrollView, @NonNull ImageView speechToText, @NonNull ImageView textFonts,
      @NonNull ImageView textOnPhotos, @NonNull ImageView textStatus,
      @NonNull ToolbarMainBinding toolbarMain, @NonNull ShimmerFrameLayout topShimmerView,
      @NonNull TextView tvAddPhotos, @NonNull TextView tvImageStickers,
      @NonNull TextView tvKeyboardThemes, @NonNull TextView tvLocalization,
      @NonNull TextView tvNotification, @NonNull TextView tvSpeechToText,
      @NonNull TextView tvTextFonts, @NonNull TextView tvTextOnPhotos,
      @NonNull TextView tvTextStatus, @NonNull TextView tvVoiceTranslator,
      @NonNull ImageView voiceTranslator) {
    this.rootView = rootView;
    this.Localization = Localization;
    this.addPhotos = addPhotos;
    this.bannerAd = bannerAd;
    this.bg = bg;
    this.buttonSettings = buttonSettings;
    this.clBannerAd = clBannerAd;
    this.conAdsLayout = conAdsLayout;
    this.flow = flow;
    this.imageStickers = imageStickers;
    this.keyboardCard = keyboardCard;
    this.keyboardDes = keyboardDes;
    this.keyboardSettings = keyboardSettings;
    this.keyboardThemes = keyboardThemes;
    this.llAddPhotos = llAddPhotos;
    this.llImageStickers = llImageStickers;
    this.llKeyboardThemes = llKeyboardThemes;
    this.llLocalization = llLocalization;
    this.llNotification = llNotification;
    this.llSpeechText = llSpeechText;
    this.llTextFonts = llTextFonts;
    this.llTextOnPhotos = llTextOnPhotos;
    this.llTextStatus = llTextStatus;
    this.llVoiceTranslator = llVoiceTranslator;
    this.nativeAdLayout = nativeAdLayout;
    this.notification = notification;
    this.scrollView = scrollView;
    this.speechToText = speechToText;
    this.textFonts = textFonts;
    this.textOnPhotos = textOnPhotos;
    this.textStatus = textStatus;
    this.toolbarMain = toolbarMain;
    this.topShimmerView = topShimmerView;
    this.tvAddPhotos = tvAddPhotos;
    this.tvImageStickers = tvImageStickers;
    this.tvKeyboardThemes = tvKeyboardThemes;
    this.tvLocalization = tvLocalization;
    this.tvNotification = tvNotification;
    this.tvSpeechToText = tvSpeechToText;
    this.tvTextFonts = tvTextFonts;
    this.tvTextOnPhotos = tvTextOnPhotos;
    this.tvTextStatus = tvTextStatus;
    this.tvVoiceTranslator = tvVoiceTranslator;
    this.voiceTranslator = voiceTranslator;
  }

  /**
   * Narrows ViewBinding.getRoot from View to ConstraintLayout, so callers can use layout-specific
   * methods on the result without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attachment, so the returned root has no parent and gets no layout
   * params from a container.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always uses attachToRoot false, and attaching is done by hand afterward; a non-null
   * parent still lets the inflater build the root's layout params from it. When attachToParent is
   * true, parent must be non-null, because addView is called on it directly.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so if bind then throws for a missing id, the root is
      // already inside parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any existing tree, whether it came from inflate or was inflated elsewhere, as long as
   * its root is a ConstraintLayout that contains every id listed below.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is declared before the labeled block so that after break missingId it still holds the id
    // whose lookup failed. Each break skips the remaining lookups and the constructor call; the
    // only way out of the block without a break is the return at its end.
    missingId: {
      // Lookups run in this fixed order and stop at the first absence, so when several views are
      // missing only the earliest one here is reported. Example: if bg and flow are both absent
      // while Localization, addPhotos and banner_ad are present, the check for bg fails first, id
      // stays R.id.bg, and the message names bg.
      id = R.id.Localization;
      ImageView Localization = ViewBindings.findChildViewById(rootView, id);
      if (Localization == null) {
        break missingId;
      }

      id = R.id.addPhotos;
      ImageView addPhotos = ViewBindings.findChildViewById(rootView, id);
      if (addPhotos == null) {
        break missingId;
      }

      // The resource id is banner_ad while the field is bannerAd; a missing view is reported under
      // the resource name, not the field name.
      id = R.id.banner_ad;
      FrameLayout bannerAd = ViewBindings.findChildViewById(rootView, id);
      if (bannerAd == null) {
        break missingId;
      }

      id = R.id.bg;
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.buttonSettings;
      MaterialButton buttonSettings = ViewBindings.findChildViewById(rootView, id);
      if (buttonSettings == null) {
        break missingId;
      }

      id = R.id.cl_banner_ad;
      ConstraintLayout clBannerAd = ViewBindings.findChildViewById(rootView, id);
      if (clBannerAd == null) {
        break missingId;
      }

      id = R.id.conAdsLayout;
      ConstraintLayout conAdsLayout = ViewBindings.findChildViewById(rootView, id);
      if (conAdsLayout == null) {
        break missingId;
      }

      id = R.id.flow;
      Flow flow = ViewBindings.findChildViewById(rootView, id);
      if (flow == null) {
        break missingId;
      }

      id = R.id.imageStickers;
      ImageView imageStickers = ViewBindings.findChildViewById(rootView, id);
      if (imageStickers == null) {
        break missingId;
      }

      id = R.id.keyboardCard;
      ConstraintLayout keyboardCard = ViewBindings.findChildViewById(rootView, id);
      if (keyboardCard == null) {
        break missingId;
      }

      id = R.id.keyboardDes;
      TextView keyboardDes = ViewBindings.findChildViewById(rootView, id);
      if (keyboardDes == null) {
        break missingId;
      }

      id = R.id.keyboardSettings;
      TextView keyboardSettings = ViewBindings.findChildViewById(rootView, id);
      if (keyboardSettings == null) {
        break missingId;
      }

      id = R.id.keyboardThemes;
      ImageView keyboardThemes = ViewBindings.findChildViewById(rootView, id);
      if (keyboardThemes == null) {
        break missingId;
      }

      id = R.id.llAddPhotos;
      LinearLayout llAddPhotos = ViewBindings.findChildViewById(rootView, id);
      if (llAddPhotos == null) {
        break missingId;
      }

      id = R.id.llImageStickers;
      LinearLayout llImageStickers = ViewBindings.findChildViewById(rootView, id);
      if (llImageStickers == null) {
        break missingId;
      }

      id = R.id.llKeyboardThemes;
      LinearLayout llKeyboardThemes = ViewBindings.findChildViewById(rootView, id);
      if (llKeyboardThemes == null) {
        break missingId;
      }

      id = R.id.llLocalization;
      LinearLayout llLocalization = ViewBindings.findChildViewById(rootView, id);
      if (llLocalization == null) {
        break missingId;
      }

      id = R.id.llNotification;
      LinearLayout llNotification = ViewBindings.findChildViewById(rootView, id);
      if (llNotification == null) {
        break missingId;
      }

      id = R.id.llSpeechText;
      LinearLayout llSpeechText = ViewBindings.findChildViewById(rootView, id);
      if (llSpeechText == null) {
        break missingId;
      }

      id = R.id.llTextFonts;
      LinearLayout llTextFonts = ViewBindings.findChildViewById(rootView, id);
      if (llTextFonts == null) {
        break missingId;
      }

      id = R.id.llTextOnPhotos;
      LinearLayout llTextOnPhotos = ViewBindings.findChildViewById(rootView, id);
      if (llTextOnPhotos == null) {
        break missingId;
      }

      id = R.id.llTextStatus;
      LinearLayout llTextStatus = ViewBindings.findChildViewById(rootView, id);
      if (llTextStatus == null) {
        break missingId;
      }

      id = R.id.llVoiceTranslator;
      LinearLayout llVoiceTranslator = ViewBindings.findChildViewById(rootView, id);
      if (llVoiceTranslator == null) {
        break missingId;
      }

      id = R.id.nativeAdLayout;
      View nativeAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdLayout == null) {
        break missingId;
      }
      // The nested bind runs as soon as the included view is found, in the middle of the sequence,
      // so it executes before notification and every later id are checked.
      NativeSmallShimmersBinding binding_nativeAdLayout = NativeSmallShimmersBinding.bind(nativeAdLayout);

      id = R.id.notification;
      ImageView notification = ViewBindings.findChildViewById(rootView, id);
      if (notification == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.speechToText;
      ImageView speechToText = ViewBindings.findChildViewById(rootView, id);
      if (speechToText == null) {
        break missingId;
      }

      id = R.id.textFonts;
      ImageView textFonts = ViewBindings.findChildViewById(rootView, id);
      if (textFonts == null) {
        break missingId;
      }

      id = R.id.textOnPhotos;
      ImageView textOnPhotos = ViewBindings.findChildViewById(rootView, id);
      if (textOnPhotos == null) {
        break missingId;
      }

      id = R.id.textStatus;
      ImageView textStatus = ViewBindings.findChildViewById(rootView, id);
      if (textStatus == null) {
        break missingId;
      }

      id = R.id.toolbarMain;
      View toolbarMain = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMain == null) {
        break missingId;
      }
      // As with nativeAdLayout, the included toolbar is wrapped immediately, before
      // top_shimmer_view and the ids after it are looked up.
      ToolbarMainBinding binding_toolbarMain = ToolbarMainBinding.bind(toolbarMain);

      id = R.id.top_shimmer_view;
      // findChildViewById is generic and its type is inferred from the local, so a view of another
      // class under this id fails with a ClassCastException at the assignment rather than
      // producing null.
      ShimmerFrameLayout topShimmerView = ViewBindings.findChildViewById(rootView, id);
      if (topShimmerView == null) {
        break missingId;
      }

      id = R.id.tvAddPhotos;
      TextView tvAddPhotos = ViewBindings.findChildViewById(rootView, id);
      if (tvAddPhotos == null) {
        break missingId;
      }

      id = R.id.tvImageStickers;
      TextView tvImageStickers = ViewBindings.findChildViewById(rootView, id);
      if (tvImageStickers == null) {
        break missingId;
      }

      id = R.id.tvKeyboardThemes;
      TextView tvKeyboardThemes = ViewBindings.findChildViewById(rootView, id);
      if (tvKeyboardThemes == null) {
        break missingId;
      }

      id = R.id.tvLocalization;
      TextView tvLocalization = ViewBindings.findChildViewById(rootView, id);
      if (tvLocalization == null) {
        break missingId;
      }

      id = R.id.tvNotification;
      TextView tvNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvNotification == null) {
        break missingId;
      }

      id = R.id.tvSpeechToText;
      TextView tvSpeechToText = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeechToText == null) {
        break missingId;
      }

      id = R.id.tvTextFonts;
      TextView tvTextFonts = ViewBindings.findChildViewById(rootView, id);
      if (tvTextFonts == null) {
        break missingId;
      }

      id = R.id.tvTextOnPhotos;
      TextView tvTextOnPhotos = ViewBindings.findChildViewById(rootView, id);
      if (tvTextOnPhotos == null) {
        break missingId;
      }

      id = R.id.tvTextStatus;
      TextView tvTextStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTextStatus == null) {
        break missingId;
      }

      id = R.id.tvVoiceTranslator;
      TextView tvVoiceTranslator = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceTranslator == null) {
        break missingId;
      }

      id = R.id.voiceTranslator;
      ImageView voiceTranslator = ViewBindings.findChildViewById(rootView, id);
      if (voiceTranslator == null) {
        break missingId;
      }

      // Arguments are positional and many share a type, such as the ImageView and TextView groups,
      // so a swapped pair would compile yet wire the wrong views; keep this list in the
      // constructor's parameter order. The cast of rootView happens only here, so a root that is
      // not a ConstraintLayout fails with ClassCastException only after every id was found.
      return new ActivityMainBinding((ConstraintLayout) rootView, Localization, addPhotos,
          bannerAd, bg, buttonSettings, clBannerAd, conAdsLayout, flow, imageStickers,
          keyboardCard, keyboardDes, keyboardSettings, keyboardThemes, llAddPhotos,
          llImageStickers, llKeyboardThemes, llLocalization, llNotification, llSpeechText,
          llTextFonts, llTextOnPhotos, llTextStatus, llVoiceTranslator, binding_nativeAdLayout,
          notification, scrollView, speechToText, textFonts, textOnPhotos, textStatus,
          binding_toolbarMain, topShimmerView, tvAddPhotos, tvImageStickers, tvKeyboardThemes,
          tvLocalization, tvNotification, tvSpeechToText, tvTextFonts, tvTextOnPhotos, tvTextStatus,
          tvVoiceTranslator, voiceTranslator);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full
    // package:type/entry name for the message. Reusing the label's name for a local is legal,
    // because Java keeps labels and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means bind and both inflate overloads never hand back a
    // null binding, so the layout file and this class must agree on every id checked above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
