/*
 * Holds the views of one calendar day cell: a MaterialCardView root containing a TextView and a
 * nested MaterialCardView indicator. inflate builds the cell from calendar_day_layout and
 * delegates to bind. bind resolves both children by id and throws a NullPointerException naming
 * the first missing one.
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

public final class CalendarDayLayoutBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView calendarDayText;

  @NonNull
  public final MaterialCardView stockCountIndicator;

  private CalendarDayLayoutBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView calendarDayText, @NonNull MaterialCardView stockCountIndicator) {
    this.rootView = rootView;
    this.calendarDayText = calendarDayText;
    this.stockCountIndicator = stockCountIndicator;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarDayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarDayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching afterwards keeps bind working on the cell's own root; with true
    // the inflater would return parent instead.
    View root = inflater.inflate(R.layout.calendar_day_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarDayLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.calendarDayText;
      TextView calendarDayText = ViewBindings.findChildViewById(rootView, id);
      if (calendarDayText == null) {
        break missingId;
      }

      // The two ids use different naming styles (calendarDayText, stock_count_indicator), and each
      // must match the layout exactly. This one is checked only after the text view is found.
      id = R.id.stock_count_indicator;
      MaterialCardView stockCountIndicator = ViewBindings.findChildViewById(rootView, id);
      if (stockCountIndicator == null) {
        break missingId;
      }

      // Requires the root to be a MaterialCardView; any other root type throws ClassCastException
      // after both lookups succeed.
      return new CalendarDayLayoutBinding((MaterialCardView) rootView, calendarDayText,
          stockCountIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
