/*
 * Binds the fragment_stock_count_record_settings layout's switch and toolbar to typed fields.
 * Inflating through either overload ends in bind, which needs both child ids present and otherwise
 * throws naming the first missing one.
 */
package com.briralia.vinify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import com.briralia.vinify.R;

public final class FragmentStockCountRecordSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as SwitchCompat, so the view with this id in the layout must be that class or a
   * subclass, or the assignment in bind fails with a cast error.
   */
  @NonNull
  public final SwitchCompat newCountCellarCountSwitch;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentStockCountRecordSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchCompat newCountCellarCountSwitch,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.newCountCellarCountSwitch = newCountCellarCountSwitch;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStockCountRecordSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root is returned unattached and without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStockCountRecordSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching applies its layout params yet returns root. When
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_stock_count_record_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStockCountRecordSettingsBinding bind(@NonNull View rootView) {
    int id;
    // The switch is checked before the toolbar, so if both are absent the message names
    // new_count_cellar_count_switch.
    missingId: {
      id = R.id.new_count_cellar_count_switch;
      SwitchCompat newCountCellarCountSwitch = ViewBindings.findChildViewById(rootView, id);
      if (newCountCellarCountSwitch == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentStockCountRecordSettingsBinding((LinearLayout) rootView, newCountCellarCountSwitch, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
