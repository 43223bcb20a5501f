/*
 * Inflates or wraps the place_vintage_item layout and exposes its LinearLayout root and four
 * required child views as final fields. Callers either use inflate, which builds the view tree and
 * then calls bind, or call bind on a tree they already hold. bind looks up every field by id and
 * either returns a fully populated binding or throws, so no field is null afterwards.
 */
package com.briralia.vinify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralia.vinify.R;

public final class PlaceVintageItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bottleSize;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView vintageNo;

  /**
   * Private, so instances come only from bind, and only after every view has been found.
   */
  private PlaceVintageItemBinding(@NonNull LinearLayout rootView, @NonNull TextView bottleSize,
      @NonNull View divider, @NonNull TextView price, @NonNull TextView vintageNo) {
    this.rootView = rootView;
    this.bottleSize = bottleSize;
    this.divider = divider;
    this.price = price;
    this.vintageNo = vintageNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaceVintageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaceVintageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params, and attaching is
    // done on the next lines instead. With attachToParent true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.place_vintage_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaceVintageItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so the first missing view leaves id naming that view at the
    // break. For example, with bottle_size present but divider absent, the exception names
    // divider.
    missingId: {
      id = R.id.bottle_size;
      TextView bottleSize = ViewBindings.findChildViewById(rootView, id);
      if (bottleSize == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.vintage_no;
      TextView vintageNo = ViewBindings.findChildViewById(rootView, id);
      if (vintageNo == null) {
        break missingId;
      }

      return new PlaceVintageItemBinding((LinearLayout) rootView, bottleSize, divider, price,
          vintageNo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
