/*
 * Wraps the row layout used to change a cellar location in one object whose final fields hold the
 * root and thirteen child views, including the quantity controls and the location path. Callers go
 * through inflate, which builds the row and then passes its root to bind, or call bind on a row
 * that already exists. bind resolves the children in a fixed order and returns a binding only when
 * every one is present; otherwise it throws with the name of the first absent ID. After
 * construction, the references do not change.
 */
package com.briralia.vinify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.briralia.vinify.R;

public final class ChangeCellarLocationItemBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot typed as ConstraintLayout; the nested quantityContainer
   * is a separate ConstraintLayout and is not this root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addImage;

  @NonNull
  public final TextView bottlesCount;

  @NonNull
  public final View divider;

  @NonNull
  public final View dividerAdd;

  @NonNull
  public final View dividerSubtract;

  @NonNull
  public final TextView locationPath;

  @NonNull
  public final ImageView locationSelectedImage;

  @NonNull
  public final TextView newQuantity;

  @NonNull
  public final TableLayout pathContainer;

  @NonNull
  public final MaterialCardView quantityCardView;

  @NonNull
  public final ConstraintLayout quantityContainer;

  @NonNull
  public final ImageView subtractImage;

  @NonNull
  public final EditText winesCount;

  /**
   * Private so that every instance passes through bind's null checks; the argument order must
   * match the order bind passes its views in.
   */
  private ChangeCellarLocationItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addImage, @NonNull TextView bottlesCount, @NonNull View divider,
      @NonNull View dividerAdd, @NonNull View dividerSubtract, @NonNull TextView locationPath,
      @NonNull ImageView locationSelectedImage, @NonNull TextView newQuantity,
      @NonNull TableLayout pathContainer, @NonNull MaterialCardView quantityCardView,
      @NonNull ConstraintLayout quantityContainer, @NonNull ImageView subtractImage,
      @NonNull EditText winesCount) {
    this.rootView = rootView;
    this.addImage = addImage;
    this.bottlesCount = bottlesCount;
    this.divider = divider;
    this.dividerAdd = dividerAdd;
    this.dividerSubtract = dividerSubtract;
    this.locationPath = locationPath;
    this.locationSelectedImage = locationSelectedImage;
    this.newQuantity = newQuantity;
    this.pathContainer = pathContainer;
    this.quantityCardView = quantityCardView;
    this.quantityContainer = quantityContainer;
    this.subtractImage = subtractImage;
    this.winesCount = winesCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached row with no parent layout parameters; adding it to a list or container is
   * left to the caller.
   */
  @NonNull
  public static ChangeCellarLocationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, is used by the inflater only to build layout parameters for the root;
   * attaching happens afterward through addView, and only when attachToParent is true.
   */
  @NonNull
  public static ChangeCellarLocationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the row root, which is what bind
    // casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.change_cellar_location_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each of the thirteen searches first records its ID in id, so the error path after the block
   * reports exactly the lookup that failed and none after it is tried.
   */
  @NonNull
  public static ChangeCellarLocationItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // Breaking out of this labeled block skips the return, so control only reaches the error lines
    // below when a child is absent.
    missingId: {
      id = R.id.add_image;
      ImageView addImage = ViewBindings.findChildViewById(rootView, id);
      if (addImage == null) {
        break missingId;
      }

      id = R.id.bottles_count;
      TextView bottlesCount = ViewBindings.findChildViewById(rootView, id);
      if (bottlesCount == null) {
        break missingId;
      }

      // R.id.divider is the same ID other layouts use, but the search covers only this row's
      // descendants, so it cannot pick up a divider from another view tree.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider_add;
      View dividerAdd = ViewBindings.findChildViewById(rootView, id);
      if (dividerAdd == null) {
        break missingId;
      }

      id = R.id.divider_subtract;
      View dividerSubtract = ViewBindings.findChildViewById(rootView, id);
      if (dividerSubtract == null) {
        break missingId;
      }

      id = R.id.location_path;
      TextView locationPath = ViewBindings.findChildViewById(rootView, id);
      if (locationPath == null) {
        break missingId;
      }

      id = R.id.location_selected_image;
      ImageView locationSelectedImage = ViewBindings.findChildViewById(rootView, id);
      if (locationSelectedImage == null) {
        break missingId;
      }

      id = R.id.new_quantity;
      TextView newQuantity = ViewBindings.findChildViewById(rootView, id);
      if (newQuantity == null) {
        break missingId;
      }

      id = R.id.path_container;
      TableLayout pathContainer = ViewBindings.findChildViewById(rootView, id);
      if (pathContainer == null) {
        break missingId;
      }

      id = R.id.quantity_card_view;
      MaterialCardView quantityCardView = ViewBindings.findChildViewById(rootView, id);
      if (quantityCardView == null) {
        break missingId;
      }

      id = R.id.quantity_container;
      ConstraintLayout quantityContainer = ViewBindings.findChildViewById(rootView, id);
      if (quantityContainer == null) {
        break missingId;
      }

      id = R.id.subtract_image;
      ImageView subtractImage = ViewBindings.findChildViewById(rootView, id);
      if (subtractImage == null) {
        break missingId;
      }

      id = R.id.wines_count;
      // Assigning to an EditText casts the result, so a wines_count view of another class throws
      // ClassCastException rather than breaking out.
      EditText winesCount = ViewBindings.findChildViewById(rootView, id);
      if (winesCount == null) {
        break missingId;
      }

      // Runs only after all thirteen children were found; a root that is not a ConstraintLayout
      // still fails here with ClassCastException.
      return new ChangeCellarLocationItemBinding((ConstraintLayout) rootView, addImage,
          bottlesCount, divider, dividerAdd, dividerSubtract, locationPath, locationSelectedImage,
          newQuantity, pathContainer, quantityCardView, quantityContainer, subtractImage,
          winesCount);
    }
    // The resource name replaces the raw integer in the message, so a missing subtract_image, for
    // example, is reported by its name and not by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
