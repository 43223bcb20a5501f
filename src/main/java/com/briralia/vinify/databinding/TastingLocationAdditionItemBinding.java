/*
 * Binds the tasting_location_addition_item layout, whose ConstraintLayout root holds four
 * TextViews, a divider view and a Material ShapeableImageView. The inflate overloads feed the
 * inflated root into bind, and bind can also be used on an existing tree. bind resolves the six
 * children in a fixed order and constructs the holder only after all succeed, so getRoot and every
 * field refer to one tree.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.briralia.vinify.R;

public final class TastingLocationAdditionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bottleSize;

  /**
   * Typed as a plain View, so any widget class placed under R.id.divider satisfies the lookup in
   * bind.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ShapeableImageView itemImage;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView producer;

  @NonNull
  public final TextView wineName;

  private TastingLocationAdditionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bottleSize, @NonNull View divider,
      @NonNull ShapeableImageView itemImage, @NonNull TextView price,
      @NonNull TextView producer, @NonNull TextView wineName) {
    this.rootView = rootView;
    this.bottleSize = bottleSize;
    this.divider = divider;
    this.itemImage = itemImage;
    this.price = price;
    this.producer = producer;
    this.wineName = wineName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TastingLocationAdditionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TastingLocationAdditionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params
    // against that parent, while leaving the add to the branch below.
    View root = inflater.inflate(R.layout.tasting_location_addition_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TastingLocationAdditionItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before searching, so a break leaves id on the first missing child
    // in the order bottle_size, divider, itemImage, price, producer, wine_name. If price and
    // producer were both absent, the message would name price.
    missingId: {
      id = R.id.bottle_size;
      TextView bottleSize = ViewBindings.findChildViewById(rootView, id);
      if (bottleSize == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.itemImage;
      ShapeableImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.producer;
      TextView producer = ViewBindings.findChildViewById(rootView, id);
      if (producer == null) {
        break missingId;
      }

      id = R.id.wine_name;
      TextView wineName = ViewBindings.findChildViewById(rootView, id);
      if (wineName == null) {
        break missingId;
      }

      return new TastingLocationAdditionItemBinding((ConstraintLayout) rootView, bottleSize,
          divider, itemImage, price, producer, wineName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
