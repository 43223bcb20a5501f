/*
 * Gives typed access to the bookmarks_fragment screen: a count label, a TitledList of bookmarks,
 * an empty-state container, a start-exploring button, a toolbar and a progress bar, all under a
 * SmartNestedScrollView root. inflate() builds the hierarchy and passes its root to bind(). bind()
 * resolves the six children by id in declaration order and either wraps them all or throws naming
 * the first one absent. The list and the empty-state container are both held at once, and which
 * one is shown is left to whoever owns the binding.
 */
package com.briralia.vinify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.briralia.vinify.R;
import com.briralia.vinify.widget.SmartNestedScrollView;
import com.briralia.vinify.widget.TitledList;

public final class BookmarksFragmentBinding implements ViewBinding {
  @NonNull
  private final SmartNestedScrollView rootView;

  @NonNull
  public final TextView bookmarkCount;

  @NonNull
  public final TitledList bookmarksList;

  @NonNull
  public final LinearLayout bookmarksListEmpty;

  @NonNull
  public final MaterialToolbar bookmarksToolbar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button startExploringButton;

  private BookmarksFragmentBinding(@NonNull SmartNestedScrollView rootView,
      @NonNull TextView bookmarkCount, @NonNull TitledList bookmarksList,
      @NonNull LinearLayout bookmarksListEmpty, @NonNull MaterialToolbar bookmarksToolbar,
      @NonNull ProgressBar progressBar, @NonNull Button startExploringButton) {
    this.rootView = rootView;
    this.bookmarkCount = bookmarkCount;
    this.bookmarksList = bookmarksList;
    this.bookmarksListEmpty = bookmarksListEmpty;
    this.bookmarksToolbar = bookmarksToolbar;
    this.progressBar = progressBar;
    this.startExploringButton = startExploringButton;
  }

  @Override
  @NonNull
  public SmartNestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BookmarksFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookmarksFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the SmartNestedScrollView itself, which the cast
    // in bind() relies on; attaching is done separately just after.
    View root = inflater.inflate(R.layout.bookmarks_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookmarksFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Order matters only for error reporting: if bookmark_count and progress_bar are both
      // absent, the message names bookmark_count because it is checked first.
      id = R.id.bookmark_count;
      TextView bookmarkCount = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkCount == null) {
        break missingId;
      }

      id = R.id.bookmarks_list;
      TitledList bookmarksList = ViewBindings.findChildViewById(rootView, id);
      if (bookmarksList == null) {
        break missingId;
      }

      id = R.id.bookmarks_list_empty;
      LinearLayout bookmarksListEmpty = ViewBindings.findChildViewById(rootView, id);
      if (bookmarksListEmpty == null) {
        break missingId;
      }

      id = R.id.bookmarks_toolbar;
      MaterialToolbar bookmarksToolbar = ViewBindings.findChildViewById(rootView, id);
      if (bookmarksToolbar == null) {
        break missingId;
      }

      // progress_bar is an id the load-state footer also uses; R.id values are shared across
      // layouts, so the search stays limited to this root's descendants.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.start_exploring_button;
      Button startExploringButton = ViewBindings.findChildViewById(rootView, id);
      if (startExploringButton == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null, which is what makes the @NonNull
      // fields hold.
      return new BookmarksFragmentBinding((SmartNestedScrollView) rootView, bookmarkCount,
          bookmarksList, bookmarksListEmpty, bookmarksToolbar, progressBar, startExploringButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
