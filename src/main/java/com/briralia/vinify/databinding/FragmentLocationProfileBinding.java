/*
 * Binds the location-profile layout, whose root is a FrameLayout holding a coordinator, app bar,
 * collapsing toolbar, profile image, EpoxyRecyclerView, empty-state views, a progress bar and
 * several buttons and texts. Both inflate overloads pass the inflated root to bind, which looks up
 * the children by id in a fixed order. Two fields are not plain lookups: the container field is
 * the root itself, and the header empty view is wrapped in its own LocationProfileHeaderBinding.
 * Any missing id ends bind with a NullPointerException naming it, so no partial binding is
 * returned.
 */
package com.briralia.vinify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.briralia.vinify.R;

public final class FragmentLocationProfileBinding implements ViewBinding {
  /**
   * Returned by getRoot as a FrameLayout. locationProfileContainer refers to this same object.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as CardView, so any CardView subclass carrying back_button, such as a MaterialCardView,
   * also passes the assignment in bind.
   */
  @NonNull
  public final CardView backButton;

  @NonNull
  public final MaterialCardView btnScrollToTop;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final TextView contactUs;

  @NonNull
  public final TextView currentCategoryName;

  @NonNull
  public final ConstraintLayout currentItemContainer;

  @NonNull
  public final TextView currentRegion;

  @NonNull
  public final MaterialCardView emptyCellarView;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final AppBarLayout locationProfileAppbar;

  /**
   * Never looked up by id. bind assigns the root view here, so it is identical to getRoot() and
   * can never be reported as missing.
   */
  @NonNull
  public final FrameLayout locationProfileContainer;

  /**
   * The CoordinatorLayout found inside the root FrameLayout, distinct from the root itself.
   */
  @NonNull
  public final CoordinatorLayout locationProfileCoordinator;

  /**
   * Holds a nested binding object built from the included header view, not the view itself.
   */
  @NonNull
  public final LocationProfileHeaderBinding locationProfileHeaderEmptyView;

  @NonNull
  public final ImageView locationProfileImage;

  @NonNull
  public final EpoxyRecyclerView locationProfileRecycler;

  @NonNull
  public final MaterialButton locationRecommendationButton;

  @NonNull
  public final CardView locationShareButton;

  @NonNull
  public final ProgressBar progressBarLocation;

  @NonNull
  public final MaterialToolbar storeProfileToolbar;

  @NonNull
  public final TextView toolbarTitle;

  private FragmentLocationProfileBinding(@NonNull FrameLayout rootView,
      @NonNull CardView backButton, @NonNull MaterialCardView btnScrollToTop,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull TextView contactUs,
      @NonNull TextView currentCategoryName, @NonNull ConstraintLayout currentItemContainer,
      @NonNull TextView currentRegion, @NonNull MaterialCardView emptyCellarView,
      @NonNull LinearLayout emptyView, @NonNull AppBarLayout locationProfileAppbar,
      @NonNull FrameLayout locationProfileContainer,
      @NonNull CoordinatorLayout locationProfileCoordinator,
      @NonNull LocationProfileHeaderBinding locationProfileHeaderEmptyView,
      @NonNull ImageView locationProfileImage,
      @NonNull EpoxyRecyclerView locationProfileRecycler,
      @NonNull MaterialButton locationRecommendationButton,
      @NonNull CardView locationShareButton, @NonNull ProgressBar progressBarLocation,
      @NonNull MaterialToolbar storeProfileToolbar, @NonNull TextView toolbarTitle) {
    // Stores references as given with no checks here, since bind has already verified every
    // argument before calling.
    this.rootView = rootView;
    this.backButton = backButton;
    this.btnScrollToTop = btnScrollToTop;
    this.collapsingToolbar = collapsingToolbar;
    this.contactUs = contactUs;
    this.currentCategoryName = currentCategoryName;
    this.currentItemContainer = currentItemContainer;
    this.currentRegion = currentRegion;
    this.emptyCellarView = emptyCellarView;
    this.emptyView = emptyView;
    this.locationProfileAppbar = locationProfileAppbar;
    this.locationProfileContainer = locationProfileContainer;
    this.locationProfileCoordinator = locationProfileCoordinator;
    this.locationProfileHeaderEmptyView = locationProfileHeaderEmptyView;
    this.locationProfileImage = locationProfileImage;
    this.locationProfileRecycler = locationProfileRecycler;
    this.locationRecommendationButton = locationRecommendationButton;
    this.locationShareButton = locationShareButton;
    this.progressBarLocation = progressBarLocation;
    this.storeProfileToolbar = storeProfileToolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLocationProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached, and its root carries no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocationProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView, so the root is added only after inflation. With
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_location_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order below follows the field order, except that the root container is slotted in
   * by cast between the app bar and coordinator lookups.
   */
  @NonNull
  public static FragmentLocationProfileBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so at a break it holds the id that came back null. For
    // example, with back_button present and btn_scroll_to_top missing, the message names
    // btn_scroll_to_top.
    missingId: {
      id = R.id.back_button;
      CardView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.btn_scroll_to_top;
      MaterialCardView btnScrollToTop = ViewBindings.findChildViewById(rootView, id);
      if (btnScrollToTop == null) {
        break missingId;
      }

      // This id is written collapsingToolbar in camelCase, and only a view with that exact id is
      // found.
      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.contact_us;
      TextView contactUs = ViewBindings.findChildViewById(rootView, id);
      if (contactUs == null) {
        break missingId;
      }

      id = R.id.current_category_name;
      TextView currentCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (currentCategoryName == null) {
        break missingId;
      }

      id = R.id.current_item_container;
      ConstraintLayout currentItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (currentItemContainer == null) {
        break missingId;
      }

      id = R.id.current_region;
      TextView currentRegion = ViewBindings.findChildViewById(rootView, id);
      if (currentRegion == null) {
        break missingId;
      }

      id = R.id.empty_cellar_view;
      MaterialCardView emptyCellarView = ViewBindings.findChildViewById(rootView, id);
      if (emptyCellarView == null) {
        break missingId;
      }

      id = R.id.empty_view;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.location_profile_appbar;
      AppBarLayout locationProfileAppbar = ViewBindings.findChildViewById(rootView, id);
      if (locationProfileAppbar == null) {
        break missingId;
      }

      // The container is the root itself, cast rather than searched, so this step cannot break
      // out. The cast throws ClassCastException if the root is not a FrameLayout.
      FrameLayout locationProfileContainer = (FrameLayout) rootView;

      id = R.id.location_profile_coordinator;
      CoordinatorLayout locationProfileCoordinator = ViewBindings.findChildViewById(rootView, id);
      if (locationProfileCoordinator == null) {
        break missingId;
      }

      id = R.id.location_profile_header_empty_view;
      // Fetched as a plain View because it is handed to the nested binding rather than stored
      // directly.
      View locationProfileHeaderEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (locationProfileHeaderEmptyView == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups. Any exception it raises propagates out
      // of this method before location_profile_image and later ids are checked.
      LocationProfileHeaderBinding binding_locationProfileHeaderEmptyView = LocationProfileHeaderBinding.bind(locationProfileHeaderEmptyView);

      id = R.id.location_profile_image;
      ImageView locationProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (locationProfileImage == null) {
        break missingId;
      }

      id = R.id.location_profile_recycler;
      EpoxyRecyclerView locationProfileRecycler = ViewBindings.findChildViewById(rootView, id);
      if (locationProfileRecycler == null) {
        break missingId;
      }

      id = R.id.location_recommendation_button;
      MaterialButton locationRecommendationButton = ViewBindings.findChildViewById(rootView, id);
      if (locationRecommendationButton == null) {
        break missingId;
      }

      id = R.id.location_share_button;
      CardView locationShareButton = ViewBindings.findChildViewById(rootView, id);
      if (locationShareButton == null) {
        break missingId;
      }

      id = R.id.progress_bar_location;
      ProgressBar progressBarLocation = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLocation == null) {
        break missingId;
      }

      id = R.id.store_profile_toolbar;
      MaterialToolbar storeProfileToolbar = ViewBindings.findChildViewById(rootView, id);
      if (storeProfileToolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Only reached when every lookup above found its view. locationProfileContainer and the
      // first argument are the same FrameLayout.
      return new FragmentLocationProfileBinding((FrameLayout) rootView, backButton, btnScrollToTop,
          collapsingToolbar, contactUs, currentCategoryName, currentItemContainer, currentRegion,
          emptyCellarView, emptyView, locationProfileAppbar, locationProfileContainer,
          locationProfileCoordinator, binding_locationProfileHeaderEmptyView, locationProfileImage,
          locationProfileRecycler, locationRecommendationButton, locationShareButton,
          progressBarLocation, storeProfileToolbar, toolbarTitle);
    }
    // Only ids that were actually searched can reach here, so the root-derived container never
    // appears in this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
