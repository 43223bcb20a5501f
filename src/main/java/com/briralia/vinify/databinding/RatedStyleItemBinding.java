/*
 * Binds the rated_style_item layout, a LinearLayout root with two required text views. inflate
 * builds the tree without attaching it, adds it to the parent only when asked, and then calls
 * bind. bind finds both views or throws, so both fields are non-null once an instance exists.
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

import com.briralia.vinify.R;

public final class RatedStyleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView styleAvgPoints;

  @NonNull
  public final TextView stylePercentage;

  private RatedStyleItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView styleAvgPoints, @NonNull TextView stylePercentage) {
    this.rootView = rootView;
    this.styleAvgPoints = styleAvgPoints;
    this.stylePercentage = stylePercentage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RatedStyleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RatedStyleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, a null parent makes addView throw. With false, parent may be null.
    View root = inflater.inflate(R.layout.rated_style_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatedStyleItemBinding bind(@NonNull View rootView) {
    int id;
    // Only two lookups: a missing style_avg_points stops the search before style_percentage is
    // tried, and id at the break tells which view was absent.
    missingId: {
      id = R.id.style_avg_points;
      TextView styleAvgPoints = ViewBindings.findChildViewById(rootView, id);
      if (styleAvgPoints == null) {
        break missingId;
      }

      id = R.id.style_percentage;
      TextView stylePercentage = ViewBindings.findChildViewById(rootView, id);
      if (stylePercentage == null) {
        break missingId;
      }

      return new RatedStyleItemBinding((LinearLayout) rootView, styleAvgPoints, stylePercentage);
    }
    // Reached only via break. The exception message carries the resource name of the id that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
