/*
 * Wraps the view tree of the wine_of_the_day_tasting_note_item layout, whose root is a
 * MaterialCardView, and exposes twenty-eight identified descendants as public final fields. The
 * inflate overloads inflate the layout and pass its root to bind. bind resolves every ID in a
 * fixed sequence and constructs the binding only when all were found. The object holds no state
 * beyond these references. Any absent ID aborts bind with a NullPointerException that names that
 * ID.
 */
package com.briralia.vinify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public final class WineOfTheDayTastingNoteItemBinding implements ViewBinding {
  /**
   * Read through getRoot; unlike the public fields, this is the card passed to bind itself rather
   * than a descendant found by ID.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final CheckBox bookmarkCheckbox;

  @NonNull
  public final LinearLayout dateContainer;

  @NonNull
  public final TextView dateLabel;

  @NonNull
  public final ImageView expertAvgRatingImage;

  @NonNull
  public final ImageView expertCheckmark;

  @NonNull
  public final TextView expertRating;

  @NonNull
  public final ConstraintLayout expertRatingContainer;

  @NonNull
  public final ProgressBar expertRatingProgressBar;

  @NonNull
  public final ConstraintLayout footerContainer;

  @NonNull
  public final CheckBox likeCheckbox;

  @NonNull
  public final TextView likeCheckboxCount;

  @NonNull
  public final TextView origin;

  @NonNull
  public final ImageView tastingNoteImage;

  @NonNull
  public final MaterialCardView tastingNoteImageContainer;

  @NonNull
  public final TextView tastingNoteText;

  @NonNull
  public final ImageView userAvgRatingImage;

  @NonNull
  public final TextView userName;

  @NonNull
  public final FrameLayout userNameContainer;

  @NonNull
  public final TextView userProfession;

  @NonNull
  public final TextView userRating;

  @NonNull
  public final ProgressBar userRatingProgressBar;

  @NonNull
  public final ConstraintLayout userRatingProgressContainer;

  @NonNull
  public final TextView userReviewCount;

  /**
   * Declared as plain View, so bind accepts whatever widget class carries this ID, while every
   * other field fixes a concrete class.
   */
  @NonNull
  public final View view;

  @NonNull
  public final TextView wineAvailability;

  @NonNull
  public final ShapeableImageView wineCountryImage;

  @NonNull
  public final TextView wineName;

  @NonNull
  public final TextView winePrice;

  private WineOfTheDayTastingNoteItemBinding(@NonNull MaterialCardView rootView,
      @NonNull CheckBox bookmarkCheckbox, @NonNull LinearLayout dateContainer,
      @NonNull TextView dateLabel, @NonNull ImageView expertAvgRatingImage,
      @NonNull ImageView expertCheckmark, @NonNull TextView expertRating,
      @NonNull ConstraintLayout expertRatingContainer,
      @NonNull ProgressBar expertRatingProgressBar,
      @NonNull ConstraintLayout footerContainer, @NonNull CheckBox likeCheckbox,
      @NonNull TextView likeCheckboxCount, @NonNull TextView origin,
      @NonNull ImageView tastingNoteImage,
      @NonNull MaterialCardView tastingNoteImageContainer, @NonNull TextView tastingNoteText,
      @NonNull ImageView userAvgRatingImage, @NonNull TextView userName,
      @NonNull FrameLayout userNameContainer, @NonNull TextView userProfession,
      @NonNull TextView userRating, @NonNull ProgressBar userRatingProgressBar,
      @NonNull ConstraintLayout userRatingProgressContainer,
      @NonNull TextView userReviewCount, @NonNull View view,
      @NonNull TextView wineAvailability, @NonNull ShapeableImageView wineCountryImage,
      @NonNull TextView wineName, @NonNull TextView winePrice) {
    this.rootView = rootView;
    this.bookmarkCheckbox = bookmarkCheckbox;
    this.dateContainer = dateContainer;
    this.dateLabel = dateLabel;
    this.expertAvgRatingImage = expertAvgRatingImage;
    this.expertCheckmark = expertCheckmark;
    this.expertRating = expertRating;
    this.expertRatingContainer = expertRatingContainer;
    this.expertRatingProgressBar = expertRatingProgressBar;
    this.footerContainer = footerContainer;
    this.likeCheckbox = likeCheckbox;
    this.likeCheckboxCount = likeCheckboxCount;
    this.origin = origin;
    this.tastingNoteImage = tastingNoteImage;
    this.tastingNoteImageContainer = tastingNoteImageContainer;
    this.tastingNoteText = tastingNoteText;
    this.userAvgRatingImage = userAvgRatingImage;
    this.userName = userName;
    this.userNameContainer = userNameContainer;
    this.userProfession = userProfession;
    this.userRating = userRating;
    this.userRatingProgressBar = userRatingProgressBar;
    this.userRatingProgressContainer = userRatingProgressContainer;
    this.userReviewCount = userReviewCount;
    this.view = view;
    this.wineAvailability = wineAvailability;
    this.wineCountryImage = wineCountryImage;
    this.wineName = wineName;
    this.winePrice = winePrice;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    // Returns the card given to bind, the view a caller places into its parent or list.
    return rootView;
  }

  @NonNull
  public static WineOfTheDayTastingNoteItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate with no parent and no attach; the returned root carries no
    // parent-specific layout params and must be added by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WineOfTheDayTastingNoteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false so attaching is decided below; passing parent still lets it
    // create layout params for that container type.
    View root = inflater.inflate(R.layout.wine_of_the_day_tasting_note_item, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so the root is already attached to parent if a lookup failure
    // then throws.
    return bind(root);
  }

  @NonNull
  public static WineOfTheDayTastingNoteItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of this labeled block to the throw after it; because each step
    // writes id before searching, id then holds the ID that failed.
    missingId: {
      id = R.id.bookmark_checkbox;
      // findChildViewById searches the descendants of rootView; its generic result is cast to the
      // declared type on assignment, so a view of the wrong class under this ID throws
      // ClassCastException instead of breaking out.
      CheckBox bookmarkCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkCheckbox == null) {
        break missingId;
      }

      id = R.id.date_container;
      LinearLayout dateContainer = ViewBindings.findChildViewById(rootView, id);
      if (dateContainer == null) {
        break missingId;
      }

      id = R.id.date_label;
      TextView dateLabel = ViewBindings.findChildViewById(rootView, id);
      if (dateLabel == null) {
        break missingId;
      }

      id = R.id.expert_avg_rating_image;
      ImageView expertAvgRatingImage = ViewBindings.findChildViewById(rootView, id);
      if (expertAvgRatingImage == null) {
        break missingId;
      }

      id = R.id.expert_checkmark;
      ImageView expertCheckmark = ViewBindings.findChildViewById(rootView, id);
      if (expertCheckmark == null) {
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

      id = R.id.footer_container;
      ConstraintLayout footerContainer = ViewBindings.findChildViewById(rootView, id);
      if (footerContainer == null) {
        break missingId;
      }

      id = R.id.like_checkbox;
      CheckBox likeCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (likeCheckbox == null) {
        break missingId;
      }

      id = R.id.like_checkbox_count;
      TextView likeCheckboxCount = ViewBindings.findChildViewById(rootView, id);
      if (likeCheckboxCount == null) {
        break missingId;
      }

      // Lookups run in alphabetical order of ID name; e.g. if origin were the only missing ID, the
      // eleven earlier lookups succeed, this one breaks, and the sixteen after it are never
      // attempted.
      id = R.id.origin;
      TextView origin = ViewBindings.findChildViewById(rootView, id);
      if (origin == null) {
        break missingId;
      }

      id = R.id.tasting_note_image;
      ImageView tastingNoteImage = ViewBindings.findChildViewById(rootView, id);
      if (tastingNoteImage == null) {
        break missingId;
      }

      id = R.id.tasting_note_image_container;
      MaterialCardView tastingNoteImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (tastingNoteImageContainer == null) {
        break missingId;
      }

      id = R.id.tasting_note_text;
      TextView tastingNoteText = ViewBindings.findChildViewById(rootView, id);
      if (tastingNoteText == null) {
        break missingId;
      }

      id = R.id.user_avg_rating_image;
      ImageView userAvgRatingImage = ViewBindings.findChildViewById(rootView, id);
      if (userAvgRatingImage == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_name_container;
      FrameLayout userNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (userNameContainer == null) {
        break missingId;
      }

      id = R.id.user_profession;
      TextView userProfession = ViewBindings.findChildViewById(rootView, id);
      if (userProfession == null) {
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

      id = R.id.user_review_count;
      TextView userReviewCount = ViewBindings.findChildViewById(rootView, id);
      if (userReviewCount == null) {
        break missingId;
      }

      // Typed as View, so this step checks only that the ID exists, not its class.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.wine_availability;
      TextView wineAvailability = ViewBindings.findChildViewById(rootView, id);
      if (wineAvailability == null) {
        break missingId;
      }

      id = R.id.wine_country_image;
      ShapeableImageView wineCountryImage = ViewBindings.findChildViewById(rootView, id);
      if (wineCountryImage == null) {
        break missingId;
      }

      id = R.id.wine_name;
      TextView wineName = ViewBindings.findChildViewById(rootView, id);
      if (wineName == null) {
        break missingId;
      }

      id = R.id.wine_price;
      TextView winePrice = ViewBindings.findChildViewById(rootView, id);
      if (winePrice == null) {
        break missingId;
      }

      // Reached only when all twenty-eight lookups returned non-null; the cast requires the root
      // passed in to be a MaterialCardView, otherwise it throws ClassCastException.
      return new WineOfTheDayTastingNoteItemBinding((MaterialCardView) rootView, bookmarkCheckbox,
          dateContainer, dateLabel, expertAvgRatingImage, expertCheckmark, expertRating,
          expertRatingContainer, expertRatingProgressBar, footerContainer, likeCheckbox,
          likeCheckboxCount, origin, tastingNoteImage, tastingNoteImageContainer, tastingNoteText,
          userAvgRatingImage, userName, userNameContainer, userProfession, userRating,
          userRatingProgressBar, userRatingProgressContainer, userReviewCount, view, wineAvailability,
          wineCountryImage, wineName, winePrice);
    }
    // Only one ID is reported even when several are absent, namely the first in lookup order; e.g.
    // with only winePrice missing, the message ends in the package:id/wine_price name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
