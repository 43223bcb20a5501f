/*
 * Gives typed access to the stats_country_item layout: a shaped icon, two text views and a divider
 * under a ConstraintLayout root. inflate builds the layout and calls bind, which looks up the four
 * ids in order and either returns a binding holding them or throws naming the first missing id;
 * getRoot then returns that root.
 */
package com.briralia.vinify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.briralia.vinify.R;

/**
 * Shares countryIcon, countryPoints and countryText with StatsCountryExpandedItemBinding but has
 * none of countryNumRated, countryNumber or countryRightArrow, and adds iconDivider instead.
 */
public final class StatsCountryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView countryIcon;

  @NonNull
  public final TextView countryPoints;

  @NonNull
  public final TextView countryText;

  @NonNull
  public final View iconDivider;

  private StatsCountryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView countryIcon, @NonNull TextView countryPoints,
      @NonNull TextView countryText, @NonNull View iconDivider) {
    this.rootView = rootView;
    this.countryIcon = countryIcon;
    this.countryPoints = countryPoints;
    this.countryText = countryText;
    this.iconDivider = iconDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatsCountryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatsCountryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the two bindings above, parent only supplies LayoutParams and attaching is done by
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.stats_country_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatsCountryItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // The first null lookup breaks out with id naming that view, so for example a missing
    // iconDivider is reported only if the three earlier lookups succeeded.
    missingId: {
      id = R.id.countryIcon;
      ShapeableImageView countryIcon = ViewBindings.findChildViewById(rootView, id);
      if (countryIcon == null) {
        break missingId;
      }

      id = R.id.countryPoints;
      TextView countryPoints = ViewBindings.findChildViewById(rootView, id);
      if (countryPoints == null) {
        break missingId;
      }

      id = R.id.countryText;
      TextView countryText = ViewBindings.findChildViewById(rootView, id);
      if (countryText == null) {
        break missingId;
      }

      id = R.id.iconDivider;
      View iconDivider = ViewBindings.findChildViewById(rootView, id);
      if (iconDivider == null) {
        break missingId;
      }

      return new StatsCountryItemBinding((ConstraintLayout) rootView, countryIcon, countryPoints,
          countryText, iconDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
