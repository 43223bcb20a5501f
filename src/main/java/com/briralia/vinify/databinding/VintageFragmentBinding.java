/*
 * Binds a LinearLayout root to five required children: two text views, a NestedScrollView, a
 * Toolbar and a RecyclerView, each exposed as a public final field. Views flow from an inflate
 * overload into bind, which fetches each child by id in declaration order and only then builds the
 * object through the private constructor. The one-argument inflate passes no parent, so the root
 * gets no parent layout params and is not attached. Any child that cannot be found ends binding
 * with a NullPointerException naming that id.
 */
package com.briralia.vinify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralia.vinify.R;

public final class VintageFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView listHeader;

  @NonNull
  public final NestedScrollView noteMainScrollView;

  @NonNull
  public final Toolbar topAppBar;

  @NonNull
  public final RecyclerView vintageList;

  @NonNull
  public final TextView vintageTitle;

  private VintageFragmentBinding(@NonNull LinearLayout rootView, @NonNull TextView listHeader,
      @NonNull NestedScrollView noteMainScrollView, @NonNull Toolbar topAppBar,
      @NonNull RecyclerView vintageList, @NonNull TextView vintageTitle) {
    this.rootView = rootView;
    this.listHeader = listHeader;
    this.noteMainScrollView = noteMainScrollView;
    this.topAppBar = topAppBar;
    this.vintageList = vintageList;
    this.vintageTitle = vintageTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VintageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no layout params to apply, and attachToParent must stay
    // false because addView would need a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VintageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false here on purpose: inflate with true returns the parent, not
    // the new root, and bind needs the root to search.
    View root = inflater.inflate(R.layout.vintage_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VintageFragmentBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id for the error message.
    int id;
    // Lookups run in a fixed order, so if both topAppBar and vintageList were absent, the
    // exception would name only topAppBar.
    missingId: {
      id = R.id.listHeader;
      TextView listHeader = ViewBindings.findChildViewById(rootView, id);
      if (listHeader == null) {
        break missingId;
      }

      id = R.id.noteMainScrollView;
      NestedScrollView noteMainScrollView = ViewBindings.findChildViewById(rootView, id);
      if (noteMainScrollView == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      Toolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      id = R.id.vintageList;
      RecyclerView vintageList = ViewBindings.findChildViewById(rootView, id);
      if (vintageList == null) {
        break missingId;
      }

      id = R.id.vintageTitle;
      TextView vintageTitle = ViewBindings.findChildViewById(rootView, id);
      if (vintageTitle == null) {
        break missingId;
      }

      // Casting requires the root view to be a LinearLayout.
      return new VintageFragmentBinding((LinearLayout) rootView, listHeader, noteMainScrollView,
          topAppBar, vintageList, vintageTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
