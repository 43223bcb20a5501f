/*
 * Binds category_with_region_item, a LinearLayout that includes a category sub-layout and a region
 * sub-layout, each exposed as a nested binding. bind locates each include by id and wraps it with
 * the matching sub-binding, category first. A missing include id ends in a NullPointerException
 * thrown here, while a missing view inside an include fails in the nested bind.
 */
package com.briralia.vinify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralia.vinify.R;

public final class CategoryWithRegionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WineCategoryItemBinding categoryItem;

  @NonNull
  public final WineRegionItemBinding regionItem;

  private CategoryWithRegionItemBinding(@NonNull LinearLayout rootView,
      @NonNull WineCategoryItemBinding categoryItem, @NonNull WineRegionItemBinding regionItem) {
    this.rootView = rootView;
    this.categoryItem = categoryItem;
    this.regionItem = regionItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryWithRegionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryWithRegionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.category_with_region_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryWithRegionItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.category_item;
      View categoryItem = ViewBindings.findChildViewById(rootView, id);
      if (categoryItem == null) {
        break missingId;
      }
      // The category include is bound before region_item is looked up, so its inner views are
      // checked first. A layout missing region_item fails only after that check passes.
      WineCategoryItemBinding binding_categoryItem = WineCategoryItemBinding.bind(categoryItem);

      id = R.id.region_item;
      View regionItem = ViewBindings.findChildViewById(rootView, id);
      if (regionItem == null) {
        break missingId;
      }
      WineRegionItemBinding binding_regionItem = WineRegionItemBinding.bind(regionItem);

      // The raw include views are not stored; only the nested bindings built from them are kept.
      return new CategoryWithRegionItemBinding((LinearLayout) rootView, binding_categoryItem,
          binding_regionItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
