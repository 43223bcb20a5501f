/*
 * Binds the store_item layout to typed references for its root LinearLayout, an image view and two
 * check boxes. Both inflate overloads end in bind, and bind can also be called on a view tree the
 * caller already holds. bind looks up each child by resource ID and builds the holder only when
 * every lookup succeeds, so once an instance exists, all its public fields are non-null and point
 * into the tree that getRoot returns.
 */
package com.briralia.vinify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralia.vinify.R;

public final class StoreItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView defaultItemImageView;

  @NonNull
  public final CheckBox storeCheckbox;

  @NonNull
  public final CheckBox storeFavoriteCheckbox;

  private StoreItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView defaultItemImageView, @NonNull CheckBox storeCheckbox,
      @NonNull CheckBox storeFavoriteCheckbox) {
    this.rootView = rootView;
    this.defaultItemImageView = defaultItemImageView;
    this.storeCheckbox = storeCheckbox;
    this.storeFavoriteCheckbox = storeFavoriteCheckbox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left false here and done by hand below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.store_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreItemBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so when a lookup returns null and the block is left, id
    // still holds the missing ID. For example, a tree without store_checkbox exits with id equal
    // to R.id.store_checkbox.
    missingId: {
      id = R.id.default_item_image_view;
      ImageView defaultItemImageView = ViewBindings.findChildViewById(rootView, id);
      if (defaultItemImageView == null) {
        break missingId;
      }

      id = R.id.store_checkbox;
      CheckBox storeCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (storeCheckbox == null) {
        break missingId;
      }

      id = R.id.store_favorite_checkbox;
      CheckBox storeFavoriteCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (storeFavoriteCheckbox == null) {
        break missingId;
      }

      return new StoreItemBinding((LinearLayout) rootView, defaultItemImageView, storeCheckbox,
          storeFavoriteCheckbox);
    }
    // Turns the missing ID into its resource name so the exception message names the view rather
    // than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
