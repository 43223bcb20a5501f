/*
 * Wraps one inflated wine row from a search result list so callers can reach its root
 * ConstraintLayout and fifteen child views through final fields. Callers do not have to look the
 * children up again. Control runs from either inflate overload into bind, which looks up each
 * child by ID once and hands them all to the private constructor. bind can also be called on its
 * own with a row that is already inflated. Once built, the object never changes, so one set of
 * lookups serves every later update of that row. If any child is absent, no object is built and
 * bind throws, naming the first missing ID.
 */
package com.briralia.vinify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.briralia.vinify.R;

/**
 * The generated binding class for the {@code search_item_wine.xml} layout file.
 */
@SuppressWarnings("unused") public final class SearchItemWineBinding implements ViewBinding {

  /**
   * Returned by getRoot. bind casts the view it is given to ConstraintLayout, so the top-level
   * element of the row's layout must be one.
   */
  @NonNull private final ConstraintLayout rootView;

  /**
   * {@link CheckBox} - bookmark toggle
   */
  @NonNull public final CheckBox bookmarkCheckbox;

  /**
   * {@link ImageView} - average Rating Image for expert
   */
  @NonNull public final ImageView expertAvgRatingImage;

  @NonNull public final TextView expertRating;

  @NonNull public final ConstraintLayout expertRatingContainer;

  /**
   * {@link ProgressBar} - for the expert rating
   */
  @NonNull public final ProgressBar expertRatingProgressBar;

  /**
   * {@link ImageView} - average Rating Image for user
   */
  @NonNull public final ImageView userAvgRatingImage;

  /**
   * {@link TextView} average user rating
   */
  @NonNull public final TextView userRating;

  /**
   * {@link ProgressBar} - for the user rating
   */
  @NonNull public final ProgressBar userRatingProgressBar;

  @NonNull public final ConstraintLayout userRatingProgressContainer;

  /**
   * {@link FrameLayout} - Vectura label overlay
   */
  @NonNull public final FrameLayout vecturaLabelOverlay;

  /**
   * {@link TextView} - availability
   */
  @NonNull public final TextView wineAvailability;

  /**
   * {@link com.google.android.material.imageview.ShapeableImageView} - showing wine image
   */
  @NonNull public final ShapeableImageView wineImage;

  /**
   * {@link TextView} wine price
   */
  @NonNull public final TextView winePrice;

  /**
   * {@link TextView} - wine text
   */
  @NonNull public final TextView wineText;

  /**
   * {@link TextView} - showing type
   */
  @NonNull public final TextView wineType;

  /**
   * Private, so instances come only through bind, which has already checked every argument against
   * null. The constructor only stores the references, in the same order as the fields.
   */
  private SearchItemWineBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox bookmarkCheckbox, @NonNull ImageView expertAvgRatingImage,
      @NonNull TextView expertRating, @NonNull ConstraintLayout expertRatingContainer,
      @NonNull ProgressBar expertRatingProgressBar, @NonNull ImageView userAvgRatingImage,
      @NonNull TextView userRating, @NonNull ProgressBar userRatingProgressBar,
      @NonNull ConstraintLayout userRatingProgressContainer,
      @NonNull FrameLayout vecturaLabelOverlay, @NonNull TextView wineAvailability,
      @NonNull ShapeableImageView wineImage, @NonNull TextView winePrice, @NonNull TextView wineText,
      @NonNull TextView wineType) {
    this.rootView = rootView;
    this.bookmarkCheckbox = bookmarkCheckbox;
    this.expertAvgRatingImage = expertAvgRatingImage;
    this.expertRating = expertRating;
    this.expertRatingContainer = expertRatingContainer;
    this.expertRatingProgressBar = expertRatingProgressBar;
    this.userAvgRatingImage = userAvgRatingImage;
    this.userRating = userRating;
    this.userRatingProgressBar = userRatingProgressBar;
    this.userRatingProgressContainer = userRatingProgressContainer;
    this.vecturaLabelOverlay = vecturaLabelOverlay;
    this.wineAvailability = wineAvailability;
    this.wineImage = wineImage;
    this.winePrice = winePrice;
    this.wineText = wineText;
    this.wineType = wineType;
  }

  /**
   * Satisfies ViewBinding by returning the very view that bind received, so the caller can add it
   * to a parent or hand it to a list adapter.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. Layout parameters on the XML root that need a
   * parent to resolve are therefore dropped. Use the three-argument form when the eventual parent
   * is known.
   */
  @NonNull
  public static SearchItemWineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchItemWineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand afterwards. That way the inflater
    // returns the new row itself rather than the parent, and bind needs the row. When a parent is
    // given, it is still used to build the row's layout parameters.
    View root = inflater.inflate(R.layout.search_item_wine, parent, false);
    // When attachToParent is true, parent must not be null, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchItemWineBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    // Any lookup that returns null breaks out of this block, with id still holding the ID just
    // tried. Falling through to the return at the end means all fifteen children were found.
    // Lookups run in field order. For example, with both wine_price and wine_text missing, the
    // loop stops at wine_price and the error names only that one.
    missingId: {
      id = R.id.bookmark_checkbox;
      CheckBox bookmarkCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkCheckbox == null) {
        break missingId;
      }

      id = R.id.expert_avg_rating_image;
      ImageView expertAvgRatingImage = ViewBindings.findChildViewById(rootView, id);
      if (expertAvgRatingImage == null) {
        break missingId;
      }

      id = R.id.expert_rating;
      TextView expertRating = ViewBindings.findChildViewById(rootView, id);
      if (expertRating == null) {
        break missingId;
      }

      id = R.id.expert_rating_container;
      ConstraintLayout expertRatingContainer = ViewBindings.findChildViewById(rootView, id);
      if (expertRatingContainer == null) {
        break missingId;
      }

      id = R.id.expert_rating_progress_bar;
      ProgressBar expertRatingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (expertRatingProgressBar == null) {
        break missingId;
      }

      id = R.id.user_avg_rating_image;
      ImageView userAvgRatingImage = ViewBindings.findChildViewById(rootView, id);
      if (userAvgRatingImage == null) {
        break missingId;
      }

      id = R.id.user_rating;
      TextView userRating = ViewBindings.findChildViewById(rootView, id);
      if (userRating == null) {
        break missingId;
      }

      id = R.id.user_rating_progress_bar;
      ProgressBar userRatingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (userRatingProgressBar == null) {
        break missingId;
      }

      id = R.id.user_rating_progress_container;
      ConstraintLayout userRatingProgressContainer = ViewBindings.findChildViewById(rootView, id);
      if (userRatingProgressContainer == null) {
        break missingId;
      }

      id = R.id.vectura_label_overlay;
      FrameLayout vecturaLabelOverlay = ViewBindings.findChildViewById(rootView, id);
      if (vecturaLabelOverlay == null) {
        break missingId;
      }

      id = R.id.wine_availability;
      TextView wineAvailability = ViewBindings.findChildViewById(rootView, id);
      if (wineAvailability == null) {
        break missingId;
      }

      id = R.id.wine_image;
      ShapeableImageView wineImage = ViewBindings.findChildViewById(rootView, id);
      if (wineImage == null) {
        break missingId;
      }

      id = R.id.wine_price;
      TextView winePrice = ViewBindings.findChildViewById(rootView, id);
      if (winePrice == null) {
        break missingId;
      }

      id = R.id.wine_text;
      TextView wineText = ViewBindings.findChildViewById(rootView, id);
      if (wineText == null) {
        break missingId;
      }

      id = R.id.wine_type;
      TextView wineType = ViewBindings.findChildViewById(rootView, id);
      if (wineType == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout. Any other root type throws
      // ClassCastException here, after every child lookup has already succeeded.
      return new SearchItemWineBinding((ConstraintLayout) rootView, bookmarkCheckbox,
          expertAvgRatingImage, expertRating, expertRatingContainer, expertRatingProgressBar,
          userAvgRatingImage, userRating, userRatingProgressBar, userRatingProgressContainer,
          vecturaLabelOverlay, wineAvailability, wineImage, winePrice, wineText, wineType);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full
    // package:type/entry name for the message. It throws Resources.NotFoundException instead if
    // the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
