/*
 * Binds the search_autocomplete_item layout, exposing an icon ImageView and a place TextView under
 * a ConstraintLayout root. inflate creates the views and delegates to bind. bind finds both
 * children by id and throws a NullPointerException naming the first absent one rather than return
 * a binding with a gap.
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

public final class SearchAutocompleteItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView searchItemIcon;

  @NonNull
  public final TextView searchItemPlace;

  private SearchAutocompleteItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView searchItemIcon, @NonNull TextView searchItemPlace) {
    this.rootView = rootView;
    this.searchItemIcon = searchItemIcon;
    this.searchItemPlace = searchItemPlace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchAutocompleteItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchAutocompleteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns this item's root. If attachToParent is true the
    // view is added to parent afterwards, so a null parent then throws.
    View root = inflater.inflate(R.layout.search_autocomplete_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchAutocompleteItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The icon is looked up before the place. A failure leaves id on the failed lookup for the
    // message below.
    missingId: {
      id = R.id.searchItemIcon;
      ImageView searchItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchItemIcon == null) {
        break missingId;
      }

      id = R.id.searchItemPlace;
      TextView searchItemPlace = ViewBindings.findChildViewById(rootView, id);
      if (searchItemPlace == null) {
        break missingId;
      }

      // The unchecked cast means a layout whose root is not a ConstraintLayout throws
      // ClassCastException here.
      return new SearchAutocompleteItemBinding((ConstraintLayout) rootView, searchItemIcon,
          searchItemPlace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
