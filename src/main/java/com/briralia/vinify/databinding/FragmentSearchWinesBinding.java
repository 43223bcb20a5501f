/*
 * Binds the layout R.layout.fragment_search_wines to typed fields. Both inflate overloads end in
 * bind, which looks up six views by ID, throws naming the first absent one, and otherwise wraps
 * them with the root in a binding that holds only final references.
 */
package com.briralia.vinify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.briralia.vinify.R;

public final class FragmentSearchWinesBinding implements ViewBinding {
  /**
   * The root of the bound tree, cast to ConstraintLayout in bind and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelButton;

  /**
   * Plain View, so it offers only View methods without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final RecyclerView winesList;

  /**
   * This is androidx.appcompat.widget.SearchView, not android.widget.SearchView; a layout using
   * the framework class would make the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final SearchView winesSearchView;

  private FragmentSearchWinesBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelButton, @NonNull View divider, @NonNull ProgressBar progressBar,
      @NonNull MaterialToolbar toolbar, @NonNull RecyclerView winesList,
      @NonNull SearchView winesSearchView) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.divider = divider;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.winesList = winesList;
    this.winesSearchView = winesSearchView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchWinesBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the root comes back standalone, without layout params from
    // any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchWinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root rather than parent;
    // attaching, when asked for, is the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_search_wines, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchWinesBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    // Lookups run in this order and stop at the first miss. For example, with toolbar absent, id
    // stays R.id.toolbar and wines_list and wines_search_view are never looked up.
    missingId: {
      id = R.id.cancel_button;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.wines_list;
      RecyclerView winesList = ViewBindings.findChildViewById(rootView, id);
      if (winesList == null) {
        break missingId;
      }

      id = R.id.wines_search_view;
      SearchView winesSearchView = ViewBindings.findChildViewById(rootView, id);
      if (winesSearchView == null) {
        break missingId;
      }

      // Reached only when all six views were found; rootView must be a ConstraintLayout for this
      // cast.
      return new FragmentSearchWinesBinding((ConstraintLayout) rootView, cancelButton, divider,
          progressBar, toolbar, winesList, winesSearchView);
    }
    // Names the failing ID, or throws Resources.NotFoundException if these resources do not know
    // it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
