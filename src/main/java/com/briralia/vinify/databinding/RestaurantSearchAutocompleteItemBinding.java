/*
 * Binds the restaurant_search_autocomplete_item layout: a ConstraintLayout root with an icon image
 * view and two text views, all required. inflate creates the tree detached, attaches it to the
 * parent only when asked, and then hands it to bind. bind resolves the three camelCase ids in
 * order and returns a complete binding or throws, naming the first id it could not find.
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

public final class RestaurantSearchAutocompleteItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView searchItemIcon;

  @NonNull
  public final TextView searchPredictionRestaurantAddress;

  @NonNull
  public final TextView searchPredictionRestaurantName;

  /**
   * Private, so bind is the only path that constructs an instance, after every view is confirmed
   * present.
   */
  private RestaurantSearchAutocompleteItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView searchItemIcon,
      @NonNull TextView searchPredictionRestaurantAddress,
      @NonNull TextView searchPredictionRestaurantName) {
    this.rootView = rootView;
    this.searchItemIcon = searchItemIcon;
    this.searchPredictionRestaurantAddress = searchPredictionRestaurantAddress;
    this.searchPredictionRestaurantName = searchPredictionRestaurantName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RestaurantSearchAutocompleteItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RestaurantSearchAutocompleteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view, so the returned root is the item and not the parent.
    // Attaching happens below, and a true flag then needs a non-null parent.
    View root = inflater.inflate(R.layout.restaurant_search_autocomplete_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RestaurantSearchAutocompleteItemBinding bind(@NonNull View rootView) {
    int id;
    // If searchItemIcon is found but searchPredictionRestaurantAddress is not, id still holds the
    // address id when the break runs, the name lookup is skipped, and the message names the
    // address view.
    missingId: {
      id = R.id.searchItemIcon;
      ImageView searchItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchItemIcon == null) {
        break missingId;
      }

      id = R.id.searchPredictionRestaurantAddress;
      TextView searchPredictionRestaurantAddress = ViewBindings.findChildViewById(rootView, id);
      if (searchPredictionRestaurantAddress == null) {
        break missingId;
      }

      id = R.id.searchPredictionRestaurantName;
      TextView searchPredictionRestaurantName = ViewBindings.findChildViewById(rootView, id);
      if (searchPredictionRestaurantName == null) {
        break missingId;
      }

      // The cast requires the root view itself to be a ConstraintLayout, not merely to contain the
      // three ids.
      return new RestaurantSearchAutocompleteItemBinding((ConstraintLayout) rootView, searchItemIcon,
          searchPredictionRestaurantAddress, searchPredictionRestaurantName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
