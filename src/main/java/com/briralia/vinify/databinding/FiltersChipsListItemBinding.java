/*
 * Wraps a layout whose root is itself a RecyclerView and which has no bound child views, so bind
 * only checks and casts the root, and getRoot returns that list.
 */
package com.briralia.vinify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.briralia.vinify.R;

public final class FiltersChipsListItemBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  private FiltersChipsListItemBinding(@NonNull RecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FiltersChipsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FiltersChipsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.filters_chips_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FiltersChipsListItemBinding bind(@NonNull View rootView) {
    // A null argument throws a NullPointerException with the message rootView. A root of any other
    // type passes this check and then fails at the cast below with a ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FiltersChipsListItemBinding((RecyclerView) rootView);
  }
}
