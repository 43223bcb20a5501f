/*
 * Binds the eight child views of the city_guide_item layout: a city image and a country image,
 * each inside its own card container, plus city and country names and a wine list count with its
 * icon. Both inflate overloads create the layout and hand its root to bind, which resolves every
 * child by ID before building the binding. If any child is missing, no binding is built and an
 * exception names that view. The root must be a ConstraintLayout because bind casts it.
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
import com.google.android.material.imageview.ShapeableImageView;
import com.briralia.vinify.R;

public final class CityGuideItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cityImage;

  /**
   * Card that wraps cityImage, kept separately so callers can style or hide the frame apart from
   * the image.
   */
  @NonNull
  public final MaterialCardView cityImageContainer;

  @NonNull
  public final TextView cityName;

  /**
   * Typed as ShapeableImageView, so the lookup only matches a view of that class or a subclass
   * when the result is assigned.
   */
  @NonNull
  public final ShapeableImageView countryImage;

  @NonNull
  public final MaterialCardView countryImageContainer;

  @NonNull
  public final TextView countryName;

  @NonNull
  public final TextView wineListCount;

  @NonNull
  public final ImageView wineListImg;

  private CityGuideItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cityImage,
      @NonNull MaterialCardView cityImageContainer, @NonNull TextView cityName,
      @NonNull ShapeableImageView countryImage, @NonNull MaterialCardView countryImageContainer,
      @NonNull TextView countryName, @NonNull TextView wineListCount,
      @NonNull ImageView wineListImg) {
    this.rootView = rootView;
    this.cityImage = cityImage;
    this.cityImageContainer = cityImageContainer;
    this.cityName = cityName;
    this.countryImage = countryImage;
    this.countryImageContainer = countryImageContainer;
    this.countryName = countryName;
    this.wineListCount = wineListCount;
    this.wineListImg = wineListImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CityGuideItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching, leaving placement to the caller, as a list
    // adapter might do.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CityGuideItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns the layout root; when asked, the root
    // is then added to the parent below.
    View root = inflater.inflate(R.layout.city_guide_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CityGuideItemBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup, so the exception message always refers to the lookup that
    // just failed.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first miss. If both city_name and
      // wine_list_img were absent, for example, the message would name only city_name.
      id = R.id.city_image;
      ImageView cityImage = ViewBindings.findChildViewById(rootView, id);
      if (cityImage == null) {
        break missingId;
      }

      id = R.id.city_image_container;
      MaterialCardView cityImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (cityImageContainer == null) {
        break missingId;
      }

      id = R.id.city_name;
      TextView cityName = ViewBindings.findChildViewById(rootView, id);
      if (cityName == null) {
        break missingId;
      }

      id = R.id.country_image;
      ShapeableImageView countryImage = ViewBindings.findChildViewById(rootView, id);
      if (countryImage == null) {
        break missingId;
      }

      id = R.id.country_image_container;
      MaterialCardView countryImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (countryImageContainer == null) {
        break missingId;
      }

      id = R.id.country_name;
      TextView countryName = ViewBindings.findChildViewById(rootView, id);
      if (countryName == null) {
        break missingId;
      }

      id = R.id.wine_list_count;
      TextView wineListCount = ViewBindings.findChildViewById(rootView, id);
      if (wineListCount == null) {
        break missingId;
      }

      id = R.id.wine_list_img;
      ImageView wineListImg = ViewBindings.findChildViewById(rootView, id);
      if (wineListImg == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null views.
      return new CityGuideItemBinding((ConstraintLayout) rootView, cityImage, cityImageContainer,
          cityName, countryImage, countryImageContainer, countryName, wineListCount, wineListImg);
    }
    // Resolves the numeric ID of the missing view to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
