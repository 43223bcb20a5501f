/*
 * Gives typed access to six views of the stats_country_expanded_item layout: a shaped icon, four
 * text views and an arrow image under a ConstraintLayout root. The inflate methods inflate that
 * layout and pass its root to bind. bind finds each child by id in declaration order and throws
 * with the resource name of the first one not found. Otherwise it builds the binding that getRoot
 * and the public fields expose.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.briralia.vinify.R;

public final class StatsCountryExpandedItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ShapeableImageView, so shape and stroke can be changed through this field without a cast.
   */
  @NonNull
  public final ShapeableImageView countryIcon;

  @NonNull
  public final TextView countryNumRated;

  @NonNull
  public final TextView countryNumber;

  @NonNull
  public final TextView countryPoints;

  @NonNull
  public final ImageView countryRightArrow;

  @NonNull
  public final TextView countryText;

  private StatsCountryExpandedItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView countryIcon, @NonNull TextView countryNumRated,
      @NonNull TextView countryNumber, @NonNull TextView countryPoints,
      @NonNull ImageView countryRightArrow, @NonNull TextView countryText) {
    this.rootView = rootView;
    this.countryIcon = countryIcon;
    this.countryNumRated = countryNumRated;
    this.countryNumber = countryNumber;
    this.countryPoints = countryPoints;
    this.countryRightArrow = countryRightArrow;
    this.countryText = countryText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatsCountryExpandedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatsCountryExpandedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here; attaching happens through addView so root stays the
    // inflated view, and attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.stats_country_expanded_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatsCountryExpandedItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // On the first failed lookup, break leaves the block with id still set to that view's id, so
    // only that one view is named even if later ones are missing too.
    missingId: {
      id = R.id.countryIcon;
      // Assigned as ShapeableImageView, so a plain ImageView carrying this id fails with
      // ClassCastException rather than the named message.
      ShapeableImageView countryIcon = ViewBindings.findChildViewById(rootView, id);
      if (countryIcon == null) {
        break missingId;
      }

      id = R.id.countryNumRated;
      TextView countryNumRated = ViewBindings.findChildViewById(rootView, id);
      if (countryNumRated == null) {
        break missingId;
      }

      id = R.id.countryNumber;
      TextView countryNumber = ViewBindings.findChildViewById(rootView, id);
      if (countryNumber == null) {
        break missingId;
      }

      id = R.id.countryPoints;
      TextView countryPoints = ViewBindings.findChildViewById(rootView, id);
      if (countryPoints == null) {
        break missingId;
      }

      id = R.id.countryRightArrow;
      ImageView countryRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (countryRightArrow == null) {
        break missingId;
      }

      id = R.id.countryText;
      TextView countryText = ViewBindings.findChildViewById(rootView, id);
      if (countryText == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout, even if all
      // six children were found.
      return new StatsCountryExpandedItemBinding((ConstraintLayout) rootView, countryIcon,
          countryNumRated, countryNumber, countryPoints, countryRightArrow, countryText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
