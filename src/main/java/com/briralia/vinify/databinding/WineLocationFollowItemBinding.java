/*
 * Binds the wine location follow item layout to a ShapeableImageView and two text views under a
 * ConstraintLayout root. inflate builds the layout from its resource and hands the root to bind.
 * bind checks the three views in a fixed order and throws naming the first one it cannot find. A
 * returned binding therefore always has all three fields set.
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

public final class WineLocationFollowItemBinding implements ViewBinding {
  /**
   * Root of the layout as received by bind; getRoot returns it for placing the item in a parent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView followImage;

  @NonNull
  public final TextView locationsText;

  @NonNull
  public final TextView wineLocationsLabel;

  private WineLocationFollowItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView followImage, @NonNull TextView locationsText,
      @NonNull TextView wineLocationsLabel) {
    this.rootView = rootView;
    this.followImage = followImage;
    this.locationsText = locationsText;
    this.wineLocationsLabel = wineLocationsLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WineLocationFollowItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, producing a detached view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WineLocationFollowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the item's own root; parent, when non-null, only
    // contributes layout params here, and attachToParent true requires it to be non-null for the
    // addView below.
    View root = inflater.inflate(R.layout.wine_location_follow_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WineLocationFollowItemBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error message.
    int id;
    missingId: {
      // Checked first, so if both follow_image and locations_text are missing, the message names
      // follow_image.
      id = R.id.follow_image;
      ShapeableImageView followImage = ViewBindings.findChildViewById(rootView, id);
      if (followImage == null) {
        break missingId;
      }

      id = R.id.locations_text;
      TextView locationsText = ViewBindings.findChildViewById(rootView, id);
      if (locationsText == null) {
        break missingId;
      }

      id = R.id.wine_locations_label;
      TextView wineLocationsLabel = ViewBindings.findChildViewById(rootView, id);
      if (wineLocationsLabel == null) {
        break missingId;
      }

      // All three lookups succeeded; the cast throws ClassCastException if the bound root is not a
      // ConstraintLayout.
      return new WineLocationFollowItemBinding((ConstraintLayout) rootView, followImage,
          locationsText, wineLocationsLabel);
    }
    // getResourceName maps the failed numeric id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
