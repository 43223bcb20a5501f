/*
 * Binds the wine news feed item layout to typed fields, including a store card, an image with an
 * overlay, a RecyclerView of wines, a see-more card and a ShimmerFrameLayout. inflate creates the
 * layout and passes its root to bind. bind looks up nine children in a fixed order and stops at
 * the first missing one, throwing with its resource name. An instance is built only after every
 * lookup succeeds, so every public field refers to a found view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.briralia.vinify.R;

public final class WineNewsFeedItemBinding implements ViewBinding {
  /**
   * Root of the feed item; the nine fields below are children looked up beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView followText;

  @NonNull
  public final ImageView image;

  @NonNull
  public final View imageOverlay;

  @NonNull
  public final TextView listTitle;

  @NonNull
  public final MaterialCardView seeMoreBtn;

  /**
   * bind only finds this ShimmerFrameLayout; nothing here starts or stops its shimmer effect.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final MaterialCardView storeContainer;

  @NonNull
  public final TextView storeName;

  /**
   * Only the reference is stored; adapter and layout manager are not set here and remain for
   * callers.
   */
  @NonNull
  public final RecyclerView winesList;

  private WineNewsFeedItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView followText, @NonNull ImageView image, @NonNull View imageOverlay,
      @NonNull TextView listTitle, @NonNull MaterialCardView seeMoreBtn,
      @NonNull ShimmerFrameLayout shimmerLayout, @NonNull MaterialCardView storeContainer,
      @NonNull TextView storeName, @NonNull RecyclerView winesList) {
    this.rootView = rootView;
    this.followText = followText;
    this.image = image;
    this.imageOverlay = imageOverlay;
    this.listTitle = listTitle;
    this.seeMoreBtn = seeMoreBtn;
    this.shimmerLayout = shimmerLayout;
    this.storeContainer = storeContainer;
    this.storeName = storeName;
    this.winesList = winesList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WineNewsFeedItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the item is inflated detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WineNewsFeedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the item's own root rather than parent; the addView below then
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.wine_news_feed_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WineNewsFeedItemBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error message.
    int id;
    missingId: {
      // Checked first; with follow_text present but image absent, the break happens with id equal
      // to R.id.image and the seven later ids are skipped.
      id = R.id.follow_text;
      TextView followText = ViewBindings.findChildViewById(rootView, id);
      if (followText == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_overlay;
      View imageOverlay = ViewBindings.findChildViewById(rootView, id);
      if (imageOverlay == null) {
        break missingId;
      }

      id = R.id.list_title;
      TextView listTitle = ViewBindings.findChildViewById(rootView, id);
      if (listTitle == null) {
        break missingId;
      }

      id = R.id.see_more_btn;
      MaterialCardView seeMoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (seeMoreBtn == null) {
        break missingId;
      }

      // Looked up like any other child, so a layout without shimmer_layout fails here even if
      // every other view exists.
      id = R.id.shimmer_layout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.store_container;
      MaterialCardView storeContainer = ViewBindings.findChildViewById(rootView, id);
      if (storeContainer == null) {
        break missingId;
      }

      id = R.id.store_name;
      TextView storeName = ViewBindings.findChildViewById(rootView, id);
      if (storeName == null) {
        break missingId;
      }

      id = R.id.wines_list;
      RecyclerView winesList = ViewBindings.findChildViewById(rootView, id);
      if (winesList == null) {
        break missingId;
      }

      // Reached only when all nine views were found; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new WineNewsFeedItemBinding((ConstraintLayout) rootView, followText, image,
          imageOverlay, listTitle, seeMoreBtn, shimmerLayout, storeContainer, storeName, winesList);
    }
    // The id of the failed lookup is turned into its resource name so the message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
