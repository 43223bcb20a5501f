/*
 * Wraps the store-choosing bottom-sheet layout, a ConstraintLayout with a progress bar, a search
 * view, a store list and a toolbar, in one object with final fields. inflate builds the layout and
 * calls bind on its root; bind looks up the four children in a fixed order and returns a binding
 * only when all exist, otherwise throwing with the first missing ID's name. The fields never
 * change after construction.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.briralia.vinify.R;

public final class ChooseStoreBottomSheetFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final RecyclerView stores;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private; the argument order matches the order in which bind finds and passes the views.
   */
  private ChooseStoreBottomSheetFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull SearchView searchView,
      @NonNull RecyclerView stores, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.searchView = searchView;
    this.stores = stores;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseStoreBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for layout parameters during inflation, and the root is attached to it
   * only when attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static ChooseStoreBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.choose_store_bottom_sheet_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches progress_bar, search_view, stores and toolbar in that order and stops at the first
   * that is absent.
   */
  @NonNull
  public static ChooseStoreBottomSheetFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.search_view;
      // The view must be the androidx.appcompat SearchView, because assigning the result to this
      // type casts it and another class throws ClassCastException.
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.stores;
      RecyclerView stores = ViewBindings.findChildViewById(rootView, id);
      if (stores == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Runs only after all four lookups succeeded; the cast requires the layout root to be a
      // ConstraintLayout.
      return new ChooseStoreBottomSheetFragmentBinding((ConstraintLayout) rootView, progressBar,
          searchView, stores, toolbar);
    }
    // The resource name, for example one ending in "id/toolbar", replaces the integer ID so the
    // exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
