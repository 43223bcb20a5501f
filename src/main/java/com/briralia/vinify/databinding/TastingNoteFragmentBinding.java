/*
 * Gives typed access to the tasting_note_fragment layout: a LinearLayout root containing four
 * TextViews, two Buttons, three ConstraintLayouts, a ChipGroup, a HorizontalScrollView, an
 * EpoxyRecyclerView and a MaterialToolbar. Callers get an instance by inflating the layout or by
 * calling bind on an existing root. bind resolves all thirteen children by ID in declaration order
 * and constructs the holder only when every one is present, so each public field is non-null
 * afterwards.
 */
package com.briralia.vinify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.chip.ChipGroup;
import com.briralia.vinify.R;

public final class TastingNoteFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView currentSort;

  @NonNull
  public final ConstraintLayout footer;

  @NonNull
  public final ConstraintLayout listHeaderContainer;

  @NonNull
  public final Button reviewOtherVintages;

  /**
   * Looked up separately from reviewTypeListScroll; bind only requires both IDs to exist under the
   * root, not that one contains the other.
   */
  @NonNull
  public final ChipGroup reviewTypeListHolder;

  @NonNull
  public final HorizontalScrollView reviewTypeListScroll;

  /**
   * Held as EpoxyRecyclerView, so the view found under R.id.tasting_note_list must be that class
   * or a subclass, or the typed assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final EpoxyRecyclerView tastingNoteList;

  @NonNull
  public final MaterialToolbar topAppBar;

  @NonNull
  public final TextView viewType;

  @NonNull
  public final ConstraintLayout wineButtonHolder;

  @NonNull
  public final TextView wineButtonName;

  @NonNull
  public final TextView wineButtonViewProfile;

  @NonNull
  public final Button writeTastingNote;

  private TastingNoteFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView currentSort, @NonNull ConstraintLayout footer,
      @NonNull ConstraintLayout listHeaderContainer, @NonNull Button reviewOtherVintages,
      @NonNull ChipGroup reviewTypeListHolder,
      @NonNull HorizontalScrollView reviewTypeListScroll,
      @NonNull EpoxyRecyclerView tastingNoteList, @NonNull MaterialToolbar topAppBar,
      @NonNull TextView viewType, @NonNull ConstraintLayout wineButtonHolder,
      @NonNull TextView wineButtonName, @NonNull TextView wineButtonViewProfile,
      @NonNull Button writeTastingNote) {
    this.rootView = rootView;
    this.currentSort = currentSort;
    this.footer = footer;
    this.listHeaderContainer = listHeaderContainer;
    this.reviewOtherVintages = reviewOtherVintages;
    this.reviewTypeListHolder = reviewTypeListHolder;
    this.reviewTypeListScroll = reviewTypeListScroll;
    this.tastingNoteList = tastingNoteList;
    this.topAppBar = topAppBar;
    this.viewType = viewType;
    this.wineButtonHolder = wineButtonHolder;
    this.wineButtonName = wineButtonName;
    this.wineButtonViewProfile = wineButtonViewProfile;
    this.writeTastingNote = writeTastingNote;
  }

  /**
   * Returns the same root that was passed to bind, typed as LinearLayout rather than View so
   * callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TastingNoteFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Form with no parent: the root is created detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TastingNoteFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which is what bind and the
    // LinearLayout cast below expect; adding to parent happens only afterwards.
    View root = inflater.inflate(R.layout.tasting_note_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TastingNoteFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup share one error path: id is set before each
    // search, so after a break it names the first absent view in the order the fields are
    // declared.
    missingId: {
      id = R.id.current_sort;
      TextView currentSort = ViewBindings.findChildViewById(rootView, id);
      if (currentSort == null) {
        break missingId;
      }

      id = R.id.footer;
      ConstraintLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.list_header_container;
      ConstraintLayout listHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (listHeaderContainer == null) {
        break missingId;
      }

      id = R.id.reviewOtherVintages;
      Button reviewOtherVintages = ViewBindings.findChildViewById(rootView, id);
      if (reviewOtherVintages == null) {
        break missingId;
      }

      id = R.id.reviewTypeListHolder;
      ChipGroup reviewTypeListHolder = ViewBindings.findChildViewById(rootView, id);
      if (reviewTypeListHolder == null) {
        break missingId;
      }

      id = R.id.reviewTypeListScroll;
      HorizontalScrollView reviewTypeListScroll = ViewBindings.findChildViewById(rootView, id);
      if (reviewTypeListScroll == null) {
        break missingId;
      }

      id = R.id.tasting_note_list;
      EpoxyRecyclerView tastingNoteList = ViewBindings.findChildViewById(rootView, id);
      if (tastingNoteList == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      id = R.id.view_type;
      TextView viewType = ViewBindings.findChildViewById(rootView, id);
      if (viewType == null) {
        break missingId;
      }

      id = R.id.wineButtonHolder;
      ConstraintLayout wineButtonHolder = ViewBindings.findChildViewById(rootView, id);
      if (wineButtonHolder == null) {
        break missingId;
      }

      id = R.id.wineButtonName;
      TextView wineButtonName = ViewBindings.findChildViewById(rootView, id);
      if (wineButtonName == null) {
        break missingId;
      }

      id = R.id.wineButtonViewProfile;
      TextView wineButtonViewProfile = ViewBindings.findChildViewById(rootView, id);
      if (wineButtonViewProfile == null) {
        break missingId;
      }

      id = R.id.writeTastingNote;
      Button writeTastingNote = ViewBindings.findChildViewById(rootView, id);
      if (writeTastingNote == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups passed; the cast to LinearLayout depends on the
      // layout's root type and would fail for any other root.
      return new TastingNoteFragmentBinding((LinearLayout) rootView, currentSort, footer,
          listHeaderContainer, reviewOtherVintages, reviewTypeListHolder, reviewTypeListScroll,
          tastingNoteList, topAppBar, viewType, wineButtonHolder, wineButtonName,
          wineButtonViewProfile, writeTastingNote);
    }
    // If wineButtonHolder is missing but the nine views before it are present, id is
    // R.id.wineButtonHolder here and the exception message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
