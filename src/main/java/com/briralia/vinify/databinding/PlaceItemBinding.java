/*
 * Wraps the place_item layout. A ConstraintLayout root holds eleven required views: a nested
 * ConstraintLayout, two MaterialCardViews, two divider Views, four TextViews, an ImageView and a
 * RecyclerView. Both inflate overloads build the tree and hand its root to bind. bind finds the
 * eleven children one after another and passes them to the private constructor. The root is kept
 * privately and exposed through getRoot. A single missing child makes bind throw a
 * NullPointerException naming it, so a binding is never returned with null fields.
 */
package com.briralia.vinify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.briralia.vinify.R;

public final class PlaceItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the outermost view, distinct from the container field, which bind
   * finds among the root's children.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout below the root, found by R.id.container. It cannot be the root itself,
   * because findChildViewById searches only the root's children.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final MaterialCardView directionContainer;

  @NonNull
  public final TextView distance;

  /**
   * Typed as a plain View, so any widget class with id info_divider satisfies bind.
   */
  @NonNull
  public final View infoDivider;

  /**
   * Also a plain View, found separately by R.id.item_divider. Both divider ids must be present.
   */
  @NonNull
  public final View itemDivider;

  @NonNull
  public final TextView lastUpdated;

  @NonNull
  public final ImageView placeImage;

  @NonNull
  public final MaterialCardView placeImageContainer;

  @NonNull
  public final TextView placeName;

  @NonNull
  public final TextView placeType;

  /**
   * A RecyclerView held inside this item view. The binding only holds the reference and sets up
   * nothing on it.
   */
  @NonNull
  public final RecyclerView placeVintages;

  /**
   * Private, so only bind creates instances, after confirming that all eleven children exist.
   */
  private PlaceItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull MaterialCardView directionContainer,
      @NonNull TextView distance, @NonNull View infoDivider, @NonNull View itemDivider,
      @NonNull TextView lastUpdated, @NonNull ImageView placeImage,
      @NonNull MaterialCardView placeImageContainer, @NonNull TextView placeName,
      @NonNull TextView placeType, @NonNull RecyclerView placeVintages) {
    this.rootView = rootView;
    this.container = container;
    this.directionContainer = directionContainer;
    this.distance = distance;
    this.infoDivider = infoDivider;
    this.itemDivider = itemDivider;
    this.lastUpdated = lastUpdated;
    this.placeImage = placeImage;
    this.placeImageContainer = placeImageContainer;
    this.placeName = placeName;
    this.placeType = placeType;
    this.placeVintages = placeVintages;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes produce no layout params at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the item's own root is returned. With a non-null parent, that parent
    // supplies the layout params.
    View root = inflater.inflate(R.layout.place_item, parent, false);
    // attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaceItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; a missing one leaves the block with its id set.
    int id;
    missingId: {
      // The eleven ids are checked in alphabetical order, from container to place_vintages. If
      // several are missing, only the earliest in that order appears in the exception.
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.direction_container;
      MaterialCardView directionContainer = ViewBindings.findChildViewById(rootView, id);
      if (directionContainer == null) {
        break missingId;
      }

      id = R.id.distance;
      TextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.info_divider;
      View infoDivider = ViewBindings.findChildViewById(rootView, id);
      if (infoDivider == null) {
        break missingId;
      }

      id = R.id.item_divider;
      View itemDivider = ViewBindings.findChildViewById(rootView, id);
      if (itemDivider == null) {
        break missingId;
      }

      id = R.id.last_updated;
      TextView lastUpdated = ViewBindings.findChildViewById(rootView, id);
      if (lastUpdated == null) {
        break missingId;
      }

      id = R.id.place_image;
      ImageView placeImage = ViewBindings.findChildViewById(rootView, id);
      if (placeImage == null) {
        break missingId;
      }

      id = R.id.place_image_container;
      MaterialCardView placeImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (placeImageContainer == null) {
        break missingId;
      }

      id = R.id.place_name;
      TextView placeName = ViewBindings.findChildViewById(rootView, id);
      if (placeName == null) {
        break missingId;
      }

      id = R.id.place_type;
      TextView placeType = ViewBindings.findChildViewById(rootView, id);
      if (placeType == null) {
        break missingId;
      }

      id = R.id.place_vintages;
      RecyclerView placeVintages = ViewBindings.findChildViewById(rootView, id);
      if (placeVintages == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a
      // ConstraintLayout, even after all eleven lookups succeed.
      return new PlaceItemBinding((ConstraintLayout) rootView, container, directionContainer,
          distance, infoDivider, itemDivider, lastUpdated, placeImage, placeImageContainer,
          placeName, placeType, placeVintages);
    }
    // Resolves the missing id to its full resource name. For example, a layout without the
    // vintages list reports a name ending in "id/place_vintages".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so code that handles a mismatched layout must catch that
    // type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
