/*
 * Binds the wine_text_search_item layout: a ConstraintLayout root holding two TextViews, an
 * ImageView, the MaterialCardView around that image and a LinearLayout. Inflation goes through
 * bind, which resolves each child by id in a fixed order and throws on the first one absent. A
 * returned binding therefore never has a null field.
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

public final class WineTextSearchItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView wineCategory;

  @NonNull
  public final ImageView wineImage;

  @NonNull
  public final MaterialCardView wineImageContainer;

  @NonNull
  public final LinearLayout wineInfo;

  @NonNull
  public final TextView wineName;

  private WineTextSearchItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView wineCategory, @NonNull ImageView wineImage,
      @NonNull MaterialCardView wineImageContainer, @NonNull LinearLayout wineInfo,
      @NonNull TextView wineName) {
    this.rootView = rootView;
    this.wineCategory = wineCategory;
    this.wineImage = wineImage;
    this.wineImageContainer = wineImageContainer;
    this.wineInfo = wineInfo;
    this.wineName = wineName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WineTextSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WineTextSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the item's own root view, which bind needs;
    // passing true would return parent instead. The manual addView call below needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.wine_text_search_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WineTextSearchItemBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order wine_category, wine_image, wine_image_container, wine_info,
    // wine_name. id is reassigned before each lookup, so after a break it still names the view
    // that was not found. For example, if only wine_info is absent, the three earlier lookups
    // succeed and id stops at wine_info.
    missingId: {
      id = R.id.wine_category;
      TextView wineCategory = ViewBindings.findChildViewById(rootView, id);
      if (wineCategory == null) {
        break missingId;
      }

      id = R.id.wine_image;
      ImageView wineImage = ViewBindings.findChildViewById(rootView, id);
      if (wineImage == null) {
        break missingId;
      }

      id = R.id.wine_image_container;
      MaterialCardView wineImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (wineImageContainer == null) {
        break missingId;
      }

      id = R.id.wine_info;
      LinearLayout wineInfo = ViewBindings.findChildViewById(rootView, id);
      if (wineInfo == null) {
        break missingId;
      }

      id = R.id.wine_name;
      TextView wineName = ViewBindings.findChildViewById(rootView, id);
      if (wineName == null) {
        break missingId;
      }

      // This fails with ClassCastException unless the layout's root view is a ConstraintLayout.
      return new WineTextSearchItemBinding((ConstraintLayout) rootView, wineCategory, wineImage,
          wineImageContainer, wineInfo, wineName);
    }
    // The exception text carries the resource's full name, for example one ending in id/wine_name,
    // rather than the raw int id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
