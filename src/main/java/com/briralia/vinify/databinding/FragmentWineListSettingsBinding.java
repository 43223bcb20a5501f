/*
 * Binds fragment_wine_list_settings and exposes 21 of its views through final fields: four font
 * rows each paired with an option text, five SwitchMaterial toggles, save and cancel texts, two
 * progress bars, a ConstraintLayout Group, the app bar, a background frame and a content
 * container. Inflating builds the tree and passes it to bind, which looks the ids up in
 * alphabetical order, stops at the first absent one and throws with its resource name. Only when
 * all 21 are found does the private constructor run, so an instance always holds a complete set of
 * views under a ConstraintLayout root.
 */
package com.briralia.vinify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.briralia.vinify.R;

public final class FragmentWineListSettingsBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot as the ConstraintLayout that bind cast the root to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout alphaBackground;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * bodyFont, fontSize, subtitleFont and textFont are LinearLayout rows, each bound apart from its
   * matching option TextView; bind needs both the row and its text to exist.
   */
  @NonNull
  public final LinearLayout bodyFont;

  @NonNull
  public final TextView bodyFontOption;

  @NonNull
  public final TextView cancelOption;

  /**
   * A ConstraintLayout Group is a helper view that lists other views by id; it is found like any
   * child here, and setting its visibility applies to the views the layout lists in it.
   */
  @NonNull
  public final Group content;

  /**
   * The five SwitchMaterial fields are plain lookups; bind does not read or set their checked
   * state.
   */
  @NonNull
  public final SwitchMaterial digitalWineListQrSwitch;

  @NonNull
  public final SwitchMaterial extraPrintMarginSwitch;

  @NonNull
  public final LinearLayout fontSize;

  @NonNull
  public final TextView fontSizeFontOption;

  @NonNull
  public final SwitchMaterial pageNumbersSwitch;

  /**
   * progressBar and saveProgressBar come from different ids, progress_bar and save_progress_bar,
   * so they are two separate views.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwitchMaterial repeatCategoryTitlesSwitch;

  @NonNull
  public final TextView saveOption;

  @NonNull
  public final ProgressBar saveProgressBar;

  @NonNull
  public final SwitchMaterial showPrivateNoteSwitch;

  @NonNull
  public final LinearLayout subtitleFont;

  @NonNull
  public final TextView subtitleFontOption;

  @NonNull
  public final LinearLayout textFont;

  @NonNull
  public final TextView textFontOption;

  @NonNull
  public final LinearLayout wineListSettingsContent;

  /**
   * Takes the root and the 21 views in bind's lookup order; private, so no caller can build a
   * binding from views that skipped the null checks.
   */
  private FragmentWineListSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout alphaBackground, @NonNull AppBarLayout appBar,
      @NonNull LinearLayout bodyFont, @NonNull TextView bodyFontOption,
      @NonNull TextView cancelOption, @NonNull Group content,
      @NonNull SwitchMaterial digitalWineListQrSwitch,
      @NonNull SwitchMaterial extraPrintMarginSwitch, @NonNull LinearLayout fontSize,
      @NonNull TextView fontSizeFontOption, @NonNull SwitchMaterial pageNumbersSwitch,
      @NonNull ProgressBar progressBar, @NonNull SwitchMaterial repeatCategoryTitlesSwitch,
      @NonNull TextView saveOption, @NonNull ProgressBar saveProgressBar,
      @NonNull SwitchMaterial showPrivateNoteSwitch, @NonNull LinearLayout subtitleFont,
      @NonNull TextView subtitleFontOption, @NonNull LinearLayout textFont,
      @NonNull TextView textFontOption, @NonNull LinearLayout wineListSettingsContent) {
    this.rootView = rootView;
    this.alphaBackground = alphaBackground;
    this.appBar = appBar;
    this.bodyFont = bodyFont;
    this.bodyFontOption = bodyFontOption;
    this.cancelOption = cancelOption;
    this.content = content;
    this.digitalWineListQrSwitch = digitalWineListQrSwitch;
    this.extraPrintMarginSwitch = extraPrintMarginSwitch;
    this.fontSize = fontSize;
    this.fontSizeFontOption = fontSizeFontOption;
    this.pageNumbersSwitch = pageNumbersSwitch;
    this.progressBar = progressBar;
    this.repeatCategoryTitlesSwitch = repeatCategoryTitlesSwitch;
    this.saveOption = saveOption;
    this.saveProgressBar = saveProgressBar;
    this.showPrivateNoteSwitch = showPrivateNoteSwitch;
    this.subtitleFont = subtitleFont;
    this.subtitleFontOption = subtitleFontOption;
    this.textFont = textFont;
    this.textFontOption = textFontOption;
    this.wineListSettingsContent = wineListSettingsContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attach: the root's XML layout attributes are not applied, and the caller must
   * add getRoot to a container itself.
   */
  @NonNull
  public static FragmentWineListSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWineListSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the layout root, not parent; with attachToParent true,
    // the root is added by hand and parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_wine_list_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWineListSettingsBinding bind(@NonNull View rootView) {
    // id outlives the labeled block so the throw can name the failed lookup.
    int id;
    // Lookups follow alphabetical id order; if save_option and text_font were both missing, the
    // message names save_option because the block exits there and text_font is never checked.
    missingId: {
      id = R.id.alpha_background;
      FrameLayout alphaBackground = ViewBindings.findChildViewById(rootView, id);
      if (alphaBackground == null) {
        break missingId;
      }

      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.body_font;
      LinearLayout bodyFont = ViewBindings.findChildViewById(rootView, id);
      if (bodyFont == null) {
        break missingId;
      }

      id = R.id.body_font_option;
      TextView bodyFontOption = ViewBindings.findChildViewById(rootView, id);
      if (bodyFontOption == null) {
        break missingId;
      }

      id = R.id.cancel_option;
      TextView cancelOption = ViewBindings.findChildViewById(rootView, id);
      if (cancelOption == null) {
        break missingId;
      }

      // The lookup only searches beneath rootView, so this content id resolves to the Group inside
      // this layout; a view of another class under that id would throw ClassCastException at the
      // assignment.
      id = R.id.content;
      Group content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.digital_wine_list_qr_switch;
      SwitchMaterial digitalWineListQrSwitch = ViewBindings.findChildViewById(rootView, id);
      if (digitalWineListQrSwitch == null) {
        break missingId;
      }

      id = R.id.extra_print_margin_switch;
      SwitchMaterial extraPrintMarginSwitch = ViewBindings.findChildViewById(rootView, id);
      if (extraPrintMarginSwitch == null) {
        break missingId;
      }

      id = R.id.font_size;
      LinearLayout fontSize = ViewBindings.findChildViewById(rootView, id);
      if (fontSize == null) {
        break missingId;
      }

      id = R.id.font_size_font_option;
      TextView fontSizeFontOption = ViewBindings.findChildViewById(rootView, id);
      if (fontSizeFontOption == null) {
        break missingId;
      }

      id = R.id.page_numbers_switch;
      SwitchMaterial pageNumbersSwitch = ViewBindings.findChildViewById(rootView, id);
      if (pageNumbersSwitch == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.repeat_category_titles_switch;
      SwitchMaterial repeatCategoryTitlesSwitch = ViewBindings.findChildViewById(rootView, id);
      if (repeatCategoryTitlesSwitch == null) {
        break missingId;
      }

      id = R.id.save_option;
      TextView saveOption = ViewBindings.findChildViewById(rootView, id);
      if (saveOption == null) {
        break missingId;
      }

      id = R.id.save_progress_bar;
      ProgressBar saveProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (saveProgressBar == null) {
        break missingId;
      }

      id = R.id.show_private_note_switch;
      SwitchMaterial showPrivateNoteSwitch = ViewBindings.findChildViewById(rootView, id);
      if (showPrivateNoteSwitch == null) {
        break missingId;
      }

      id = R.id.subtitle_font;
      LinearLayout subtitleFont = ViewBindings.findChildViewById(rootView, id);
      if (subtitleFont == null) {
        break missingId;
      }

      id = R.id.subtitle_font_option;
      TextView subtitleFontOption = ViewBindings.findChildViewById(rootView, id);
      if (subtitleFontOption == null) {
        break missingId;
      }

      id = R.id.text_font;
      LinearLayout textFont = ViewBindings.findChildViewById(rootView, id);
      if (textFont == null) {
        break missingId;
      }

      id = R.id.text_font_option;
      TextView textFontOption = ViewBindings.findChildViewById(rootView, id);
      if (textFontOption == null) {
        break missingId;
      }

      id = R.id.wine_list_settings_content;
      LinearLayout wineListSettingsContent = ViewBindings.findChildViewById(rootView, id);
      if (wineListSettingsContent == null) {
        break missingId;
      }

      // All 21 lookups succeeded; the cast needs the layout root to be a ConstraintLayout or it
      // throws ClassCastException.
      return new FragmentWineListSettingsBinding((ConstraintLayout) rootView, alphaBackground,
          appBar, bodyFont, bodyFontOption, cancelOption, content, digitalWineListQrSwitch,
          extraPrintMarginSwitch, fontSize, fontSizeFontOption, pageNumbersSwitch, progressBar,
          repeatCategoryTitlesSwitch, saveOption, saveProgressBar, showPrivateNoteSwitch,
          subtitleFont, subtitleFontOption, textFont, textFontOption, wineListSettingsContent);
    }
    // Maps the int id to its package:type/name string, so a missing wine_list_settings_content
    // shows a name ending in id/wine_list_settings_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
