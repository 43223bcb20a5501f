/*
 * Gives typed access to the thirteen required children of a ConstraintLayout row. For each of the
 * expert and user sides there is a group of five: a rating text, a container, a progress bar, a
 * progress container and a not-rated card. These are joined by a divider, vintageNo and
 * wineAvailability. An inflate overload creates the view tree and passes its root to bind, and
 * bind can also wrap a root that was inflated elsewhere. bind resolves all thirteen ids before the
 * private constructor stores them, so every public field is non-null once an instance exists;
 * absent views raise a NullPointerException naming the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.briralia.vinify.R;

public final class VintageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * divider is typed as plain View, so any view class with this id satisfies bind.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView expertRating;

  @NonNull
  public final ConstraintLayout expertRatingContainer;

  @NonNull
  public final ProgressBar expertRatingProgressBar;

  @NonNull
  public final ConstraintLayout expertRatingProgressContainer;

  @NonNull
  public final MaterialCardView notRatedExpertContainer;

  @NonNull
  public final MaterialCardView notRatedUserContainer;

  @NonNull
  public final TextView userRating;

  @NonNull
  public final ConstraintLayout userRatingContainer;

  @NonNull
  public final ProgressBar userRatingProgressBar;

  @NonNull
  public final ConstraintLayout userRatingProgressContainer;

  @NonNull
  public final TextView vintageNo;

  @NonNull
  public final TextView wineAvailability;

  /**
   * Private, so instances only come from bind, which has already checked that every argument is
   * non-null.
   */
  private VintageItemBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull TextView expertRating, @NonNull ConstraintLayout expertRatingContainer,
      @NonNull ProgressBar expertRatingProgressBar,
      @NonNull ConstraintLayout expertRatingProgressContainer,
      @NonNull MaterialCardView notRatedExpertContainer,
      @NonNull MaterialCardView notRatedUserContainer, @NonNull TextView userRating,
      @NonNull ConstraintLayout userRatingContainer, @NonNull ProgressBar userRatingProgressBar,
      @NonNull ConstraintLayout userRatingProgressContainer, @NonNull TextView vintageNo,
      @NonNull TextView wineAvailability) {
    this.rootView = rootView;
    this.divider = divider;
    this.expertRating = expertRating;
    this.expertRatingContainer = expertRatingContainer;
    this.expertRatingProgressBar = expertRatingProgressBar;
    this.expertRatingProgressContainer = expertRatingProgressContainer;
    this.notRatedExpertContainer = notRatedExpertContainer;
    this.notRatedUserContainer = notRatedUserContainer;
    this.userRating = userRating;
    this.userRatingContainer = userRatingContainer;
    this.userRatingProgressBar = userRatingProgressBar;
    this.userRatingProgressContainer = userRatingProgressContainer;
    this.vintageNo = vintageNo;
    this.wineAvailability = wineAvailability;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VintageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root has no parent layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VintageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching through the inflater would return the
    // parent instead of the new root, which bind cannot use.
    View root = inflater.inflate(R.layout.vintage_item, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VintageItemBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id for the error message.
    int id;
    // The thirteen lookups run in the order the fields are declared. The first null stops the
    // rest, so later missing views go unreported.
    missingId: {
      id = R.id.divider;
      // findChildViewById searches the descendants of rootView for this id and returns null when
      // none match, which is what each check below tests. The result is cast to the variable's
      // type, so a view with the right id but the wrong class throws ClassCastException here.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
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

      id = R.id.expert_rating_progress_container;
      ConstraintLayout expertRatingProgressContainer = ViewBindings.findChildViewById(rootView, id);
      if (expertRatingProgressContainer == null) {
        break missingId;
      }

      id = R.id.not_rated_expert_container;
      MaterialCardView notRatedExpertContainer = ViewBindings.findChildViewById(rootView, id);
      if (notRatedExpertContainer == null) {
        break missingId;
      }

      id = R.id.not_rated_user_container;
      MaterialCardView notRatedUserContainer = ViewBindings.findChildViewById(rootView, id);
      if (notRatedUserContainer == null) {
        break missingId;
      }

      id = R.id.user_rating;
      TextView userRating = ViewBindings.findChildViewById(rootView, id);
      if (userRating == null) {
        break missingId;
      }

      id = R.id.user_rating_container;
      ConstraintLayout userRatingContainer = ViewBindings.findChildViewById(rootView, id);
      if (userRatingContainer == null) {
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

      id = R.id.vintage_no;
      TextView vintageNo = ViewBindings.findChildViewById(rootView, id);
      if (vintageNo == null) {
        break missingId;
      }

      id = R.id.wine_availability;
      TextView wineAvailability = ViewBindings.findChildViewById(rootView, id);
      if (wineAvailability == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; a root of any other class throws
      // ClassCastException instead of the missing-view error.
      return new VintageItemBinding((ConstraintLayout) rootView, divider, expertRating,
          expertRatingContainer, expertRatingProgressBar, expertRatingProgressContainer,
          notRatedExpertContainer, notRatedUserContainer, userRating, userRatingContainer,
          userRatingProgressBar, userRatingProgressContainer, vintageNo, wineAvailability);
    }
    // getResourceName turns the failing int id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
