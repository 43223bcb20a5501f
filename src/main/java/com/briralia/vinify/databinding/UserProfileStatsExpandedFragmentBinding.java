/*
 * Binds the views of the user_profile_stats_expanded_fragment layout to typed fields: a toolbar,
 * two shadow views, a tab strip and a ViewPager2. Both inflate overloads lead into bind. Bind
 * looks up each required view under the root and builds an instance only when all five are found,
 * so every public field of any instance is non-null. A missing view ends with a
 * NullPointerException that names that view's resource.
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

public final class UserProfileStatsExpandedFragmentBinding implements ViewBinding {
  /**
   * Layout root. It is typed LinearLayout because bind casts the given view to that type, so a
   * root of another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar countryListToolbar;

  @NonNull
  public final View endShadow;

  @NonNull
  public final View startShadow;

  @NonNull
  public final TabLayout statsListTab;

  @NonNull
  public final ViewPager2 statsListViewpager;

  /**
   * Private, so bind is the only caller, and it passes views only after each null check has
   * passed.
   */
  private UserProfileStatsExpandedFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialToolbar countryListToolbar, @NonNull View endShadow,
      @NonNull View startShadow, @NonNull TabLayout statsListTab,
      @NonNull ViewPager2 statsListViewpager) {
    this.rootView = rootView;
    this.countryListToolbar = countryListToolbar;
    this.endShadow = endShadow;
    this.startShadow = startShadow;
    this.statsListTab = statsListTab;
    this.statsListViewpager = statsListViewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserProfileStatsExpandedFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserProfileStatsExpandedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed on purpose. With true, LayoutInflater returns the parent instead of the
    // inflated root, and bind would then search the wrong view. The parent still supplies layout
    // params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.user_profile_stats_expanded_fragment, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserProfileStatsExpandedFragmentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups run in constructor order, which is alphabetical by field name. When several views
    // are absent, only the first is reported: with endShadow and statsListTab both missing, the
    // message names endShadow's id.
    missingId: {
      id = R.id.countryListToolbar;
      MaterialToolbar countryListToolbar = ViewBindings.findChildViewById(rootView, id);
      if (countryListToolbar == null) {
        break missingId;
      }

      id = R.id.endShadow;
      View endShadow = ViewBindings.findChildViewById(rootView, id);
      if (endShadow == null) {
        break missingId;
      }

      id = R.id.startShadow;
      View startShadow = ViewBindings.findChildViewById(rootView, id);
      if (startShadow == null) {
        break missingId;
      }

      id = R.id.stats_list_tab;
      TabLayout statsListTab = ViewBindings.findChildViewById(rootView, id);
      if (statsListTab == null) {
        break missingId;
      }

      id = R.id.stats_list_viewpager;
      ViewPager2 statsListViewpager = ViewBindings.findChildViewById(rootView, id);
      if (statsListViewpager == null) {
        break missingId;
      }

      return new UserProfileStatsExpandedFragmentBinding((LinearLayout) rootView,
          countryListToolbar, endShadow, startShadow, statsListTab, statsListViewpager);
    }
    // Reached only through a break, while id still holds the lookup that failed. getResourceName
    // turns it into the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
