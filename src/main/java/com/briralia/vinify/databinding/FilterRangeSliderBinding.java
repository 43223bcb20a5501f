/*
 * Inflates the filter_range_slider layout and exposes each of its parts. The layout is a
 * LinearLayout with a title TextView, a material RangeSlider, a nested LinearLayout and two
 * EditTexts. The two inflate overloads create the tree and pass its root to bind. bind resolves
 * the five children by ID in a fixed order and builds the instance only when all of them are
 * present. The slider and the text fields are not linked here; any syncing between them is up to
 * the caller.
 */
package com.briralia.vinify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.slider.RangeSlider;
import com.briralia.vinify.R;

public final class FilterRangeSliderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText maxPriceText;

  @NonNull
  public final EditText minPriceText;

  @NonNull
  public final RangeSlider priceSlider;

  /**
   * Distinct from rootView, which is also a LinearLayout; bind finds this one by the prices ID.
   */
  @NonNull
  public final LinearLayout prices;

  @NonNull
  public final TextView sectionTitleSlider;

  /**
   * The parameter order is max text, min text, slider, prices, title, the same order in which bind
   * resolves them.
   */
  private FilterRangeSliderBinding(@NonNull LinearLayout rootView,
      @NonNull EditText maxPriceText, @NonNull EditText minPriceText,
      @NonNull RangeSlider priceSlider, @NonNull LinearLayout prices,
      @NonNull TextView sectionTitleSlider) {
    this.rootView = rootView;
    this.maxPriceText = maxPriceText;
    this.minPriceText = minPriceText;
    this.priceSlider = priceSlider;
    this.prices = prices;
    this.sectionTitleSlider = sectionTitleSlider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterRangeSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterRangeSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives the root its layout params but is not attached to by this call; the flag below
    // decides that.
    View root = inflater.inflate(R.layout.filter_range_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterRangeSliderBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that failed to resolve.
    int id;
    // The failure order follows the lookups: with both min_price_text and section_title_slider
    // missing, the message names min_price_text.
    missingId: {
      id = R.id.max_price_text;
      EditText maxPriceText = ViewBindings.findChildViewById(rootView, id);
      if (maxPriceText == null) {
        break missingId;
      }

      id = R.id.min_price_text;
      EditText minPriceText = ViewBindings.findChildViewById(rootView, id);
      if (minPriceText == null) {
        break missingId;
      }

      id = R.id.price_slider;
      // Cast to RangeSlider on assignment, so a view of another class under this ID throws
      // ClassCastException rather than breaking out.
      RangeSlider priceSlider = ViewBindings.findChildViewById(rootView, id);
      if (priceSlider == null) {
        break missingId;
      }

      id = R.id.prices;
      LinearLayout prices = ViewBindings.findChildViewById(rootView, id);
      if (prices == null) {
        break missingId;
      }

      id = R.id.section_title_slider;
      TextView sectionTitleSlider = ViewBindings.findChildViewById(rootView, id);
      if (sectionTitleSlider == null) {
        break missingId;
      }

      return new FilterRangeSliderBinding((LinearLayout) rootView, maxPriceText, minPriceText,
          priceSlider, prices, sectionTitleSlider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
