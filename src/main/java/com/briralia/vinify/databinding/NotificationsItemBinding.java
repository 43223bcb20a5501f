/*
 * Wraps the notifications_item layout. It has a ConstraintLayout root holding a Barrier, a plain
 * ImageView, a ShapeableImageView and two TextViews. inflate builds the tree and delegates to
 * bind. bind resolves all five children and passes them to the private constructor. getRoot
 * returns the same root. Both image views are required, so a layout holding only one of them makes
 * bind throw.
 */
package com.briralia.vinify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.briralia.vinify.R;

public final class NotificationsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barrier is a ConstraintLayout helper view. bind finds it by id like any other child, and its
   * absence is as fatal as a missing widget's.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView notificationImage;

  /**
   * Required in addition to notificationImage. Each is found by its own id,
   * notification_image_rounded and notification_image.
   */
  @NonNull
  public final ShapeableImageView notificationImageRounded;

  @NonNull
  public final TextView notificationMessage;

  @NonNull
  public final TextView notificationTimestamp;

  /**
   * Private, so the only way to get an instance is through bind, after all five lookups succeed.
   */
  private NotificationsItemBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull ImageView notificationImage,
      @NonNull ShapeableImageView notificationImageRounded,
      @NonNull TextView notificationMessage, @NonNull TextView notificationTimestamp) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.notificationImage = notificationImage;
    this.notificationImageRounded = notificationImageRounded;
    this.notificationMessage = notificationMessage;
    this.notificationTimestamp = notificationTimestamp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the item root, not the parent, is returned. The parent, when given,
    // only supplies layout params here.
    View root = inflater.inflate(R.layout.notifications_item, parent, false);
    // attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationsItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; a missing one leaves the block with its id set.
    int id;
    missingId: {
      // The ids are checked alphabetically: barrier, then the four notification_ ids. The first
      // missing one ends the search and is the one reported.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.notification_image;
      ImageView notificationImage = ViewBindings.findChildViewById(rootView, id);
      if (notificationImage == null) {
        break missingId;
      }

      id = R.id.notification_image_rounded;
      ShapeableImageView notificationImageRounded = ViewBindings.findChildViewById(rootView, id);
      if (notificationImageRounded == null) {
        break missingId;
      }

      id = R.id.notification_message;
      TextView notificationMessage = ViewBindings.findChildViewById(rootView, id);
      if (notificationMessage == null) {
        break missingId;
      }

      id = R.id.notification_timestamp;
      TextView notificationTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (notificationTimestamp == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even after every
      // child was found.
      return new NotificationsItemBinding((ConstraintLayout) rootView, barrier, notificationImage,
          notificationImageRounded, notificationMessage, notificationTimestamp);
    }
    // getResourceName gives the full name, so a missing timestamp is reported with a name ending
    // in "id/notification_timestamp".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
