/*
 * Attaches the filter_chip_section layout's views directly into a parent supplied by the caller,
 * and binds them to that parent. It exposes the image, a RecyclerView and a section title. There
 * is no detached inflate: the parent is mandatory and becomes the root that getRoot returns.
 */
package com.briralia.vinify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralia.vinify.R;

public final class FilterChipSectionBinding implements ViewBinding {
  /**
   * Typed as plain View because it is whatever parent the views were attached to.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RecyclerView recList;

  @NonNull
  public final TextView sectionTitle;

  private FilterChipSectionBinding(@NonNull View rootView, @NonNull ImageView image,
      @NonNull RecyclerView recList, @NonNull TextView sectionTitle) {
    this.rootView = rootView;
    this.image = image;
    this.recList = recList;
    this.sectionTitle = sectionTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterChipSectionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so bind is handed parent
    // itself rather than the inflated view.
    inflater.inflate(R.layout.filter_chip_section, parent);
    return bind(parent);
  }

  @NonNull
  public static FilterChipSectionBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that failed to resolve.
    int id;
    // Lookups run in the order image, rec_list, section_title, and the first one missing is the
    // one reported.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.rec_list;
      RecyclerView recList = ViewBindings.findChildViewById(rootView, id);
      if (recList == null) {
        break missingId;
      }

      id = R.id.section_title;
      TextView sectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (sectionTitle == null) {
        break missingId;
      }

      // No cast is needed because the root keeps the plain View type.
      return new FilterChipSectionBinding(rootView, image, recList, sectionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
