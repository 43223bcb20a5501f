/*
 * Holds the sort_wine_bottom_sheet_fragment layout's single list view in a typed field. Both
 * inflate overloads end in bind, which requires the sort_wine_list child and throws naming it when
 * it is absent.
 */
package com.briralia.vinify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralia.vinify.R;

public final class SortWineBottomSheetFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView sortWineList;

  private SortWineBottomSheetFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ListView sortWineList) {
    this.rootView = rootView;
    this.sortWineList = sortWineList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SortWineBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SortWineBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params without the inflater attaching, so the returned view is root.
    // Attaching is done only on request, and then it needs a non-null parent.
    View root = inflater.inflate(R.layout.sort_wine_bottom_sheet_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SortWineBottomSheetFragmentBinding bind(@NonNull View rootView) {
    int id;
    // With only one required view, reaching the code after this block always means sort_wine_list
    // was not found.
    missingId: {
      id = R.id.sort_wine_list;
      ListView sortWineList = ViewBindings.findChildViewById(rootView, id);
      if (sortWineList == null) {
        break missingId;
      }

      // The layout's top view must be a LinearLayout for this cast to succeed.
      return new SortWineBottomSheetFragmentBinding((LinearLayout) rootView, sortWineList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
