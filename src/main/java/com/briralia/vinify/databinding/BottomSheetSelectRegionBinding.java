/*
 * Binds six views of R.layout.bottom_sheet_select_region into final fields: a search field, a
 * list, a progress bar, a footer, a title and an apply button. The inflate overloads build the
 * tree and hand the root to bind. bind searches for each id in turn and throws on the first it
 * cannot find, so a returned binding never holds a null view. The root must be a ConstraintLayout.
 */
package com.briralia.vinify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.briralia.vinify.R;

public final class BottomSheetSelectRegionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton applyButton;

  @NonNull
  public final FrameLayout footer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView regionList;

  /**
   * This is the AppCompat SearchView, not android.widget.SearchView. If the layout uses a class
   * that is not assignable to it, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TextView title;

  /**
   * Private, so only bind can build one, after all six lookups succeed.
   */
  private BottomSheetSelectRegionBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton applyButton, @NonNull FrameLayout footer,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView regionList,
      @NonNull SearchView searchView, @NonNull TextView title) {
    this.rootView = rootView;
    this.applyButton = applyButton;
    this.footer = footer;
    this.progressBar = progressBar;
    this.regionList = regionList;
    this.searchView = searchView;
    this.title = title;
  }

  /**
   * Returns the root typed as ConstraintLayout instead of plain View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSelectRegionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSelectRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params at inflation. Attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.bottom_sheet_select_region, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSelectRegionBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so the error after the block names the view that was
    // absent. For example, if region_list is not in the layout, the first three lookups pass and
    // the message names region_list.
    missingId: {
      id = R.id.apply_button;
      MaterialButton applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.footer;
      FrameLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.region_list;
      RecyclerView regionList = ViewBindings.findChildViewById(rootView, id);
      if (regionList == null) {
        break missingId;
      }

      id = R.id.search_view;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout, even after all six children were found.
      return new BottomSheetSelectRegionBinding((ConstraintLayout) rootView, applyButton, footer,
          progressBar, regionList, searchView, title);
    }
    // Reached only through a break, so id is the first id in the lookup order that matched no
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
