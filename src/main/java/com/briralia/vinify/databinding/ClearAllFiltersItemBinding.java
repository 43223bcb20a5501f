/*
 * Wraps the clear_all_filters_item layout, whose only bound child is a text view used as the
 * clear-all button. Both inflate overloads inflate the layout and pass its root to bind. bind
 * checks that the button exists and returns a binding around the ConstraintLayout root.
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

public final class ClearAllFiltersItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a TextView, so any TextView subclass in the layout satisfies the lookup.
   */
  @NonNull
  public final TextView clearAllButton;

  private ClearAllFiltersItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView clearAllButton) {
    this.rootView = rootView;
    this.clearAllButton = clearAllButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClearAllFiltersItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the view stays detached until a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClearAllFiltersItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view afterwards means the returned view is
    // the item root, not the parent.
    View root = inflater.inflate(R.layout.clear_all_filters_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClearAllFiltersItemBinding bind(@NonNull View rootView) {
    int id;
    // A break here skips the return, so only a missing button reaches the exception below.
    missingId: {
      id = R.id.clear_all_button;
      TextView clearAllButton = ViewBindings.findChildViewById(rootView, id);
      if (clearAllButton == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a ConstraintLayout.
      return new ClearAllFiltersItemBinding((ConstraintLayout) rootView, clearAllButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
