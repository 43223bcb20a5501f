/*
 * Binds the guide_item layout, whose FrameLayout root holds two parallel sets of country and
 * guide-name views, one plain and one suffixed WithoutImage. It also holds a card container, an
 * image, the guide text and a show-more text view. Both sets are required: bind looks up all
 * fifteen ids in a fixed order and throws naming the first one absent, so the layout must contain
 * every view. The inflate overloads create the tree, optionally attach it, and pass it to bind,
 * after which each view is reachable as a final field.
 */
package com.briralia.vinify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.briralia.vinify.R;

public final class GuideItemBinding implements ViewBinding {
  /**
   * Root is a FrameLayout; getRoot returns it typed as such rather than as a plain View.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout countryContainer;

  @NonNull
  public final LinearLayout countryContainerWithoutImage;

  @NonNull
  public final ShapeableImageView countryIcon;

  @NonNull
  public final ShapeableImageView countryIconWithoutImage;

  @NonNull
  public final TextView countryName;

  @NonNull
  public final TextView countryNameWithoutImage;

  @NonNull
  public final MaterialCardView guideContainer;

  @NonNull
  public final ImageView guideImage;

  @NonNull
  public final LinearLayout guideInfoContainer;

  @NonNull
  public final ConstraintLayout guideInfoContainerImageContainer;

  @NonNull
  public final TextView guideName;

  @NonNull
  public final TextView guideNameWithoutImage;

  @NonNull
  public final TextView guideText;

  @NonNull
  public final TextView showMoreButton;

  @NonNull
  public final ConstraintLayout topContainer;

  /**
   * Private; instances come only from bind after all fifteen lookups succeeded, so no field is
   * ever null.
   */
  private GuideItemBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout countryContainer,
      @NonNull LinearLayout countryContainerWithoutImage, @NonNull ShapeableImageView countryIcon,
      @NonNull ShapeableImageView countryIconWithoutImage, @NonNull TextView countryName,
      @NonNull TextView countryNameWithoutImage, @NonNull MaterialCardView guideContainer,
      @NonNull ImageView guideImage, @NonNull LinearLayout guideInfoContainer,
      @NonNull ConstraintLayout guideInfoContainerImageContainer, @NonNull TextView guideName,
      @NonNull TextView guideNameWithoutImage, @NonNull TextView guideText,
      @NonNull TextView showMoreButton, @NonNull ConstraintLayout topContainer) {
    this.rootView = rootView;
    this.countryContainer = countryContainer;
    this.countryContainerWithoutImage = countryContainerWithoutImage;
    this.countryIcon = countryIcon;
    this.countryIconWithoutImage = countryIconWithoutImage;
    this.countryName = countryName;
    this.countryNameWithoutImage = countryNameWithoutImage;
    this.guideContainer = guideContainer;
    this.guideImage = guideImage;
    this.guideInfoContainer = guideInfoContainer;
    this.guideInfoContainerImageContainer = guideInfoContainerImageContainer;
    this.guideName = guideName;
    this.guideNameWithoutImage = guideNameWithoutImage;
    this.guideText = guideText;
    this.showMoreButton = showMoreButton;
    this.topContainer = topContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attachment: the root's layout params from the resource are dropped, and the
   * caller must add getRoot to a container.
   */
  @NonNull
  public static GuideItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the item's own root; passing parent still lets
    // the inflater build layout params matching that container type.
    View root = inflater.inflate(R.layout.guide_item, parent, false);
    // A true flag requires a non-null parent; addView on null throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideItemBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so that after a break it names the absent view.
    int id;
    // Worked case: a tree with country_container but lacking country_container_without_image
    // breaks at the second check, so the message names country_container_without_image and the
    // thirteen later ids are never tried.
    missingId: {
      id = R.id.country_container;
      LinearLayout countryContainer = ViewBindings.findChildViewById(rootView, id);
      if (countryContainer == null) {
        break missingId;
      }

      id = R.id.country_container_without_image;
      LinearLayout countryContainerWithoutImage = ViewBindings.findChildViewById(rootView, id);
      if (countryContainerWithoutImage == null) {
        break missingId;
      }

      id = R.id.country_icon;
      ShapeableImageView countryIcon = ViewBindings.findChildViewById(rootView, id);
      if (countryIcon == null) {
        break missingId;
      }

      id = R.id.country_icon_without_image;
      ShapeableImageView countryIconWithoutImage = ViewBindings.findChildViewById(rootView, id);
      if (countryIconWithoutImage == null) {
        break missingId;
      }

      id = R.id.country_name;
      TextView countryName = ViewBindings.findChildViewById(rootView, id);
      if (countryName == null) {
        break missingId;
      }

      id = R.id.country_name_without_image;
      TextView countryNameWithoutImage = ViewBindings.findChildViewById(rootView, id);
      if (countryNameWithoutImage == null) {
        break missingId;
      }

      id = R.id.guide_container;
      MaterialCardView guideContainer = ViewBindings.findChildViewById(rootView, id);
      if (guideContainer == null) {
        break missingId;
      }

      id = R.id.guide_image;
      ImageView guideImage = ViewBindings.findChildViewById(rootView, id);
      if (guideImage == null) {
        break missingId;
      }

      id = R.id.guide_info_container;
      LinearLayout guideInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (guideInfoContainer == null) {
        break missingId;
      }

      id = R.id.guide_info_container_image_container;
      // As with every lookup, a view found under this id but of another class throws
      // ClassCastException on assignment rather than taking the break.
      ConstraintLayout guideInfoContainerImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (guideInfoContainerImageContainer == null) {
        break missingId;
      }

      id = R.id.guide_name;
      TextView guideName = ViewBindings.findChildViewById(rootView, id);
      if (guideName == null) {
        break missingId;
      }

      id = R.id.guide_name_without_image;
      TextView guideNameWithoutImage = ViewBindings.findChildViewById(rootView, id);
      if (guideNameWithoutImage == null) {
        break missingId;
      }

      id = R.id.guide_text;
      TextView guideText = ViewBindings.findChildViewById(rootView, id);
      if (guideText == null) {
        break missingId;
      }

      id = R.id.show_more_button;
      TextView showMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (showMoreButton == null) {
        break missingId;
      }

      id = R.id.top_container;
      ConstraintLayout topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; another root type throws ClassCastException here
      // even though all lookups succeeded.
      return new GuideItemBinding((FrameLayout) rootView, countryContainer,
          countryContainerWithoutImage, countryIcon, countryIconWithoutImage, countryName,
          countryNameWithoutImage, guideContainer, guideImage, guideInfoContainer,
          guideInfoContainerImageContainer, guideName, guideNameWithoutImage, guideText,
          showMoreButton, topContainer);
    }
    // The message is the fixed prefix followed by the full resource name of the first missing id,
    // for example one ending in id/guide_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
