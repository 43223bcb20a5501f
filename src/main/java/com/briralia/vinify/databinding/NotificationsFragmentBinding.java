/*
 * Wraps the notifications_fragment layout. Its FrameLayout root holds a RecyclerView, a
 * LinearLayout, a MaterialToolbar and a ProgressBar. Either inflate overload builds the tree and
 * calls bind. bind resolves all four children and passes them to the private constructor. getRoot
 * hands back the FrameLayout. A missing child makes bind throw a NullPointerException that names
 * the absent id.
 */
package com.briralia.vinify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.briralia.vinify.R;

public final class NotificationsFragmentBinding implements ViewBinding {
  /**
   * Typed as FrameLayout, and getRoot narrows its return type to match, so callers need no cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView notificationsList;

  /**
   * A LinearLayout separate from notificationsList. bind requires both to be present.
   */
  @NonNull
  public final LinearLayout notificationsListEmpty;

  @NonNull
  public final MaterialToolbar notificationsToolbar;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private NotificationsFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView notificationsList, @NonNull LinearLayout notificationsListEmpty,
      @NonNull MaterialToolbar notificationsToolbar, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.notificationsList = notificationsList;
    this.notificationsListEmpty = notificationsListEmpty;
    this.notificationsToolbar = notificationsToolbar;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so layout params from the root's layout_ attributes are not applied at
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the FrameLayout, not the parent, comes back from the inflater. A
    // non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.notifications_fragment, parent, false);
    // parent must be non-null when attachToParent is true; otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationsFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; a missing one leaves the block with its id set.
    int id;
    missingId: {
      // Order of checks: notifications_list, notifications_list_empty, notifications_toolbar,
      // progress_bar. The first one missing in that order is the one reported.
      id = R.id.notifications_list;
      RecyclerView notificationsList = ViewBindings.findChildViewById(rootView, id);
      if (notificationsList == null) {
        break missingId;
      }

      id = R.id.notifications_list_empty;
      LinearLayout notificationsListEmpty = ViewBindings.findChildViewById(rootView, id);
      if (notificationsListEmpty == null) {
        break missingId;
      }

      id = R.id.notifications_toolbar;
      MaterialToolbar notificationsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (notificationsToolbar == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // ClassCastException results if the inflated root is not a FrameLayout, even when all four
      // children were found.
      return new NotificationsFragmentBinding((FrameLayout) rootView, notificationsList,
          notificationsListEmpty, notificationsToolbar, progressBar);
    }
    // Builds the message from the full resource name of the missing id, for example one ending in
    // "id/progress_bar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
