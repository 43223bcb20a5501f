/*
 * Binds the location-additions layout: back and profile controls, a scroll-to-top card, a divider,
 * name and subtitle texts, a ProgressBar and an EpoxyRecyclerView of wines under a
 * ConstraintLayout root. Both inflate overloads pass their inflated view to bind, which resolves
 * eight children by id in declaration order. The binding exists only when all eight are found. The
 * first missing one ends the lookups with a NullPointerException naming its resource.
 */
package com.briralia.vinify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.card.MaterialCardView;
import com.briralia.vinify.R;

public final class FragmentLocationAdditionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final MaterialCardView btnScrollToTop;

  /**
   * Typed as plain View, so any view type carrying the divider id satisfies bind.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView locationName;

  /**
   * A TextView. bind assigns the location_profile_btn view to this type, so a different widget
   * class under that id throws ClassCastException.
   */
  @NonNull
  public final TextView locationProfileBtn;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final EpoxyRecyclerView winesList;

  private FragmentLocationAdditionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backBtn, @NonNull MaterialCardView btnScrollToTop, @NonNull View divider,
      @NonNull TextView locationName, @NonNull TextView locationProfileBtn,
      @NonNull ProgressBar progressBar, @NonNull TextView subtitle,
      @NonNull EpoxyRecyclerView winesList) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.btnScrollToTop = btnScrollToTop;
    this.divider = divider;
    this.locationName = locationName;
    this.locationProfileBtn = locationProfileBtn;
    this.progressBar = progressBar;
    this.subtitle = subtitle;
    this.winesList = winesList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLocationAdditionsBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root has no parent and no layout params derived from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocationAdditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true adds the view after inflation and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_location_additions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocationAdditionsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order the fields are declared. For example, with subtitle and wines_list
    // both missing, the break at subtitle leaves id on subtitle and wines_list is never searched.
    missingId: {
      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.btn_scroll_to_top;
      MaterialCardView btnScrollToTop = ViewBindings.findChildViewById(rootView, id);
      if (btnScrollToTop == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.location_name;
      TextView locationName = ViewBindings.findChildViewById(rootView, id);
      if (locationName == null) {
        break missingId;
      }

      id = R.id.location_profile_btn;
      TextView locationProfileBtn = ViewBindings.findChildViewById(rootView, id);
      if (locationProfileBtn == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.wines_list;
      EpoxyRecyclerView winesList = ViewBindings.findChildViewById(rootView, id);
      if (winesList == null) {
        break missingId;
      }

      // Only reached once all eight references are non-null, which backs the @NonNull on every
      // field. The cast needs rootView to be a ConstraintLayout.
      return new FragmentLocationAdditionsBinding((ConstraintLayout) rootView, backBtn,
          btnScrollToTop, divider, locationName, locationProfileBtn, progressBar, subtitle,
          winesList);
    }
    // The label and this local share the name missingId without clashing, because Java keeps
    // labels in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
