/*
 * Holds typed references to the store name, distance, wines count and favorite checkbox views of
 * the choose_store_item layout, so callers can reach them without repeated lookups. Both inflate
 * overloads build the layout and pass its root to bind. bind finds each required child by ID and
 * fails fast if one is absent. It can also be called directly on a view that was inflated
 * elsewhere. The root must be a ConstraintLayout because bind casts it.
 */
package com.briralia.vinify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralia.vinify.R;

public final class ChooseStoreItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView distance;

  @NonNull
  public final CheckBox storeFavoriteCheckbox;

  @NonNull
  public final TextView storeName;

  @NonNull
  public final TextView winesCount;

  private ChooseStoreItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView distance,
      @NonNull CheckBox storeFavoriteCheckbox, @NonNull TextView storeName,
      @NonNull TextView winesCount) {
    this.rootView = rootView;
    this.distance = distance;
    this.storeFavoriteCheckbox = storeFavoriteCheckbox;
    this.storeName = storeName;
    this.winesCount = winesCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseStoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseStoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so layout params come from it, but attaching is done separately;
    // inflating with attach set to true would return the parent rather than the layout root that
    // bind needs.
    View root = inflater.inflate(R.layout.choose_store_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseStoreItemBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so after a break the message names the first view
    // that was not found.
    int id;
    // Any break leaves this block, skipping the return and falling through to the exception.
    missingId: {
      id = R.id.distance;
      TextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.store_favorite_checkbox;
      CheckBox storeFavoriteCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (storeFavoriteCheckbox == null) {
        break missingId;
      }

      id = R.id.store_name;
      TextView storeName = ViewBindings.findChildViewById(rootView, id);
      if (storeName == null) {
        break missingId;
      }

      id = R.id.wines_count;
      TextView winesCount = ViewBindings.findChildViewById(rootView, id);
      if (winesCount == null) {
        break missingId;
      }

      return new ChooseStoreItemBinding((ConstraintLayout) rootView, distance,
          storeFavoriteCheckbox, storeName, winesCount);
    }
    // Turns the numeric ID into its full resource name so the error is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
