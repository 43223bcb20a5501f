/*
 * Binds the home_tabs_item layout, a FrameLayout root around a single Material TabLayout. With
 * only one child there is no labeled block: bind checks the one id directly and, if it is absent,
 * throws with that id's resource name.
 */
package com.briralia.vinify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.briralia.vinify.R;

public final class HomeTabsItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TabLayout tablayout;

  private HomeTabsItemBinding(@NonNull FrameLayout rootView, @NonNull TabLayout tablayout) {
    this.rootView = rootView;
    this.tablayout = tablayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeTabsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeTabsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_tabs_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeTabsItemBinding bind(@NonNull View rootView) {
    // findChildViewById searches only the root's children and their descendants, so the TabLayout
    // must sit below the FrameLayout, not be the root itself.
    int id = R.id.tablayout;
    TabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
    if (tablayout == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException if the inflated or supplied root is not a FrameLayout.
    return new HomeTabsItemBinding((FrameLayout) rootView, tablayout);
  }
}
