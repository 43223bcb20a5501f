/*
 * Binds the location_profile_wine_item layout, rooted in a ConstraintLayout, to four text views:
 * producerName, wineName, winePrice and wineSize. inflate builds the tree, optionally attaches it
 * and hands it to bind. bind resolves each id in order and either returns a fully populated
 * binding or throws, naming the first id it could not find.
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

import com.briralia.vinify.R;

public final class LocationProfileWineItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView producerName;

  @NonNull
  public final TextView wineName;

  @NonNull
  public final TextView winePrice;

  @NonNull
  public final TextView wineSize;

  private LocationProfileWineItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView producerName, @NonNull TextView wineName, @NonNull TextView winePrice,
      @NonNull TextView wineSize) {
    this.rootView = rootView;
    this.producerName = producerName;
    this.wineName = wineName;
    this.winePrice = winePrice;
    this.wineSize = wineSize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the result is detached and its root has no parent-derived
   * layout params.
   */
  @NonNull
  public static LocationProfileWineItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationProfileWineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.location_profile_wine_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationProfileWineItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks stop at the first miss: if wine_name is absent, wine_price and wine_size are never
    // searched and id is left at R.id.wine_name for the message below.
    missingId: {
      id = R.id.producer_name;
      TextView producerName = ViewBindings.findChildViewById(rootView, id);
      if (producerName == null) {
        break missingId;
      }

      id = R.id.wine_name;
      TextView wineName = ViewBindings.findChildViewById(rootView, id);
      if (wineName == null) {
        break missingId;
      }

      id = R.id.wine_price;
      TextView winePrice = ViewBindings.findChildViewById(rootView, id);
      if (winePrice == null) {
        break missingId;
      }

      id = R.id.wine_size;
      TextView wineSize = ViewBindings.findChildViewById(rootView, id);
      if (wineSize == null) {
        break missingId;
      }

      // All four lookups succeeded. rootView itself is not searched, only cast, so a root that is
      // not a ConstraintLayout throws ClassCastException here.
      return new LocationProfileWineItemBinding((ConstraintLayout) rootView, producerName, wineName,
          winePrice, wineSize);
    }
    // Converts the int id of the failed lookup into its readable resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
