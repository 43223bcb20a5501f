/*
 * Wraps an inflated cellar_tag_item layout, giving typed access to its icon and label views on a
 * ConstraintLayout root; both inflate overloads delegate to bind, which builds the binding only
 * when both views are found.
 */
package com.briralia.vinify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.briralia.vinify.R;

public final class CellarTagItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView tagIcon;

  @NonNull
  public final TextView tagLabel;

  private CellarTagItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView tagIcon, @NonNull TextView tagLabel) {
    this.rootView = rootView;
    this.tagIcon = tagIcon;
    this.tagLabel = tagLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellarTagItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellarTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching so the returned view is the layout's root, then adds it to
    // parent only when asked; asking with a null parent fails at addView.
    View root = inflater.inflate(R.layout.cellar_tag_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellarTagItemBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one ends in the exception below.
    int id;
    missingId: {
      // tag_icon is checked first, so if both views are absent the exception names tag_icon; each
      // lookup also casts the found view to its declared type, and a view of another class throws
      // ClassCastException.
      id = R.id.tag_icon;
      ShapeableImageView tagIcon = ViewBindings.findChildViewById(rootView, id);
      if (tagIcon == null) {
        break missingId;
      }

      id = R.id.tag_label;
      TextView tagLabel = ViewBindings.findChildViewById(rootView, id);
      if (tagLabel == null) {
        break missingId;
      }

      return new CellarTagItemBinding((ConstraintLayout) rootView, tagIcon, tagLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
