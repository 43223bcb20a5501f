/*
 * Gives typed access to the image_item layout: a MaterialCardView root holding two ImageViews,
 * firstLastItemImage and imageView. Both inflate overloads end in bind. bind resolves
 * first_last_item_image, then image_view, and constructs the binding only when both are found.
 * Otherwise it throws a NullPointerException naming the first id that was not found.
 */
package com.briralia.vinify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.briralia.vinify.R;

public final class ImageItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView firstLastItemImage;

  @NonNull
  public final ImageView imageView;

  private ImageItemBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView firstLastItemImage, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.firstLastItemImage = firstLastItemImage;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so the inflated card itself reaches bind. Attaching is done
    // afterwards, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is not found.
    int id;
    // Each id is recorded before its lookup, so a null result breaks out with that id still set.
    // If image_view alone is absent, first_last_item_image has already succeeded and image_view is
    // the name reported.
    missingId: {
      id = R.id.first_last_item_image;
      ImageView firstLastItemImage = ViewBindings.findChildViewById(rootView, id);
      if (firstLastItemImage == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      return new ImageItemBinding((MaterialCardView) rootView, firstLastItemImage, imageView);
    }
    // getResourceName turns the failing id into its package:type/entry name for the exception
    // message. It throws Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
