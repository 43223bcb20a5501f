/*
 * Binds the layout R.layout.fragment_remove_quantity_bottom_sheet to typed fields. inflate builds
 * the view tree and hands its root to bind, which looks up twenty-seven views by ID and passes
 * them, with the root, to the private constructor. Callers either inflate a new tree or call bind
 * on one built elsewhere. Both paths end in bind, so both fail the same way when an ID is absent.
 * The object holds only final references to those views, read through the public fields and
 * getRoot.
 */
package com.briralia.vinify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.briralia.vinify.R;

public final class FragmentRemoveQuantityBottomSheetBinding implements ViewBinding {
  /**
   * The root of the bound tree, cast to ConstraintLayout in bind; it stays private and is reached
   * only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public view field below, this is set once in the constructor and never reassigned.
   * It is non-null because bind throws before construction when the ID is absent.
   */
  @NonNull
  public final ImageView addImage;

  @NonNull
  public final TextView basicInfoTitle;

  @NonNull
  public final ConstraintLayout basicInformation;

  @NonNull
  public final TextView bottleSize;

  @NonNull
  public final TextView bottleSizeLabel;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final MaterialCardView closeImage;

  @NonNull
  public final TextView doneBtn;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final ConstraintLayout locationContainer;

  @NonNull
  public final TextView locationTitle;

  @NonNull
  public final RecyclerView locationsList;

  @NonNull
  public final TextView matchingWineQuantity;

  @NonNull
  public final MaterialCardView noMoreWinesToRemoveMessage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CardView quantityCardView;

  @NonNull
  public final ConstraintLayout quantityContainer;

  @NonNull
  public final TextView quantityTitle;

  @NonNull
  public final ImageView subtractImage;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView vintage;

  /**
   * Typed as plain View, so only View methods are available on it without a cast; the same holds
   * for wineNameDivider.
   */
  @NonNull
  public final View vintageDivider;

  @NonNull
  public final TextView vintageLabel;

  /**
   * An EditText, so its text can change after binding; read getText when the value is needed
   * instead of caching it at bind time. The same applies to winesCount.
   */
  @NonNull
  public final EditText wineName;

  @NonNull
  public final View wineNameDivider;

  @NonNull
  public final TextView wineNameLabel;

  @NonNull
  public final EditText winesCount;

  /**
   * Private, so bind is the only way to build an instance, and every instance has passed all of
   * bind's lookups.
   */
  private FragmentRemoveQuantityBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addImage, @NonNull TextView basicInfoTitle,
      @NonNull ConstraintLayout basicInformation, @NonNull TextView bottleSize,
      @NonNull TextView bottleSizeLabel, @NonNull TextView cancelBtn,
      @NonNull MaterialCardView closeImage, @NonNull TextView doneBtn,
      @NonNull ConstraintLayout header, @NonNull ConstraintLayout locationContainer,
      @NonNull TextView locationTitle, @NonNull RecyclerView locationsList,
      @NonNull TextView matchingWineQuantity,
      @NonNull MaterialCardView noMoreWinesToRemoveMessage, @NonNull ProgressBar progressBar,
      @NonNull CardView quantityCardView, @NonNull ConstraintLayout quantityContainer,
      @NonNull TextView quantityTitle, @NonNull ImageView subtractImage, @NonNull TextView title,
      @NonNull TextView vintage, @NonNull View vintageDivider, @NonNull TextView vintageLabel,
      @NonNull EditText wineName, @NonNull View wineNameDivider, @NonNull TextView wineNameLabel,
      @NonNull EditText winesCount) {
    this.rootView = rootView;
    this.addImage = addImage;
    this.basicInfoTitle = basicInfoTitle;
    this.basicInformation = basicInformation;
    this.bottleSize = bottleSize;
    this.bottleSizeLabel = bottleSizeLabel;
    this.cancelBtn = cancelBtn;
    this.closeImage = closeImage;
    this.doneBtn = doneBtn;
    this.header = header;
    this.locationContainer = locationContainer;
    this.locationTitle = locationTitle;
    this.locationsList = locationsList;
    this.matchingWineQuantity = matchingWineQuantity;
    this.noMoreWinesToRemoveMessage = noMoreWinesToRemoveMessage;
    this.progressBar = progressBar;
    this.quantityCardView = quantityCardView;
    this.quantityContainer = quantityContainer;
    this.quantityTitle = quantityTitle;
    this.subtractImage = subtractImage;
    this.title = title;
    this.vintage = vintage;
    this.vintageDivider = vintageDivider;
    this.vintageLabel = vintageLabel;
    this.wineName = wineName;
    this.wineNameDivider = wineNameDivider;
    this.wineNameLabel = wineNameLabel;
    this.winesCount = winesCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view passed to bind, typed as ConstraintLayout so callers need no cast.
    return rootView;
  }

  @NonNull
  public static FragmentRemoveQuantityBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching. With no parent, the inflater has nothing to
    // build layout params from, so the root's layout_ attributes are not applied until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRemoveQuantityBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params and the inflater
    // returns the layout's own root rather than parent. The explicit addView below does the
    // attaching, which keeps bind working on the right view.
    View root = inflater.inflate(R.layout.fragment_remove_quantity_bottom_sheet, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after addView, so if bind throws, root has already been added to parent.
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere. rootView must be a ConstraintLayout, or the cast at
   * construction throws ClassCastException, but only after every lookup has succeeded.
   */
  @NonNull
  public static FragmentRemoveQuantityBottomSheetBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    // The lookup order fixes which ID is reported. For example, if add_image is found but
    // basic_info_title is not, id stays R.id.basic_info_title, the remaining twenty-five lookups
    // never run, and the error names that ID.
    missingId: {
      id = R.id.add_image;
      ImageView addImage = ViewBindings.findChildViewById(rootView, id);
      if (addImage == null) {
        break missingId;
      }

      id = R.id.basic_info_title;
      TextView basicInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (basicInfoTitle == null) {
        break missingId;
      }

      id = R.id.basic_information;
      ConstraintLayout basicInformation = ViewBindings.findChildViewById(rootView, id);
      if (basicInformation == null) {
        break missingId;
      }

      id = R.id.bottle_size;
      TextView bottleSize = ViewBindings.findChildViewById(rootView, id);
      if (bottleSize == null) {
        break missingId;
      }

      id = R.id.bottle_size_label;
      TextView bottleSizeLabel = ViewBindings.findChildViewById(rootView, id);
      if (bottleSizeLabel == null) {
        break missingId;
      }

      id = R.id.cancel_btn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.close_image;
      // The result is assigned to a MaterialCardView, so if the view under R.id.close_image has
      // another type, this line throws ClassCastException instead of the missing-view error.
      MaterialCardView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.done_btn;
      TextView doneBtn = ViewBindings.findChildViewById(rootView, id);
      if (doneBtn == null) {
        break missingId;
      }

      id = R.id.header;
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.location_container;
      ConstraintLayout locationContainer = ViewBindings.findChildViewById(rootView, id);
      if (locationContainer == null) {
        break missingId;
      }

      id = R.id.location_title;
      TextView locationTitle = ViewBindings.findChildViewById(rootView, id);
      if (locationTitle == null) {
        break missingId;
      }

      id = R.id.locations_list;
      // Only the reference is bound; nothing in this class sets an adapter or layout manager, so
      // the caller must attach them.
      RecyclerView locationsList = ViewBindings.findChildViewById(rootView, id);
      if (locationsList == null) {
        break missingId;
      }

      id = R.id.matching_wine_quantity;
      TextView matchingWineQuantity = ViewBindings.findChildViewById(rootView, id);
      if (matchingWineQuantity == null) {
        break missingId;
      }

      id = R.id.no_more_wines_to_remove_message;
      MaterialCardView noMoreWinesToRemoveMessage = ViewBindings.findChildViewById(rootView, id);
      if (noMoreWinesToRemoveMessage == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.quantity_card_view;
      CardView quantityCardView = ViewBindings.findChildViewById(rootView, id);
      if (quantityCardView == null) {
        break missingId;
      }

      id = R.id.quantity_container;
      ConstraintLayout quantityContainer = ViewBindings.findChildViewById(rootView, id);
      if (quantityContainer == null) {
        break missingId;
      }

      id = R.id.quantity_title;
      TextView quantityTitle = ViewBindings.findChildViewById(rootView, id);
      if (quantityTitle == null) {
        break missingId;
      }

      id = R.id.subtract_image;
      ImageView subtractImage = ViewBindings.findChildViewById(rootView, id);
      if (subtractImage == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.vintage;
      TextView vintage = ViewBindings.findChildViewById(rootView, id);
      if (vintage == null) {
        break missingId;
      }

      id = R.id.vintage_divider;
      View vintageDivider = ViewBindings.findChildViewById(rootView, id);
      if (vintageDivider == null) {
        break missingId;
      }

      id = R.id.vintage_label;
      TextView vintageLabel = ViewBindings.findChildViewById(rootView, id);
      if (vintageLabel == null) {
        break missingId;
      }

      id = R.id.wine_name;
      EditText wineName = ViewBindings.findChildViewById(rootView, id);
      if (wineName == null) {
        break missingId;
      }

      id = R.id.wine_name_divider;
      View wineNameDivider = ViewBindings.findChildViewById(rootView, id);
      if (wineNameDivider == null) {
        break missingId;
      }

      id = R.id.wine_name_label;
      TextView wineNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (wineNameLabel == null) {
        break missingId;
      }

      id = R.id.wines_count;
      EditText winesCount = ViewBindings.findChildViewById(rootView, id);
      if (winesCount == null) {
        break missingId;
      }

      // Reached only when all twenty-seven lookups returned non-null.
      return new FragmentRemoveQuantityBottomSheetBinding((ConstraintLayout) rootView, addImage,
          basicInfoTitle, basicInformation, bottleSize, bottleSizeLabel, cancelBtn, closeImage,
          doneBtn, header, locationContainer, locationTitle, locationsList, matchingWineQuantity,
          noMoreWinesToRemoveMessage, progressBar, quantityCardView, quantityContainer,
          quantityTitle, subtractImage, title, vintage, vintageDivider, vintageLabel, wineName,
          wineNameDivider, wineNameLabel, winesCount);
    }
    // id still holds the first ID that failed. getResourceName turns it into a package:type/entry
    // name such as <package>:id/wine_name, and throws Resources.NotFoundException instead if these
    // resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking any required view therefore fails here with this message, before any field
    // could be read as null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
