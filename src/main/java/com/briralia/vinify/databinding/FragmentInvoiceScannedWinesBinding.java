/*
 * Binds the scanned-wines invoice layout: a MaterialButton inside a FrameLayout container, a
 * discard TextView, a title, a toolbar area and an EpoxyRecyclerView, all under a ConstraintLayout
 * root. The inflate overloads feed the inflated root to bind, which resolves six children by id in
 * a fixed order. A complete set yields the binding. The first absent child stops the lookups and
 * raises a NullPointerException with that id's resource name.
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

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.button.MaterialButton;
import com.briralia.vinify.R;

public final class FragmentInvoiceScannedWinesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final FrameLayout buttonContainer;

  @NonNull
  public final TextView discardButton;

  @NonNull
  public final TextView title;

  /**
   * The view with id toolbar is typed as a ConstraintLayout, not a toolbar widget. A view of
   * another type under that id would fail with ClassCastException when bind assigns it.
   */
  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final EpoxyRecyclerView winesRecView;

  private FragmentInvoiceScannedWinesBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton button, @NonNull FrameLayout buttonContainer,
      @NonNull TextView discardButton, @NonNull TextView title, @NonNull ConstraintLayout toolbar,
      @NonNull EpoxyRecyclerView winesRecView) {
    this.rootView = rootView;
    this.button = button;
    this.buttonContainer = buttonContainer;
    this.discardButton = discardButton;
    this.title = title;
    this.toolbar = toolbar;
    this.winesRecView = winesRecView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInvoiceScannedWinesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvoiceScannedWinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false and handled by addView below, so attachToParent true with a null
    // parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_invoice_scanned_wines, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInvoiceScannedWinesBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides which id is reported. If both discard_button and title are missing,
    // only discard_button appears in the message, since the block exits at the first null.
    missingId: {
      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.button_container;
      FrameLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.discard_button;
      TextView discardButton = ViewBindings.findChildViewById(rootView, id);
      if (discardButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.wines_rec_view;
      EpoxyRecyclerView winesRecView = ViewBindings.findChildViewById(rootView, id);
      if (winesRecView == null) {
        break missingId;
      }

      // Reached only after six non-null lookups. The cast fails if rootView is not a
      // ConstraintLayout.
      return new FragmentInvoiceScannedWinesBinding((ConstraintLayout) rootView, button,
          buttonContainer, discardButton, title, toolbar, winesRecView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
