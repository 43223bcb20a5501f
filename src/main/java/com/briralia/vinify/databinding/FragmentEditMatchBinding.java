/*
 * Binds the fragment_edit_match layout: a toolbar, a cancel view, a progress bar, a scan label, a
 * container with the scanned wine's name, a searchable wine list and its search view. Inflating
 * builds the tree and hands it to bind, which resolves all eight children in field order and
 * constructs the holder only when each one is present. If any is absent, bind throws a
 * NullPointerException naming it, so callers can use every field without null checks.
 */
package com.briralia.vinify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.briralia.vinify.R;

public final class FragmentEditMatchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView scanLabel;

  @NonNull
  public final LinearLayout scannedItemContainer;

  @NonNull
  public final TextView scannedWineName;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final EpoxyRecyclerView winesList;

  @NonNull
  public final SearchView winesSearchView;

  private FragmentEditMatchBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelButton, @NonNull ProgressBar progressBar, @NonNull TextView scanLabel,
      @NonNull LinearLayout scannedItemContainer, @NonNull TextView scannedWineName,
      @NonNull MaterialToolbar toolbar, @NonNull EpoxyRecyclerView winesList,
      @NonNull SearchView winesSearchView) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.progressBar = progressBar;
    this.scanLabel = scanLabel;
    this.scannedItemContainer = scannedItemContainer;
    this.scannedWineName = scannedWineName;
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
  public static FragmentEditMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned detached, with no layout params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, so the parent only supplies layout params;
    // the branch below attaches and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_edit_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditMatchBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before searching, so a break leaves id on the first view that was
    // not found.
    missingId: {
      id = R.id.cancel_button;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.scan_label;
      TextView scanLabel = ViewBindings.findChildViewById(rootView, id);
      if (scanLabel == null) {
        break missingId;
      }

      id = R.id.scanned_item_container;
      // The scanned wine's name view is looked up from the root, not from this container, so the
      // lookup does not depend on whether the name sits inside the container.
      LinearLayout scannedItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (scannedItemContainer == null) {
        break missingId;
      }

      id = R.id.scanned_wine_name;
      TextView scannedWineName = ViewBindings.findChildViewById(rootView, id);
      if (scannedWineName == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.wines_list;
      EpoxyRecyclerView winesList = ViewBindings.findChildViewById(rootView, id);
      if (winesList == null) {
        break missingId;
      }

      id = R.id.wines_search_view;
      SearchView winesSearchView = ViewBindings.findChildViewById(rootView, id);
      if (winesSearchView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; another root type throws ClassCastException instead
      // of the missing-view error.
      return new FragmentEditMatchBinding((ConstraintLayout) rootView, cancelButton, progressBar,
          scanLabel, scannedItemContainer, scannedWineName, toolbar, winesList, winesSearchView);
    }
    // getResourceName gives the id's package:type/name form, so the error names the missing view
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
