/*
 * Binds the location_profile_review layout, whose root is a MaterialCardView, to five child views:
 * an image container card, two images and two text views. inflate creates the tree and calls bind,
 * which finds each child by id and throws a NullPointerException naming the first absent id, so a
 * returned binding always has all five fields set.
 */
package com.briralia.vinify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.briralia.vinify.R;

public final class LocationProfileReviewBinding implements ViewBinding {
  /**
   * The root card passed to bind. bind casts it, so a layout whose root is not a MaterialCardView
   * makes bind throw ClassCastException once the child lookups pass.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final CardView imageContainer;

  @NonNull
  public final ImageView quoteImage;

  @NonNull
  public final TextView review;

  @NonNull
  public final ImageView reviewImage;

  @NonNull
  public final TextView reviewerName;

  private LocationProfileReviewBinding(@NonNull MaterialCardView rootView,
      @NonNull CardView imageContainer, @NonNull ImageView quoteImage, @NonNull TextView review,
      @NonNull ImageView reviewImage, @NonNull TextView reviewerName) {
    this.rootView = rootView;
    this.imageContainer = imageContainer;
    this.quoteImage = quoteImage;
    this.review = review;
    this.reviewImage = reviewImage;
    this.reviewerName = reviewerName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationProfileReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationProfileReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the explicit addView below is the only attach; with
    // attachToParent true, a null parent throws at addView.
    View root = inflater.inflate(R.layout.location_profile_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationProfileReviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the last id tried, which the code after this block turns into the error
    // message.
    missingId: {
      id = R.id.image_container;
      CardView imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.quote_image;
      ImageView quoteImage = ViewBindings.findChildViewById(rootView, id);
      if (quoteImage == null) {
        break missingId;
      }

      id = R.id.review;
      TextView review = ViewBindings.findChildViewById(rootView, id);
      if (review == null) {
        break missingId;
      }

      id = R.id.review_image;
      ImageView reviewImage = ViewBindings.findChildViewById(rootView, id);
      if (reviewImage == null) {
        break missingId;
      }

      id = R.id.reviewer_name;
      TextView reviewerName = ViewBindings.findChildViewById(rootView, id);
      if (reviewerName == null) {
        break missingId;
      }

      return new LocationProfileReviewBinding((MaterialCardView) rootView, imageContainer,
          quoteImage, review, reviewImage, reviewerName);
    }
    // Reached only through a break. If image_container is found but quote_image is not, id still
    // equals R.id.quote_image here and that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
