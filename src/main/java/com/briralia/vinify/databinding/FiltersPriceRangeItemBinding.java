/*
 * Binds a LinearLayout-rooted layout whose one child is an included layout, exposed as its own
 * FilterRangeSliderBinding rather than as a raw view. inflate reaches bind, which finds the
 * included root by R.id.filter_range_slider, lets FilterRangeSliderBinding.bind wrap it, and
 * returns both. If the included root is absent, its ID is reported in a NullPointerException.
 */
package com.briralia.vinify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralia.vinify.R;

public final class FiltersPriceRangeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FilterRangeSliderBinding filterRangeSlider;

  private FiltersPriceRangeItemBinding(@NonNull LinearLayout rootView,
      @NonNull FilterRangeSliderBinding filterRangeSlider) {
    this.rootView = rootView;
    this.filterRangeSlider = filterRangeSlider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FiltersPriceRangeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FiltersPriceRangeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.filters_price_range_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FiltersPriceRangeItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.filter_range_slider;
      // The included root is fetched as a plain View, because it is handled further only by
      // FilterRangeSliderBinding.bind below.
      View filterRangeSlider = ViewBindings.findChildViewById(rootView, id);
      if (filterRangeSlider == null) {
        break missingId;
      }
      // Anything this nested bind throws is not caught here and reaches the caller unchanged. The
      // null check above covers only the included root itself.
      FilterRangeSliderBinding binding_filterRangeSlider = FilterRangeSliderBinding.bind(filterRangeSlider);

      return new FiltersPriceRangeItemBinding((LinearLayout) rootView, binding_filterRangeSlider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
