/*
 * Binds the select_cellar_location_item layout. bind looks up arrow_right, folder_image,
 * folder_name and selected_background in that order and builds the binding only if all four exist;
 * otherwise it throws a NullPointerException naming the first missing id. Both inflate overloads
 * inflate the layout, optionally add it to a parent, and then go through bind, so freshly inflated
 * views and existing views are checked the same way.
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

import com.google.android.material.card.MaterialCardView;
import com.briralia.vinify.R;

public final class SelectCellarLocationItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowRight;

  @NonNull
  public final ImageView folderImage;

  @NonNull
  public final TextView folderName;

  @NonNull
  public final MaterialCardView selectedBackground;

  private SelectCellarLocationItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowRight, @NonNull ImageView folderImage,
      @NonNull TextView folderName, @NonNull MaterialCardView selectedBackground) {
    this.rootView = rootView;
    this.arrowRight = arrowRight;
    this.folderImage = folderImage;
    this.folderName = folderName;
    this.selectedBackground = selectedBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectCellarLocationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since addView is otherwise called on it.
   * Inflating unattached and adding afterwards keeps the item root, not parent, as the bound view.
   */
  @NonNull
  public static SelectCellarLocationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.select_cellar_location_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectCellarLocationItemBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // A missing view breaks out with id still set to that view's id. For example, if folder_image
    // is absent, arrow_right was already found, folder_name is never checked, and the message
    // names folder_image.
    missingId: {
      id = R.id.arrow_right;
      ImageView arrowRight = ViewBindings.findChildViewById(rootView, id);
      if (arrowRight == null) {
        break missingId;
      }

      id = R.id.folder_image;
      ImageView folderImage = ViewBindings.findChildViewById(rootView, id);
      if (folderImage == null) {
        break missingId;
      }

      id = R.id.folder_name;
      TextView folderName = ViewBindings.findChildViewById(rootView, id);
      if (folderName == null) {
        break missingId;
      }

      id = R.id.selected_background;
      MaterialCardView selectedBackground = ViewBindings.findChildViewById(rootView, id);
      if (selectedBackground == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all four lookups, so a wrong root
      // type shows up as ClassCastException only when every child is present.
      return new SelectCellarLocationItemBinding((ConstraintLayout) rootView, arrowRight,
          folderImage, folderName, selectedBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
