/*
 * Binds seven views of R.layout.bottom_sheet_set_vintage into final fields, including a
 * NumberPicker from the com.shawnlin library and two TextViews for cancel and confirm. inflate
 * builds the layout and bind walks the ids in a fixed order. bind returns a binding only if every
 * id is found; otherwise it throws a NullPointerException naming the first absent id. The fields
 * are final, so one binding always points at the same view tree.
 */
package com.briralia.vinify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.briralia.vinify.R;
import com.shawnlin.numberpicker.NumberPicker;

public final class BottomSheetSetVintageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as TextView rather than a button type, so the view with this id only needs to be a
   * TextView or a subclass.
   */
  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final MaterialCardView divider;

  @NonNull
  public final TextView vintageLabel;

  /**
   * A third-party NumberPicker. The assignment in bind requires the view with this id to be that
   * class or a subclass.
   */
  @NonNull
  public final NumberPicker vintageNumberPicker;

  @NonNull
  public final TextView wineName;

  @NonNull
  public final FrameLayout wineNameContainer;

  /**
   * Private, and its argument order must match the call at the end of bind. Several parameters are
   * TextViews, so swapping two would still compile.
   */
  private BottomSheetSetVintageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelButton, @NonNull TextView confirmButton,
      @NonNull MaterialCardView divider, @NonNull TextView vintageLabel,
      @NonNull NumberPicker vintageNumberPicker, @NonNull TextView wineName,
      @NonNull FrameLayout wineNameContainer) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.divider = divider;
    this.vintageLabel = vintageLabel;
    this.vintageNumberPicker = vintageNumberPicker;
    this.wineName = wineName;
    this.wineNameContainer = wineNameContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with a null parent and no attach.
   */
  @NonNull
  public static BottomSheetSetVintageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSetVintageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater returning the layout's own root instead of the parent,
    // which bind needs.
    View root = inflater.inflate(R.layout.bottom_sheet_set_vintage, parent, false);
    // Attaching is manual and needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSetVintageBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each break skips the return and falls to the throw, with id holding the last
    // id looked up.
    missingId: {
      id = R.id.cancel_button;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.divider;
      MaterialCardView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.vintage_label;
      TextView vintageLabel = ViewBindings.findChildViewById(rootView, id);
      if (vintageLabel == null) {
        break missingId;
      }

      id = R.id.vintage_number_picker;
      NumberPicker vintageNumberPicker = ViewBindings.findChildViewById(rootView, id);
      if (vintageNumberPicker == null) {
        break missingId;
      }

      id = R.id.wine_name;
      TextView wineName = ViewBindings.findChildViewById(rootView, id);
      if (wineName == null) {
        break missingId;
      }

      id = R.id.wine_name_container;
      FrameLayout wineNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (wineNameContainer == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, so a different root type throws
      // ClassCastException even after every child was found.
      return new BottomSheetSetVintageBinding((ConstraintLayout) rootView, cancelButton,
          confirmButton, divider, vintageLabel, vintageNumberPicker, wineName, wineNameContainer);
    }
    // The resource name, of the form package:id/entry, makes the error message readable instead of
    // a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
