/*
 * Wraps the follows_preview_fragment layout, exposing its toolbar, pager and tab strip as typed
 * fields. The inflate methods build the tree and pass it to bind, which resolves all three
 * children before constructing anything, so a returned instance never holds a null view. Callers
 * then wire the pager and tabs through these fields.
 */
package com.briralia.vinify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.briralia.vinify.R;

public final class FollowsPreviewFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar followToolbar;

  @NonNull
  public final ViewPager2 followViewpager;

  @NonNull
  public final TabLayout tablayout;

  private FollowsPreviewFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialToolbar followToolbar, @NonNull ViewPager2 followViewpager,
      @NonNull TabLayout tablayout) {
    this.rootView = rootView;
    this.followToolbar = followToolbar;
    this.followViewpager = followViewpager;
    this.tablayout = tablayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FollowsPreviewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root comes back detached, and its XML layout params are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FollowsPreviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the check below so the parent only supplies layout params here;
    // attachToParent true with a null parent fails with a NullPointerException at addView.
    View root = inflater.inflate(R.layout.follows_preview_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FollowsPreviewFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so breaking out on a null result leaves id naming
    // exactly the view that was not found; toolbar is checked first, then pager, then tabs.
    missingId: {
      id = R.id.follow_toolbar;
      MaterialToolbar followToolbar = ViewBindings.findChildViewById(rootView, id);
      if (followToolbar == null) {
        break missingId;
      }

      id = R.id.follow_viewpager;
      ViewPager2 followViewpager = ViewBindings.findChildViewById(rootView, id);
      if (followViewpager == null) {
        break missingId;
      }

      id = R.id.tablayout;
      TabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      // Casting assumes the layout's root is a LinearLayout; another root type throws
      // ClassCastException here.
      return new FollowsPreviewFragmentBinding((LinearLayout) rootView, followToolbar,
          followViewpager, tablayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
