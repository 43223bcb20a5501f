/*
 * Inflates the explore_food_pairing_item layout into a CardView and keeps typed references to its
 * image and text children. Both inflate overloads end in bind, which looks up each child by ID and
 * builds the instance. bind also works on a view inflated elsewhere.
 */
package com.briralia.vinify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralia.vinify.R;

public final class ExploreFoodPairingItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView categoryItemImage;

  @NonNull
  public final TextView categoryItemText;

  /**
   * Private, so instances come only from bind, after both lookups have succeeded.
   */
  private ExploreFoodPairingItemBinding(@NonNull CardView rootView,
      @NonNull ImageView categoryItemImage, @NonNull TextView categoryItemText) {
    this.rootView = rootView;
    this.categoryItemImage = categoryItemImage;
    this.categoryItemText = categoryItemText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ExploreFoodPairingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExploreFoodPairingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets parent supply layout params for root, while
    // attaching is left to the flag below. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.explore_food_pairing_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExploreFoodPairingItemBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that failed to resolve.
    int id;
    // A failed lookup breaks out here with id still set to that ID, so the message names the first
    // child not found.
    missingId: {
      id = R.id.category_item_image;
      ImageView categoryItemImage = ViewBindings.findChildViewById(rootView, id);
      if (categoryItemImage == null) {
        break missingId;
      }

      id = R.id.category_item_text;
      TextView categoryItemText = ViewBindings.findChildViewById(rootView, id);
      if (categoryItemText == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a CardView.
      return new ExploreFoodPairingItemBinding((CardView) rootView, categoryItemImage,
          categoryItemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
