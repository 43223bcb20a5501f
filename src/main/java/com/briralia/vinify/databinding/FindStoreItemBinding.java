/*
 * Binds a ConstraintLayout-rooted layout to five child views: four text views and a checkbox. Both
 * inflate overloads hand the inflated root to bind. bind finds the views by ID in a fixed order
 * and returns a binding only when all five exist; otherwise the first missing one is named in a
 * NullPointerException.
 */
package com.briralia.vinify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralia.vinify.R;

public final class FindStoreItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView stockCount;

  @NonNull
  public final TextView storeDistance;

  /**
   * The binding keeps no checked state of its own; reads and writes go to this CheckBox directly.
   */
  @NonNull
  public final CheckBox storeFavoriteCheckbox;

  @NonNull
  public final TextView storeName;

  @NonNull
  public final TextView storeOpen;

  /**
   * The constructor is private, and bind is the only way to create an instance, so every field is
   * non-null once an instance exists.
   */
  private FindStoreItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView stockCount,
      @NonNull TextView storeDistance, @NonNull CheckBox storeFavoriteCheckbox,
      @NonNull TextView storeName, @NonNull TextView storeOpen) {
    this.rootView = rootView;
    this.stockCount = stockCount;
    this.storeDistance = storeDistance;
    this.storeFavoriteCheckbox = storeFavoriteCheckbox;
    this.storeName = storeName;
    this.storeOpen = storeOpen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FindStoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindStoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is given the parent but told not to attach, so it returns the inflated root itself.
    // addView then attaches it only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.find_store_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindStoreItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // The order matters for reporting. If storeDistance and storeOpen are both missing, lookup
      // stops at storeDistance, its name goes into the message, and storeOpen is never searched.
      id = R.id.stockCount;
      TextView stockCount = ViewBindings.findChildViewById(rootView, id);
      if (stockCount == null) {
        break missingId;
      }

      id = R.id.storeDistance;
      TextView storeDistance = ViewBindings.findChildViewById(rootView, id);
      if (storeDistance == null) {
        break missingId;
      }

      id = R.id.storeFavoriteCheckbox;
      CheckBox storeFavoriteCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (storeFavoriteCheckbox == null) {
        break missingId;
      }

      id = R.id.storeName;
      TextView storeName = ViewBindings.findChildViewById(rootView, id);
      if (storeName == null) {
        break missingId;
      }

      id = R.id.storeOpen;
      TextView storeOpen = ViewBindings.findChildViewById(rootView, id);
      if (storeOpen == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the inflated root is not a ConstraintLayout,
      // after all five lookups have already succeeded.
      return new FindStoreItemBinding((ConstraintLayout) rootView, stockCount, storeDistance,
          storeFavoriteCheckbox, storeName, storeOpen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
