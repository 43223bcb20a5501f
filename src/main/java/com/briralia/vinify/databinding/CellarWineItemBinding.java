/*
 * Wraps an inflated cellar_wine_item layout, exposing its 36 child views as typed public final
 * fields on a ConstraintLayout root so callers can read and update the row without id lookups.
 * Either inflate overload inflates the layout and passes its root to bind, which resolves each
 * child in alphabetical order of id name. bind stops at the first child it cannot find and throws
 * a NullPointerException naming it; otherwise it hands every view to the private constructor. The
 * fields never change after construction, so one binding belongs to exactly one inflated view
 * tree.
 */
package com.briralia.vinify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.briralia.vinify.R;

/**
 * Holds 14 TextViews, 7 ImageViews, four ConstraintLayout and four LinearLayout containers, two
 * MaterialCardViews, two ProgressBars and one each of FrameLayout, EditText and plain View, all
 * found under the root by bind.
 */
public final class CellarWineItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView actionName;

  @NonNull
  public final TextView addNote;

  @NonNull
  public final TextView bought;

  @NonNull
  public final TextView dots;

  @NonNull
  public final TextView drinkingWindow;

  @NonNull
  public final ImageView drinkingWindowIcon;

  @NonNull
  public final TextView editDetailsBtn;

  @NonNull
  public final ImageView expertAvgRatingImage;

  @NonNull
  public final TextView expertRating;

  @NonNull
  public final ConstraintLayout expertRatingContainer;

  @NonNull
  public final ProgressBar expertRatingProgressBar;

  @NonNull
  public final ImageView imgAddWine;

  @NonNull
  public final ImageView imgSubtractWine;

  @NonNull
  public final LinearLayout infoContainer1;

  @NonNull
  public final LinearLayout infoContainer2;

  @NonNull
  public final LinearLayout leaveReviewContainer;

  @NonNull
  public final TextView livexPrice;

  @NonNull
  public final LinearLayout locationNoteContainer;

  @NonNull
  public final TextView locationPath;

  @NonNull
  public final FrameLayout locationPathContainer;

  @NonNull
  public final TextView note;

  @NonNull
  public final View quantityDivider;

  @NonNull
  public final MaterialCardView quantityUpdateContainer;

  @NonNull
  public final TextView saveBtn;

  @NonNull
  public final MaterialCardView selectedWineImgOverlay;

  @NonNull
  public final TextView sell;

  @NonNull
  public final ConstraintLayout updateQuantityContainer;

  @NonNull
  public final ImageView userAvgRatingImage;

  @NonNull
  public final TextView userRating;

  @NonNull
  public final ProgressBar userRatingProgressBar;

  @NonNull
  public final ConstraintLayout userRatingProgressContainer;

  @NonNull
  public final ConstraintLayout wineContainer;

  @NonNull
  public final ImageView wineImage;

  @NonNull
  public final TextView wineName;

  @NonNull
  public final ImageView wineSelectionImage;

  /**
   * Unlike the TextView of the same id in the matching-wine row, winesCount here is an EditText,
   * so the layout must declare an editable view under wines_count or bind throws a
   * ClassCastException at its lookup.
   */
  @NonNull
  public final EditText winesCount;

  /**
   * All 37 parameters are positional and many share a type, so swapping two TextView arguments
   * here or in bind's call would still compile yet bind each field to the other's view; keep the
   * order matched to the field assignments.
   */
  private CellarWineItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView actionName,
      @NonNull TextView addNote, @NonNull TextView bought, @NonNull TextView dots,
      @NonNull TextView drinkingWindow, @NonNull ImageView drinkingWindowIcon,
      @NonNull TextView editDetailsBtn, @NonNull ImageView expertAvgRatingImage,
      @NonNull TextView expertRating, @NonNull ConstraintLayout expertRatingContainer,
      @NonNull ProgressBar expertRatingProgressBar, @NonNull ImageView imgAddWine,
      @NonNull ImageView imgSubtractWine, @NonNull LinearLayout infoContainer1,
      @NonNull LinearLayout infoContainer2, @NonNull LinearLayout leaveReviewContainer,
      @NonNull TextView livexPrice, @NonNull LinearLayout locationNoteContainer,
      @NonNull TextView locationPath, @NonNull FrameLayout locationPathContainer,
      @NonNull TextView note, @NonNull View quantityDivider,
      @NonNull MaterialCardView quantityUpdateContainer, @NonNull TextView saveBtn,
      @NonNull MaterialCardView selectedWineImgOverlay, @NonNull TextView sell,
      @NonNull ConstraintLayout updateQuantityContainer, @NonNull ImageView userAvgRatingImage,
      @NonNull TextView userRating, @NonNull ProgressBar userRatingProgressBar,
      @NonNull ConstraintLayout userRatingProgressContainer,
      @NonNull ConstraintLayout wineContainer, @NonNull ImageView wineImage,
      @NonNull TextView wineName, @NonNull ImageView wineSelectionImage,
      @NonNull EditText winesCount) {
    // Each assignment copies a reference only; the views stay owned by the tree under rootView, so
    // detaching or replacing them there leaves these fields pointing at the old views.
    this.rootView = rootView;
    this.actionName = actionName;
    this.addNote = addNote;
    this.bought = bought;
    this.dots = dots;
    this.drinkingWindow = drinkingWindow;
    this.drinkingWindowIcon = drinkingWindowIcon;
    this.editDetailsBtn = editDetailsBtn;
    this.expertAvgRatingImage = expertAvgRatingImage;
    this.expertRating = expertRating;
    this.expertRatingContainer = expertRatingContainer;
    this.expertRatingProgressBar = expertRatingProgressBar;
    this.imgAddWine = imgAddWine;
    this.imgSubtractWine = imgSubtractWine;
    this.infoContainer1 = infoContainer1;
    this.infoContainer2 = infoContainer2;
    this.leaveReviewContainer = leaveReviewContainer;
    this.livexPrice = livexPrice;
    this.locationNoteContainer = locationNoteContainer;
    this.locationPath = locationPath;
    this.locationPathContainer = locationPathContainer;
    this.note = note;
    this.quantityDivider = quantityDivider;
    this.quantityUpdateContainer = quantityUpdateContainer;
    this.saveBtn = saveBtn;
    this.selectedWineImgOverlay = selectedWineImgOverlay;
    this.sell = sell;
    this.updateQuantityContainer = updateQuantityContainer;
    this.userAvgRatingImage = userAvgRatingImage;
    this.userRating = userRating;
    this.userRatingProgressBar = userRatingProgressBar;
    this.userRatingProgressContainer = userRatingProgressContainer;
    this.wineContainer = wineContainer;
    this.wineImage = wineImage;
    this.wineName = wineName;
    this.wineSelectionImage = wineSelectionImage;
    this.winesCount = winesCount;
  }

  /**
   * Returns the same root that was passed to bind, whether it came from inflate or from an
   * existing view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so layout_ attributes on the layout's root are not applied as LayoutParams;
   * a container that adds the view later uses its own default LayoutParams instead.
   */
  @NonNull
  public static CellarWineItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellarWineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's root rather than parent, while a
    // non-null parent still shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.cellar_wine_item, parent, false);
    // Attachment happens here by hand; a true flag with a null parent fails on addView, so callers
    // that attach must supply the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Usable on any view tree whose root is this layout's root, not only on one just inflated here;
   * each lookup walks the tree anew, so calling bind again repeats all 36 searches while a held
   * binding does not.
   */
  @NonNull
  public static CellarWineItemBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one ends in the exception below.
    int id;
    // id is declared before the labeled block so that after any break it still holds the id whose
    // lookup returned null, which the code after the block reports.
    missingId: {
      // A root that is not a ViewGroup has no children, so this first lookup already returns null
      // and the message names action_name.
      id = R.id.action_name;
      TextView actionName = ViewBindings.findChildViewById(rootView, id);
      if (actionName == null) {
        break missingId;
      }

      id = R.id.add_note;
      TextView addNote = ViewBindings.findChildViewById(rootView, id);
      if (addNote == null) {
        break missingId;
      }

      id = R.id.bought;
      TextView bought = ViewBindings.findChildViewById(rootView, id);
      if (bought == null) {
        break missingId;
      }

      id = R.id.dots;
      TextView dots = ViewBindings.findChildViewById(rootView, id);
      if (dots == null) {
        break missingId;
      }

      id = R.id.drinking_window;
      TextView drinkingWindow = ViewBindings.findChildViewById(rootView, id);
      if (drinkingWindow == null) {
        break missingId;
      }

      id = R.id.drinking_window_icon;
      // findChildViewById casts its result to the declared type, so a view with the right id but
      // another class, say a TextView under drinking_window_icon, throws ClassCastException here
      // rather than breaking out.
      ImageView drinkingWindowIcon = ViewBindings.findChildViewById(rootView, id);
      if (drinkingWindowIcon == null) {
        break missingId;
      }

      id = R.id.edit_details_btn;
      TextView editDetailsBtn = ViewBindings.findChildViewById(rootView, id);
      if (editDetailsBtn == null) {
        break missingId;
      }

      id = R.id.expert_avg_rating_image;
      ImageView expertAvgRatingImage = ViewBindings.findChildViewById(rootView, id);
      if (expertAvgRatingImage == null) {
        break missingId;
      }

      id = R.id.expert_rating;
      TextView expertRating = ViewBindings.findChildViewById(rootView, id);
      if (expertRating == null) {
        break missingId;
      }

      id = R.id.expert_rating_container;
      ConstraintLayout expertRatingContainer = ViewBindings.findChildViewById(rootView, id);
      if (expertRatingContainer == null) {
        break missingId;
      }

      id = R.id.expert_rating_progress_bar;
      ProgressBar expertRatingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (expertRatingProgressBar == null) {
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

      // These two ids differ only in the trailing digit; info_container_1 is checked first, so if
      // both are missing the message names it.
      id = R.id.info_container_1;
      LinearLayout infoContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (infoContainer1 == null) {
        break missingId;
      }

      id = R.id.info_container_2;
      LinearLayout infoContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (infoContainer2 == null) {
        break missingId;
      }

      id = R.id.leave_review_container;
      LinearLayout leaveReviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (leaveReviewContainer == null) {
        break missingId;
      }

      // The same livex_price id is looked up in the matching-wine row; each binding searches only
      // the tree it was given, so the two layouts resolve it separately.
      id = R.id.livex_price;
      TextView livexPrice = ViewBindings.findChildViewById(rootView, id);
      if (livexPrice == null) {
        break missingId;
      }

      id = R.id.location_note_container;
      LinearLayout locationNoteContainer = ViewBindings.findChildViewById(rootView, id);
      if (locationNoteContainer == null) {
        break missingId;
      }

      id = R.id.location_path;
      TextView locationPath = ViewBindings.findChildViewById(rootView, id);
      if (locationPath == null) {
        break missingId;
      }

      id = R.id.location_path_container;
      FrameLayout locationPathContainer = ViewBindings.findChildViewById(rootView, id);
      if (locationPathContainer == null) {
        break missingId;
      }

      id = R.id.note;
      TextView note = ViewBindings.findChildViewById(rootView, id);
      if (note == null) {
        break missingId;
      }

      id = R.id.quantity_divider;
      View quantityDivider = ViewBindings.findChildViewById(rootView, id);
      if (quantityDivider == null) {
        break missingId;
      }

      id = R.id.quantity_update_container;
      MaterialCardView quantityUpdateContainer = ViewBindings.findChildViewById(rootView, id);
      if (quantityUpdateContainer == null) {
        break missingId;
      }

      id = R.id.save_btn;
      TextView saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      // selected_wine_img_overlay sorts before sell because e comes before l, so that is the order
      // of these checks and of any report when both are absent.
      id = R.id.selected_wine_img_overlay;
      MaterialCardView selectedWineImgOverlay = ViewBindings.findChildViewById(rootView, id);
      if (selectedWineImgOverlay == null) {
        break missingId;
      }

      id = R.id.sell;
      TextView sell = ViewBindings.findChildViewById(rootView, id);
      if (sell == null) {
        break missingId;
      }

      id = R.id.update_quantity_container;
      ConstraintLayout updateQuantityContainer = ViewBindings.findChildViewById(rootView, id);
      if (updateQuantityContainer == null) {
        break missingId;
      }

      id = R.id.user_avg_rating_image;
      ImageView userAvgRatingImage = ViewBindings.findChildViewById(rootView, id);
      if (userAvgRatingImage == null) {
        break missingId;
      }

      id = R.id.user_rating;
      TextView userRating = ViewBindings.findChildViewById(rootView, id);
      if (userRating == null) {
        break missingId;
      }

      id = R.id.user_rating_progress_bar;
      ProgressBar userRatingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (userRatingProgressBar == null) {
        break missingId;
      }

      // user_rating_progress_container sorts after user_rating_progress_bar, so when both are
      // missing the bar is the one reported.
      id = R.id.user_rating_progress_container;
      ConstraintLayout userRatingProgressContainer = ViewBindings.findChildViewById(rootView, id);
      if (userRatingProgressContainer == null) {
        break missingId;
      }

      // Only views below the root are searched, so this id must belong to a child; a root carrying
      // wine_container would not satisfy it.
      id = R.id.wine_container;
      ConstraintLayout wineContainer = ViewBindings.findChildViewById(rootView, id);
      if (wineContainer == null) {
        break missingId;
      }

      id = R.id.wine_image;
      ImageView wineImage = ViewBindings.findChildViewById(rootView, id);
      if (wineImage == null) {
        break missingId;
      }

      id = R.id.wine_name;
      TextView wineName = ViewBindings.findChildViewById(rootView, id);
      if (wineName == null) {
        break missingId;
      }

      id = R.id.wine_selection_image;
      ImageView wineSelectionImage = ViewBindings.findChildViewById(rootView, id);
      if (wineSelectionImage == null) {
        break missingId;
      }

      // wines_count sorts after wine_selection_image because the underscore comes before s, which
      // makes it the last check; a binding is built only once it passes.
      id = R.id.wines_count;
      EditText winesCount = ViewBindings.findChildViewById(rootView, id);
      if (winesCount == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here after all 36 lookups have succeeded.
      return new CellarWineItemBinding((ConstraintLayout) rootView, actionName, addNote, bought,
          dots, drinkingWindow, drinkingWindowIcon, editDetailsBtn, expertAvgRatingImage,
          expertRating, expertRatingContainer, expertRatingProgressBar, imgAddWine, imgSubtractWine,
          infoContainer1, infoContainer2, leaveReviewContainer, livexPrice, locationNoteContainer,
          locationPath, locationPathContainer, note, quantityDivider, quantityUpdateContainer,
          saveBtn, selectedWineImgOverlay, sell, updateQuantityContainer, userAvgRatingImage,
          userRating, userRatingProgressBar, userRatingProgressContainer, wineContainer, wineImage,
          wineName, wineSelectionImage, winesCount);
    }
    // Reached only by a break; getResourceName gives the package:type/entry form, e.g. a missing
    // save_btn is reported by that full name rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
