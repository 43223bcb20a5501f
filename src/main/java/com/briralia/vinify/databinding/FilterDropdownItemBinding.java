/*
 * Inflates the filter_dropdown_item layout, a MaterialCardView holding one TextView, and exposes
 * that text. The inflate overloads create the card and pass it to bind, which finds filter_name
 * and builds the instance.
 */
package com.briralia.vinify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.briralia.vinify.R;

public final class FilterDropdownItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView filterName;

  private FilterDropdownItemBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView filterName) {
    this.rootView = rootView;
    this.filterName = filterName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterDropdownItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The card comes back unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterDropdownItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.filter_dropdown_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterDropdownItemBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that failed to resolve.
    int id;
    // With a single lookup, the only ID the error can name is filter_name.
    missingId: {
      id = R.id.filter_name;
      TextView filterName = ViewBindings.findChildViewById(rootView, id);
      if (filterName == null) {
        break missingId;
      }

      // Throws ClassCastException here if the inflated root is not a MaterialCardView.
      return new FilterDropdownItemBinding((MaterialCardView) rootView, filterName);
    }
    // Builds the error text from the resource's name rather than its number, so the message shows
    // the name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
