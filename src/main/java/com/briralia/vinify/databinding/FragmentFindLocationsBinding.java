/*
 * Binds the fragment_find_locations layout, which exposes no child views, only its
 * ConstraintLayout root. Inflating builds the tree and passes it to bind, which checks the root
 * and wraps it.
 */
package com.briralia.vinify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.briralia.vinify.R;

public final class FragmentFindLocationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentFindLocationsBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFindLocationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFindLocationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_find_locations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFindLocationsBinding bind(@NonNull View rootView) {
    // With no child lookups, nothing else here would dereference rootView, so this explicit check
    // is what keeps getRoot from ever returning null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a ConstraintLayout.
    return new FragmentFindLocationsBinding((ConstraintLayout) rootView);
  }
}
