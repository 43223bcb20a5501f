/*
 * Binds the invoice-source layout: a MaterialDivider, a RecyclerView of sources and a
 * MaterialToolbar under a ConstraintLayout root. inflate builds the view from the layout and hands
 * it to bind, which looks up the three children in order. If one is missing, bind throws a
 * NullPointerException naming the first missing id instead of returning a partial binding.
 */
package com.briralia.vinify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.divider.MaterialDivider;
import com.briralia.vinify.R;

public final class FragmentInvoiceSourceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialDivider divider;

  @NonNull
  public final RecyclerView invoiceSourcesRecyclerView;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentInvoiceSourceBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialDivider divider, @NonNull RecyclerView invoiceSourcesRecyclerView,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.divider = divider;
    this.invoiceSourcesRecyclerView = invoiceSourcesRecyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInvoiceSourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvoiceSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here. Attaching happens through addView, which
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_invoice_source, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInvoiceSourceBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id set to the id it searched for. For example, a missing
    // invoice_sources_recycler_view skips the toolbar lookup and is the id named in the message.
    missingId: {
      id = R.id.divider;
      MaterialDivider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.invoice_sources_recycler_view;
      RecyclerView invoiceSourcesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (invoiceSourcesRecyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentInvoiceSourceBinding((ConstraintLayout) rootView, divider,
          invoiceSourcesRecyclerView, toolbar);
    }
    // getResourceName yields the package-qualified resource name rather than the raw integer,
    // giving a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
