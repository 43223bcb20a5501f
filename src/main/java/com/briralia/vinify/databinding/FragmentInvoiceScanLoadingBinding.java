/*
 * Binds the invoice-scan loading layout: two TextViews and a MaterialCardView under a
 * ConstraintLayout root. The inflate overloads inflate that layout and pass the root to bind,
 * which checks desc, icon_card and title in that order. bind either returns a populated binding or
 * throws a NullPointerException naming the first id it could not find.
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

import com.google.android.material.card.MaterialCardView;
import com.briralia.vinify.R;

public final class FragmentInvoiceScanLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final MaterialCardView iconCard;

  @NonNull
  public final TextView title;

  private FragmentInvoiceScanLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView desc, @NonNull MaterialCardView iconCard, @NonNull TextView title) {
    this.rootView = rootView;
    this.desc = desc;
    this.iconCard = iconCard;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInvoiceScanLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root is not in any view
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvoiceScanLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. attachToParent true adds the view afterwards and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_invoice_scan_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInvoiceScanLoadingBinding bind(@NonNull View rootView) {
    int id;
    // On break, id still holds the id just looked up, which getResourceName turns into the
    // resource name used in the message.
    missingId: {
      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.icon_card;
      MaterialCardView iconCard = ViewBindings.findChildViewById(rootView, id);
      if (iconCard == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FragmentInvoiceScanLoadingBinding((ConstraintLayout) rootView, desc, iconCard,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
