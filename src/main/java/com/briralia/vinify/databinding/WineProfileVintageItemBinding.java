/*
 * Binds a CardView-rooted vintage item layout, exposing 13 child views as typed final fields.
 * inflate inflates the layout detached, optionally adds it to a parent, then passes the root to
 * bind. bind fetches each view by id in a fixed order and gives up at the first one that is
 * absent, reporting that id's resource name. Only when every lookup succeeds is the root cast to
 * CardView and the binding constructed, so no field of a returned binding is null.
 */
package com.briralia.vinify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralia.vinify.R;

public final class WineProfileVintageItemBinding implements ViewBinding {
  /**
   * The CardView given to bind. No field here aliases it, since every child comes from an id
   * lookup.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final View horizontalDivider;

  @NonNull
  public final Button rateVintageButton;

  @NonNull
  public final TextView reviewText;

  @NonNull
  public final ImageView reviewUserCheckIcon;

  @NonNull
  public final TextView reviewUserName;

  @NonNull
  public final TextView vintageExpertRating;

  @NonNull
  public final ProgressBar vintageExpertRatingProgressBar;

  @NonNull
  public final TextView vintagePrice;

  @NonNull
  public final TextView vintageRating;

  @NonNull
  public final ProgressBar vintageRatingProgressBar;

  @NonNull
  public final TextView vintageStoreAvailable;

  @NonNull
  public final TextView vintageYear;

  /**
   * Private, reached only from bind once all thirteen views were found.
   */
  private WineProfileVintageItemBinding(@NonNull CardView rootView, @NonNull View divider,
      @NonNull View horizontalDivider, @NonNull Button rateVintageButton,
      @NonNull TextView reviewText, @NonNull ImageView reviewUserCheckIcon,
      @NonNull TextView reviewUserName, @NonNull TextView vintageExpertRating,
      @NonNull ProgressBar vintageExpertRatingProgressBar, @NonNull TextView vintagePrice,
      @NonNull TextView vintageRating, @NonNull ProgressBar vintageRatingProgressBar,
      @NonNull TextView vintageStoreAvailable, @NonNull TextView vintageYear) {
    this.rootView = rootView;
    this.divider = divider;
    this.horizontalDivider = horizontalDivider;
    this.rateVintageButton = rateVintageButton;
    this.reviewText = reviewText;
    this.reviewUserCheckIcon = reviewUserCheckIcon;
    this.reviewUserName = reviewUserName;
    this.vintageExpertRating = vintageExpertRating;
    this.vintageExpertRatingProgressBar = vintageExpertRatingProgressBar;
    this.vintagePrice = vintagePrice;
    this.vintageRating = vintageRating;
    this.vintageRatingProgressBar = vintageRatingProgressBar;
    this.vintageStoreAvailable = vintageStoreAvailable;
    this.vintageYear = vintageYear;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static WineProfileVintageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the card is detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WineProfileVintageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so that inflate returns the card itself, which bind needs. Adding to the
    // parent happens on the next lines, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.wine_profile_vintage_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WineProfileVintageItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view leaves the block with that id.
    int id;
    // The labelled block lets each failed lookup jump straight past the constructor to the throw,
    // with id already set.
    missingId: {
      id = R.id.divider;
      // null means no view under the root carries this id. A view of the wrong type with this id
      // fails with ClassCastException on assignment.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.horizontalDivider;
      View horizontalDivider = ViewBindings.findChildViewById(rootView, id);
      if (horizontalDivider == null) {
        break missingId;
      }

      id = R.id.rateVintageButton;
      Button rateVintageButton = ViewBindings.findChildViewById(rootView, id);
      if (rateVintageButton == null) {
        break missingId;
      }

      id = R.id.reviewText;
      TextView reviewText = ViewBindings.findChildViewById(rootView, id);
      if (reviewText == null) {
        break missingId;
      }

      id = R.id.reviewUserCheckIcon;
      ImageView reviewUserCheckIcon = ViewBindings.findChildViewById(rootView, id);
      if (reviewUserCheckIcon == null) {
        break missingId;
      }

      id = R.id.reviewUserName;
      TextView reviewUserName = ViewBindings.findChildViewById(rootView, id);
      if (reviewUserName == null) {
        break missingId;
      }

      id = R.id.vintageExpertRating;
      TextView vintageExpertRating = ViewBindings.findChildViewById(rootView, id);
      if (vintageExpertRating == null) {
        break missingId;
      }

      id = R.id.vintageExpertRatingProgressBar;
      ProgressBar vintageExpertRatingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (vintageExpertRatingProgressBar == null) {
        break missingId;
      }

      id = R.id.vintagePrice;
      TextView vintagePrice = ViewBindings.findChildViewById(rootView, id);
      if (vintagePrice == null) {
        break missingId;
      }

      id = R.id.vintageRating;
      TextView vintageRating = ViewBindings.findChildViewById(rootView, id);
      if (vintageRating == null) {
        break missingId;
      }

      id = R.id.vintageRatingProgressBar;
      ProgressBar vintageRatingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (vintageRatingProgressBar == null) {
        break missingId;
      }

      id = R.id.vintageStoreAvailable;
      TextView vintageStoreAvailable = ViewBindings.findChildViewById(rootView, id);
      if (vintageStoreAvailable == null) {
        break missingId;
      }

      id = R.id.vintageYear;
      TextView vintageYear = ViewBindings.findChildViewById(rootView, id);
      if (vintageYear == null) {
        break missingId;
      }

      // The CardView cast happens only here, after all lookups, so a wrong root type surfaces as
      // ClassCastException only when every child view exists.
      return new WineProfileVintageItemBinding((CardView) rootView, divider, horizontalDivider,
          rateVintageButton, reviewText, reviewUserCheckIcon, reviewUserName, vintageExpertRating,
          vintageExpertRatingProgressBar, vintagePrice, vintageRating, vintageRatingProgressBar,
          vintageStoreAvailable, vintageYear);
    }
    // id is the first absent view in lookup order. For example, if divider, horizontalDivider and
    // rateVintageButton are found but reviewText is not, the message names reviewText as
    // package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
