/*
 * Binds the search_item layout, a ConstraintLayout holding title, category and guide texts, two
 * ShapeableImageViews, an icon ImageView, eventImageDay and eventImageMonth texts, an
 * eventImageHolder ConstraintLayout and a LinearLayout text container. inflate passes the inflated
 * root to bind, which checks ten ids in order. bind either returns a binding with every field set
 * or throws a NullPointerException naming the first missing id.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.briralia.vinify.R;

public final class SearchItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView eventImageDay;

  /**
   * A nested ConstraintLayout stored alongside eventImageDay and eventImageMonth. All ten lookups
   * search the whole tree under the root, so how these views are nested does not matter to bind.
   */
  @NonNull
  public final ConstraintLayout eventImageHolder;

  @NonNull
  public final TextView eventImageMonth;

  @NonNull
  public final TextView guideText;

  @NonNull
  public final TextView itemCategory;

  @NonNull
  public final ShapeableImageView itemImage;

  @NonNull
  public final ImageView itemImageIcons;

  @NonNull
  public final ShapeableImageView itemRoundedImage;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final LinearLayout textContainer;

  /**
   * Positional parameters with repeated types (five TextViews, two ShapeableImageViews). The order
   * here must match the argument list in bind, or fields would be swapped without any error.
   */
  private SearchItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView eventImageDay,
      @NonNull ConstraintLayout eventImageHolder, @NonNull TextView eventImageMonth,
      @NonNull TextView guideText, @NonNull TextView itemCategory,
      @NonNull ShapeableImageView itemImage, @NonNull ImageView itemImageIcons,
      @NonNull ShapeableImageView itemRoundedImage, @NonNull TextView itemTitle,
      @NonNull LinearLayout textContainer) {
    this.rootView = rootView;
    this.eventImageDay = eventImageDay;
    this.eventImageHolder = eventImageHolder;
    this.eventImageMonth = eventImageMonth;
    this.guideText = guideText;
    this.itemCategory = itemCategory;
    this.itemImage = itemImage;
    this.itemImageIcons = itemImageIcons;
    this.itemRoundedImage = itemRoundedImage;
    this.itemTitle = itemTitle;
    this.textContainer = textContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the row's root because attachToRoot is false. parent still shapes its layout
    // parameters, and the later addView is the only attach, which needs a non-null parent.
    View root = inflater.inflate(R.layout.search_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Ten lookups in a fixed order. For example, if itemImage is missing, the first five succeed,
    // id holds R.id.itemImage at the break, and the message names it.
    missingId: {
      id = R.id.eventImageDay;
      TextView eventImageDay = ViewBindings.findChildViewById(rootView, id);
      if (eventImageDay == null) {
        break missingId;
      }

      id = R.id.eventImageHolder;
      ConstraintLayout eventImageHolder = ViewBindings.findChildViewById(rootView, id);
      if (eventImageHolder == null) {
        break missingId;
      }

      id = R.id.eventImageMonth;
      TextView eventImageMonth = ViewBindings.findChildViewById(rootView, id);
      if (eventImageMonth == null) {
        break missingId;
      }

      id = R.id.guide_text;
      TextView guideText = ViewBindings.findChildViewById(rootView, id);
      if (guideText == null) {
        break missingId;
      }

      id = R.id.itemCategory;
      TextView itemCategory = ViewBindings.findChildViewById(rootView, id);
      if (itemCategory == null) {
        break missingId;
      }

      id = R.id.itemImage;
      // The generic lookup is cast at this assignment, so a view of another type under this id
      // throws ClassCastException instead of reaching the null check.
      ShapeableImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.itemImageIcons;
      ImageView itemImageIcons = ViewBindings.findChildViewById(rootView, id);
      if (itemImageIcons == null) {
        break missingId;
      }

      id = R.id.itemRoundedImage;
      ShapeableImageView itemRoundedImage = ViewBindings.findChildViewById(rootView, id);
      if (itemRoundedImage == null) {
        break missingId;
      }

      id = R.id.itemTitle;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.text_container;
      LinearLayout textContainer = ViewBindings.findChildViewById(rootView, id);
      if (textContainer == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only now, after every child has been found.
      return new SearchItemBinding((ConstraintLayout) rootView, eventImageDay, eventImageHolder,
          eventImageMonth, guideText, itemCategory, itemImage, itemImageIcons, itemRoundedImage,
          itemTitle, textContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
