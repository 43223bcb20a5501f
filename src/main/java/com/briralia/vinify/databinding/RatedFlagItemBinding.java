/*
 * Binds the rated_flag_item layout: a LinearLayout root with two text views and a
 * ShapeableImageView, all required. inflate creates the views detached, may attach them itself,
 * then calls bind. bind looks each id up and either builds the binding or throws, naming the first
 * missing view.
 */
package com.briralia.vinify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.briralia.vinify.R;

public final class RatedFlagItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView avgPoints;

  @NonNull
  public final ShapeableImageView countryFlag;

  @NonNull
  public final TextView name;

  private RatedFlagItemBinding(@NonNull LinearLayout rootView, @NonNull TextView avgPoints,
      @NonNull ShapeableImageView countryFlag, @NonNull TextView name) {
    this.rootView = rootView;
    this.avgPoints = avgPoints;
    this.countryFlag = countryFlag;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RatedFlagItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RatedFlagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the item's own root, which bind needs. The
    // parent argument still supplies layout params.
    View root = inflater.inflate(R.layout.rated_flag_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatedFlagItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run avg_points, country_flag, name. If avg_points is present but country_flag is
    // missing, the break leaves id at country_flag and the name lookup never happens.
    missingId: {
      id = R.id.avg_points;
      TextView avgPoints = ViewBindings.findChildViewById(rootView, id);
      if (avgPoints == null) {
        break missingId;
      }

      id = R.id.country_flag;
      ShapeableImageView countryFlag = ViewBindings.findChildViewById(rootView, id);
      if (countryFlag == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The cast requires the root itself to be a LinearLayout.
      return new RatedFlagItemBinding((LinearLayout) rootView, avgPoints, countryFlag, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
