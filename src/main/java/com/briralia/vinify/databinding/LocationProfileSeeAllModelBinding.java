/*
 * Wraps the location_profile_see_all_model layout, whose root is a LinearLayout, with no child
 * fields. bind only checks and casts the root, so the binding gives typed access to that root
 * through getRoot.
 */
package com.briralia.vinify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briralia.vinify.R;

public final class LocationProfileSeeAllModelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LocationProfileSeeAllModelBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationProfileSeeAllModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationProfileSeeAllModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.location_profile_see_all_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationProfileSeeAllModelBinding bind(@NonNull View rootView) {
    // There are no child lookups that could fail, so the only checks are this null test and the
    // cast below, which throws ClassCastException if the root is not a LinearLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LocationProfileSeeAllModelBinding((LinearLayout) rootView);
  }
}
