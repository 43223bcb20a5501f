/*
 * Binds the locations_near_you_header layout to its single required child, a TextView with id
 * see_all_btn, inside a ConstraintLayout root. bind looks up that one id and returns a binding
 * holding it, or throws a NullPointerException naming see_all_btn if the layout lacks it.
 */
package com.briralia.vinify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralia.vinify.R;

public final class LocationsNearYouHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView; if the view carrying this id is not a TextView, the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final TextView seeAllBtn;

  private LocationsNearYouHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView seeAllBtn) {
    this.rootView = rootView;
    this.seeAllBtn = seeAllBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationsNearYouHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationsNearYouHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.locations_near_you_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationsNearYouHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With only one lookup, id can only be R.id.see_all_btn when the block is left by break.
    missingId: {
      id = R.id.see_all_btn;
      TextView seeAllBtn = ViewBindings.findChildViewById(rootView, id);
      if (seeAllBtn == null) {
        break missingId;
      }

      return new LocationsNearYouHeaderBinding((ConstraintLayout) rootView, seeAllBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
