/*
 * Binds the wine list update row layout to typed fields, among them a follow card, a location
 * image with an overlay, and a RecyclerView of new wines. inflate creates the layout and passes
 * its root to bind. bind looks each of the nine views up in a fixed order and stops at the first
 * one that is absent. It throws rather than return a binding with some fields unset, so every
 * field of a returned binding refers to a real view.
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

import com.google.android.material.card.MaterialCardView;
import com.briralia.vinify.R;

public final class WineListUpdateItemBinding implements ViewBinding {
  /**
   * Root of the inflated row, returned by getRoot; the fields below are looked up beneath it
   * rather than being the root itself.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final MaterialCardView followBtn;

  @NonNull
  public final TextView followText;

  @NonNull
  public final View imageOverlay;

  @NonNull
  public final ImageView locationImage;

  @NonNull
  public final TextView locationName;

  @NonNull
  public final TextView newWinesCount;

  /**
   * bind only finds this RecyclerView; nothing here sets an adapter or layout manager on it, so
   * callers must do that before it shows items.
   */
  @NonNull
  public final RecyclerView newWinesList;

  @NonNull
  public final TextView seeMoreWinesBtn;

  private WineListUpdateItemBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull MaterialCardView followBtn, @NonNull TextView followText,
      @NonNull View imageOverlay, @NonNull ImageView locationImage, @NonNull TextView locationName,
      @NonNull TextView newWinesCount, @NonNull RecyclerView newWinesList,
      @NonNull TextView seeMoreWinesBtn) {
    this.rootView = rootView;
    this.divider = divider;
    this.followBtn = followBtn;
    this.followText = followText;
    this.imageOverlay = imageOverlay;
    this.locationImage = locationImage;
    this.locationName = locationName;
    this.newWinesCount = newWinesCount;
    this.newWinesList = newWinesList;
    this.seeMoreWinesBtn = seeMoreWinesBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WineListUpdateItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root carries no container layout params until a caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WineListUpdateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the row itself, not parent; when
    // attachToParent is true the separate addView dereferences parent, so it must then be
    // non-null.
    View root = inflater.inflate(R.layout.wine_list_update_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WineListUpdateItemBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error message.
    int id;
    missingId: {
      // Lookups run in this order: with divider and follow_btn present but follow_text absent, the
      // break happens while id equals R.id.follow_text and the six later views are never searched.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.follow_btn;
      MaterialCardView followBtn = ViewBindings.findChildViewById(rootView, id);
      if (followBtn == null) {
        break missingId;
      }

      id = R.id.follow_text;
      TextView followText = ViewBindings.findChildViewById(rootView, id);
      if (followText == null) {
        break missingId;
      }

      id = R.id.image_overlay;
      View imageOverlay = ViewBindings.findChildViewById(rootView, id);
      if (imageOverlay == null) {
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

      id = R.id.new_wines_count;
      TextView newWinesCount = ViewBindings.findChildViewById(rootView, id);
      if (newWinesCount == null) {
        break missingId;
      }

      id = R.id.new_wines_list;
      RecyclerView newWinesList = ViewBindings.findChildViewById(rootView, id);
      if (newWinesList == null) {
        break missingId;
      }

      id = R.id.see_more_wines_btn;
      TextView seeMoreWinesBtn = ViewBindings.findChildViewById(rootView, id);
      if (seeMoreWinesBtn == null) {
        break missingId;
      }

      // Only reached after all nine lookups succeed; the cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new WineListUpdateItemBinding((ConstraintLayout) rootView, divider, followBtn,
          followText, imageOverlay, locationImage, locationName, newWinesCount, newWinesList,
          seeMoreWinesBtn);
    }
    // Converts the id of the failed lookup into its resource name so the exception names the view
    // instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
