/*
 * Gives typed access to eleven required children of a ConstraintLayout: three location views,
 * three numbered vintage cards with matching vintageNo text views, and two volume text views.
 * Control passes from an inflate overload through bind, which resolves every id in declaration
 * order, to the private constructor that stores them as public final fields. Because bind returns
 * only after all eleven lookups succeed, callers never see a partly filled binding. A missing view
 * ends binding with a NullPointerException naming its id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.briralia.vinify.R;

public final class WineClosestLocationItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView locationDistance;

  @NonNull
  public final TextView locationName;

  @NonNull
  public final ImageView locationTypeImage;

  @NonNull
  public final MaterialCardView vintageCard1;

  @NonNull
  public final MaterialCardView vintageCard2;

  @NonNull
  public final MaterialCardView vintageCard3;

  @NonNull
  public final TextView vintageNo1;

  @NonNull
  public final TextView vintageNo2;

  @NonNull
  public final TextView vintageNo3;

  /**
   * There are two volume fields but three cards and three vintageNo fields, so code that walks the
   * numbered sets by index has no volume3 to reach.
   */
  @NonNull
  public final TextView volume1;

  @NonNull
  public final TextView volume2;

  /**
   * Private; bind is the only caller, so every argument has already passed its null check.
   */
  private WineClosestLocationItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView locationDistance, @NonNull TextView locationName,
      @NonNull ImageView locationTypeImage, @NonNull MaterialCardView vintageCard1,
      @NonNull MaterialCardView vintageCard2, @NonNull MaterialCardView vintageCard3,
      @NonNull TextView vintageNo1, @NonNull TextView vintageNo2, @NonNull TextView vintageNo3,
      @NonNull TextView volume1, @NonNull TextView volume2) {
    this.rootView = rootView;
    this.locationDistance = locationDistance;
    this.locationName = locationName;
    this.locationTypeImage = locationTypeImage;
    this.vintageCard1 = vintageCard1;
    this.vintageCard2 = vintageCard2;
    this.vintageCard3 = vintageCard3;
    this.vintageNo1 = vintageNo1;
    this.vintageNo2 = vintageNo2;
    this.vintageNo3 = vintageNo3;
    this.volume1 = volume1;
    this.volume2 = volume2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WineClosestLocationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root is created without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WineClosestLocationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view as the new root rather than the parent;
    // attaching happens below and requires a non-null parent.
    View root = inflater.inflate(R.layout.wine_closest_location_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WineClosestLocationItemBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id for the error message.
    int id;
    // Lookups stop at the first null. With vintage_card_2 and volume2 both absent, the message
    // names only vintage_card_2.
    missingId: {
      id = R.id.location_distance;
      TextView locationDistance = ViewBindings.findChildViewById(rootView, id);
      if (locationDistance == null) {
        break missingId;
      }

      id = R.id.location_name;
      TextView locationName = ViewBindings.findChildViewById(rootView, id);
      if (locationName == null) {
        break missingId;
      }

      id = R.id.location_type_image;
      ImageView locationTypeImage = ViewBindings.findChildViewById(rootView, id);
      if (locationTypeImage == null) {
        break missingId;
      }

      id = R.id.vintage_card_1;
      MaterialCardView vintageCard1 = ViewBindings.findChildViewById(rootView, id);
      if (vintageCard1 == null) {
        break missingId;
      }

      id = R.id.vintage_card_2;
      MaterialCardView vintageCard2 = ViewBindings.findChildViewById(rootView, id);
      if (vintageCard2 == null) {
        break missingId;
      }

      id = R.id.vintage_card_3;
      MaterialCardView vintageCard3 = ViewBindings.findChildViewById(rootView, id);
      if (vintageCard3 == null) {
        break missingId;
      }

      id = R.id.vintage_no1;
      TextView vintageNo1 = ViewBindings.findChildViewById(rootView, id);
      if (vintageNo1 == null) {
        break missingId;
      }

      id = R.id.vintage_no2;
      TextView vintageNo2 = ViewBindings.findChildViewById(rootView, id);
      if (vintageNo2 == null) {
        break missingId;
      }

      id = R.id.vintage_no3;
      TextView vintageNo3 = ViewBindings.findChildViewById(rootView, id);
      if (vintageNo3 == null) {
        break missingId;
      }

      id = R.id.volume1;
      TextView volume1 = ViewBindings.findChildViewById(rootView, id);
      if (volume1 == null) {
        break missingId;
      }

      id = R.id.volume2;
      TextView volume2 = ViewBindings.findChildViewById(rootView, id);
      if (volume2 == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, or ClassCastException is thrown.
      return new WineClosestLocationItemBinding((ConstraintLayout) rootView, locationDistance,
          locationName, locationTypeImage, vintageCard1, vintageCard2, vintageCard3, vintageNo1,
          vintageNo2, vintageNo3, volume1, volume2);
    }
    // id still holds the value of the lookup that failed, because each assignment to id happens
    // just before its own lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
