/*
 * Inflates the filter_list_item layout, a ConstraintLayout row with two ImageViews and a TextView,
 * and exposes those three views. Inflation always goes through bind, which checks arrow_right,
 * filter_icon and filter_name in that order before building the instance. getRoot returns the row.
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

public final class FilterListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowRight;

  @NonNull
  public final ImageView filterIcon;

  @NonNull
  public final TextView filterName;

  /**
   * Private; only bind calls it, after each argument is known to be non-null.
   */
  private FilterListItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrowRight,
      @NonNull ImageView filterIcon, @NonNull TextView filterName) {
    this.rootView = rootView;
    this.arrowRight = arrowRight;
    this.filterIcon = filterIcon;
    this.filterName = filterName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing no parent and false, so the row is neither attached nor given parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.filter_list_item, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; with a null parent and a true flag, this line throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterListItemBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that failed to resolve.
    int id;
    // If filter_icon is absent but arrow_right is present, id holds filter_icon when the block is
    // left, and the message names it.
    missingId: {
      id = R.id.arrow_right;
      ImageView arrowRight = ViewBindings.findChildViewById(rootView, id);
      if (arrowRight == null) {
        break missingId;
      }

      id = R.id.filter_icon;
      ImageView filterIcon = ViewBindings.findChildViewById(rootView, id);
      if (filterIcon == null) {
        break missingId;
      }

      id = R.id.filter_name;
      TextView filterName = ViewBindings.findChildViewById(rootView, id);
      if (filterName == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; a layout with a different root class throws
      // ClassCastException.
      return new FilterListItemBinding((ConstraintLayout) rootView, arrowRight, filterIcon,
          filterName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
