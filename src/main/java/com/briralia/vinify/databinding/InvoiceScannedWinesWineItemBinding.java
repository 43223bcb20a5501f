/*
 * Gives typed access to the views of the invoice_scanned_wines_wine_item layout: a
 * ConstraintLayout root with twenty required children. These include wine and purchase text
 * fields, two MaterialButtons, add and subtract ImageViews beside an EditText count, nested
 * containers and images. inflate builds the tree and passes its root to bind. bind looks up all
 * twenty children by id in a fixed order and returns a binding only when every one exists;
 * otherwise it throws NullPointerException naming the first id not found. The binding holds only
 * final references and makes no changes to the views.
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

public final class InvoiceScannedWinesWineItemBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot typed as ConstraintLayout, which is what bind casts the
   * root to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout buttonsContainer;

  @NonNull
  public final TextView buyingInfo;

  @NonNull
  public final TextView categoryName;

  @NonNull
  public final MaterialButton editDetailsButton;

  @NonNull
  public final MaterialButton editMatchButton;

  /**
   * imageContainer and importContainer are ConstraintLayouts found under the root and are separate
   * from rootView itself.
   */
  @NonNull
  public final ConstraintLayout imageContainer;

  @NonNull
  public final ImageView imgAddWine;

  @NonNull
  public final ImageView imgSubtractWine;

  @NonNull
  public final ConstraintLayout importContainer;

  @NonNull
  public final TextView importText;

  @NonNull
  public final MaterialCardView quantityUpdateContainer;

  @NonNull
  public final TextView scanTitle;

  @NonNull
  public final ImageView successIndicator;

  @NonNull
  public final TextView vinmonopoletId;

  @NonNull
  public final TextView willImportText;

  @NonNull
  public final LinearLayout wineContainer;

  @NonNull
  public final ImageView wineImage;

  @NonNull
  public final TextView wineInfo;

  @NonNull
  public final TextView wineName;

  /**
   * The only editable field in this binding; because it is held as EditText, a view of a different
   * type with this id would fail the cast in bind.
   */
  @NonNull
  public final EditText winesCount;

  /**
   * Takes all twenty children in field order; bind passes them only after checking each for null,
   * so the constructor does no checks of its own.
   */
  private InvoiceScannedWinesWineItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout buttonsContainer, @NonNull TextView buyingInfo,
      @NonNull TextView categoryName, @NonNull MaterialButton editDetailsButton,
      @NonNull MaterialButton editMatchButton, @NonNull ConstraintLayout imageContainer,
      @NonNull ImageView imgAddWine, @NonNull ImageView imgSubtractWine,
      @NonNull ConstraintLayout importContainer, @NonNull TextView importText,
      @NonNull MaterialCardView quantityUpdateContainer, @NonNull TextView scanTitle,
      @NonNull ImageView successIndicator, @NonNull TextView vinmonopoletId,
      @NonNull TextView willImportText, @NonNull LinearLayout wineContainer,
      @NonNull ImageView wineImage, @NonNull TextView wineInfo, @NonNull TextView wineName,
      @NonNull EditText winesCount) {
    this.rootView = rootView;
    this.buttonsContainer = buttonsContainer;
    this.buyingInfo = buyingInfo;
    this.categoryName = categoryName;
    this.editDetailsButton = editDetailsButton;
    this.editMatchButton = editMatchButton;
    this.imageContainer = imageContainer;
    this.imgAddWine = imgAddWine;
    this.imgSubtractWine = imgSubtractWine;
    this.importContainer = importContainer;
    this.importText = importText;
    this.quantityUpdateContainer = quantityUpdateContainer;
    this.scanTitle = scanTitle;
    this.successIndicator = successIndicator;
    this.vinmonopoletId = vinmonopoletId;
    this.willImportText = willImportText;
    this.wineContainer = wineContainer;
    this.wineImage = wineImage;
    this.wineInfo = wineInfo;
    this.wineName = wineName;
    this.winesCount = winesCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvoiceScannedWinesWineItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because the root is added to it with
   * addView before bind runs.
   */
  @NonNull
  public static InvoiceScannedWinesWineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the layout root; attaching to parent,
    // if requested, happens on the next line.
    View root = inflater.inflate(R.layout.invoice_scanned_wines_wine_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a child is missing, the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static InvoiceScannedWinesWineItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each of the twenty lookups, so when the block breaks it names the failing
    // view; for example, if only wine_image were absent, sixteen lookups succeed and the message
    // names wine_image.
    missingId: {
      id = R.id.buttons_container;
      // Lookups follow the alphabetical order of the ids, and this order also decides which
      // missing view is reported when several are absent.
      LinearLayout buttonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }

      id = R.id.buying_info;
      TextView buyingInfo = ViewBindings.findChildViewById(rootView, id);
      if (buyingInfo == null) {
        break missingId;
      }

      id = R.id.category_name;
      TextView categoryName = ViewBindings.findChildViewById(rootView, id);
      if (categoryName == null) {
        break missingId;
      }

      id = R.id.edit_details_button;
      MaterialButton editDetailsButton = ViewBindings.findChildViewById(rootView, id);
      if (editDetailsButton == null) {
        break missingId;
      }

      id = R.id.edit_match_button;
      MaterialButton editMatchButton = ViewBindings.findChildViewById(rootView, id);
      if (editMatchButton == null) {
        break missingId;
      }

      id = R.id.image_container;
      ConstraintLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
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

      id = R.id.import_container;
      ConstraintLayout importContainer = ViewBindings.findChildViewById(rootView, id);
      if (importContainer == null) {
        break missingId;
      }

      id = R.id.import_text;
      TextView importText = ViewBindings.findChildViewById(rootView, id);
      if (importText == null) {
        break missingId;
      }

      id = R.id.quantity_update_container;
      MaterialCardView quantityUpdateContainer = ViewBindings.findChildViewById(rootView, id);
      if (quantityUpdateContainer == null) {
        break missingId;
      }

      id = R.id.scan_title;
      TextView scanTitle = ViewBindings.findChildViewById(rootView, id);
      if (scanTitle == null) {
        break missingId;
      }

      id = R.id.success_indicator;
      ImageView successIndicator = ViewBindings.findChildViewById(rootView, id);
      if (successIndicator == null) {
        break missingId;
      }

      id = R.id.vinmonopolet_id;
      TextView vinmonopoletId = ViewBindings.findChildViewById(rootView, id);
      if (vinmonopoletId == null) {
        break missingId;
      }

      id = R.id.will_import_text;
      TextView willImportText = ViewBindings.findChildViewById(rootView, id);
      if (willImportText == null) {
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
      // The result of findChildViewById is cast to EditText at this assignment, so a view of
      // another type with this id throws ClassCastException instead of reaching the null check.
      EditText winesCount = ViewBindings.findChildViewById(rootView, id);
      if (winesCount == null) {
        break missingId;
      }

      // Reached only after all twenty lookups returned non-null views; rootView must be a
      // ConstraintLayout for this cast.
      return new InvoiceScannedWinesWineItemBinding((ConstraintLayout) rootView, buttonsContainer,
          buyingInfo, categoryName, editDetailsButton, editMatchButton, imageContainer,
          imgAddWine, imgSubtractWine, importContainer, importText, quantityUpdateContainer,
          scanTitle, successIndicator, vinmonopoletId, willImportText, wineContainer, wineImage,
          wineInfo, wineName, winesCount);
    }
    // Only the first missing id is resolved to its resource name and reported; the lookups after
    // it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
