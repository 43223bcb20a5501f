/*
 * Binds the seven child views of the select_user_item layout to final fields, among them a
 * MaterialCheckBox, a ShapeableImageView, a MaterialCardView and two text views. Both inflate
 * overloads end in bind, which searches the ids in a fixed order and builds the binding only when
 * every one is found, so a returned binding never holds a null view. The first id not found is
 * reported through a NullPointerException carrying its resource name.
 */
package com.briralia.vinify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.imageview.ShapeableImageView;
import com.briralia.vinify.R;

/**
 * Instances exist only through bind, since the constructor is private, and no field changes after
 * construction.
 */
public final class SelectUserItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final MaterialCheckBox checkbox;

  @NonNull
  public final ImageView expertCheckmark;

  @NonNull
  public final ShapeableImageView userImage;

  @NonNull
  public final MaterialCardView userImageContainer;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userStatus;

  private SelectUserItemBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomDivider,
      @NonNull MaterialCheckBox checkbox, @NonNull ImageView expertCheckmark,
      @NonNull ShapeableImageView userImage, @NonNull MaterialCardView userImageContainer,
      @NonNull TextView userName, @NonNull TextView userStatus) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.checkbox = checkbox;
    this.expertCheckmark = expertCheckmark;
    this.userImage = userImage;
    this.userImageContainer = userImageContainer;
    this.userName = userName;
    this.userStatus = userStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectUserItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null. The layout is inflated unattached and
   * then added, so the returned binding wraps the item root rather than parent.
   */
  @NonNull
  public static SelectUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.select_user_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectUserItemBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // Lookups run from bottom_divider to user_status. For example, if checkbox is missing,
    // bottom_divider was already found, the remaining five ids are never searched, and the
    // exception names checkbox.
    missingId: {
      id = R.id.bottom_divider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.checkbox;
      MaterialCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.expert_checkmark;
      ImageView expertCheckmark = ViewBindings.findChildViewById(rootView, id);
      if (expertCheckmark == null) {
        break missingId;
      }

      id = R.id.user_image;
      ShapeableImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.user_image_container;
      MaterialCardView userImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (userImageContainer == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_status;
      TextView userStatus = ViewBindings.findChildViewById(rootView, id);
      if (userStatus == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all seven lookups, so a layout whose root
      // has another type fails here with ClassCastException.
      return new SelectUserItemBinding((ConstraintLayout) rootView, bottomDivider, checkbox,
          expertCheckmark, userImage, userImageContainer, userName, userStatus);
    }
    // getResourceName maps the numeric id to the package:type/entry form, so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
