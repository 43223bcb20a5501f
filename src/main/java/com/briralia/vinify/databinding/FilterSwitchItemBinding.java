/*
 * Inflates the filter_switch_item layout, a FrameLayout around one SwitchMaterial, and exposes
 * that switch. Both inflate paths hand the root to bind, which finds switch_show_available and
 * builds the instance, or throws when the switch is absent.
 */
package com.briralia.vinify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.briralia.vinify.R;

public final class FilterSwitchItemBinding implements ViewBinding {
  /**
   * The wrapping FrameLayout; getRoot returns it, not the switch.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SwitchMaterial switchShowAvailable;

  private FilterSwitchItemBinding(@NonNull FrameLayout rootView,
      @NonNull SwitchMaterial switchShowAvailable) {
    this.rootView = rootView;
    this.switchShowAvailable = switchShowAvailable;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterSwitchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterSwitchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, which leaves attaching to the flag below while parent still supplies
    // layout params.
    View root = inflater.inflate(R.layout.filter_switch_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterSwitchItemBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that failed to resolve.
    int id;
    // There is only one lookup, so a failure always names switch_show_available.
    missingId: {
      id = R.id.switch_show_available;
      SwitchMaterial switchShowAvailable = ViewBindings.findChildViewById(rootView, id);
      if (switchShowAvailable == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new FilterSwitchItemBinding((FrameLayout) rootView, switchShowAvailable);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
