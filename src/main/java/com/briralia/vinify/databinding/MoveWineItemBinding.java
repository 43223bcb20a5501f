/*
 * Binds the move_wine_item layout, rooted in a ConstraintLayout, to two image views and a text
 * view. bind searches for the arrow image, the wine image and the name text in that order, and all
 * three must exist. Otherwise a NullPointerException names the first id not found; a successful
 * call returns a binding whose fields are all non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralia.vinify.R;

public final class MoveWineItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up first, so its absence is reported even if the other two views are also missing.
   */
  @NonNull
  public final ImageView expandDetailsArrow;

  @NonNull
  public final ImageView wineImage;

  @NonNull
  public final TextView wineName;

  private MoveWineItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView expandDetailsArrow, @NonNull ImageView wineImage,
      @NonNull TextView wineName) {
    this.rootView = rootView;
    this.expandDetailsArrow = expandDetailsArrow;
    this.wineImage = wineImage;
    this.wineName = wineName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoveWineItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoveWineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.move_wine_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoveWineItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.expand_details_arrow;
      ImageView expandDetailsArrow = ViewBindings.findChildViewById(rootView, id);
      if (expandDetailsArrow == null) {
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

      // rootView is cast, not checked, so a root of any other type throws ClassCastException here
      // after the three lookups succeed.
      return new MoveWineItemBinding((ConstraintLayout) rootView, expandDetailsArrow, wineImage,
          wineName);
    }
    // id here is the id of the failed lookup, for example R.id.wine_image when only that view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
