/*
 * Binds the main_activity layout, a LinearLayout root holding a bottom navigation view, a divider
 * view and a fragment container, to typed fields. bind looks up the three children by id and
 * stores the root twice, as rootView and as rootLayout; inflate and getRoot then expose the tree.
 * A missing child ends in a NullPointerException naming its id.
 */
package com.briralia.vinify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.briralia.vinify.R;

public final class MainActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigationView;

  /**
   * Typed as plain View, so any view class with the divider id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  /**
   * The same object as rootView, so getRoot() and rootLayout can be used interchangeably.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final FragmentContainerView rootNavHostFragment;

  private MainActivityBinding(@NonNull LinearLayout rootView,
      @NonNull BottomNavigationView bottomNavigationView, @NonNull View divider,
      @NonNull LinearLayout rootLayout, @NonNull FragmentContainerView rootNavHostFragment) {
    this.rootView = rootView;
    this.bottomNavigationView = bottomNavigationView;
    this.divider = divider;
    this.rootLayout = rootLayout;
    this.rootNavHostFragment = rootNavHostFragment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.bottom_navigation_view;
      BottomNavigationView bottomNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationView == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The root is taken by cast rather than by lookup, and id is not changed here, so this step
      // can fail only with ClassCastException, never with the missing-id exception.
      LinearLayout rootLayout = (LinearLayout) rootView;

      // If root_nav_host_fragment is absent after the first two lookups succeed, id is reset here
      // so the message names it and not divider.
      id = R.id.root_nav_host_fragment;
      FragmentContainerView rootNavHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (rootNavHostFragment == null) {
        break missingId;
      }

      return new MainActivityBinding((LinearLayout) rootView, bottomNavigationView, divider,
          rootLayout, rootNavHostFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
