/*
 * Binds the home_cellar_widget layout, whose root is a MaterialCardView, to six TextViews: buying
 * price, bottle count, cellar value and the rated, tasted and wine-place counts. inflate builds
 * the view tree and then calls bind. bind checks all six ids in a fixed order, and either returns
 * a holder with every field set or throws naming the first id it could not find. Nothing in this
 * class writes text into the views; it only hands out references to them.
 */
package com.briralia.vinify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.briralia.vinify.R;

public final class HomeCellarWidgetBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView buyingPrice;

  @NonNull
  public final TextView cellarBottlesCount;

  @NonNull
  public final TextView cellarValue;

  @NonNull
  public final TextView ratedCount;

  @NonNull
  public final TextView tastedCount;

  @NonNull
  public final TextView winePlacesCount;

  /**
   * Private, so bind is the only way to get an instance. That guarantees each field was found in
   * the layout before the object exists.
   */
  private HomeCellarWidgetBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView buyingPrice, @NonNull TextView cellarBottlesCount,
      @NonNull TextView cellarValue, @NonNull TextView ratedCount, @NonNull TextView tastedCount,
      @NonNull TextView winePlacesCount) {
    this.rootView = rootView;
    this.buyingPrice = buyingPrice;
    this.cellarBottlesCount = cellarBottlesCount;
    this.cellarValue = cellarValue;
    this.ratedCount = ratedCount;
    this.tastedCount = tastedCount;
    this.winePlacesCount = winePlacesCount;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeCellarWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The three-argument form lets the caller control whether the root view ends up inside parent.
   * Either way, the returned binding wraps the root of this layout and not parent.
   */
  @NonNull
  public static HomeCellarWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_cellar_widget, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws here, so that combination is not allowed.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCellarWidgetBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    // The six lookups run in the order written. Only the first missing view is reported, even when
    // several are absent.
    missingId: {
      id = R.id.buying_price;
      TextView buyingPrice = ViewBindings.findChildViewById(rootView, id);
      if (buyingPrice == null) {
        break missingId;
      }

      id = R.id.cellar_bottles_count;
      TextView cellarBottlesCount = ViewBindings.findChildViewById(rootView, id);
      if (cellarBottlesCount == null) {
        break missingId;
      }

      id = R.id.cellar_value;
      TextView cellarValue = ViewBindings.findChildViewById(rootView, id);
      if (cellarValue == null) {
        break missingId;
      }

      id = R.id.rated_count;
      TextView ratedCount = ViewBindings.findChildViewById(rootView, id);
      if (ratedCount == null) {
        break missingId;
      }

      id = R.id.tasted_count;
      TextView tastedCount = ViewBindings.findChildViewById(rootView, id);
      if (tastedCount == null) {
        break missingId;
      }

      id = R.id.wine_places_count;
      TextView winePlacesCount = ViewBindings.findChildViewById(rootView, id);
      if (winePlacesCount == null) {
        break missingId;
      }

      // The root is cast to MaterialCardView, matching getRoot's return type. A layout with a
      // different root type fails with a ClassCastException.
      return new HomeCellarWidgetBinding((MaterialCardView) rootView, buyingPrice,
          cellarBottlesCount, cellarValue, ratedCount, tastedCount, winePlacesCount);
    }
    // Example: if buying_price and cellar_bottles_count are found but cellar_value is missing, the
    // labelled block exits with id equal to R.id.cellar_value. That id's resource name goes into
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
