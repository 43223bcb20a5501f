/*
 * Binds a ConstraintLayout-rooted layout made of two buttons, a ShapeableImageView, two text views
 * and an ImageView. The inflate overloads produce the root from R.layout.follow_item and pass it
 * to bind, which searches for the six children in declared order. When all six are present, bind
 * casts the root and returns the binding; otherwise it throws a NullPointerException naming the
 * first missing ID. Callers then reach the views through the public final fields, which cannot be
 * reassigned.
 */
package com.briralia.vinify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.briralia.vinify.R;

public final class FollowItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both buttons must exist for bind to succeed. The binding itself sets no visibility or state on
   * either one.
   */
  @NonNull
  public final Button btnUnfollow;

  @NonNull
  public final Button followButton;

  @NonNull
  public final ShapeableImageView followImage;

  @NonNull
  public final TextView followProfession;

  @NonNull
  public final TextView followUser;

  @NonNull
  public final ImageView userExpertIcon;

  /**
   * The constructor is private, so every instance comes from bind with all six views already
   * checked for null.
   */
  private FollowItemBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnUnfollow,
      @NonNull Button followButton, @NonNull ShapeableImageView followImage,
      @NonNull TextView followProfession, @NonNull TextView followUser,
      @NonNull ImageView userExpertIcon) {
    this.rootView = rootView;
    this.btnUnfollow = btnUnfollow;
    this.followButton = followButton;
    this.followImage = followImage;
    this.followProfession = followProfession;
    this.followUser = followUser;
    this.userExpertIcon = userExpertIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FollowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FollowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the inflated root only because attachToRoot is false; with true it would
    // return parent instead. addView then does the attaching, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.follow_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FollowItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // If only userExpertIcon is missing, the first five lookups succeed, id ends as
      // R.id.userExpertIcon, and the exception reports that name. The IDs mix underscore and
      // camel-case forms, so a field name such as btnUnfollow maps to btn_unfollow.
      id = R.id.btn_unfollow;
      Button btnUnfollow = ViewBindings.findChildViewById(rootView, id);
      if (btnUnfollow == null) {
        break missingId;
      }

      id = R.id.follow_button;
      Button followButton = ViewBindings.findChildViewById(rootView, id);
      if (followButton == null) {
        break missingId;
      }

      id = R.id.follow_image;
      ShapeableImageView followImage = ViewBindings.findChildViewById(rootView, id);
      if (followImage == null) {
        break missingId;
      }

      id = R.id.follow_profession;
      TextView followProfession = ViewBindings.findChildViewById(rootView, id);
      if (followProfession == null) {
        break missingId;
      }

      id = R.id.follow_user;
      TextView followUser = ViewBindings.findChildViewById(rootView, id);
      if (followUser == null) {
        break missingId;
      }

      id = R.id.userExpertIcon;
      ImageView userExpertIcon = ViewBindings.findChildViewById(rootView, id);
      if (userExpertIcon == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens last, so a wrong root type shows up as
      // ClassCastException only when every child was found.
      return new FollowItemBinding((ConstraintLayout) rootView, btnUnfollow, followButton,
          followImage, followProfession, followUser, userExpertIcon);
    }
    // This is reached only through a break, so id is always the ID of the lookup that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
