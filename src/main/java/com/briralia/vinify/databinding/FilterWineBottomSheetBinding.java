/*
 * Inflates the filter_wine_bottom_sheet layout, a LinearLayout holding an EpoxyRecyclerView, and
 * exposes that list. The inflate overloads produce the root and pass it to bind, which finds
 * filters_list and builds the instance. Filling the list is left to the caller.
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

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.briralia.vinify.R;

public final class FilterWineBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as Epoxy's RecyclerView subclass, so the view with this ID must be one, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final EpoxyRecyclerView filtersList;

  private FilterWineBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull EpoxyRecyclerView filtersList) {
    this.rootView = rootView;
    this.filtersList = filtersList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterWineBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is unattached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterWineBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.filter_wine_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterWineBottomSheetBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that failed to resolve.
    int id;
    missingId: {
      id = R.id.filters_list;
      EpoxyRecyclerView filtersList = ViewBindings.findChildViewById(rootView, id);
      if (filtersList == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a root of another class throws ClassCastException.
      return new FilterWineBottomSheetBinding((LinearLayout) rootView, filtersList);
    }
    // Only filters_list can be missing, so this always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
