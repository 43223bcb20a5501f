/*
 * Binds the zoomable_image_dialog layout: a ConstraintLayout root holding a MaterialCardView and a
 * PhotoView. inflate loads the layout and calls bind, which resolves both children by id. bind
 * throws when either child is absent, so a returned binding always holds both views.
 */
package com.briralia.vinify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.material.card.MaterialCardView;
import com.briralia.vinify.R;

public final class ZoomableImageDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView backButton;

  @NonNull
  public final PhotoView imageView;

  private ZoomableImageDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView backButton, @NonNull PhotoView imageView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZoomableImageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZoomableImageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached makes the result the dialog layout's root, not parent. attachToParent
    // true then calls addView on parent, which must therefore be non-null.
    View root = inflater.inflate(R.layout.zoomable_image_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZoomableImageDialogBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup; if back_button is absent, the loop breaks before image_view is
    // tried, so only back_button is reported.
    missingId: {
      id = R.id.back_button;
      MaterialCardView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.image_view;
      PhotoView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // A root view that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new ZoomableImageDialogBinding((ConstraintLayout) rootView, backButton, imageView);
    }
    // The error message uses the resource name, ending in id/back_button or id/image_view, for
    // whichever lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
