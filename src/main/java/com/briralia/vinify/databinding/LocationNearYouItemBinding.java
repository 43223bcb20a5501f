/*
 * Gives typed access to seven views of the location_near_you_item layout under a CardView root:
 * three TextViews, two ImageViews and two MaterialCardViews. The inflate overloads create the root
 * detached, optionally add it to a parent, and hand it to bind, which finds each child by id and
 * throws if any is absent, so a constructed binding has all seven fields set.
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

import com.google.android.material.card.MaterialCardView;
import com.briralia.vinify.R;

public final class LocationNearYouItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView bottlesCount;

  /**
   * A MaterialCardView inside the root; it and bottlesCount are separate required lookups, so both
   * ids must exist in the layout.
   */
  @NonNull
  public final MaterialCardView bottlesCountChip;

  @NonNull
  public final TextView distance;

  @NonNull
  public final ImageView locationIcon;

  @NonNull
  public final ImageView locationImage;

  @NonNull
  public final TextView locationName;

  @NonNull
  public final MaterialCardView pdfListChip;

  private LocationNearYouItemBinding(@NonNull CardView rootView, @NonNull TextView bottlesCount,
      @NonNull MaterialCardView bottlesCountChip, @NonNull TextView distance,
      @NonNull ImageView locationIcon, @NonNull ImageView locationImage,
      @NonNull TextView locationName, @NonNull MaterialCardView pdfListChip) {
    this.rootView = rootView;
    this.bottlesCount = bottlesCount;
    this.bottlesCountChip = bottlesCountChip;
    this.distance = distance;
    this.locationIcon = locationIcon;
    this.locationImage = locationImage;
    this.locationName = locationName;
    this.pdfListChip = pdfListChip;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationNearYouItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationNearYouItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false gives the view parent-based layout params while
    // still returning the CardView root that bind expects.
    View root = inflater.inflate(R.layout.location_near_you_item, parent, false);
    // A null parent combined with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationNearYouItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and stop at the first null; because id is assigned before each
    // lookup, it holds the id of that absent view when control leaves the block.
    missingId: {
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

      id = R.id.distance;
      TextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.location_icon;
      ImageView locationIcon = ViewBindings.findChildViewById(rootView, id);
      if (locationIcon == null) {
        break missingId;
      }

      id = R.id.location_image;
      ImageView locationImage = ViewBindings.findChildViewById(rootView, id);
      if (locationImage == null) {
        break missingId;
      }

      id = R.id.location_name;
      TextView locationName = ViewBindings.findChildViewById(rootView, id);
      if (locationName == null) {
        break missingId;
      }

      id = R.id.pdf_list_chip;
      MaterialCardView pdfListChip = ViewBindings.findChildViewById(rootView, id);
      if (pdfListChip == null) {
        break missingId;
      }

      // Reached only after all seven lookups return non-null; the cast throws ClassCastException
      // unless the root is a CardView or a subclass of it.
      return new LocationNearYouItemBinding((CardView) rootView, bottlesCount, bottlesCountChip,
          distance, locationIcon, locationImage, locationName, pdfListChip);
    }
    // Example: if location_image is absent, id equals R.id.location_image and the exception
    // message ends with id/location_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
