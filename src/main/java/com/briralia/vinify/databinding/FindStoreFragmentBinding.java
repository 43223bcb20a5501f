/*
 * Holds references to every view in a CoordinatorLayout-rooted screen layout: a toolbar, a map
 * fragment container, a bottom sheet, two RecyclerViews, a SearchView, two buttons and a store
 * details panel with its holders. Both inflate overloads inflate R.layout.find_store_fragment and
 * pass the root to bind. bind looks up fourteen child views in a fixed order and builds the
 * binding only when all are found. storeDetails is an included layout, wrapped during the same
 * pass in its own StoreDetailsLayoutBinding.
 */
package com.briralia.vinify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.briralia.vinify.R;

public final class FindStoreFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout bottomSheet;

  /**
   * Holds the container view only, not any fragment placed in it.
   */
  @NonNull
  public final FragmentContainerView mapFragment;

  @NonNull
  public final ConstraintLayout pickLocationHolder;

  @NonNull
  public final Button removeLocationButton;

  @NonNull
  public final FrameLayout searchHolder;

  @NonNull
  public final RecyclerView searchList;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final Button setLocationButton;

  /**
   * The included layout is wrapped in its own binding rather than held as a raw view, so its
   * children are reached through that object.
   */
  @NonNull
  public final StoreDetailsLayoutBinding storeDetails;

  @NonNull
  public final ImageView storeDetailsCloseButton;

  @NonNull
  public final FrameLayout storeDetailsHolder;

  /**
   * Filled from R.id.stores_list, the one ID here written with an underscore, so the field name
   * and the resource name differ in form.
   */
  @NonNull
  public final RecyclerView storesList;

  @NonNull
  public final MaterialToolbar topAppBar;

  @NonNull
  public final TextView wineAvailable;

  /**
   * The constructor is private, so instances come only from bind, after every view has been found
   * non-null.
   */
  private FindStoreFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout bottomSheet, @NonNull FragmentContainerView mapFragment,
      @NonNull ConstraintLayout pickLocationHolder, @NonNull Button removeLocationButton,
      @NonNull FrameLayout searchHolder, @NonNull RecyclerView searchList,
      @NonNull SearchView searchView, @NonNull Button setLocationButton,
      @NonNull StoreDetailsLayoutBinding storeDetails,
      @NonNull ImageView storeDetailsCloseButton, @NonNull FrameLayout storeDetailsHolder,
      @NonNull RecyclerView storesList, @NonNull MaterialToolbar topAppBar,
      @NonNull TextView wineAvailable) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.mapFragment = mapFragment;
    this.pickLocationHolder = pickLocationHolder;
    this.removeLocationButton = removeLocationButton;
    this.searchHolder = searchHolder;
    this.searchList = searchList;
    this.searchView = searchView;
    this.setLocationButton = setLocationButton;
    this.storeDetails = storeDetails;
    this.storeDetailsCloseButton = storeDetailsCloseButton;
    this.storeDetailsHolder = storeDetailsHolder;
    this.storesList = storesList;
    this.topAppBar = topAppBar;
    this.wineAvailable = wineAvailable;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FindStoreFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindStoreFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the new root for bind, not the parent. Attaching
    // is done separately by addView, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.find_store_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindStoreFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // The lookups run in this order, and the first null stops the pass, so only that ID is
      // reported even when later views are also missing. For example, with searchView absent,
      // bottomSheet through searchList are found, id is left as R.id.searchView, and the views
      // after it are never searched.
      id = R.id.bottomSheet;
      LinearLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.mapFragment;
      FragmentContainerView mapFragment = ViewBindings.findChildViewById(rootView, id);
      if (mapFragment == null) {
        break missingId;
      }

      id = R.id.pickLocationHolder;
      ConstraintLayout pickLocationHolder = ViewBindings.findChildViewById(rootView, id);
      if (pickLocationHolder == null) {
        break missingId;
      }

      id = R.id.removeLocationButton;
      Button removeLocationButton = ViewBindings.findChildViewById(rootView, id);
      if (removeLocationButton == null) {
        break missingId;
      }

      id = R.id.searchHolder;
      FrameLayout searchHolder = ViewBindings.findChildViewById(rootView, id);
      if (searchHolder == null) {
        break missingId;
      }

      id = R.id.searchList;
      RecyclerView searchList = ViewBindings.findChildViewById(rootView, id);
      if (searchList == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.setLocationButton;
      Button setLocationButton = ViewBindings.findChildViewById(rootView, id);
      if (setLocationButton == null) {
        break missingId;
      }

      id = R.id.storeDetails;
      // It is found as a plain View because it is the root of an included layout that
      // StoreDetailsLayoutBinding.bind handles next.
      View storeDetails = ViewBindings.findChildViewById(rootView, id);
      if (storeDetails == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so any exception from it reaches the
      // caller before storeDetailsCloseButton and later views are checked.
      StoreDetailsLayoutBinding binding_storeDetails = StoreDetailsLayoutBinding.bind(storeDetails);

      id = R.id.storeDetailsCloseButton;
      ImageView storeDetailsCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (storeDetailsCloseButton == null) {
        break missingId;
      }

      id = R.id.storeDetailsHolder;
      FrameLayout storeDetailsHolder = ViewBindings.findChildViewById(rootView, id);
      if (storeDetailsHolder == null) {
        break missingId;
      }

      id = R.id.stores_list;
      RecyclerView storesList = ViewBindings.findChildViewById(rootView, id);
      if (storesList == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      id = R.id.wineAvailable;
      TextView wineAvailable = ViewBindings.findChildViewById(rootView, id);
      if (wineAvailable == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout only after all lookups succeed. A root of another
      // type fails here with ClassCastException, not with the missing-ID message.
      return new FindStoreFragmentBinding((CoordinatorLayout) rootView, bottomSheet, mapFragment,
          pickLocationHolder, removeLocationButton, searchHolder, searchList, searchView,
          setLocationButton, binding_storeDetails, storeDetailsCloseButton, storeDetailsHolder,
          storesList, topAppBar, wineAvailable);
    }
    // This is reached only through a break, with id still holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
