/*
 * Binds a card-rooted list item layout, exposing 15 child views as typed final fields. inflate
 * inflates the layout and hands the root to bind. bind looks up each view by id, in a fixed order,
 * stopping at the first one that is absent. When all are present, bind casts the root to
 * MaterialCardView and builds the binding through the private constructor. Otherwise it throws
 * with the first missing id's resource name.
 */
package com.briralia.vinify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class WineProfileHorizontalTastingNoteItemBinding implements ViewBinding {
  /**
   * The card passed to bind as root. Unlike the fragment binding, no other field refers to this
   * same view.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView privateNoteLabel;

  @NonNull
  public final ImageView ratingIcon;

  @NonNull
  public final TextView ratingValue;

  @NonNull
  public final ProgressBar reviewRatingProgressBar;

  @NonNull
  public final ImageView reviewUserCheckIcon;

  @NonNull
  public final ShapeableImageView reviewUserImage;

  @NonNull
  public final TextView reviewUserName;

  @NonNull
  public final TextView reviewUserType;

  @NonNull
  public final TextView tastingNoteDesc;

  @NonNull
  public final ConstraintLayout tastingNoteHeader;

  @NonNull
  public final LinearLayout top;

  @NonNull
  public final TextView translateBtn;

  @NonNull
  public final MaterialCardView userImageContainer;

  @NonNull
  public final LinearLayout vintageIndicator;

  @NonNull
  public final TextView vintageIndicatorText;

  /**
   * Only bind calls this, and only once every lookup is non-null.
   */
  private WineProfileHorizontalTastingNoteItemBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView privateNoteLabel, @NonNull ImageView ratingIcon,
      @NonNull TextView ratingValue, @NonNull ProgressBar reviewRatingProgressBar,
      @NonNull ImageView reviewUserCheckIcon, @NonNull ShapeableImageView reviewUserImage,
      @NonNull TextView reviewUserName, @NonNull TextView reviewUserType,
      @NonNull TextView tastingNoteDesc, @NonNull ConstraintLayout tastingNoteHeader,
      @NonNull LinearLayout top, @NonNull TextView translateBtn,
      @NonNull MaterialCardView userImageContainer, @NonNull LinearLayout vintageIndicator,
      @NonNull TextView vintageIndicatorText) {
    this.rootView = rootView;
    this.privateNoteLabel = privateNoteLabel;
    this.ratingIcon = ratingIcon;
    this.ratingValue = ratingValue;
    this.reviewRatingProgressBar = reviewRatingProgressBar;
    this.reviewUserCheckIcon = reviewUserCheckIcon;
    this.reviewUserImage = reviewUserImage;
    this.reviewUserName = reviewUserName;
    this.reviewUserType = reviewUserType;
    this.tastingNoteDesc = tastingNoteDesc;
    this.tastingNoteHeader = tastingNoteHeader;
    this.top = top;
    this.translateBtn = translateBtn;
    this.userImageContainer = userImageContainer;
    this.vintageIndicator = vintageIndicator;
    this.vintageIndicatorText = vintageIndicatorText;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static WineProfileHorizontalTastingNoteItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no parent layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WineProfileHorizontalTastingNoteItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here so that inflate returns the card rather than the parent. With
    // attachToParent true, the parent must be non-null.
    View root = inflater.inflate(R.layout.wine_profile_horizontal_tasting_note_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WineProfileHorizontalTastingNoteItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view leaves the block with that id.
    int id;
    // A break from anywhere in this block lands on the throw below, with id set to the view that
    // was not found.
    missingId: {
      id = R.id.private_note_label;
      // Returns null if nothing under the root has this id. A view of a different type with this
      // id throws ClassCastException on assignment instead.
      TextView privateNoteLabel = ViewBindings.findChildViewById(rootView, id);
      if (privateNoteLabel == null) {
        break missingId;
      }

      id = R.id.rating_icon;
      ImageView ratingIcon = ViewBindings.findChildViewById(rootView, id);
      if (ratingIcon == null) {
        break missingId;
      }

      id = R.id.rating_value;
      TextView ratingValue = ViewBindings.findChildViewById(rootView, id);
      if (ratingValue == null) {
        break missingId;
      }

      id = R.id.reviewRatingProgressBar;
      ProgressBar reviewRatingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (reviewRatingProgressBar == null) {
        break missingId;
      }

      id = R.id.reviewUserCheckIcon;
      ImageView reviewUserCheckIcon = ViewBindings.findChildViewById(rootView, id);
      if (reviewUserCheckIcon == null) {
        break missingId;
      }

      id = R.id.reviewUserImage;
      ShapeableImageView reviewUserImage = ViewBindings.findChildViewById(rootView, id);
      if (reviewUserImage == null) {
        break missingId;
      }

      id = R.id.reviewUserName;
      TextView reviewUserName = ViewBindings.findChildViewById(rootView, id);
      if (reviewUserName == null) {
        break missingId;
      }

      id = R.id.reviewUserType;
      TextView reviewUserType = ViewBindings.findChildViewById(rootView, id);
      if (reviewUserType == null) {
        break missingId;
      }

      id = R.id.tasting_note_desc;
      TextView tastingNoteDesc = ViewBindings.findChildViewById(rootView, id);
      if (tastingNoteDesc == null) {
        break missingId;
      }

      id = R.id.tasting_note_header;
      ConstraintLayout tastingNoteHeader = ViewBindings.findChildViewById(rootView, id);
      if (tastingNoteHeader == null) {
        break missingId;
      }

      id = R.id.top;
      LinearLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.translate_btn;
      TextView translateBtn = ViewBindings.findChildViewById(rootView, id);
      if (translateBtn == null) {
        break missingId;
      }

      id = R.id.user_image_container;
      MaterialCardView userImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (userImageContainer == null) {
        break missingId;
      }

      id = R.id.vintage_indicator;
      LinearLayout vintageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (vintageIndicator == null) {
        break missingId;
      }

      id = R.id.vintage_indicator_text;
      TextView vintageIndicatorText = ViewBindings.findChildViewById(rootView, id);
      if (vintageIndicatorText == null) {
        break missingId;
      }

      // The root is cast only after all 15 lookups pass, so a root that is not a MaterialCardView
      // throws ClassCastException here, not earlier.
      return new WineProfileHorizontalTastingNoteItemBinding((MaterialCardView) rootView,
          privateNoteLabel, ratingIcon, ratingValue, reviewRatingProgressBar, reviewUserCheckIcon,
          reviewUserImage, reviewUserName, reviewUserType, tastingNoteDesc, tastingNoteHeader, top,
          translateBtn, userImageContainer, vintageIndicator, vintageIndicatorText);
    }
    // For example, if every view up to tasting_note_desc is found but tasting_note_header is
    // absent, id is tasting_note_header and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
