/*
 * Binds the events list screen: a ConstraintLayout root with an app bar, toolbar, search view, a
 * filter RecyclerView, an events RecyclerView, a swipe-to-refresh container and a progress bar,
 * all exposed as final fields. inflate creates the tree from R.layout.events_fragment and passes
 * it to bind, which resolves the seven children by id in a fixed order. The private constructor
 * runs only once every lookup has succeeded; otherwise bind throws, naming the first missing id.
 */
package com.briralia.vinify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.briralia.vinify.R;

public final class EventsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * eventFilters and eventsList have the same type but are found under the separate ids
   * event_filters and eventsList, so they are two distinct lists.
   */
  @NonNull
  public final RecyclerView eventFilters;

  @NonNull
  public final RecyclerView eventsList;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final SwipeRefreshLayout swipeToRefreshEvents;

  @NonNull
  public final MaterialToolbar toolbar;

  private EventsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull RecyclerView eventFilters,
      @NonNull RecyclerView eventsList, @NonNull ProgressBar progressBar,
      @NonNull SearchView searchView, @NonNull SwipeRefreshLayout swipeToRefreshEvents,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.eventFilters = eventFilters;
    this.eventsList = eventsList;
    this.progressBar = progressBar;
    this.searchView = searchView;
    this.swipeToRefreshEvents = swipeToRefreshEvents;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps bind's input the layout root, while the parent only
    // supplies LayoutParams; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.events_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventsFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is assigned ahead of its lookup so a break carries it out of the block; if
    // search_view is missing, appBarLayout, event_filters, eventsList and progress_bar are found
    // first and the exception names search_view.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.event_filters;
      RecyclerView eventFilters = ViewBindings.findChildViewById(rootView, id);
      if (eventFilters == null) {
        break missingId;
      }

      id = R.id.eventsList;
      RecyclerView eventsList = ViewBindings.findChildViewById(rootView, id);
      if (eventsList == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.search_view;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.swipe_to_refresh_events;
      // swipe_to_refresh_events must resolve to a SwipeRefreshLayout; a view of another class
      // under that id throws ClassCastException at this assignment.
      SwipeRefreshLayout swipeToRefreshEvents = ViewBindings.findChildViewById(rootView, id);
      if (swipeToRefreshEvents == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws after all seven children were
      // found.
      return new EventsFragmentBinding((ConstraintLayout) rootView, appBarLayout, eventFilters,
          eventsList, progressBar, searchView, swipeToRefreshEvents, toolbar);
    }
    // getResourceName gives the full resource name of the id left by the break, which the message
    // then reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
