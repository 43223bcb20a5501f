/*
 * Binds the origin_image, origin_name and selected_item_indicator views of the select_origin_item
 * layout to typed fields. Both inflate overloads end in bind, which looks the three ids up in
 * order under the root. It constructs the binding only when all three are present and otherwise
 * throws a NullPointerException naming the first absent id.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.briralia.vinify.R;

public final class SelectOriginItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView originImage;

  @NonNull
  public final TextView originName;

  @NonNull
  public final ImageView selectedItemIndicator;

  private SelectOriginItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView originImage, @NonNull TextView originName,
      @NonNull ImageView selectedItemIndicator) {
    this.rootView = rootView;
    this.originImage = originImage;
    this.originName = originName;
    this.selectedItemIndicator = selectedItemIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectOriginItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true. The root is added after inflating, so the
   * method still returns a binding over the item root rather than over parent.
   */
  @NonNull
  public static SelectOriginItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.select_origin_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectOriginItemBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // Example: with origin_image present but origin_name absent, id holds R.id.origin_name at the
    // break, selected_item_indicator is never searched, and only origin_name appears in the
    // message.
    missingId: {
      id = R.id.origin_image;
      ShapeableImageView originImage = ViewBindings.findChildViewById(rootView, id);
      if (originImage == null) {
        break missingId;
      }

      id = R.id.origin_name;
      TextView originName = ViewBindings.findChildViewById(rootView, id);
      if (originName == null) {
        break missingId;
      }

      id = R.id.selected_item_indicator;
      ImageView selectedItemIndicator = ViewBindings.findChildViewById(rootView, id);
      if (selectedItemIndicator == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout at the top of the layout. Otherwise
      // ClassCastException is thrown, and only after all three lookups have succeeded.
      return new SelectOriginItemBinding((ConstraintLayout) rootView, originImage, originName,
          selectedItemIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
