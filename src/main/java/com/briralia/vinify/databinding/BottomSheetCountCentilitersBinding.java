/*
 * Holds typed references to the views of the bottom_sheet_count_centiliters layout, so callers
 * reach them as fields instead of by id lookups. Either inflate overload builds the view tree and
 * hands its root to bind. bind looks up all seventeen child views in a fixed order and either
 * builds the instance or throws, naming the first view it could not find. The constructor is
 * private, so bind is the only way an instance comes into being, and every one of its fields is
 * set. All fields are final, so a binding keeps pointing at the same views for its whole life.
 */
package com.briralia.vinify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.briralia.vinify.R;

public final class BottomSheetCountCentilitersBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which hands it out already typed as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView additionalCl;

  @NonNull
  public final TextView bottlesCount;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final EditText cl;

  @NonNull
  public final MaterialCardView clUpdateContainer;

  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final MaterialCardView dragHandle;

  @NonNull
  public final ImageView imgAddWine;

  @NonNull
  public final ImageView imgSubtractWine;

  @NonNull
  public final TextView inCellarLabel;

  @NonNull
  public final MaterialCardView quantityUpdateContainer;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout wineContainer;

  @NonNull
  public final ImageView wineImage;

  @NonNull
  public final TextView wineInfo;

  @NonNull
  public final TextView wineName;

  @NonNull
  public final EditText winesCount;

  /**
   * Only reached from bind after every lookup has returned a view, so none of these arguments is
   * null when it arrives here.
   */
  private BottomSheetCountCentilitersBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView additionalCl, @NonNull TextView bottlesCount,
      @NonNull TextView cancelButton, @NonNull EditText cl,
      @NonNull MaterialCardView clUpdateContainer, @NonNull MaterialButton confirmButton,
      @NonNull MaterialCardView dragHandle, @NonNull ImageView imgAddWine,
      @NonNull ImageView imgSubtractWine, @NonNull TextView inCellarLabel,
      @NonNull MaterialCardView quantityUpdateContainer, @NonNull TextView title,
      @NonNull LinearLayout wineContainer, @NonNull ImageView wineImage,
      @NonNull TextView wineInfo, @NonNull TextView wineName, @NonNull EditText winesCount) {
    this.rootView = rootView;
    this.additionalCl = additionalCl;
    this.bottlesCount = bottlesCount;
    this.cancelButton = cancelButton;
    this.cl = cl;
    this.clUpdateContainer = clUpdateContainer;
    this.confirmButton = confirmButton;
    this.dragHandle = dragHandle;
    this.imgAddWine = imgAddWine;
    this.imgSubtractWine = imgSubtractWine;
    this.inCellarLabel = inCellarLabel;
    this.quantityUpdateContainer = quantityUpdateContainer;
    this.title = title;
    this.wineContainer = wineContainer;
    this.wineImage = wineImage;
    this.wineInfo = wineInfo;
    this.wineName = wineName;
    this.winesCount = winesCount;
  }

  /**
   * Narrows the return type of ViewBinding.getRoot, so callers get the ConstraintLayout without
   * casting from View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to resolve the root's layout_* attributes
   * against, and nothing is attached.
   */
  @NonNull
  public static BottomSheetCountCentilitersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetCountCentilitersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater never attaches the view itself, while a non-null parent still
    // supplies layout params for the root; attaching happens just below, and only when asked.
    View root = inflater.inflate(R.layout.bottom_sheet_count_centiliters, parent, false);
    // Passing attachToParent as true with a null parent fails at addView, so a parent must be
    // given whenever attachment is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetCountCentilitersBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step sets id before its lookup, so on a break id names exactly the view that was not
    // found. Lookups run in field order, so if both cl and title are missing, the error names cl,
    // because cl is checked first.
    missingId: {
      id = R.id.additional_cl;
      TextView additionalCl = ViewBindings.findChildViewById(rootView, id);
      if (additionalCl == null) {
        break missingId;
      }

      id = R.id.bottles_count;
      TextView bottlesCount = ViewBindings.findChildViewById(rootView, id);
      if (bottlesCount == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.cl;
      EditText cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.cl_update_container;
      MaterialCardView clUpdateContainer = ViewBindings.findChildViewById(rootView, id);
      if (clUpdateContainer == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      MaterialButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.drag_handle;
      MaterialCardView dragHandle = ViewBindings.findChildViewById(rootView, id);
      if (dragHandle == null) {
        break missingId;
      }

      id = R.id.img_add_wine;
      ImageView imgAddWine = ViewBindings.findChildViewById(rootView, id);
      if (imgAddWine == null) {
        break missingId;
      }

      id = R.id.img_subtract_wine;
      ImageView imgSubtractWine = ViewBindings.findChildViewById(rootView, id);
      if (imgSubtractWine == null) {
        break missingId;
      }

      id = R.id.in_cellar_label;
      TextView inCellarLabel = ViewBindings.findChildViewById(rootView, id);
      if (inCellarLabel == null) {
        break missingId;
      }

      id = R.id.quantity_update_container;
      MaterialCardView quantityUpdateContainer = ViewBindings.findChildViewById(rootView, id);
      if (quantityUpdateContainer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.wine_container;
      LinearLayout wineContainer = ViewBindings.findChildViewById(rootView, id);
      if (wineContainer == null) {
        break missingId;
      }

      id = R.id.wine_image;
      ImageView wineImage = ViewBindings.findChildViewById(rootView, id);
      if (wineImage == null) {
        break missingId;
      }

      id = R.id.wine_info;
      TextView wineInfo = ViewBindings.findChildViewById(rootView, id);
      if (wineInfo == null) {
        break missingId;
      }

      id = R.id.wine_name;
      TextView wineName = ViewBindings.findChildViewById(rootView, id);
      if (wineName == null) {
        break missingId;
      }

      id = R.id.wines_count;
      EditText winesCount = ViewBindings.findChildViewById(rootView, id);
      if (winesCount == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be the layout's ConstraintLayout root; any
      // other root type fails here, after all child lookups have already succeeded.
      return new BottomSheetCountCentilitersBinding((ConstraintLayout) rootView, additionalCl,
          bottlesCount, cancelButton, cl, clUpdateContainer, confirmButton, dragHandle, imgAddWine,
          imgSubtractWine, inCellarLabel, quantityUpdateContainer, title, wineContainer, wineImage,
          wineInfo, wineName, winesCount);
    }
    // Only reached through a break. getResourceName turns the int id back into its full
    // package:type/entry name, so a missing cl gives a message ending in id/cl.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
