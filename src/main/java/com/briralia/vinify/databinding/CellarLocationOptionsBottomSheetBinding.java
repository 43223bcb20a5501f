/*
 * Wraps an inflated cellar_location_options_bottom_sheet layout so callers reach its child views
 * through typed public final fields instead of repeated id lookups. Both inflate overloads end in
 * bind, which searches the root for each required child in turn. It then either builds the
 * instance through the private constructor or throws a NullPointerException naming the first id it
 * could not find. Fields are assigned once, so a binding stays tied to the one view tree it was
 * built from.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.briralia.vinify.R;

/**
 * bind is the only caller of the private constructor, so any instance holds all eight child views
 * and its ConstraintLayout root, none of them null.
 */
public final class CellarLocationOptionsBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cellarLocationName;

  @NonNull
  public final LinearLayout deleteFolderContainer;

  @NonNull
  public final MaterialCardView divider;

  @NonNull
  public final View locationNameDivider;

  @NonNull
  public final View moveFolderDivider;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout renameFolderContainer;

  @NonNull
  public final View renameFolderDivider;

  private CellarLocationOptionsBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cellarLocationName, @NonNull LinearLayout deleteFolderContainer,
      @NonNull MaterialCardView divider, @NonNull View locationNameDivider,
      @NonNull View moveFolderDivider, @NonNull ProgressBar progressBar,
      @NonNull LinearLayout renameFolderContainer, @NonNull View renameFolderDivider) {
    this.rootView = rootView;
    this.cellarLocationName = cellarLocationName;
    this.deleteFolderContainer = deleteFolderContainer;
    this.divider = divider;
    this.locationNameDivider = locationNameDivider;
    this.moveFolderDivider = moveFolderDivider;
    this.progressBar = progressBar;
    this.renameFolderContainer = renameFolderContainer;
    this.renameFolderDivider = renameFolderDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellarLocationOptionsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellarLocationOptionsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so inflate returns the layout's own root rather than
    // parent; passing parent still lets the inflater build LayoutParams that suit it.
    View root = inflater.inflate(R.layout.cellar_location_options_bottom_sheet, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation, so attachToParent set to true needs a non-null
      // parent or this call fails.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellarLocationOptionsBottomSheetBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one ends in the exception below.
    int id;
    // id is declared outside the labeled block so it still holds the failed lookup's id after any
    // break.
    missingId: {
      // Lookups run in alphabetical order of id name, so only the first missing view in that order
      // is reported: with divider and progress_bar both gone, the message names divider.
      id = R.id.cellar_location_name;
      TextView cellarLocationName = ViewBindings.findChildViewById(rootView, id);
      if (cellarLocationName == null) {
        break missingId;
      }

      id = R.id.delete_folder_container;
      LinearLayout deleteFolderContainer = ViewBindings.findChildViewById(rootView, id);
      if (deleteFolderContainer == null) {
        break missingId;
      }

      id = R.id.divider;
      MaterialCardView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.location_name_divider;
      View locationNameDivider = ViewBindings.findChildViewById(rootView, id);
      if (locationNameDivider == null) {
        break missingId;
      }

      id = R.id.move_folder_divider;
      View moveFolderDivider = ViewBindings.findChildViewById(rootView, id);
      if (moveFolderDivider == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rename_folder_container;
      LinearLayout renameFolderContainer = ViewBindings.findChildViewById(rootView, id);
      if (renameFolderContainer == null) {
        break missingId;
      }

      id = R.id.rename_folder_divider;
      View renameFolderDivider = ViewBindings.findChildViewById(rootView, id);
      if (renameFolderDivider == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a ConstraintLayout; any other root type fails
      // here with a ClassCastException.
      return new CellarLocationOptionsBottomSheetBinding((ConstraintLayout) rootView,
          cellarLocationName, deleteFolderContainer, divider, locationNameDivider,
          moveFolderDivider, progressBar, renameFolderContainer, renameFolderDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
