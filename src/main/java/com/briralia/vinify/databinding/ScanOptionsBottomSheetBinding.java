/*
 * Holds typed references to the views of the scan_options_bottom_sheet layout under a
 * ConstraintLayout root: the barcode and invoice containers, a card named divider, three
 * MaterialDivider items and a title. Both inflate overloads end in bind, which looks up seven ids
 * in a fixed order and builds the binding only once all of them are found. A missing id stops the
 * lookup at that view and raises a NullPointerException naming it, so a binding never holds a null
 * field.
 */
package com.briralia.vinify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;
import com.briralia.vinify.R;

public final class ScanOptionsBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout barcodeContainer;

  /**
   * Holds the MaterialCardView found under R.id.divider, not a MaterialDivider like the three
   * fields below.
   */
  @NonNull
  public final MaterialCardView divider;

  @NonNull
  public final MaterialDivider dividerItem1;

  @NonNull
  public final MaterialDivider dividerItem2;

  @NonNull
  public final MaterialDivider dividerItem3;

  @NonNull
  public final LinearLayout invoiceContainer;

  @NonNull
  public final TextView title;

  /**
   * Reached only through bind. Argument order must match the call at the end of bind, because
   * several parameters share a type and a swap would still compile.
   */
  private ScanOptionsBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout barcodeContainer, @NonNull MaterialCardView divider,
      @NonNull MaterialDivider dividerItem1, @NonNull MaterialDivider dividerItem2,
      @NonNull MaterialDivider dividerItem3, @NonNull LinearLayout invoiceContainer,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.barcodeContainer = barcodeContainer;
    this.divider = divider;
    this.dividerItem1 = dividerItem1;
    this.dividerItem2 = dividerItem2;
    this.dividerItem3 = dividerItem3;
    this.invoiceContainer = invoiceContainer;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScanOptionsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Neither parent nor attach is used, so the caller must add the returned root to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScanOptionsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so the inflater hands back the sheet's own root. Attachment,
    // when asked for, is done by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.scan_options_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScanOptionsBottomSheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step records the id before searching, so on a break id names exactly the view that was
    // absent. For example, if divider_item_2 is missing, the three earlier lookups succeed and the
    // message names divider_item_2.
    missingId: {
      id = R.id.barcode_container;
      LinearLayout barcodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (barcodeContainer == null) {
        break missingId;
      }

      id = R.id.divider;
      MaterialCardView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider_item_1;
      MaterialDivider dividerItem1 = ViewBindings.findChildViewById(rootView, id);
      if (dividerItem1 == null) {
        break missingId;
      }

      id = R.id.divider_item_2;
      MaterialDivider dividerItem2 = ViewBindings.findChildViewById(rootView, id);
      if (dividerItem2 == null) {
        break missingId;
      }

      id = R.id.divider_item_3;
      MaterialDivider dividerItem3 = ViewBindings.findChildViewById(rootView, id);
      if (dividerItem3 == null) {
        break missingId;
      }

      id = R.id.invoice_container;
      LinearLayout invoiceContainer = ViewBindings.findChildViewById(rootView, id);
      if (invoiceContainer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the inflated root is a ConstraintLayout.
      return new ScanOptionsBottomSheetBinding((ConstraintLayout) rootView, barcodeContainer,
          divider, dividerItem1, dividerItem2, dividerItem3, invoiceContainer, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
