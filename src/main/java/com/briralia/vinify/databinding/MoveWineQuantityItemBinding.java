/*
 * Gives typed, final references to the views of the move_wine_quantity_item layout, so callers
 * need not look each one up by id. Both inflate overloads build the view tree and pass its root to
 * bind. bind finds every required child, then passes them to the private constructor. bind can
 * also wrap a tree that was inflated elsewhere. The root ConstraintLayout is stored twice, as
 * rootView and as moveWineDetailsContainer, so both names refer to one object. If any required
 * child is absent, bind throws instead of returning a partly filled binding.
 */
package com.briralia.vinify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.briralia.vinify.R;

public final class MoveWineQuantityItemBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot. It is the same object as the public
   * moveWineDetailsContainer field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bottlesCount;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imgAddWine;

  @NonNull
  public final ImageView imgSubtractWine;

  @NonNull
  public final TextView locationPath;

  @NonNull
  public final FrameLayout locationPathContainer;

  @NonNull
  public final TextView maxBtn;

  /**
   * Not found by id. bind stores the root itself here, so anything done to this field also affects
   * the view returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout moveWineDetailsContainer;

  @NonNull
  public final MaterialCardView quantityUpdateContainer;

  @NonNull
  public final EditText winesCount;

  /**
   * Private, so instances come only from bind, after it has checked that every child reference is
   * non-null.
   */
  private MoveWineQuantityItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bottlesCount, @NonNull View divider, @NonNull ImageView imgAddWine,
      @NonNull ImageView imgSubtractWine, @NonNull TextView locationPath,
      @NonNull FrameLayout locationPathContainer, @NonNull TextView maxBtn,
      @NonNull ConstraintLayout moveWineDetailsContainer,
      @NonNull MaterialCardView quantityUpdateContainer, @NonNull EditText winesCount) {
    this.rootView = rootView;
    this.bottlesCount = bottlesCount;
    this.divider = divider;
    this.imgAddWine = imgAddWine;
    this.imgSubtractWine = imgSubtractWine;
    this.locationPath = locationPath;
    this.locationPathContainer = locationPathContainer;
    this.maxBtn = maxBtn;
    this.moveWineDetailsContainer = moveWineDetailsContainer;
    this.quantityUpdateContainer = quantityUpdateContainer;
    this.winesCount = winesCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view given to bind, not a copy. For inflate, that is the layout's own root and
    // never the parent.
    return rootView;
  }

  @NonNull
  public static MoveWineQuantityItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the layout_
    // attributes on the root are ignored until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoveWineQuantityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so a non-null parent only supplies layout params. This way the
    // call returns the layout's own root rather than the parent. Attaching, when asked for, is
    // done separately below.
    View root = inflater.inflate(R.layout.move_wine_quantity_item, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoveWineQuantityItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; a missing one leaves the block with its id set.
    int id;
    // Any failed lookup breaks out of this block, skipping the return and reaching the throw. The
    // id assigned last tells which view was missing. Lookups run in alphabetical order of id name,
    // so only the first missing id in that order is reported.
    missingId: {
      id = R.id.bottles_count;
      TextView bottlesCount = ViewBindings.findChildViewById(rootView, id);
      if (bottlesCount == null) {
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

      id = R.id.max_btn;
      TextView maxBtn = ViewBindings.findChildViewById(rootView, id);
      if (maxBtn == null) {
        break missingId;
      }

      // The root is used directly instead of searched for, because findChildViewById looks only
      // among the root's children. The cast throws ClassCastException if the tree's root is not a
      // ConstraintLayout. id is not reassigned here, because this step cannot fail.
      ConstraintLayout moveWineDetailsContainer = (ConstraintLayout) rootView;

      id = R.id.quantity_update_container;
      MaterialCardView quantityUpdateContainer = ViewBindings.findChildViewById(rootView, id);
      if (quantityUpdateContainer == null) {
        break missingId;
      }

      id = R.id.wines_count;
      EditText winesCount = ViewBindings.findChildViewById(rootView, id);
      if (winesCount == null) {
        break missingId;
      }

      // Casts the same root a second time for the private rootView field. Both casts succeed or
      // fail together.
      return new MoveWineQuantityItemBinding((ConstraintLayout) rootView, bottlesCount, divider,
          imgAddWine, imgSubtractWine, locationPath, locationPathContainer, maxBtn,
          moveWineDetailsContainer, quantityUpdateContainer, winesCount);
    }
    // getResourceName returns the full package:type/entry name. For example, if wines_count is
    // missing, the message ends with "id/wines_count".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is a NullPointerException even though nothing is dereferenced, so code that
    // handles a mismatched layout must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
