/*
 * Binds the tasting_note_list_item layout, a ConstraintLayout root holding six TextViews, an
 * ImageView, a ProgressBar, a ShapeableImageView and a MaterialCardView. The inflate overloads
 * produce a root and pass it to bind, and bind can also be applied directly to a root that already
 * exists. bind searches for the ten children by ID and builds the holder only once all are found,
 * so the fields and getRoot always describe one tree.
 */
package com.briralia.vinify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.briralia.vinify.R;

public final class TastingNoteListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView labelRated;

  @NonNull
  public final ImageView ratingIcon;

  @NonNull
  public final TextView ratingPoints;

  @NonNull
  public final ProgressBar reviewRatingProgressBar;

  /**
   * userImage and userImageContainer are found by separate lookups; bind does not check that the
   * image sits inside the card.
   */
  @NonNull
  public final ShapeableImageView userImage;

  @NonNull
  public final MaterialCardView userImageContainer;

  @NonNull
  public final TextView username;

  @NonNull
  public final TextView wineCategory;

  @NonNull
  public final TextView wineCountryRegion;

  @NonNull
  public final TextView wineName;

  /**
   * Private, so instances come only from bind after its null checks.
   */
  private TastingNoteListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView labelRated, @NonNull ImageView ratingIcon, @NonNull TextView ratingPoints,
      @NonNull ProgressBar reviewRatingProgressBar, @NonNull ShapeableImageView userImage,
      @NonNull MaterialCardView userImageContainer, @NonNull TextView username,
      @NonNull TextView wineCategory, @NonNull TextView wineCountryRegion,
      @NonNull TextView wineName) {
    this.rootView = rootView;
    this.labelRated = labelRated;
    this.ratingIcon = ratingIcon;
    this.ratingPoints = ratingPoints;
    this.reviewRatingProgressBar = reviewRatingProgressBar;
    this.userImage = userImage;
    this.userImageContainer = userImageContainer;
    this.username = username;
    this.wineCategory = wineCategory;
    this.wineCountryRegion = wineCountryRegion;
    this.wineName = wineName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TastingNoteListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached; the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TastingNoteListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false makes the inflater build layout params
    // for the root from that parent and still return the root itself, not the parent. A true
    // attachToParent with a null parent would call addView on null.
    View root = inflater.inflate(R.layout.tasting_note_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TastingNoteListItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, label_rated through wine_name; the first null leaves id on that
    // ID and jumps past the return to the error path.
    missingId: {
      id = R.id.label_rated;
      TextView labelRated = ViewBindings.findChildViewById(rootView, id);
      if (labelRated == null) {
        break missingId;
      }

      id = R.id.rating_icon;
      ImageView ratingIcon = ViewBindings.findChildViewById(rootView, id);
      if (ratingIcon == null) {
        break missingId;
      }

      id = R.id.rating_points;
      TextView ratingPoints = ViewBindings.findChildViewById(rootView, id);
      if (ratingPoints == null) {
        break missingId;
      }

      id = R.id.review_rating_progress_bar;
      ProgressBar reviewRatingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (reviewRatingProgressBar == null) {
        break missingId;
      }

      id = R.id.user_image;
      ShapeableImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.user_image_container;
      MaterialCardView userImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (userImageContainer == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      id = R.id.wine_category;
      TextView wineCategory = ViewBindings.findChildViewById(rootView, id);
      if (wineCategory == null) {
        break missingId;
      }

      id = R.id.wine_country_region;
      TextView wineCountryRegion = ViewBindings.findChildViewById(rootView, id);
      if (wineCountryRegion == null) {
        break missingId;
      }

      id = R.id.wine_name;
      TextView wineName = ViewBindings.findChildViewById(rootView, id);
      if (wineName == null) {
        break missingId;
      }

      // Every argument here was checked non-null above; the ConstraintLayout cast depends on the
      // layout's root type, not on any lookup.
      return new TastingNoteListItemBinding((ConstraintLayout) rootView, labelRated, ratingIcon,
          ratingPoints, reviewRatingProgressBar, userImage, userImageContainer, username,
          wineCategory, wineCountryRegion, wineName);
    }
    // If only user_image_container were missing, the five lookups before it would pass and this
    // line would resolve R.id.user_image_container to its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
