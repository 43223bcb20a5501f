/*
 * Binds the bottom_sheet_item_options layout, rooted at a LinearLayout, to six typed child fields.
 * inflate builds the view tree and passes its root to bind. bind finds each child by id in field
 * order and constructs the instance only when all six exist; otherwise it throws with the resource
 * name of the first missing id.
 */
package com.briralia.vinify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.briralia.vinify.R;

public final class BottomSheetItemOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView deleteOption;

  @NonNull
  public final MaterialCardView dividerTop;

  @NonNull
  public final TextView editOption;

  @NonNull
  public final TextView optionsDialogTitle;

  /**
   * Typed as plain View, whereas dividerTop is a MaterialCardView, so the two dividers expose
   * different APIs.
   */
  @NonNull
  public final View publishDivider;

  @NonNull
  public final TextView publishOption;

  private BottomSheetItemOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView deleteOption, @NonNull MaterialCardView dividerTop,
      @NonNull TextView editOption, @NonNull TextView optionsDialogTitle,
      @NonNull View publishDivider, @NonNull TextView publishOption) {
    this.rootView = rootView;
    this.deleteOption = deleteOption;
    this.dividerTop = dividerTop;
    this.editOption = editOption;
    this.optionsDialogTitle = optionsDialogTitle;
    this.publishDivider = publishDivider;
    this.publishOption = publishOption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetItemOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetItemOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching the view, while a given parent still supplies layout
    // params. Attaching is done only when requested, and then the parent must be non-null.
    View root = inflater.inflate(R.layout.bottom_sheet_item_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetItemOptionsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is set before each lookup so a break reports the right view. Lookups go in field order,
    // so with edit_option and publish_option both missing, the message names edit_option.
    missingId: {
      id = R.id.delete_option;
      TextView deleteOption = ViewBindings.findChildViewById(rootView, id);
      if (deleteOption == null) {
        break missingId;
      }

      id = R.id.divider_top;
      MaterialCardView dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = R.id.edit_option;
      TextView editOption = ViewBindings.findChildViewById(rootView, id);
      if (editOption == null) {
        break missingId;
      }

      id = R.id.options_dialog_title;
      TextView optionsDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (optionsDialogTitle == null) {
        break missingId;
      }

      id = R.id.publish_divider;
      View publishDivider = ViewBindings.findChildViewById(rootView, id);
      if (publishDivider == null) {
        break missingId;
      }

      id = R.id.publish_option;
      TextView publishOption = ViewBindings.findChildViewById(rootView, id);
      if (publishOption == null) {
        break missingId;
      }

      // The view handed to bind must be the layout's LinearLayout root, or this cast fails after
      // all six lookups have succeeded.
      return new BottomSheetItemOptionsBinding((LinearLayout) rootView, deleteOption, dividerTop,
          editOption, optionsDialogTitle, publishDivider, publishOption);
    }
    // getResourceName maps the failing int id back to its full name, so a missing delete_option
    // yields a message ending in id/delete_option.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
