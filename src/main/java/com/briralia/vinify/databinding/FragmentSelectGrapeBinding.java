/*
 * Binds the fragment_select_grape layout's grape list, progress bar, search view and toolbar to
 * typed fields. Both inflate overloads end in bind, which resolves the four child ids in order and
 * throws before construction if any is absent. Callers therefore get either a complete binding or
 * an exception.
 */
package com.briralia.vinify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import com.briralia.vinify.R;

public final class FragmentSelectGrapeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView grapesList;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentSelectGrapeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView grapesList,
      @NonNull ProgressBar progressBar,
      @NonNull SearchView searchView,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.grapesList = grapesList;
    this.progressBar = progressBar;
    this.searchView = searchView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectGrapeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectGrapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives root the parent's layout params while still
    // returning root. Attaching happens next only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_select_grape, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectGrapeBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks here with id still holding the missing view's id. If grapes_list is
    // found but progress_bar is not, the message names progress_bar, and search_view and toolbar
    // are never looked up.
    missingId: {
      id = R.id.grapes_list;
      RecyclerView grapesList = ViewBindings.findChildViewById(rootView, id);
      if (grapesList == null) {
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

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Casting requires the layout's top view to be a LinearLayout.
      return new FragmentSelectGrapeBinding((LinearLayout) rootView, grapesList, progressBar, searchView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
