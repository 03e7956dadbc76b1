/*
 * Wraps the spelling_sheet_import_dictionary layout so code can reach its nineteen child views
 * through typed final fields instead of repeated id lookups. A caller either inflates the layout
 * through one of the two inflate methods, both of which end in bind, or passes an already inflated
 * root straight to bind. bind looks up each child in a fixed order and builds the object only when
 * all of them are present. Otherwise it throws, naming the first absent id. Once built, every
 * field refers to a view under the LinearLayout returned by getRoot, and nothing here reassigns
 * them.
 */
package hindi.chat.keyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hindi.chat.keyboard.R;

public final class SpellingSheetImportDictionaryBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot, which the
   * ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The child fields below are final and non-null once the object exists, because the constructor
   * is private and only bind calls it, after checking each lookup against null.
   */
  @NonNull
  public final LinearLayout s11Group;

  @NonNull
  public final EditText s11LanguageCode;

  @NonNull
  public final LinearLayout s1Group;

  @NonNull
  public final AppCompatSpinner s1SourceSpinner;

  @NonNull
  public final LinearLayout s2Group;

  @NonNull
  public final Button s2SelectAffBtn;

  @NonNull
  public final Button s2SelectDicBtn;

  @NonNull
  public final Button s2SelectFileBtn;

  @NonNull
  public final TextView s2SelectedAffPath;

  @NonNull
  public final TextView s2SelectedDicPath;

  @NonNull
  public final TextView s2SelectedFilePath;

  @NonNull
  public final Button s3CompleteBtn;

  @NonNull
  public final LinearLayout s3Group;

  @NonNull
  public final TextView s3VerifyAff;

  @NonNull
  public final TextView s3VerifyDic;

  @NonNull
  public final TextView s3VerifyLicense;

  @NonNull
  public final TextView s3VerifyLocale;

  @NonNull
  public final TextView s3VerifyOriginal;

  @NonNull
  public final TextView s3VerifyReadme;

  /**
   * Private so that no instance can exist with a missing view; the arguments arrive in the same
   * order in which bind looks them up.
   */
  private SpellingSheetImportDictionaryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout s11Group, @NonNull EditText s11LanguageCode,
      @NonNull LinearLayout s1Group, @NonNull AppCompatSpinner s1SourceSpinner,
      @NonNull LinearLayout s2Group, @NonNull Button s2SelectAffBtn,
      @NonNull Button s2SelectDicBtn, @NonNull Button s2SelectFileBtn,
      @NonNull TextView s2SelectedAffPath, @NonNull TextView s2SelectedDicPath,
      @NonNull TextView s2SelectedFilePath, @NonNull Button s3CompleteBtn,
      @NonNull LinearLayout s3Group, @NonNull TextView s3VerifyAff, @NonNull TextView s3VerifyDic,
      @NonNull TextView s3VerifyLicense, @NonNull TextView s3VerifyLocale,
      @NonNull TextView s3VerifyOriginal, @NonNull TextView s3VerifyReadme) {
    this.rootView = rootView;
    this.s11Group = s11Group;
    this.s11LanguageCode = s11LanguageCode;
    this.s1Group = s1Group;
    this.s1SourceSpinner = s1SourceSpinner;
    this.s2Group = s2Group;
    this.s2SelectAffBtn = s2SelectAffBtn;
    this.s2SelectDicBtn = s2SelectDicBtn;
    this.s2SelectFileBtn = s2SelectFileBtn;
    this.s2SelectedAffPath = s2SelectedAffPath;
    this.s2SelectedDicPath = s2SelectedDicPath;
    this.s2SelectedFilePath = s2SelectedFilePath;
    this.s3CompleteBtn = s3CompleteBtn;
    this.s3Group = s3Group;
    this.s3VerifyAff = s3VerifyAff;
    this.s3VerifyDic = s3VerifyDic;
    this.s3VerifyLicense = s3VerifyLicense;
    this.s3VerifyLocale = s3VerifyLocale;
    this.s3VerifyOriginal = s3VerifyOriginal;
    this.s3VerifyReadme = s3VerifyReadme;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters from the XML are not resolved against
   * any container; use the three-argument form when the view will sit in a known ViewGroup.
   */
  @NonNull
  public static SpellingSheetImportDictionaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpellingSheetImportDictionaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view afterwards still lets the inflater use parent to build
    // layout parameters, while attaching stays under this method's control; attachToParent true
    // requires a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.spelling_sheet_import_dictionary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing child still throws even though the view has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static SpellingSheetImportDictionaryBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id for the error below.
    int id;
    // Lookups run in declaration order and stop at the first null, so the error always names the
    // earliest missing id. For example, if s11_group and s11_language_code resolve but s1_group
    // does not, id is left at the s1_group id and the sixteen later lookups are skipped.
    missingId: {
      id = R.id.s11_group;
      LinearLayout s11Group = ViewBindings.findChildViewById(rootView, id);
      if (s11Group == null) {
        break missingId;
      }

      id = R.id.s11_language_code;
      EditText s11LanguageCode = ViewBindings.findChildViewById(rootView, id);
      if (s11LanguageCode == null) {
        break missingId;
      }

      id = R.id.s1_group;
      LinearLayout s1Group = ViewBindings.findChildViewById(rootView, id);
      if (s1Group == null) {
        break missingId;
      }

      id = R.id.s1_source_spinner;
      AppCompatSpinner s1SourceSpinner = ViewBindings.findChildViewById(rootView, id);
      if (s1SourceSpinner == null) {
        break missingId;
      }

      id = R.id.s2_group;
      LinearLayout s2Group = ViewBindings.findChildViewById(rootView, id);
      if (s2Group == null) {
        break missingId;
      }

      id = R.id.s2_select_aff_btn;
      Button s2SelectAffBtn = ViewBindings.findChildViewById(rootView, id);
      if (s2SelectAffBtn == null) {
        break missingId;
      }

      id = R.id.s2_select_dic_btn;
      Button s2SelectDicBtn = ViewBindings.findChildViewById(rootView, id);
      if (s2SelectDicBtn == null) {
        break missingId;
      }

      id = R.id.s2_select_file_btn;
      Button s2SelectFileBtn = ViewBindings.findChildViewById(rootView, id);
      if (s2SelectFileBtn == null) {
        break missingId;
      }

      id = R.id.s2_selected_aff_path;
      TextView s2SelectedAffPath = ViewBindings.findChildViewById(rootView, id);
      if (s2SelectedAffPath == null) {
        break missingId;
      }

      id = R.id.s2_selected_dic_path;
      TextView s2SelectedDicPath = ViewBindings.findChildViewById(rootView, id);
      if (s2SelectedDicPath == null) {
        break missingId;
      }

      id = R.id.s2_selected_file_path;
      TextView s2SelectedFilePath = ViewBindings.findChildViewById(rootView, id);
      if (s2SelectedFilePath == null) {
        break missingId;
      }

      id = R.id.s3_complete_btn;
      Button s3CompleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (s3CompleteBtn == null) {
        break missingId;
      }

      id = R.id.s3_group;
      LinearLayout s3Group = ViewBindings.findChildViewById(rootView, id);
      if (s3Group == null) {
        break missingId;
      }

      id = R.id.s3_verify_aff;
      TextView s3VerifyAff = ViewBindings.findChildViewById(rootView, id);
      if (s3VerifyAff == null) {
        break missingId;
      }

      id = R.id.s3_verify_dic;
      TextView s3VerifyDic = ViewBindings.findChildViewById(rootView, id);
      if (s3VerifyDic == null) {
        break missingId;
      }

      id = R.id.s3_verify_license;
      TextView s3VerifyLicense = ViewBindings.findChildViewById(rootView, id);
      if (s3VerifyLicense == null) {
        break missingId;
      }

      id = R.id.s3_verify_locale;
      TextView s3VerifyLocale = ViewBindings.findChildViewById(rootView, id);
      if (s3VerifyLocale == null) {
        break missingId;
      }

      id = R.id.s3_verify_original;
      TextView s3VerifyOriginal = ViewBindings.findChildViewById(rootView, id);
      if (s3VerifyOriginal == null) {
        break missingId;
      }

      id = R.id.s3_verify_readme;
      TextView s3VerifyReadme = ViewBindings.findChildViewById(rootView, id);
      if (s3VerifyReadme == null) {
        break missingId;
      }

      // The cast assumes the root view is itself a LinearLayout; any other root type fails here
      // with ClassCastException rather than with the missing-view error.
      return new SpellingSheetImportDictionaryBinding((LinearLayout) rootView, s11Group,
          s11LanguageCode, s1Group, s1SourceSpinner, s2Group, s2SelectAffBtn, s2SelectDicBtn,
          s2SelectFileBtn, s2SelectedAffPath, s2SelectedDicPath, s2SelectedFilePath,
          s3CompleteBtn, s3Group, s3VerifyAff, s3VerifyDic, s3VerifyLicense, s3VerifyLocale,
          s3VerifyOriginal, s3VerifyReadme);
    }
    // getResourceName turns the numeric id back into a readable name of the form package:id/entry,
    // for example one ending in id/s1_group, so the message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised as a NullPointerException, so a caller that catches some other
    // exception type will not intercept it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
