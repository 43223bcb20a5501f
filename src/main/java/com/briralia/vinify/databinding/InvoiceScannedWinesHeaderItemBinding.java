/*
 * Gives typed access to the views of the invoice_scanned_wines_header_item layout: a LinearLayout
 * root with four count TextViews and one ImageView. inflate builds the tree and hands its root to
 * bind. bind looks up each of the five children by id and returns a binding only when all are
 * present; otherwise it throws, naming the first missing id. The binding holds only these final
 * references.
 */
package com.briralia.vinify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralia.vinify.R;

public final class InvoiceScannedWinesHeaderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView matchedCount;

  @NonNull
  public final TextView noVintageCount;

  @NonNull
  public final TextView scannedCount;

  @NonNull
  public final TextView unmatchedCount;

  @NonNull
  public final ImageView unmatchedIcon;

  /**
   * Stores the views exactly as bind found them; no view is created or changed here.
   */
  private InvoiceScannedWinesHeaderItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView matchedCount, @NonNull TextView noVintageCount,
      @NonNull TextView scannedCount, @NonNull TextView unmatchedCount,
      @NonNull ImageView unmatchedIcon) {
    this.rootView = rootView;
    this.matchedCount = matchedCount;
    this.noVintageCount = noVintageCount;
    this.scannedCount = scannedCount;
    this.unmatchedCount = unmatchedCount;
    this.unmatchedIcon = unmatchedIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvoiceScannedWinesHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvoiceScannedWinesHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With parent given but attachToRoot false, parent only supplies LayoutParams for the root,
    // and the returned view is always the layout root.
    View root = inflater.inflate(R.layout.invoice_scanned_wines_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvoiceScannedWinesHeaderItemBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup so the failure path after the block can name the view;
    // for example, if unmatched_count is absent, the three earlier lookups succeed and the error
    // names unmatched_count.
    missingId: {
      id = R.id.matched_count;
      // findChildViewById returns a View subtype by type inference, so if the view with this id is
      // not a TextView, the implicit cast throws ClassCastException instead of the missing-view
      // error.
      TextView matchedCount = ViewBindings.findChildViewById(rootView, id);
      if (matchedCount == null) {
        break missingId;
      }

      id = R.id.no_vintage_count;
      TextView noVintageCount = ViewBindings.findChildViewById(rootView, id);
      if (noVintageCount == null) {
        break missingId;
      }

      id = R.id.scanned_count;
      TextView scannedCount = ViewBindings.findChildViewById(rootView, id);
      if (scannedCount == null) {
        break missingId;
      }

      id = R.id.unmatched_count;
      TextView unmatchedCount = ViewBindings.findChildViewById(rootView, id);
      if (unmatchedCount == null) {
        break missingId;
      }

      id = R.id.unmatched_icon;
      ImageView unmatchedIcon = ViewBindings.findChildViewById(rootView, id);
      if (unmatchedIcon == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the root must be a LinearLayout for the
      // cast.
      return new InvoiceScannedWinesHeaderItemBinding((LinearLayout) rootView, matchedCount,
          noVintageCount, scannedCount, unmatchedCount, unmatchedIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
