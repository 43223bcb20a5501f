/*
 * Binds the store_details_layout, whose root is a CardView, to ten typed public fields plus the
 * private root. inflate builds the tree detached, attaches it by hand if asked, and passes it to
 * bind. bind finds nine children by id in a fixed order and takes the card itself from the root
 * view. Any absent child stops the search with a NullPointerException naming that id. getRoot
 * returns the card, while the public field named rootView is an inner ConstraintLayout.
 */
package com.briralia.vinify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.briralia.vinify.R;

/**
 * A view binding for {@link androidx.cardview.widget.CardView}
 */
public final class StoreDetailsLayoutBinding implements ViewBinding {
  /**
   * The name rootView is taken by the public child field below, so the root is held here. This
   * field and storeDetailsCardView end up holding the same object.
   */
  @NonNull
  private final CardView rootCardView;

  @NonNull
  public final MaterialButton directionButton;

  /**
   * Not the binding's root: this is a ConstraintLayout child found by the id rootView, so getRoot
   * and this field return different views.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView stockCount;

  @NonNull
  public final TextView storeAddress;

  /**
   * The same object as rootCardView, since bind takes it from the root view by cast rather than by
   * id lookup.
   */
  @NonNull
  public final CardView storeDetailsCardView;

  @NonNull
  public final TextView storeDistance;

  @NonNull
  public final CheckBox storeFavoriteCheckbox;

  @NonNull
  public final TextView storeName;

  @NonNull
  public final TextView storeOpen;

  @NonNull
  public final TextView storeOpenTime;

  private StoreDetailsLayoutBinding(@NonNull CardView rootCardView,
      @NonNull MaterialButton directionButton, @NonNull ConstraintLayout rootView,
      @NonNull TextView stockCount, @NonNull TextView storeAddress,
      @NonNull CardView storeDetailsCardView, @NonNull TextView storeDistance,
      @NonNull CheckBox storeFavoriteCheckbox, @NonNull TextView storeName,
      @NonNull TextView storeOpen, @NonNull TextView storeOpenTime) {
    this.rootCardView = rootCardView;
    this.directionButton = directionButton;
    this.rootView = rootView;
    this.stockCount = stockCount;
    this.storeAddress = storeAddress;
    this.storeDetailsCardView = storeDetailsCardView;
    this.storeDistance = storeDistance;
    this.storeFavoriteCheckbox = storeFavoriteCheckbox;
    this.storeName = storeName;
    this.storeOpen = storeOpen;
    this.storeOpenTime = storeOpenTime;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootCardView;
  }

  @NonNull
  public static StoreDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new card itself rather than the parent. Attaching
    // happens below, and only when parent is non-null.
    View root = inflater.inflate(R.layout.store_details_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreDetailsLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.directionButton;
      MaterialButton directionButton = ViewBindings.findChildViewById(rootView, id);
      if (directionButton == null) {
        break missingId;
      }

      id = R.id.rootView;
      // The trailing underscore separates this child, found by the id rootView, from the method
      // parameter of the same name.
      ConstraintLayout rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.stockCount;
      TextView stockCount = ViewBindings.findChildViewById(rootView, id);
      if (stockCount == null) {
        break missingId;
      }

      id = R.id.storeAddress;
      TextView storeAddress = ViewBindings.findChildViewById(rootView, id);
      if (storeAddress == null) {
        break missingId;
      }

      // The card is the root view itself, so it is taken by cast. ViewBindings.findChildViewById
      // searches only beneath the root and would not match it. No id is set for this step, so a
      // wrong root type surfaces as ClassCastException rather than the missing-view message.
      CardView storeDetailsCardView = (CardView) rootView;

      id = R.id.storeDistance;
      TextView storeDistance = ViewBindings.findChildViewById(rootView, id);
      if (storeDistance == null) {
        break missingId;
      }

      id = R.id.storeFavoriteCheckbox;
      CheckBox storeFavoriteCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (storeFavoriteCheckbox == null) {
        break missingId;
      }

      id = R.id.storeName;
      TextView storeName = ViewBindings.findChildViewById(rootView, id);
      if (storeName == null) {
        break missingId;
      }

      id = R.id.storeOpen;
      TextView storeOpen = ViewBindings.findChildViewById(rootView, id);
      if (storeOpen == null) {
        break missingId;
      }

      id = R.id.storeOpenTime;
      TextView storeOpenTime = ViewBindings.findChildViewById(rootView, id);
      if (storeOpenTime == null) {
        break missingId;
      }

      // The first and sixth arguments are the same CardView, so getRoot and storeDetailsCardView
      // refer to one view.
      return new StoreDetailsLayoutBinding((CardView) rootView, directionButton, rootView_,
          stockCount, storeAddress, storeDetailsCardView, storeDistance, storeFavoriteCheckbox,
          storeName, storeOpen, storeOpenTime);
    }
    // Example: if storeAddress is missing, id holds R.id.storeAddress at the break, so the root
    // cast and the later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
