/*
 * Holds typed references to a card-rooted layout and its single image view, so callers avoid
 * repeated lookups. Both inflate overloads end in bind, which finds the image by R.id.img_filters,
 * casts the root to MaterialCardView and returns the binding; if the image is absent, it throws a
 * NullPointerException naming the missing ID.
 */
package com.briralia.vinify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.briralia.vinify.R;

public final class FiltersButtonItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView imgFilters;

  private FiltersButtonItemBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView imgFilters) {
    this.rootView = rootView;
    this.imgFilters = imgFilters;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FiltersButtonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FiltersButtonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take layout params from it, while
    // inflate still returns the inflated view rather than the parent, which bind needs. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.filters_button_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FiltersButtonItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.img_filters;
      ImageView imgFilters = ViewBindings.findChildViewById(rootView, id);
      if (imgFilters == null) {
        break missingId;
      }

      return new FiltersButtonItemBinding((MaterialCardView) rootView, imgFilters);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
