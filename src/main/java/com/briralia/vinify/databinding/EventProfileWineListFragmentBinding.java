/*
 * Binds the event wine list screen, a LinearLayout root holding a toolbar, a tab strip, a
 * ViewPager2 pager and two shadow views, to typed final fields. inflate builds the tree from
 * R.layout.event_profile_wine_list_fragment and hands its root to bind. bind looks up the five
 * children in a fixed order and throws on the first one missing, so any binding it returns has
 * every field set.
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

public final class EventProfileWineListFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View endShadow;

  @NonNull
  public final TabLayout eventWineListTab;

  @NonNull
  public final MaterialToolbar eventWineListToolbar;

  @NonNull
  public final ViewPager2 eventWineListViewpager;

  @NonNull
  public final View startShadow;

  private EventProfileWineListFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull View endShadow, @NonNull TabLayout eventWineListTab,
      @NonNull MaterialToolbar eventWineListToolbar, @NonNull ViewPager2 eventWineListViewpager,
      @NonNull View startShadow) {
    this.rootView = rootView;
    this.endShadow = endShadow;
    this.eventWineListTab = eventWineListTab;
    this.eventWineListToolbar = eventWineListToolbar;
    this.eventWineListViewpager = eventWineListViewpager;
    this.startShadow = startShadow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventProfileWineListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventProfileWineListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the returned view is the layout's root rather than the parent,
    // while the parent still supplies the root's LayoutParams; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.event_profile_wine_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventProfileWineListFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so a break leaves it naming the absent view; if only
    // event_wine_list_viewpager is missing, the first three lookups pass and the message names
    // that id.
    missingId: {
      id = R.id.endShadow;
      View endShadow = ViewBindings.findChildViewById(rootView, id);
      if (endShadow == null) {
        break missingId;
      }

      id = R.id.event_wine_list_tab;
      // The generic lookup casts to TabLayout here, so a view of another class under this id
      // throws ClassCastException rather than the missing-view error; the toolbar and pager
      // lookups behave the same.
      TabLayout eventWineListTab = ViewBindings.findChildViewById(rootView, id);
      if (eventWineListTab == null) {
        break missingId;
      }

      id = R.id.event_wine_list_toolbar;
      MaterialToolbar eventWineListToolbar = ViewBindings.findChildViewById(rootView, id);
      if (eventWineListToolbar == null) {
        break missingId;
      }

      id = R.id.event_wine_list_viewpager;
      ViewPager2 eventWineListViewpager = ViewBindings.findChildViewById(rootView, id);
      if (eventWineListViewpager == null) {
        break missingId;
      }

      id = R.id.startShadow;
      View startShadow = ViewBindings.findChildViewById(rootView, id);
      if (startShadow == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout or this cast throws, even after all five children
      // were found.
      return new EventProfileWineListFragmentBinding((LinearLayout) rootView, endShadow,
          eventWineListTab, eventWineListToolbar, eventWineListViewpager, startShadow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
