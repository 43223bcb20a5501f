/*
 * Binds the stock_count_record_item layout, rooted at a LinearLayout, to twenty-eight typed child
 * fields. These cover text, images, an editable field, card containers and nested layouts. inflate
 * builds the tree detached, attaches it by hand if asked, and calls bind, which searches for every
 * child in alphabetical order of id. Only when all twenty-eight are found does bind call the
 * private constructor. Otherwise the first absent id stops the search and is reported in a
 * NullPointerException, so a returned binding never holds a null field.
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

import com.google.android.material.card.MaterialCardView;
import com.briralia.vinify.R;

/**
 * A view binding for {@link android.widget.LinearLayout}
 */
public final class StockCountRecordItemBinding implements ViewBinding {
  /**
   * The LinearLayout root, reachable only through getRoot. bind casts the given view to this type,
   * so a root of any other class throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * One of four LinearLayout children, along with buttonsContainer, countClButton and
   * moveWineButton. These are typed as layouts, not as Button subclasses.
   */
  @NonNull
  public final LinearLayout addNoteButton;

  @NonNull
  public final ImageView addNoteImg;

  @NonNull
  public final TextView addNoteText;

  @NonNull
  public final ImageView arrowRight;

  @NonNull
  public final TextView bottlesCount;

  @NonNull
  public final LinearLayout buttonsContainer;

  /**
   * One of four MaterialCardView fields, along with confirmContainer, quantityCountedContainer and
   * quantityUpdateContainer. The card type gives access to card-specific methods without a cast.
   */
  @NonNull
  public final MaterialCardView cellarCountContainer;

  @NonNull
  public final TextView centilitersLeft;

  @NonNull
  public final MaterialCardView confirmContainer;

  @NonNull
  public final LinearLayout countClButton;

  /**
   * A plain View, like itemDivider and wineInfoDivider. Only View methods apply to these three
   * without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imgAddWine;

  @NonNull
  public final ImageView imgSubtractWine;

  @NonNull
  public final TextView inCellarLabel;

  @NonNull
  public final View itemDivider;

  @NonNull
  public final TextView locationPath;

  @NonNull
  public final ConstraintLayout locationPathContainer;

  @NonNull
  public final LinearLayout moveWineButton;

  @NonNull
  public final TextView note;

  @NonNull
  public final TextView quantity;

  @NonNull
  public final MaterialCardView quantityCountedContainer;

  /**
   * The only field in this binding typed as an editable text widget.
   */
  @NonNull
  public final EditText quantityToCount;

  @NonNull
  public final MaterialCardView quantityUpdateContainer;

  /**
   * One of two nested ConstraintLayout fields, along with locationPathContainer. Both are children
   * found by id and are distinct from the LinearLayout root.
   */
  @NonNull
  public final ConstraintLayout wineContainer;

  @NonNull
  public final TextView wineDetails;

  @NonNull
  public final ImageView wineImage;

  @NonNull
  public final View wineInfoDivider;

  @NonNull
  public final TextView wineName;

  /**
   * Private, so an instance can only be obtained through bind, after every argument has passed its
   * null check. Parameters follow the same alphabetical order as the lookups.
   */
  private StockCountRecordItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addNoteButton, @NonNull ImageView addNoteImg,
      @NonNull TextView addNoteText, @NonNull ImageView arrowRight, @NonNull TextView bottlesCount,
      @NonNull LinearLayout buttonsContainer, @NonNull MaterialCardView cellarCountContainer,
      @NonNull TextView centilitersLeft, @NonNull MaterialCardView confirmContainer,
      @NonNull LinearLayout countClButton, @NonNull View divider, @NonNull ImageView imgAddWine,
      @NonNull ImageView imgSubtractWine, @NonNull TextView inCellarLabel,
      @NonNull View itemDivider, @NonNull TextView locationPath,
      @NonNull ConstraintLayout locationPathContainer, @NonNull LinearLayout moveWineButton,
      @NonNull TextView note, @NonNull TextView quantity,
      @NonNull MaterialCardView quantityCountedContainer, @NonNull EditText quantityToCount,
      @NonNull MaterialCardView quantityUpdateContainer, @NonNull ConstraintLayout wineContainer,
      @NonNull TextView wineDetails, @NonNull ImageView wineImage, @NonNull View wineInfoDivider,
      @NonNull TextView wineName) {
    this.rootView = rootView;
    this.addNoteButton = addNoteButton;
    this.addNoteImg = addNoteImg;
    this.addNoteText = addNoteText;
    this.arrowRight = arrowRight;
    this.bottlesCount = bottlesCount;
    this.buttonsContainer = buttonsContainer;
    this.cellarCountContainer = cellarCountContainer;
    this.centilitersLeft = centilitersLeft;
    this.confirmContainer = confirmContainer;
    this.countClButton = countClButton;
    this.divider = divider;
    this.imgAddWine = imgAddWine;
    this.imgSubtractWine = imgSubtractWine;
    this.inCellarLabel = inCellarLabel;
    this.itemDivider = itemDivider;
    this.locationPath = locationPath;
    this.locationPathContainer = locationPathContainer;
    this.moveWineButton = moveWineButton;
    this.note = note;
    this.quantity = quantity;
    this.quantityCountedContainer = quantityCountedContainer;
    this.quantityToCount = quantityToCount;
    this.quantityUpdateContainer = quantityUpdateContainer;
    this.wineContainer = wineContainer;
    this.wineDetails = wineDetails;
    this.wineImage = wineImage;
    this.wineInfoDivider = wineInfoDivider;
    this.wineName = wineName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StockCountRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockCountRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new root rather than the parent, which is the view
    // bind must receive.
    View root = inflater.inflate(R.layout.stock_count_record_item, parent, false);
    // Attaching by hand requires a non-null parent; a null parent with attachToParent true fails
    // at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockCountRecordItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The labeled block lets any of the twenty-eight checks jump to the error path with a single
    // break, without nesting.
    missingId: {
      id = R.id.add_note_button;
      LinearLayout addNoteButton = ViewBindings.findChildViewById(rootView, id);
      if (addNoteButton == null) {
        break missingId;
      }

      id = R.id.add_note_img;
      ImageView addNoteImg = ViewBindings.findChildViewById(rootView, id);
      if (addNoteImg == null) {
        break missingId;
      }

      id = R.id.add_note_text;
      TextView addNoteText = ViewBindings.findChildViewById(rootView, id);
      if (addNoteText == null) {
        break missingId;
      }

      id = R.id.arrow_right;
      ImageView arrowRight = ViewBindings.findChildViewById(rootView, id);
      if (arrowRight == null) {
        break missingId;
      }

      id = R.id.bottles_count;
      TextView bottlesCount = ViewBindings.findChildViewById(rootView, id);
      if (bottlesCount == null) {
        break missingId;
      }

      id = R.id.buttons_container;
      LinearLayout buttonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }

      id = R.id.cellar_count_container;
      MaterialCardView cellarCountContainer = ViewBindings.findChildViewById(rootView, id);
      if (cellarCountContainer == null) {
        break missingId;
      }

      id = R.id.centiliters_left;
      TextView centilitersLeft = ViewBindings.findChildViewById(rootView, id);
      if (centilitersLeft == null) {
        break missingId;
      }

      id = R.id.confirm_container;
      MaterialCardView confirmContainer = ViewBindings.findChildViewById(rootView, id);
      if (confirmContainer == null) {
        break missingId;
      }

      id = R.id.count_cl_button;
      LinearLayout countClButton = ViewBindings.findChildViewById(rootView, id);
      if (countClButton == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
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

      // R.id.item_divider is also looked up by StockCountItemBinding. Ids are shared across
      // layouts, but each lookup here searches only beneath this root.
      id = R.id.item_divider;
      View itemDivider = ViewBindings.findChildViewById(rootView, id);
      if (itemDivider == null) {
        break missingId;
      }

      id = R.id.location_path;
      TextView locationPath = ViewBindings.findChildViewById(rootView, id);
      if (locationPath == null) {
        break missingId;
      }

      id = R.id.location_path_container;
      ConstraintLayout locationPathContainer = ViewBindings.findChildViewById(rootView, id);
      if (locationPathContainer == null) {
        break missingId;
      }

      id = R.id.move_wine_button;
      LinearLayout moveWineButton = ViewBindings.findChildViewById(rootView, id);
      if (moveWineButton == null) {
        break missingId;
      }

      id = R.id.note;
      TextView note = ViewBindings.findChildViewById(rootView, id);
      if (note == null) {
        break missingId;
      }

      id = R.id.quantity;
      TextView quantity = ViewBindings.findChildViewById(rootView, id);
      if (quantity == null) {
        break missingId;
      }

      id = R.id.quantity_counted_container;
      MaterialCardView quantityCountedContainer = ViewBindings.findChildViewById(rootView, id);
      if (quantityCountedContainer == null) {
        break missingId;
      }

      // The cast to EditText happens at this assignment, so a view with this id that is not an
      // EditText throws ClassCastException before the null check runs.
      id = R.id.quantity_to_count;
      EditText quantityToCount = ViewBindings.findChildViewById(rootView, id);
      if (quantityToCount == null) {
        break missingId;
      }

      id = R.id.quantity_update_container;
      MaterialCardView quantityUpdateContainer = ViewBindings.findChildViewById(rootView, id);
      if (quantityUpdateContainer == null) {
        break missingId;
      }

      id = R.id.wine_container;
      ConstraintLayout wineContainer = ViewBindings.findChildViewById(rootView, id);
      if (wineContainer == null) {
        break missingId;
      }

      id = R.id.wine_details;
      TextView wineDetails = ViewBindings.findChildViewById(rootView, id);
      if (wineDetails == null) {
        break missingId;
      }

      id = R.id.wine_image;
      ImageView wineImage = ViewBindings.findChildViewById(rootView, id);
      if (wineImage == null) {
        break missingId;
      }

      id = R.id.wine_info_divider;
      View wineInfoDivider = ViewBindings.findChildViewById(rootView, id);
      if (wineInfoDivider == null) {
        break missingId;
      }

      id = R.id.wine_name;
      TextView wineName = ViewBindings.findChildViewById(rootView, id);
      if (wineName == null) {
        break missingId;
      }

      // Reached only when all twenty-eight lookups succeeded. The root is cast to LinearLayout
      // here.
      return new StockCountRecordItemBinding((LinearLayout) rootView, addNoteButton, addNoteImg,
          addNoteText, arrowRight, bottlesCount, buttonsContainer, cellarCountContainer,
          centilitersLeft, confirmContainer, countClButton, divider, imgAddWine, imgSubtractWine,
          inCellarLabel, itemDivider, locationPath, locationPathContainer, moveWineButton, note,
          quantity, quantityCountedContainer, quantityToCount, quantityUpdateContainer,
          wineContainer, wineDetails, wineImage, wineInfoDivider, wineName);
    }
    // Example: if add_note_button exists but add_note_img does not, the break leaves id at
    // R.id.add_note_img and the message names that id. The remaining twenty-six lookups are
    // skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
