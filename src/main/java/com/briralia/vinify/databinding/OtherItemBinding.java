/*
 * Wraps the other_item layout: a LinearLayout root holding a MaterialCardView, a CheckBox and an
 * ImageView. Either inflate overload builds the tree and hands its root to bind. bind resolves the
 * three children in turn and passes them to the private constructor. getRoot returns the root
 * given to bind. Any missing child makes bind throw rather than return a partial binding.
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

import com.google.android.material.card.MaterialCardView;
import com.briralia.vinify.R;

public final class OtherItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A MaterialCardView found by R.id.image_container. bind requires it separately from otherImage,
   * so both must exist in the layout.
   */
  @NonNull
  public final MaterialCardView imageContainer;

  @NonNull
  public final CheckBox otherCheckbox;

  @NonNull
  public final ImageView otherImage;

  /**
   * Private, so only bind can create an instance, after confirming that no child is null.
   */
  private OtherItemBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView imageContainer, @NonNull CheckBox otherCheckbox,
      @NonNull ImageView otherImage) {
    this.rootView = rootView;
    this.imageContainer = imageContainer;
    this.otherCheckbox = otherCheckbox;
    this.otherImage = otherImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtherItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes yield no layout params until the
    // caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtherItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the inflater returns the item root rather than the parent.
    // Attaching is done by addView only when asked.
    View root = inflater.inflate(R.layout.other_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtherItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; a missing one leaves the block with its id set.
    int id;
    missingId: {
      // Checks image_container, other_checkbox, then other_image. The first missing id stops the
      // search.
      id = R.id.image_container;
      MaterialCardView imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.other_checkbox;
      CheckBox otherCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (otherCheckbox == null) {
        break missingId;
      }

      id = R.id.other_image;
      ImageView otherImage = ViewBindings.findChildViewById(rootView, id);
      if (otherImage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a LinearLayout.
      return new OtherItemBinding((LinearLayout) rootView, imageContainer, otherCheckbox,
          otherImage);
    }
    // Reports the failing id by full resource name, for example one ending in "id/other_checkbox".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
