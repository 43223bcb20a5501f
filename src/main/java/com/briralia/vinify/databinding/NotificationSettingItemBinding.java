/*
 * Wraps the notification_setting_item layout: a ConstraintLayout root holding two TextViews and a
 * Material switch. Either inflate overload builds the tree and passes its root to bind. bind
 * resolves the three children and passes them to the private constructor. getRoot returns that
 * same root. If any child is missing, bind throws instead of returning a binding.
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

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.briralia.vinify.R;

public final class NotificationSettingItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView description;

  /**
   * Typed as SwitchMaterial. If the view with id enable_setting_switch is another class, assigning
   * the lookup result in bind throws ClassCastException.
   */
  @NonNull
  public final SwitchMaterial enableSettingSwitch;

  @NonNull
  public final TextView title;

  /**
   * Private, so only bind creates instances, once all three lookups have returned non-null views.
   */
  private NotificationSettingItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView description, @NonNull SwitchMaterial enableSettingSwitch,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.description = description;
    this.enableSettingSwitch = enableSettingSwitch;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationSettingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the item root even when a parent is given.
    // Attaching happens only through the addView below.
    View root = inflater.inflate(R.layout.notification_setting_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationSettingItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; a missing one leaves the block with its id set.
    int id;
    missingId: {
      // The ids are checked in alphabetical order: description, enable_setting_switch, title. If
      // several are missing, only the first in that order is named.
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.enable_setting_switch;
      SwitchMaterial enableSettingSwitch = ViewBindings.findChildViewById(rootView, id);
      if (enableSettingSwitch == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout's top view is not a
      // ConstraintLayout.
      return new NotificationSettingItemBinding((ConstraintLayout) rootView, description,
          enableSettingSwitch, title);
    }
    // Reports the failing id by its full resource name, such as a name ending in "id/title", so a
    // layout mismatch is easy to locate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
