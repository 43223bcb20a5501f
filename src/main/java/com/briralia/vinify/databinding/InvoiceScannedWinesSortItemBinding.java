/*
 * Gives typed access to the invoice_scanned_wines_sort_item layout: a ConstraintLayout root
 * holding a SwitchMaterial and a scan-order TextView. inflate builds the tree and delegates to
 * bind, which finds both children by id and returns a binding or throws NullPointerException
 * naming the first one missing.
 */
package com.briralia.vinify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.briralia.vinify.R;

public final class InvoiceScannedWinesSortItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwitchMaterial mismatchedOnlySwitch;

  @NonNull
  public final TextView scanOrder;

  private InvoiceScannedWinesSortItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchMaterial mismatchedOnlySwitch, @NonNull TextView scanOrder) {
    this.rootView = rootView;
    this.mismatchedOnlySwitch = mismatchedOnlySwitch;
    this.scanOrder = scanOrder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvoiceScannedWinesSortItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvoiceScannedWinesSortItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then adding the view explicitly keeps the return value as
    // the layout's root even when parent is supplied.
    View root = inflater.inflate(R.layout.invoice_scanned_wines_sort_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvoiceScannedWinesSortItemBinding bind(@NonNull View rootView) {
    int id;
    // There are only two lookups: a missing switch stops at the first and reports
    // mismatched_only_switch without searching for scan_order.
    missingId: {
      id = R.id.mismatched_only_switch;
      SwitchMaterial mismatchedOnlySwitch = ViewBindings.findChildViewById(rootView, id);
      if (mismatchedOnlySwitch == null) {
        break missingId;
      }

      id = R.id.scan_order;
      TextView scanOrder = ViewBindings.findChildViewById(rootView, id);
      if (scanOrder == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout.
      return new InvoiceScannedWinesSortItemBinding((ConstraintLayout) rootView,
          mismatchedOnlySwitch, scanOrder);
    }
    // getResourceName gives the full package:type/entry form of the id, so the message shows a
    // resource name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
