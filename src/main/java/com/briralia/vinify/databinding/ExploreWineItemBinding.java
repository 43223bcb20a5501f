/*
 * Inflates the explore_wine_item layout, rooted in a CardView, and holds typed references to
 * fifteen of its child views: a checkbox, rating images, texts, progress bars, their containers,
 * the wine image and vecturaLabelOverlay. The inflate overloads only create the view tree and pass
 * its root to bind. bind resolves each child in a fixed order and only then calls the private
 * constructor. Callers read the public final fields after binding, and getRoot hands back the card
 * for attaching to a parent.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.briralia.vinify.R;

public final class ExploreWineItemBinding implements ViewBinding {
  /**
   * The inflated card that getRoot returns; every field below was found beneath it.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CheckBox bookmarkCheckbox;

  /**
   * Typed as plain View, so bind accepts any view class that carries the divider ID.
   */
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
  public final ImageView userAvgRatingImage;

  @NonNull
  public final TextView userRating;

  @NonNull
  public final ProgressBar userRatingProgressBar;

  @NonNull
  public final ConstraintLayout userRatingProgressContainer;

  @NonNull
  public final FrameLayout vecturaLabelOverlay;

  @NonNull
  public final ShapeableImageView wineImage;

  @NonNull
  public final TextView winePrice;

  @NonNull
  public final TextView wineText;

  /**
   * Private, and takes every view already resolved. The parameter order matches the lookup order
   * in bind, so adding a view means adding a field, a parameter and a lookup.
   */
  private ExploreWineItemBinding(@NonNull CardView rootView, @NonNull CheckBox bookmarkCheckbox,
      @NonNull View divider, @NonNull ImageView expertAvgRatingImage,
      @NonNull TextView expertRating, @NonNull ConstraintLayout expertRatingContainer,
      @NonNull ProgressBar expertRatingProgressBar,
      @NonNull TextView onlineAndStoreAvailabilityText, @NonNull ImageView userAvgRatingImage,
      @NonNull TextView userRating, @NonNull ProgressBar userRatingProgressBar,
      @NonNull ConstraintLayout userRatingProgressContainer,
      @NonNull FrameLayout vecturaLabelOverlay, @NonNull ShapeableImageView wineImage,
      @NonNull TextView winePrice, @NonNull TextView wineText) {
    this.rootView = rootView;
    this.bookmarkCheckbox = bookmarkCheckbox;
    this.divider = divider;
    this.expertAvgRatingImage = expertAvgRatingImage;
    this.expertRating = expertRating;
    this.expertRatingContainer = expertRatingContainer;
    this.expertRatingProgressBar = expertRatingProgressBar;
    this.onlineAndStoreAvailabilityText = onlineAndStoreAvailabilityText;
    this.userAvgRatingImage = userAvgRatingImage;
    this.userRating = userRating;
    this.userRatingProgressBar = userRatingProgressBar;
    this.userRatingProgressContainer = userRatingProgressContainer;
    this.vecturaLabelOverlay = vecturaLabelOverlay;
    this.wineImage = wineImage;
    this.winePrice = winePrice;
    this.wineText = wineText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ExploreWineItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the card comes back detached, with no parent layout
    // params applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExploreWineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so parent only supplies layout params. addView below attaches
    // the card when asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.explore_wine_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the fifteen children from bookmark_checkbox through wine_text, stopping at the first
   * one that is absent.
   */
  @NonNull
  public static ExploreWineItemBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that failed to resolve.
    int id;
    // This is a labelled block: every null result breaks to the code after it, with id holding the
    // ID just tried. If divider and wine_text were both absent, the message would name only
    // divider.
    missingId: {
      id = R.id.bookmark_checkbox;
      // The lookup result is cast to the declared type on assignment. A view of another class
      // under this ID therefore throws ClassCastException instead of breaking out.
      CheckBox bookmarkCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkCheckbox == null) {
        break missingId;
      }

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

      // Reached only when all fifteen lookups returned non-null. The root cast fails with
      // ClassCastException unless the layout root is a CardView.
      return new ExploreWineItemBinding((CardView) rootView, bookmarkCheckbox, divider,
          expertAvgRatingImage, expertRating, expertRatingContainer, expertRatingProgressBar,
          onlineAndStoreAvailabilityText, userAvgRatingImage, userRating, userRatingProgressBar,
          userRatingProgressContainer, vecturaLabelOverlay, wineImage, winePrice, wineText);
    }
    // getResourceName turns the numeric ID back into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
