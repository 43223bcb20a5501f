/*
 * Gives typed access to the views of the invoice_scan_options_bottom_sheet layout: a
 * ConstraintLayout root, two LinearLayout option containers, a card field named divider, three
 * MaterialDivider items and a title. Callers go through inflate, which builds the tree and hands
 * its root to bind, or they call bind on a tree inflated elsewhere. bind finds every child by id.
 * It either returns a binding with all fields set or throws, so a caller never gets a partly
 * filled instance.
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

public final class InvoiceScanOptionsBottomSheetBinding implements ViewBinding {
  /**
   * Private and returned by getRoot as a ConstraintLayout, which matches the cast bind applies to
   * the root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout cameraContainer;

  @NonNull
  public final MaterialCardView divider;

  @NonNull
  public final MaterialDivider dividerItem1;

  @NonNull
  public final MaterialDivider dividerItem2;

  @NonNull
  public final MaterialDivider dividerItem3;

  @NonNull
  public final LinearLayout fileContainer;

  @NonNull
  public final TextView title;

  /**
   * Private, so bind is the only way to build an instance; it receives views already checked for
   * null and only stores them.
   */
  private InvoiceScanOptionsBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout cameraContainer, @NonNull MaterialCardView divider,
      @NonNull MaterialDivider dividerItem1, @NonNull MaterialDivider dividerItem2,
      @NonNull MaterialDivider dividerItem3, @NonNull LinearLayout fileContainer,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.cameraContainer = cameraContainer;
    this.divider = divider;
    this.dividerItem1 = dividerItem1;
    this.dividerItem2 = dividerItem2;
    this.dividerItem3 = dividerItem3;
    this.fileContainer = fileContainer;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvoiceScanOptionsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the attach step calls addView on
   * it.
   */
  @NonNull
  public static InvoiceScanOptionsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build the root's LayoutParams for
    // parent while still returning the layout's own root, which bind needs.
    View root = inflater.inflate(R.layout.invoice_scan_options_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvoiceScanOptionsBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its resource id to id before the lookup, so a break leaves id naming the
    // first child not found, and the code after this block reports that one.
    missingId: {
      // Lookups run in the order of the field names, so when several views are missing, only the
      // first in this order is reported.
      id = R.id.camera_container;
      LinearLayout cameraContainer = ViewBindings.findChildViewById(rootView, id);
      if (cameraContainer == null) {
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

      id = R.id.file_container;
      LinearLayout fileContainer = ViewBindings.findChildViewById(rootView, id);
      if (fileContainer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast means rootView must be a ConstraintLayout; any other type throws
      // ClassCastException here.
      return new InvoiceScanOptionsBottomSheetBinding((ConstraintLayout) rootView, cameraContainer,
          divider, dividerItem1, dividerItem2, dividerItem3, fileContainer, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
