/*
 * Gives typed access to the views of the invoice_scanned_wines_added_success_dialog layout, whose
 * root is a MaterialCardView holding a description text, an icon and a title. inflate builds the
 * tree and passes its root to bind. bind finds the three children by id and returns a fully set
 * binding, or it throws NullPointerException naming the first id it could not find.
 */
package com.briralia.vinify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.briralia.vinify.R;

public final class InvoiceScannedWinesAddedSuccessDialogBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  private InvoiceScannedWinesAddedSuccessDialogBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView desc, @NonNull ImageView icon, @NonNull TextView title) {
    this.rootView = rootView;
    this.desc = desc;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static InvoiceScannedWinesAddedSuccessDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvoiceScannedWinesAddedSuccessDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation; attaching, when requested, happens next and
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.invoice_scanned_wines_added_success_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvoiceScannedWinesAddedSuccessDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run desc, icon, title; if desc and title are both missing, only desc appears in the
    // message, because id still holds its value at the break.
    missingId: {
      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView must itself be a MaterialCardView for this cast to succeed.
      return new InvoiceScannedWinesAddedSuccessDialogBinding((MaterialCardView) rootView, desc, icon, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
