/*
 * Binds the five required children of the stock_count_item layout, including a MaterialCardView
 * container, to typed fields rooted at a ConstraintLayout. Callers reach it through inflate, which
 * inflates detached and then calls bind, or they call bind on an existing tree. Lookups run in a
 * fixed order, and the first absent id ends the search with a NullPointerException.
 */
package com.briralia.vinify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.briralia.vinify.R;

public final class StockCountItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dots;

  /**
   * Held as a plain View, so its concrete class is never checked when bound.
   */
  @NonNull
  public final View itemDivider;

  @NonNull
  public final TextView name;

  /**
   * A Material Components card type. The lookup result is assigned straight to it, so a view of a
   * different class with this id fails with ClassCastException.
   */
  @NonNull
  public final MaterialCardView stockCountImgContainer;

  @NonNull
  public final TextView uncountedCount;

  private StockCountItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView dots,
      @NonNull View itemDivider, @NonNull TextView name,
      @NonNull MaterialCardView stockCountImgContainer, @NonNull TextView uncountedCount) {
    this.rootView = rootView;
    this.dots = dots;
    this.itemDivider = itemDivider;
    this.name = name;
    this.stockCountImgContainer = stockCountImgContainer;
    this.uncountedCount = uncountedCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StockCountItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached tree: no parent is given and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockCountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new root rather than the parent, which is the view
    // bind must receive.
    View root = inflater.inflate(R.layout.stock_count_item, parent, false);
    // The root is added only after inflation, so bind receives the root view itself either way.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockCountItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // id is overwritten before each lookup, so when a break lands below, it names exactly the view
    // that failed.
    missingId: {
      id = R.id.dots;
      TextView dots = ViewBindings.findChildViewById(rootView, id);
      if (dots == null) {
        break missingId;
      }

      id = R.id.item_divider;
      View itemDivider = ViewBindings.findChildViewById(rootView, id);
      if (itemDivider == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.stock_count_img_container;
      MaterialCardView stockCountImgContainer = ViewBindings.findChildViewById(rootView, id);
      if (stockCountImgContainer == null) {
        break missingId;
      }

      id = R.id.uncounted_count;
      TextView uncountedCount = ViewBindings.findChildViewById(rootView, id);
      if (uncountedCount == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a ConstraintLayout throws
      // ClassCastException.
      return new StockCountItemBinding((ConstraintLayout) rootView, dots, itemDivider, name,
          stockCountImgContainer, uncountedCount);
    }
    // Example: with only uncounted_count absent, all four earlier lookups succeed, then id equals
    // R.id.uncounted_count and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
