/*
 * Wraps the follows_fragment layout so callers reach its list and search view through typed
 * fields. The inflate methods build the tree and pass it to bind, which looks up every required
 * child once, so any instance it returns has every field non-null.
 */
package com.briralia.vinify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralia.vinify.R;

public final class FollowsFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView followsList;

  @NonNull
  public final SearchView followsSearchView;

  private FollowsFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView followsList, @NonNull SearchView followsSearchView) {
    this.rootView = rootView;
    this.followsList = followsList;
    this.followsSearchView = followsSearchView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FollowsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FollowsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the parent only supplies layout params; attaching is
    // done by hand below, and attachToParent true with a null parent throws a NullPointerException
    // there.
    View root = inflater.inflate(R.layout.follows_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FollowsFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id holds the id of the last lookup, so a break leaves it naming the missing view; lookups
    // run in field order, and only the first absent view is reported.
    missingId: {
      id = R.id.follows_list;
      RecyclerView followsList = ViewBindings.findChildViewById(rootView, id);
      if (followsList == null) {
        break missingId;
      }

      id = R.id.follows_search_view;
      SearchView followsSearchView = ViewBindings.findChildViewById(rootView, id);
      if (followsSearchView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the tree's root is not a LinearLayout.
      return new FollowsFragmentBinding((LinearLayout) rootView, followsList, followsSearchView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
