/*
 * Wraps the near_location_item layout, whose ConstraintLayout root must hold one required
 * TextView. inflate builds the tree and hands it to bind. bind checks for that TextView and stores
 * it together with the root, which getRoot then returns.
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

import com.briralia.vinify.R;

public final class NearLocationItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only child reference. bind finds it by R.id.near_location_name among the root's children.
   */
  @NonNull
  public final TextView nearLocationName;

  private NearLocationItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView nearLocationName) {
    this.rootView = rootView;
    this.nearLocationName = nearLocationName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NearLocationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NearLocationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the returned root is the item view itself. It is added to parent
    // only when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.near_location_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NearLocationItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; a missing one leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.near_location_name;
      TextView nearLocationName = ViewBindings.findChildViewById(rootView, id);
      if (nearLocationName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated layout's root is not a
      // ConstraintLayout.
      return new NearLocationItemBinding((ConstraintLayout) rootView, nearLocationName);
    }
    // Turns the missing id into its resource name for the exception message, such as one ending in
    // "id/near_location_name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
