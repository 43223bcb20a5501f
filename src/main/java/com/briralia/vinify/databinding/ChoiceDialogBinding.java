/*
 * Wraps the choice dialog layout, a MaterialCardView holding a title, a description, a divider and
 * two button texts, in one object with final fields. inflate creates the layout and passes its
 * root to bind; bind resolves the five children by ID in a fixed order, and returns a binding only
 * if all are found, otherwise throwing with the missing ID's name. Both buttons are TextViews, so
 * any click handling is set on them by the caller.
 */
package com.briralia.vinify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.briralia.vinify.R;

public final class ChoiceDialogBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView desc;

  @NonNull
  public final View horizontalDivider;

  @NonNull
  public final TextView positiveButton;

  @NonNull
  public final TextView title;

  /**
   * Private; bind is the only caller, and it passes views only after finding each one.
   */
  private ChoiceDialogBinding(@NonNull MaterialCardView rootView, @NonNull TextView cancelButton,
      @NonNull TextView desc, @NonNull View horizontalDivider, @NonNull TextView positiveButton,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.desc = desc;
    this.horizontalDivider = horizontalDivider;
    this.positiveButton = positiveButton;
    this.title = title;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChoiceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The dialog root is inflated detached and added to parent only when attachToParent is true, in
   * which case parent must not be null.
   */
  @NonNull
  public static ChoiceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.choice_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChoiceDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // The labeled block lets each failed search skip straight past the return to the exception
    // lines.
    missingId: {
      id = R.id.cancel_button;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.horizontal_divider;
      View horizontalDivider = ViewBindings.findChildViewById(rootView, id);
      if (horizontalDivider == null) {
        break missingId;
      }

      id = R.id.positive_button;
      TextView positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      // title is searched last, so a layout missing both desc and title reports desc, the earlier
      // of the two.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout root to be a MaterialCardView; otherwise ClassCastException
      // is thrown after all lookups succeeded.
      return new ChoiceDialogBinding((MaterialCardView) rootView, cancelButton, desc,
          horizontalDivider, positiveButton, title);
    }
    // Turns the integer ID held in id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
