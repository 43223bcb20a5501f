/*
 * Wraps the filter_chip_category_item layout, whose root view is itself the Chip, so no child
 * lookup is needed. Both inflate overloads pass the new view to bind, which casts it and stores it
 * twice.
 */
package com.briralia.vinify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;
import com.briralia.vinify.R;

public final class FilterChipCategoryItemBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  /**
   * The same object as rootView, exposed under its own name.
   */
  @NonNull
  public final Chip chipView;

  private FilterChipCategoryItemBinding(@NonNull Chip rootView, @NonNull Chip chipView) {
    this.rootView = rootView;
    this.chipView = chipView;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterChipCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterChipCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.filter_chip_category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterChipCategoryItemBinding bind(@NonNull View rootView) {
    // Without this check a null would pass the cast below and be stored, because casting null
    // succeeds.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a Chip.
    Chip chipView = (Chip) rootView;

    return new FilterChipCategoryItemBinding((Chip) rootView, chipView);
  }
}
