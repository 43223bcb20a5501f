/*
 * Wraps the city prediction row layout, a ConstraintLayout root with a divider, an icon and three
 * texts for name, address and distance, in one object with final fields. inflate builds the row
 * and hands its root to bind; bind searches for the five children in a fixed order and returns a
 * binding only when every one is found. If one is absent it throws, naming the first missing ID,
 * and does not try the lookups that follow it.
 */
package com.briralia.vinify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralia.vinify.R;

public final class ChooseCityPredictionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView locationAddress;

  @NonNull
  public final TextView locationDistance;

  @NonNull
  public final ImageView locationIcon;

  @NonNull
  public final TextView locationName;

  /**
   * Private, so every instance comes from bind with all five views already confirmed present.
   */
  private ChooseCityPredictionItemBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull TextView locationAddress, @NonNull TextView locationDistance,
      @NonNull ImageView locationIcon, @NonNull TextView locationName) {
    this.rootView = rootView;
    this.divider = divider;
    this.locationAddress = locationAddress;
    this.locationDistance = locationDistance;
    this.locationIcon = locationIcon;
    this.locationName = locationName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseCityPredictionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false and adding the view afterward keeps bind's input the row
   * root rather than the parent. When attachToParent is true, parent must be non-null.
   */
  @NonNull
  public static ChooseCityPredictionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.choose_city_prediction_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The local id always holds the ID of the most recent search, which is the one reported if that
   * search fails.
   */
  @NonNull
  public static ChooseCityPredictionItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      // The divider ID is shared with other layouts, but the search is confined to this row's
      // descendants.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.location_address;
      TextView locationAddress = ViewBindings.findChildViewById(rootView, id);
      if (locationAddress == null) {
        break missingId;
      }

      id = R.id.location_distance;
      TextView locationDistance = ViewBindings.findChildViewById(rootView, id);
      if (locationDistance == null) {
        break missingId;
      }

      id = R.id.location_icon;
      ImageView locationIcon = ViewBindings.findChildViewById(rootView, id);
      if (locationIcon == null) {
        break missingId;
      }

      id = R.id.location_name;
      TextView locationName = ViewBindings.findChildViewById(rootView, id);
      if (locationName == null) {
        break missingId;
      }

      // Reached only when all five searches succeeded; the cast still requires the root to be a
      // ConstraintLayout.
      return new ChooseCityPredictionItemBinding((ConstraintLayout) rootView, divider,
          locationAddress, locationDistance, locationIcon, locationName);
    }
    // For example, a row missing only location_icon passes three lookups, breaks on the fourth,
    // and reports the name of R.id.location_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
