/*
 * Binds a screen layout whose root is a MotionLayout, exposing its 23 child views as typed final
 * fields. The inflate methods inflate that layout and then call bind. bind looks up every required
 * view by id under the root, in a fixed order. If all are found, it builds the binding through the
 * private constructor. If any is absent, it throws at once with the resource name of the first
 * missing id, so a returned binding never has a null field.
 */
package com.briralia.vinify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.briralia.vinify.R;

public final class WineOfTheWeekFragmentBinding implements ViewBinding {
  /**
   * This is the same object as eventCoordinatorLayout, because bind passes the cast root view into
   * both.
   */
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ConstraintLayout bottomAppBar;

  @NonNull
  public final View divider;

  /**
   * Not found by id: bind sets this to the root view itself, so any change made through this field
   * also affects what getRoot returns.
   */
  @NonNull
  public final MotionLayout eventCoordinatorLayout;

  @NonNull
  public final TextView expertRatingNumber;

  @NonNull
  public final TextView expertRatingType;

  @NonNull
  public final View guideView;

  @NonNull
  public final ImageView imageContainer;

  @NonNull
  public final View roundedTopView;

  @NonNull
  public final ImageView shareButton;

  @NonNull
  public final Button viewArticleButton;

  @NonNull
  public final Button viewProfileButton;

  @NonNull
  public final TextView wineName;

  @NonNull
  public final AppBarLayout wineOfTheWeekAppbar;

  @NonNull
  public final NestedScrollView wineOfTheWeekContent;

  @NonNull
  public final TextView wineOfTheWeekDescription;

  @NonNull
  public final ImageView wineOfTheWeekDescriptionBackground;

  @NonNull
  public final View wineOfTheWeekDivider;

  @NonNull
  public final TextView wineOfTheWeekRating;

  @NonNull
  public final View wineOfTheWeekRatingDivider;

  @NonNull
  public final TextView wineOfTheWeekReviewer;

  @NonNull
  public final MaterialToolbar wineOfTheWeekToolbar;

  @NonNull
  public final TextView wineType;

  private WineOfTheWeekFragmentBinding(@NonNull MotionLayout rootView, @NonNull ImageView backButton,
      @NonNull ConstraintLayout bottomAppBar, @NonNull View divider,
      @NonNull MotionLayout eventCoordinatorLayout, @NonNull TextView expertRatingNumber,
      @NonNull TextView expertRatingType, @NonNull View guideView, @NonNull ImageView imageContainer,
      @NonNull View roundedTopView, @NonNull ImageView shareButton, @NonNull Button viewArticleButton,
      @NonNull Button viewProfileButton, @NonNull TextView wineName,
      @NonNull AppBarLayout wineOfTheWeekAppbar, @NonNull NestedScrollView wineOfTheWeekContent,
      @NonNull TextView wineOfTheWeekDescription,
      @NonNull ImageView wineOfTheWeekDescriptionBackground, @NonNull View wineOfTheWeekDivider,
      @NonNull TextView wineOfTheWeekRating, @NonNull View wineOfTheWeekRatingDivider,
      @NonNull TextView wineOfTheWeekReviewer, @NonNull MaterialToolbar wineOfTheWeekToolbar,
      @NonNull TextView wineType) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.bottomAppBar = bottomAppBar;
    this.divider = divider;
    this.eventCoordinatorLayout = eventCoordinatorLayout;
    this.expertRatingNumber = expertRatingNumber;
    this.expertRatingType = expertRatingType;
    this.guideView = guideView;
    this.imageContainer = imageContainer;
    this.roundedTopView = roundedTopView;
    this.shareButton = shareButton;
    this.viewArticleButton = viewArticleButton;
    this.viewProfileButton = viewProfileButton;
    this.wineName = wineName;
    this.wineOfTheWeekAppbar = wineOfTheWeekAppbar;
    this.wineOfTheWeekContent = wineOfTheWeekContent;
    this.wineOfTheWeekDescription = wineOfTheWeekDescription;
    this.wineOfTheWeekDescriptionBackground = wineOfTheWeekDescriptionBackground;
    this.wineOfTheWeekDivider = wineOfTheWeekDivider;
    this.wineOfTheWeekRating = wineOfTheWeekRating;
    this.wineOfTheWeekRatingDivider = wineOfTheWeekRatingDivider;
    this.wineOfTheWeekReviewer = wineOfTheWeekReviewer;
    this.wineOfTheWeekToolbar = wineOfTheWeekToolbar;
    this.wineType = wineType;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    // Returns the view given to bind, already typed as MotionLayout because bind cast it.
    return rootView;
  }

  @NonNull
  public static WineOfTheWeekFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is inflated without parent layout params and stays detached; the
    // caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WineOfTheWeekFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets that parent's layout params. Attaching is done by
    // hand below, because inflating with attach set to true would return the parent, and bind
    // needs the layout's own root.
    View root = inflater.inflate(R.layout.wine_of_the_week_fragment, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WineOfTheWeekFragmentBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view leaves the block with that id.
    int id;
    // If control reaches the end of this block, every view was found; any break skips the
    // constructor and falls through to the exception below.
    missingId: {
      id = R.id.back_button;
      // findChildViewById returns null when no view with this id is under the root. The result is
      // assigned to the declared type, so a view of another type with this id fails with
      // ClassCastException rather than returning null.
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.bottom_app_bar;
      ConstraintLayout bottomAppBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomAppBar == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // No lookup here: the root itself is used. A root that is not a MotionLayout throws
      // ClassCastException at this point, after the first three lookups have already succeeded.
      MotionLayout eventCoordinatorLayout = (MotionLayout) rootView;

      id = R.id.expertRatingNumber;
      TextView expertRatingNumber = ViewBindings.findChildViewById(rootView, id);
      if (expertRatingNumber == null) {
        break missingId;
      }

      id = R.id.expertRatingType;
      TextView expertRatingType = ViewBindings.findChildViewById(rootView, id);
      if (expertRatingType == null) {
        break missingId;
      }

      id = R.id.guideView;
      View guideView = ViewBindings.findChildViewById(rootView, id);
      if (guideView == null) {
        break missingId;
      }

      id = R.id.image_container;
      ImageView imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.roundedTopView;
      View roundedTopView = ViewBindings.findChildViewById(rootView, id);
      if (roundedTopView == null) {
        break missingId;
      }

      id = R.id.share_button;
      ImageView shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.viewArticleButton;
      Button viewArticleButton = ViewBindings.findChildViewById(rootView, id);
      if (viewArticleButton == null) {
        break missingId;
      }

      id = R.id.viewProfileButton;
      Button viewProfileButton = ViewBindings.findChildViewById(rootView, id);
      if (viewProfileButton == null) {
        break missingId;
      }

      id = R.id.wineName;
      TextView wineName = ViewBindings.findChildViewById(rootView, id);
      if (wineName == null) {
        break missingId;
      }

      id = R.id.wine_of_the_week_appbar;
      AppBarLayout wineOfTheWeekAppbar = ViewBindings.findChildViewById(rootView, id);
      if (wineOfTheWeekAppbar == null) {
        break missingId;
      }

      id = R.id.wineOfTheWeekContent;
      NestedScrollView wineOfTheWeekContent = ViewBindings.findChildViewById(rootView, id);
      if (wineOfTheWeekContent == null) {
        break missingId;
      }

      id = R.id.wineOfTheWeekDescription;
      TextView wineOfTheWeekDescription = ViewBindings.findChildViewById(rootView, id);
      if (wineOfTheWeekDescription == null) {
        break missingId;
      }

      id = R.id.wineOfTheWeekDescriptionBackground;
      ImageView wineOfTheWeekDescriptionBackground = ViewBindings.findChildViewById(rootView, id);
      if (wineOfTheWeekDescriptionBackground == null) {
        break missingId;
      }

      id = R.id.wineOfTheWeekDivider;
      View wineOfTheWeekDivider = ViewBindings.findChildViewById(rootView, id);
      if (wineOfTheWeekDivider == null) {
        break missingId;
      }

      id = R.id.wineOfTheWeekRating;
      TextView wineOfTheWeekRating = ViewBindings.findChildViewById(rootView, id);
      if (wineOfTheWeekRating == null) {
        break missingId;
      }

      id = R.id.wineOfTheWeekRatingDivider;
      View wineOfTheWeekRatingDivider = ViewBindings.findChildViewById(rootView, id);
      if (wineOfTheWeekRatingDivider == null) {
        break missingId;
      }

      id = R.id.wineOfTheWeekReviewer;
      TextView wineOfTheWeekReviewer = ViewBindings.findChildViewById(rootView, id);
      if (wineOfTheWeekReviewer == null) {
        break missingId;
      }

      id = R.id.wine_of_the_week_toolbar;
      MaterialToolbar wineOfTheWeekToolbar = ViewBindings.findChildViewById(rootView, id);
      if (wineOfTheWeekToolbar == null) {
        break missingId;
      }

      id = R.id.wineType;
      TextView wineType = ViewBindings.findChildViewById(rootView, id);
      if (wineType == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as eventCoordinatorLayout.
      return new WineOfTheWeekFragmentBinding((MotionLayout) rootView, backButton, bottomAppBar,
          divider, eventCoordinatorLayout, expertRatingNumber, expertRatingType, guideView,
          imageContainer, roundedTopView, shareButton, viewArticleButton, viewProfileButton,
          wineName, wineOfTheWeekAppbar, wineOfTheWeekContent, wineOfTheWeekDescription,
          wineOfTheWeekDescriptionBackground, wineOfTheWeekDivider, wineOfTheWeekRating,
          wineOfTheWeekRatingDivider, wineOfTheWeekReviewer, wineOfTheWeekToolbar, wineType);
    }
    // id still holds the first id that was not found, in lookup order. For example, if back_button
    // is present but bottom_app_bar is absent, the message names bottom_app_bar. getResourceName
    // gives the full form package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned; one missing view fails the whole bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
