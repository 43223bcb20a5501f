/*
 * Gives typed access to the invoice_source_list_item layout: a ConstraintLayout root with a source
 * ImageView, a MaterialCardView container and a source name TextView. inflate builds the tree and
 * delegates to bind, which finds the three children by id and returns a binding or throws
 * NullPointerException naming the first missing id.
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

public final class InvoiceSourceListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView sourceImage;

  @NonNull
  public final MaterialCardView sourceImageContainer;

  @NonNull
  public final TextView sourceName;

  /**
   * Only called from bind after each child has been found, so all fields are non-null once the
   * instance is built.
   */
  private InvoiceSourceListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView sourceImage, @NonNull MaterialCardView sourceImageContainer,
      @NonNull TextView sourceName) {
    this.rootView = rootView;
    this.sourceImage = sourceImage;
    this.sourceImageContainer = sourceImageContainer;
    this.sourceName = sourceName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvoiceSourceListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvoiceSourceListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent here only shapes the root's LayoutParams; the inflater never attaches the view, and
    // the explicit addView below does that when requested.
    View root = inflater.inflate(R.layout.invoice_source_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvoiceSourceListItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run source_image, source_image_container, source_name, and id holds the one being
    // searched, so a break reports it; for example, a missing container is named even when
    // source_name is also absent.
    missingId: {
      id = R.id.source_image;
      ImageView sourceImage = ViewBindings.findChildViewById(rootView, id);
      if (sourceImage == null) {
        break missingId;
      }

      id = R.id.source_image_container;
      MaterialCardView sourceImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (sourceImageContainer == null) {
        break missingId;
      }

      id = R.id.source_name;
      TextView sourceName = ViewBindings.findChildViewById(rootView, id);
      if (sourceName == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout; any other root type makes this cast throw
      // ClassCastException.
      return new InvoiceSourceListItemBinding((ConstraintLayout) rootView, sourceImage,
          sourceImageContainer, sourceName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
