/*
 * Wraps the home_feed_view_pager_item layout, whose root is itself the RecyclerViewTouchChild
 * list. There is therefore no child lookup, and recView and getRoot return the same object.
 * inflate builds the view and hands it to bind, which only checks for null and casts.
 */
package com.briralia.vinify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briralia.vinify.R;
import com.briralia.vinify.widget.RecyclerViewTouchChild;

public final class HomeFeedViewPagerItemBinding implements ViewBinding {
  @NonNull
  private final RecyclerViewTouchChild rootView;

  /**
   * The same instance as rootView, exposed under a list-specific name.
   */
  @NonNull
  public final RecyclerViewTouchChild recView;

  private HomeFeedViewPagerItemBinding(@NonNull RecyclerViewTouchChild rootView,
      @NonNull RecyclerViewTouchChild recView) {
    this.rootView = rootView;
    this.recView = recView;
  }

  @Override
  @NonNull
  public RecyclerViewTouchChild getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFeedViewPagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFeedViewPagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_feed_view_pager_item, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFeedViewPagerItemBinding bind(@NonNull View rootView) {
    // With no id lookups to fail, this explicit check is the only thing that rejects a null root
    // before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws ClassCastException here, before a binding is built.
    RecyclerViewTouchChild recView = (RecyclerViewTouchChild) rootView;

    return new HomeFeedViewPagerItemBinding((RecyclerViewTouchChild) rootView, recView);
  }
}
