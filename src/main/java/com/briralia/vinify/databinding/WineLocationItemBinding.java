/*
 * Binds the wine location row layout to twelve typed child views, among them a bottle-count chip,
 * a distance text, an image inside a card container and a verified checkmark. Both inflate
 * overloads create the layout from its resource and delegate to bind, which can also be given a
 * root inflated elsewhere. bind walks the ids in a fixed order and stops at the first missing one,
 * throwing an exception that names it. A binding is constructed only after all twelve lookups
 * succeed, so no field of a returned instance is null.
 */
package com.briralia.vinify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.briralia.vinify.R;

public final class WineLocationItemBinding implements ViewBinding {
  /**
   * Root of the row, distinct from container, which is a separately looked-up child
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bottlesCount;

  @NonNull
  public final MaterialCardView bottlesCountChip;

  /**
   * A child ConstraintLayout found by the id container, not the root; changing it does not change
   * what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView distance;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ImageView locationImage;

  @NonNull
  public final MaterialCardView locationImageContainer;

  @NonNull
  public final TextView locationName;

  /**
   * Another child ConstraintLayout, found by its own id, separate from both the root and
   * container.
   */
  @NonNull
  public final ConstraintLayout locationNameContainer;

  @NonNull
  public final TextView locationType;

  @NonNull
  public final ImageView verifiedCheckmark;

  private WineLocationItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bottlesCount, @NonNull MaterialCardView bottlesCountChip,
      @NonNull ConstraintLayout container, @NonNull TextView distance, @NonNull View divider,
      @NonNull LinearLayout linearLayout, @NonNull ImageView locationImage,
      @NonNull MaterialCardView locationImageContainer, @NonNull TextView locationName,
      @NonNull ConstraintLayout locationNameContainer, @NonNull TextView locationType,
      @NonNull ImageView verifiedCheckmark) {
    this.rootView = rootView;
    this.bottlesCount = bottlesCount;
    this.bottlesCountChip = bottlesCountChip;
    this.container = container;
    this.distance = distance;
    this.divider = divider;
    this.linearLayout = linearLayout;
    this.locationImage = locationImage;
    this.locationImageContainer = locationImageContainer;
    this.locationName = locationName;
    this.locationNameContainer = locationNameContainer;
    this.locationType = locationType;
    this.verifiedCheckmark = verifiedCheckmark;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WineLocationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the row is inflated detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WineLocationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the row's root rather than parent; attaching is
    // done by the addView call below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.wine_location_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WineLocationItemBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error message.
    int id;
    missingId: {
      // Lookups follow this order, so if bottles_count and bottles_count_chip exist but container
      // does not, id equals R.id.container at the break and the nine later ids are never searched.
      id = R.id.bottles_count;
      TextView bottlesCount = ViewBindings.findChildViewById(rootView, id);
      if (bottlesCount == null) {
        break missingId;
      }

      id = R.id.bottles_count_chip;
      MaterialCardView bottlesCountChip = ViewBindings.findChildViewById(rootView, id);
      if (bottlesCountChip == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.distance;
      TextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // An absent location_image stops the walk before location_image_container is checked, even
      // if that container is also absent.
      id = R.id.location_image;
      ImageView locationImage = ViewBindings.findChildViewById(rootView, id);
      if (locationImage == null) {
        break missingId;
      }

      id = R.id.location_image_container;
      MaterialCardView locationImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (locationImageContainer == null) {
        break missingId;
      }

      id = R.id.location_name;
      TextView locationName = ViewBindings.findChildViewById(rootView, id);
      if (locationName == null) {
        break missingId;
      }

      id = R.id.location_name_container;
      ConstraintLayout locationNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (locationNameContainer == null) {
        break missingId;
      }

      id = R.id.location_type;
      TextView locationType = ViewBindings.findChildViewById(rootView, id);
      if (locationType == null) {
        break missingId;
      }

      id = R.id.verified_checkmark;
      ImageView verifiedCheckmark = ViewBindings.findChildViewById(rootView, id);
      if (verifiedCheckmark == null) {
        break missingId;
      }

      // The constructor argument order must match the field order declared above; the cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new WineLocationItemBinding((ConstraintLayout) rootView, bottlesCount,
          bottlesCountChip, container, distance, divider, linearLayout, locationImage,
          locationImageContainer, locationName, locationNameContainer, locationType,
          verifiedCheckmark);
    }
    // id holds the last assigned lookup, which is the one that returned null, and getResourceName
    // turns it into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
