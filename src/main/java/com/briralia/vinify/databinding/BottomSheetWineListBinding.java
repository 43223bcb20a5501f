/*
 * Inflates the bottom_sheet_wine_list layout or wraps an existing view tree, and keeps direct
 * references to its four required child views beside the LinearLayout root. Both inflate overloads
 * end in bind. bind looks up each child by id and builds the holder only when all four are found;
 * otherwise it throws a NullPointerException naming the first missing id. The fields are final, so
 * a binding keeps referring to the views it was built with.
 */
package com.briralia.vinify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.briralia.vinify.R;

public final class BottomSheetWineListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView copyShareableLink;

  @NonNull
  public final MaterialCardView dividerTop;

  @NonNull
  public final TextView openWineList;

  @NonNull
  public final TextView wineListSettings;

  private BottomSheetWineListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView copyShareableLink, @NonNull MaterialCardView dividerTop,
      @NonNull TextView openWineList, @NonNull TextView wineListSettings) {
    this.rootView = rootView;
    this.copyShareableLink = copyShareableLink;
    this.dividerTop = dividerTop;
    this.openWineList = openWineList;
    this.wineListSettings = wineListSettings;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static BottomSheetWineListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetWineListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build fitting layout params, and attaching is done
    // by hand afterwards so bind runs on the new root. When attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.bottom_sheet_wine_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetWineListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.copy_shareable_link;
      TextView copyShareableLink = ViewBindings.findChildViewById(rootView, id);
      if (copyShareableLink == null) {
        break missingId;
      }

      id = R.id.divider_top;
      MaterialCardView dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = R.id.open_wine_list;
      TextView openWineList = ViewBindings.findChildViewById(rootView, id);
      if (openWineList == null) {
        break missingId;
      }

      id = R.id.wine_list_settings;
      TextView wineListSettings = ViewBindings.findChildViewById(rootView, id);
      if (wineListSettings == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The cast requires the bound view to be a
      // LinearLayout and throws ClassCastException otherwise.
      return new BottomSheetWineListBinding((LinearLayout) rootView, copyShareableLink, dividerTop,
          openWineList, wineListSettings);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
