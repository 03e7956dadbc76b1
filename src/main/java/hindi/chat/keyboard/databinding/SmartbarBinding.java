/*
 * Gives typed access to the smartbar layout, whose root is a SmartbarView. The bound views are the
 * candidate view, the inline suggestion scroller and its strip, the main flipper area, the number
 * and clipboard-cursor keyboard rows, seven quick action buttons and their container. inflate
 * builds the view tree and hands the root to bind. bind resolves every child in a fixed order and
 * either returns a complete binding or throws at the first one absent. All fields are final and
 * set once by the private constructor.
 */
package hindi.chat.keyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hindi.chat.keyboard.R;
import hindi.chat.keyboard.common.FlorisViewFlipper;
import hindi.chat.keyboard.ime.text.keyboard.TextKeyboardView;
import hindi.chat.keyboard.ime.text.smartbar.CandidateView;
import hindi.chat.keyboard.ime.text.smartbar.SmartbarQuickActionButton;
import hindi.chat.keyboard.ime.text.smartbar.SmartbarView;

public final class SmartbarBinding implements ViewBinding {
  @NonNull
  private final SmartbarView rootView;

  @NonNull
  public final CandidateView candidates;

  @NonNull
  public final TextKeyboardView clipboardCursorRow;

  @NonNull
  public final HorizontalScrollView inlineSuggestions;

  @NonNull
  public final LinearLayout inlineSuggestionsStrip;

  @NonNull
  public final FlorisViewFlipper mainArea;

  @NonNull
  public final TextKeyboardView numberRow;

  @NonNull
  public final SmartbarQuickActionButton quickActionEmoji;

  @NonNull
  public final SmartbarQuickActionButton quickActionFont;

  @NonNull
  public final SmartbarQuickActionButton quickActionLangugaeSwitch;

  @NonNull
  public final SmartbarQuickActionButton quickActionMic;

  @NonNull
  public final SmartbarQuickActionButton quickActionSpeech;

  @NonNull
  public final SmartbarQuickActionButton quickActionTextPhoto;

  @NonNull
  public final SmartbarQuickActionButton quickActionVoice;

  @NonNull
  public final ConstraintLayout quickActions;

  /**
   * This is the same object as rootView. It is exposed under this name in addition to getRoot.
   */
  @NonNull
  public final SmartbarView smartBarViewLayout;

  private SmartbarBinding(@NonNull SmartbarView rootView, @NonNull CandidateView candidates,
      @NonNull TextKeyboardView clipboardCursorRow,
      @NonNull HorizontalScrollView inlineSuggestions,
      @NonNull LinearLayout inlineSuggestionsStrip, @NonNull FlorisViewFlipper mainArea,
      @NonNull TextKeyboardView numberRow, @NonNull SmartbarQuickActionButton quickActionEmoji,
      @NonNull SmartbarQuickActionButton quickActionFont,
      @NonNull SmartbarQuickActionButton quickActionLangugaeSwitch,
      @NonNull SmartbarQuickActionButton quickActionMic,
      @NonNull SmartbarQuickActionButton quickActionSpeech,
      @NonNull SmartbarQuickActionButton quickActionTextPhoto,
      @NonNull SmartbarQuickActionButton quickActionVoice,
      @NonNull ConstraintLayout quickActions, @NonNull SmartbarView smartBarViewLayout) {
    this.rootView = rootView;
    this.candidates = candidates;
    this.clipboardCursorRow = clipboardCursorRow;
    this.inlineSuggestions = inlineSuggestions;
    this.inlineSuggestionsStrip = inlineSuggestionsStrip;
    this.mainArea = mainArea;
    this.numberRow = numberRow;
    this.quickActionEmoji = quickActionEmoji;
    this.quickActionFont = quickActionFont;
    this.quickActionLangugaeSwitch = quickActionLangugaeSwitch;
    this.quickActionMic = quickActionMic;
    this.quickActionSpeech = quickActionSpeech;
    this.quickActionTextPhoto = quickActionTextPhoto;
    this.quickActionVoice = quickActionVoice;
    this.quickActions = quickActions;
    this.smartBarViewLayout = smartBarViewLayout;
  }

  @Override
  @NonNull
  public SmartbarView getRoot() {
    // Returns the same instance held in smartBarViewLayout.
    return rootView;
  }

  @NonNull
  public static SmartbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmartbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here because attach is false. The root is added
    // afterwards when attachToParent is true, so a null parent is allowed only when attachToParent
    // is false.
    View root = inflater.inflate(R.layout.smartbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmartbarBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // Lookups run in this fixed order, and the first null breaks out of the block with id naming
    // that view. For example, if number_row is absent, candidates through main_area are found
    // first; the number_row lookup then returns null, id stays R.id.number_row, and the message
    // names it. Views after it, such as the quick action buttons, are never looked up. The order
    // decides only which missing id is reported, not the result when every view is present.
    missingId: {
      id = R.id.candidates;
      // Each lookup result is cast to the class the field expects. A view with the right id but a
      // different class throws ClassCastException here rather than reaching the null check.
      CandidateView candidates = (CandidateView) ViewBindings.findChildViewById(rootView, id);
      if (candidates == null) {
        break missingId;
      }

      id = R.id.clipboard_cursor_row;
      // clipboard_cursor_row and number_row share the TextKeyboardView type but are separate
      // required views, each checked on its own.
      TextKeyboardView clipboardCursorRow = (TextKeyboardView) ViewBindings.findChildViewById(rootView, id);
      if (clipboardCursorRow == null) {
        break missingId;
      }

      id = R.id.inline_suggestions;
      HorizontalScrollView inlineSuggestions = (HorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
      if (inlineSuggestions == null) {
        break missingId;
      }

      id = R.id.inline_suggestions_strip;
      LinearLayout inlineSuggestionsStrip = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (inlineSuggestionsStrip == null) {
        break missingId;
      }

      id = R.id.main_area;
      FlorisViewFlipper mainArea = (FlorisViewFlipper) ViewBindings.findChildViewById(rootView, id);
      if (mainArea == null) {
        break missingId;
      }

      id = R.id.number_row;
      TextKeyboardView numberRow = (TextKeyboardView) ViewBindings.findChildViewById(rootView, id);
      if (numberRow == null) {
        break missingId;
      }

      // Each of the seven quick action buttons is looked up separately, and each must exist and be
      // a SmartbarQuickActionButton for bind to succeed.
      id = R.id.quick_action_emoji;
      SmartbarQuickActionButton quickActionEmoji = (SmartbarQuickActionButton) ViewBindings.findChildViewById(rootView, id);
      if (quickActionEmoji == null) {
        break missingId;
      }

      id = R.id.quick_action_font;
      SmartbarQuickActionButton quickActionFont = (SmartbarQuickActionButton) ViewBindings.findChildViewById(rootView, id);
      if (quickActionFont == null) {
        break missingId;
      }

      id = R.id.quick_action_langugae_switch;
      SmartbarQuickActionButton quickActionLangugaeSwitch = (SmartbarQuickActionButton) ViewBindings.findChildViewById(rootView, id);
      if (quickActionLangugaeSwitch == null) {
        break missingId;
      }

      id = R.id.quick_action_mic;
      SmartbarQuickActionButton quickActionMic = (SmartbarQuickActionButton) ViewBindings.findChildViewById(rootView, id);
      if (quickActionMic == null) {
        break missingId;
      }

      id = R.id.quick_action_speech;
      SmartbarQuickActionButton quickActionSpeech = (SmartbarQuickActionButton) ViewBindings.findChildViewById(rootView, id);
      if (quickActionSpeech == null) {
        break missingId;
      }

      id = R.id.quick_action_text_photo;
      SmartbarQuickActionButton quickActionTextPhoto = (SmartbarQuickActionButton) ViewBindings.findChildViewById(rootView, id);
      if (quickActionTextPhoto == null) {
        break missingId;
      }

      id = R.id.quick_action_voice;
      SmartbarQuickActionButton quickActionVoice = (SmartbarQuickActionButton) ViewBindings.findChildViewById(rootView, id);
      if (quickActionVoice == null) {
        break missingId;
      }

      // The container of the quick action buttons is checked last among the lookups, so it is
      // reported only when every earlier view is present.
      id = R.id.quick_actions;
      ConstraintLayout quickActions = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (quickActions == null) {
        break missingId;
      }

      // The root itself is taken as this field, cast rather than looked up, so it needs no null
      // check. A root that is not a SmartbarView fails with ClassCastException.
      SmartbarView smartBarViewLayout = (SmartbarView) rootView;

      return new SmartbarBinding((SmartbarView) rootView, candidates, clipboardCursorRow,
          inlineSuggestions, inlineSuggestionsStrip, mainArea, numberRow, quickActionEmoji,
          quickActionFont, quickActionLangugaeSwitch, quickActionMic, quickActionSpeech,
          quickActionTextPhoto, quickActionVoice, quickActions, smartBarViewLayout);
    }
    // getResourceName turns the failing id into its package:id/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
