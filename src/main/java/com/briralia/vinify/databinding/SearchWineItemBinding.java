/*
 * Holds typed references to the views of the search_wine_item layout, so callers reach them
 * without repeated id lookups. A caller either inflates the layout through one of the two inflate
 * overloads, which both end in bind, or passes an already inflated root straight to bind. bind
 * looks up twenty-six child views by id in a fixed order and constructs the binding only when
 * every one is found. The first absent id stops the search and is reported in a
 * NullPointerException. After construction the object holds only final references and does no
 * further lookups.
 */
package com.briralia.vinify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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
 * The constructor is private and every view field is final and assigned once, so an instance can
 * only come from bind or inflate, which check that each reference is non-null first.
 */
public final class SearchWineItemBinding implements ViewBinding {
  /**
   * This is the layout's root, kept private and exposed through getRoot; bind casts it to
   * ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addToCellarImg;

  @NonNull
  public final CheckBox bookmarkCheckbox;

  /**
   * This is the very same object as rootView: bind takes it from the cast root rather than from an
   * id lookup, so a change made through either field affects the one root view.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView expertAvgRatingImage;

  @NonNull
  public final TextView expertRating;

  @NonNull
  public final ConstraintLayout expertRatingContainer;

  @NonNull
  public final ProgressBar expertRatingProgressBar;

  @NonNull
  public final TextView onlineAndStoreAvailabilityText;

  @NonNull
  public final View productTourPointStore;

  @NonNull
  public final View spacingView;

  @NonNull
  public final ImageView taste;

  @NonNull
  public final ConstraintLayout tastingNoteBanner;

  @NonNull
  public final TextView tastingNoteMessage;

  @NonNull
  public final TextView tastingNoteText;

  @NonNull
  public final ShapeableImageView tastingNoteUserImage;

  @NonNull
  public final TextView tastingNoteUsername;

  @NonNull
  public final ImageView userAvgRatingImage;

  @NonNull
  public final TextView userRating;

  @NonNull
  public final ProgressBar userRatingProgressBar;

  @NonNull
  public final ConstraintLayout userRatingProgressContainer;

  @NonNull
  public final ShapeableImageView wineCountryImage;

  @NonNull
  public final ShapeableImageView wineImage;

  @NonNull
  public final TextView wineLocation;

  @NonNull
  public final TextView winePrice;

  @NonNull
  public final TextView wineText;

  @NonNull
  public final TextView wineType;

  /**
   * The arguments are stored without checks; the non-null guarantee rests entirely on bind having
   * found each view before calling this.
   */
  private SearchWineItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addToCellarImg, @NonNull CheckBox bookmarkCheckbox,
      @NonNull ConstraintLayout constraintLayout, @NonNull View divider,
      @NonNull ImageView expertAvgRatingImage, @NonNull TextView expertRating,
      @NonNull ConstraintLayout expertRatingContainer,
      @NonNull ProgressBar expertRatingProgressBar,
      @NonNull TextView onlineAndStoreAvailabilityText, @NonNull View productTourPointStore,
      @NonNull View spacingView, @NonNull ImageView taste,
      @NonNull ConstraintLayout tastingNoteBanner, @NonNull TextView tastingNoteMessage,
      @NonNull TextView tastingNoteText, @NonNull ShapeableImageView tastingNoteUserImage,
      @NonNull TextView tastingNoteUsername, @NonNull ImageView userAvgRatingImage,
      @NonNull TextView userRating, @NonNull ProgressBar userRatingProgressBar,
      @NonNull ConstraintLayout userRatingProgressContainer,
      @NonNull ShapeableImageView wineCountryImage, @NonNull ShapeableImageView wineImage,
      @NonNull TextView wineLocation, @NonNull TextView winePrice, @NonNull TextView wineText,
      @NonNull TextView wineType) {
    this.rootView = rootView;
    this.addToCellarImg = addToCellarImg;
    this.bookmarkCheckbox = bookmarkCheckbox;
    this.constraintLayout = constraintLayout;
    this.divider = divider;
    this.expertAvgRatingImage = expertAvgRatingImage;
    this.expertRating = expertRating;
    this.expertRatingContainer = expertRatingContainer;
    this.expertRatingProgressBar = expertRatingProgressBar;
    this.onlineAndStoreAvailabilityText = onlineAndStoreAvailabilityText;
    this.productTourPointStore = productTourPointStore;
    this.spacingView = spacingView;
    this.taste = taste;
    this.tastingNoteBanner = tastingNoteBanner;
    this.tastingNoteMessage = tastingNoteMessage;
    this.tastingNoteText = tastingNoteText;
    this.tastingNoteUserImage = tastingNoteUserImage;
    this.tastingNoteUsername = tastingNoteUsername;
    this.userAvgRatingImage = userAvgRatingImage;
    this.userRating = userRating;
    this.userRatingProgressBar = userRatingProgressBar;
    this.userRatingProgressContainer = userRatingProgressContainer;
    this.wineCountryImage = wineCountryImage;
    this.wineImage = wineImage;
    this.wineLocation = wineLocation;
    this.winePrice = winePrice;
    this.wineText = wineText;
    this.wineType = wineType;
  }

  /**
   * This returns the same object held in the public constraintLayout field.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflating with no parent means the root gets no layout params from a container and stays
   * detached until the caller adds it somewhere.
   */
  @NonNull
  public static SearchWineItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, if given, only supplies layout params during inflation. When attachToParent is
   * true, parent must be non-null, because addView is called on it directly.
   */
  @NonNull
  public static SearchWineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_wine_item, parent, false);
    // The root is added here rather than by passing true to inflate, because LayoutInflater would
    // then return parent instead of the item root, and bind needs the item root.
    if (attachToParent) {
      parent.addView(root);
    }
    // Freshly inflated views go through the same id checks as views passed to bind directly, so a
    // layout lacking an id fails here with the NullPointerException.
    return bind(root);
  }

  /**
   * This accepts any view whose subtree holds all the ids below, whether freshly inflated or
   * reused. The root itself must be a ConstraintLayout or a cast throws ClassCastException.
   */
  @NonNull
  public static SearchWineItemBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the constructor call and
    // falling through to the throw; only a full pass reaches the return. Example: if
    // add_to_cellar_img is found but bookmark_checkbox is not, id still holds
    // R.id.bookmark_checkbox at the break, no later id is checked, and the message names
    // bookmark_checkbox.
    missingId: {
      id = R.id.add_to_cellar_img;
      // findChildViewById searches the views under rootView and returns null, rather than
      // throwing, when none carries the id.
      ImageView addToCellarImg = ViewBindings.findChildViewById(rootView, id);
      if (addToCellarImg == null) {
        break missingId;
      }

      id = R.id.bookmark_checkbox;
      CheckBox bookmarkCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkCheckbox == null) {
        break missingId;
      }

      // The root is not looked up by id but cast directly, between the second and third lookups. A
      // root of another type therefore fails here with ClassCastException, but only when
      // add_to_cellar_img and bookmark_checkbox were both found.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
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

      id = R.id.online_and_store_availability_text;
      TextView onlineAndStoreAvailabilityText = ViewBindings.findChildViewById(rootView, id);
      if (onlineAndStoreAvailabilityText == null) {
        break missingId;
      }

      id = R.id.productTourPointStore;
      View productTourPointStore = ViewBindings.findChildViewById(rootView, id);
      if (productTourPointStore == null) {
        break missingId;
      }

      id = R.id.spacing_view;
      View spacingView = ViewBindings.findChildViewById(rootView, id);
      if (spacingView == null) {
        break missingId;
      }

      id = R.id.taste;
      ImageView taste = ViewBindings.findChildViewById(rootView, id);
      if (taste == null) {
        break missingId;
      }

      id = R.id.tastingNoteBanner;
      ConstraintLayout tastingNoteBanner = ViewBindings.findChildViewById(rootView, id);
      if (tastingNoteBanner == null) {
        break missingId;
      }

      id = R.id.tastingNoteMessage;
      TextView tastingNoteMessage = ViewBindings.findChildViewById(rootView, id);
      if (tastingNoteMessage == null) {
        break missingId;
      }

      id = R.id.tasting_note_text;
      TextView tastingNoteText = ViewBindings.findChildViewById(rootView, id);
      if (tastingNoteText == null) {
        break missingId;
      }

      id = R.id.tastingNoteUserImage;
      ShapeableImageView tastingNoteUserImage = ViewBindings.findChildViewById(rootView, id);
      if (tastingNoteUserImage == null) {
        break missingId;
      }

      id = R.id.tastingNoteUsername;
      TextView tastingNoteUsername = ViewBindings.findChildViewById(rootView, id);
      if (tastingNoteUsername == null) {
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

      id = R.id.wine_country_image;
      ShapeableImageView wineCountryImage = ViewBindings.findChildViewById(rootView, id);
      if (wineCountryImage == null) {
        break missingId;
      }

      id = R.id.wine_image;
      ShapeableImageView wineImage = ViewBindings.findChildViewById(rootView, id);
      if (wineImage == null) {
        break missingId;
      }

      id = R.id.wine_location;
      TextView wineLocation = ViewBindings.findChildViewById(rootView, id);
      if (wineLocation == null) {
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

      // This point is reached only when all lookups found a view. The root is cast again for the
      // rootView argument, so rootView and constraintLayout hold one object.
      return new SearchWineItemBinding((ConstraintLayout) rootView, addToCellarImg, bookmarkCheckbox,
          constraintLayout, divider, expertAvgRatingImage, expertRating, expertRatingContainer,
          expertRatingProgressBar, onlineAndStoreAvailabilityText, productTourPointStore,
          spacingView, taste, tastingNoteBanner, tastingNoteMessage, tastingNoteText,
          tastingNoteUserImage, tastingNoteUsername, userAvgRatingImage, userRating,
          userRatingProgressBar, userRatingProgressContainer, wineCountryImage, wineImage,
          wineLocation, winePrice, wineText, wineType);
    }
    // getResourceName turns the numeric id into a name of the form package:type/entry, so the
    // message identifies the missing view by name instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a binding with an absent
    // view, which the @NonNull marking on every field depends on.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
