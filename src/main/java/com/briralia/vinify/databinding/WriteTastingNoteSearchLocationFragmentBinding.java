/*
 * Binds the write_tasting_note_search_location_fragment layout, whose root is a LinearLayout
 * holding a SearchView, a RecyclerView and a MaterialToolbar. The inflate overloads load the
 * layout and pass its root to bind. bind checks each child by id and throws if any is absent, so a
 * binding that is returned never has null fields.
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

import com.google.android.material.appbar.MaterialToolbar;
import com.briralia.vinify.R;

public final class WriteTastingNoteSearchLocationFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SearchView searchBar;

  @NonNull
  public final RecyclerView searchPlacesList;

  @NonNull
  public final MaterialToolbar topAppBar;

  private WriteTastingNoteSearchLocationFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull SearchView searchBar, @NonNull RecyclerView searchPlacesList,
      @NonNull MaterialToolbar topAppBar) {
    this.rootView = rootView;
    this.searchBar = searchBar;
    this.searchPlacesList = searchPlacesList;
    this.topAppBar = topAppBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WriteTastingNoteSearchLocationFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WriteTastingNoteSearchLocationFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, so this returns the fragment layout's root rather than
    // parent. Attaching is left to the check below, which calls addView on parent and so needs
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.write_tasting_note_search_location_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WriteTastingNoteSearchLocationFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is searchBar, searchPlacesList, topAppBar. Because id is updated before each
    // lookup, a break leaves it holding the first id that was not found.
    missingId: {
      id = R.id.searchBar;
      SearchView searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.searchPlacesList;
      RecyclerView searchPlacesList = ViewBindings.findChildViewById(rootView, id);
      if (searchPlacesList == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or this cast throws ClassCastException.
      return new WriteTastingNoteSearchLocationFragmentBinding((LinearLayout) rootView, searchBar,
          searchPlacesList, topAppBar);
    }
    // The id is converted to its resource name so the message reads, for example, as ending in
    // id/topAppBar instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
