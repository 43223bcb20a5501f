/*
 * Binds the reviews screen's layout to typed fields: a RelativeLayout root holding a back image, a
 * linear layout, a location name label, an Epoxy reviews list and a progress bar. Callers either
 * inflate the layout, which then passes the new root to bind, or call bind on a view inflated
 * elsewhere. bind resolves each required child by id and builds an instance only when all five are
 * found. Otherwise it throws, naming the first id it could not find.
 */
package com.briralia.vinify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.briralia.vinify.R;

public final class FragmentLocationProfileReviewsBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot, which returns it typed as RelativeLayout so
   * callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView locationName;

  @NonNull
  public final EpoxyRecyclerView reviewsList;

  @NonNull
  public final ProgressBar tastingNotesProgressBar;

  /**
   * Private, so bind is the only way to get an instance, and every public field is non-null once
   * one exists.
   */
  private FragmentLocationProfileReviewsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgBack, @NonNull LinearLayout linearLayout,
      @NonNull TextView locationName, @NonNull EpoxyRecyclerView reviewsList,
      @NonNull ProgressBar tastingNotesProgressBar) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.linearLayout = linearLayout;
    this.locationName = locationName;
    this.reviewsList = reviewsList;
    this.tastingNotesProgressBar = tastingNotesProgressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand that inflates with no parent. The root then gets no layout params from a container,
   * and nothing is attached.
   */
  @NonNull
  public static FragmentLocationProfileReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocationProfileReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot set to false, so LayoutInflater can use it to build
    // the root's layout params without adding the view. Attaching is then done by hand below.
    View root = inflater.inflate(R.layout.fragment_location_profile_reviews, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocationProfileReviewsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported in the exception.
    int id;
    missingId: {
      id = R.id.img_back;
      // ViewBindings.findChildViewById searches the root's children in order and returns the first
      // match. It never matches the root itself, and it returns null for a root that is not a
      // ViewGroup.
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.linear_layout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.location_name;
      TextView locationName = ViewBindings.findChildViewById(rootView, id);
      if (locationName == null) {
        break missingId;
      }

      id = R.id.reviews_list;
      EpoxyRecyclerView reviewsList = ViewBindings.findChildViewById(rootView, id);
      if (reviewsList == null) {
        break missingId;
      }

      id = R.id.tasting_notes_progress_bar;
      ProgressBar tastingNotesProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (tastingNotesProgressBar == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new FragmentLocationProfileReviewsBinding((RelativeLayout) rootView, imgBack,
          linearLayout, locationName, reviewsList, tastingNotesProgressBar);
    }
    // Example: if location_name is absent, img_back and linear_layout are found first, so id still
    // holds R.id.location_name. The message then ends with getResourceName's "package:type/entry"
    // form, such as com.briralia.vinify:id/location_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
