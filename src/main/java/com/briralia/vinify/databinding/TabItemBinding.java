/*
 * Wraps the tab_item layout, a LinearLayout holding two TextViews, behind typed fields. inflate
 * builds the view tree and hands it to bind. bind checks for tab_label first and tab_notification
 * second, and fails with a NullPointerException naming whichever is absent.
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

import com.briralia.vinify.R;

public final class TabItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tabLabel;

  @NonNull
  public final TextView tabNotification;

  private TabItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tabLabel,
      @NonNull TextView tabNotification) {
    this.rootView = rootView;
    this.tabLabel = tabLabel;
    this.tabNotification = tabNotification;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is handled after inflation rather than by the inflater, but the effect is the
    // same: the root joins parent only when the flag is true.
    View root = inflater.inflate(R.layout.tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tab_label;
      TextView tabLabel = ViewBindings.findChildViewById(rootView, id);
      if (tabLabel == null) {
        break missingId;
      }

      id = R.id.tab_notification;
      TextView tabNotification = ViewBindings.findChildViewById(rootView, id);
      if (tabNotification == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null, which is why the constructor can take
      // every argument as @NonNull.
      return new TabItemBinding((LinearLayout) rootView, tabLabel, tabNotification);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
