/*
 * Binds the three required views of the fragment_wine_of_the_day_list layout, a swipe-to-refresh
 * container, a toolbar and a RecyclerView, to final fields. The inflate overloads build the tree
 * and pass it to bind, which looks the views up in that order. bind throws naming the first absent
 * id, or otherwise wraps the found views with the ConstraintLayout root.
 */
package com.briralia.vinify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.briralia.vinify.R;

public final class FragmentWineOfTheDayListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final RecyclerView winesOfTheDaysList;

  private FragmentWineOfTheDayListBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwipeRefreshLayout swipeToRefresh, @NonNull MaterialToolbar toolbar,
      @NonNull RecyclerView winesOfTheDaysList) {
    this.rootView = rootView;
    this.swipeToRefresh = swipeToRefresh;
    this.toolbar = toolbar;
    this.winesOfTheDaysList = winesOfTheDaysList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWineOfTheDayListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWineOfTheDayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens separately below, so the binding
    // always wraps the inflated root and never the parent, and a true flag needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_wine_of_the_day_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWineOfTheDayListBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so if toolbar is absent the break leaves R.id.toolbar
    // in id and the thrown message ends with that view's resource name.
    missingId: {
      id = R.id.swipe_to_refresh;
      SwipeRefreshLayout swipeToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeToRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.wines_of_the_days_list;
      RecyclerView winesOfTheDaysList = ViewBindings.findChildViewById(rootView, id);
      if (winesOfTheDaysList == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a ConstraintLayout, else
      // ClassCastException.
      return new FragmentWineOfTheDayListBinding((ConstraintLayout) rootView, swipeToRefresh,
          toolbar, winesOfTheDaysList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
