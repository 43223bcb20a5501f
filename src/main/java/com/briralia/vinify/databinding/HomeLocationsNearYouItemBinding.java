/*
 * Wraps the views of the home_locations_near_you_item layout in typed fields, so callers reach the
 * list, header and progress bar without repeated lookups. Either inflate overload inflates the
 * layout and passes the root to bind. bind looks up each required child, throws if one is missing,
 * and only then builds the instance. The fields are set once in the constructor and never change.
 */
package com.briralia.vinify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralia.vinify.R;

public final class HomeLocationsNearYouItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView locationsNearYou;

  @NonNull
  public final TextView locationsNearYouHeader;

  @NonNull
  public final ProgressBar progressBarLocationsNearYou;

  private HomeLocationsNearYouItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView locationsNearYou, @NonNull TextView locationsNearYouHeader,
      @NonNull ProgressBar progressBarLocationsNearYou) {
    this.rootView = rootView;
    this.locationsNearYou = locationsNearYou;
    this.locationsNearYouHeader = locationsNearYouHeader;
    this.progressBarLocationsNearYou = progressBarLocationsNearYou;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeLocationsNearYouItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeLocationsNearYouItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout params from the
    // parent without adding the view. The add is then done by hand, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.home_locations_near_you_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeLocationsNearYouItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of this block leaves id at the
    // first missing view for the error message below.
    missingId: {
      id = R.id.locations_near_you;
      RecyclerView locationsNearYou = ViewBindings.findChildViewById(rootView, id);
      if (locationsNearYou == null) {
        break missingId;
      }

      id = R.id.locations_near_you_header;
      TextView locationsNearYouHeader = ViewBindings.findChildViewById(rootView, id);
      if (locationsNearYouHeader == null) {
        break missingId;
      }

      id = R.id.progress_bar_locations_near_you;
      ProgressBar progressBarLocationsNearYou = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLocationsNearYou == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout, even when
      // all three children were found.
      return new HomeLocationsNearYouItemBinding((ConstraintLayout) rootView, locationsNearYou,
          locationsNearYouHeader, progressBarLocationsNearYou);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
