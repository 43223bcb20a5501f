/*
 * Binds the user_profile_reviews_fragment layout, whose CoordinatorLayout root holds a reviews
 * list with a search field and progress bar, plus an empty-state block with image, title, message
 * and button. inflate turns the layout resource into a view and hands it to bind, and bind can
 * also be called on a view inflated elsewhere. bind checks nine children by id in a fixed order
 * and constructs the binding only when all are found, so callers can use the public fields without
 * null checks. The first missing id ends the lookup with a NullPointerException carrying its
 * resource name.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.textfield.TextInputEditText;
import com.briralia.vinify.R;

public final class UserProfileReviewsFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Not a child lookup: bind stores the root view itself here, so this field and getRoot return
   * the same CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout nestedScrollView;

  @NonNull
  public final Button noReviewButton;

  @NonNull
  public final ConstraintLayout noReviewHolder;

  @NonNull
  public final ImageView noReviewImage;

  @NonNull
  public final TextView noReviewMessage;

  @NonNull
  public final TextView noReviewTitle;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout reviewsContent;

  @NonNull
  public final EpoxyRecyclerView reviewsList;

  @NonNull
  public final TextInputEditText searchView;

  private UserProfileReviewsFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout nestedScrollView, @NonNull Button noReviewButton,
      @NonNull ConstraintLayout noReviewHolder, @NonNull ImageView noReviewImage,
      @NonNull TextView noReviewMessage, @NonNull TextView noReviewTitle,
      @NonNull ProgressBar progressBar, @NonNull ConstraintLayout reviewsContent,
      @NonNull EpoxyRecyclerView reviewsList, @NonNull TextInputEditText searchView) {
    this.rootView = rootView;
    this.nestedScrollView = nestedScrollView;
    this.noReviewButton = noReviewButton;
    this.noReviewHolder = noReviewHolder;
    this.noReviewImage = noReviewImage;
    this.noReviewMessage = noReviewMessage;
    this.noReviewTitle = noReviewTitle;
    this.progressBar = progressBar;
    this.reviewsContent = reviewsContent;
    this.reviewsList = reviewsList;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserProfileReviewsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserProfileReviewsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view. When attachToParent is true the view is added afterwards
    // through parent, so that combination needs a non-null parent.
    View root = inflater.inflate(R.layout.user_profile_reviews_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserProfileReviewsFragmentBinding bind(@NonNull View rootView) {
    // On the first missing child, breaks out with its id for the error message.
    int id;
    missingId: {
      // Taken from the root by cast rather than by id, so a root of another type throws
      // ClassCastException before any child is checked.
      CoordinatorLayout nestedScrollView = (CoordinatorLayout) rootView;

      id = R.id.noReviewButton;
      Button noReviewButton = ViewBindings.findChildViewById(rootView, id);
      if (noReviewButton == null) {
        break missingId;
      }

      id = R.id.noReviewHolder;
      ConstraintLayout noReviewHolder = ViewBindings.findChildViewById(rootView, id);
      if (noReviewHolder == null) {
        break missingId;
      }

      id = R.id.no_review_image;
      ImageView noReviewImage = ViewBindings.findChildViewById(rootView, id);
      if (noReviewImage == null) {
        break missingId;
      }

      id = R.id.no_review_message;
      TextView noReviewMessage = ViewBindings.findChildViewById(rootView, id);
      if (noReviewMessage == null) {
        break missingId;
      }

      id = R.id.no_review_title;
      TextView noReviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (noReviewTitle == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.reviews_content;
      ConstraintLayout reviewsContent = ViewBindings.findChildViewById(rootView, id);
      if (reviewsContent == null) {
        break missingId;
      }

      id = R.id.reviews_list;
      // findChildViewById is generic, so the found view is cast to EpoxyRecyclerView on
      // assignment; a view of another class under this id throws ClassCastException instead of
      // reaching the null check.
      EpoxyRecyclerView reviewsList = ViewBindings.findChildViewById(rootView, id);
      if (reviewsList == null) {
        break missingId;
      }

      id = R.id.search_view;
      TextInputEditText searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      // Reached only after all nine lookups returned non-null views; the root is cast once more
      // for the private rootView field.
      return new UserProfileReviewsFragmentBinding((CoordinatorLayout) rootView, nestedScrollView,
          noReviewButton, noReviewHolder, noReviewImage, noReviewMessage, noReviewTitle,
          progressBar, reviewsContent, reviewsList, searchView);
    }
    // id still holds the value set just before the failing lookup, which getResourceName turns
    // into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
