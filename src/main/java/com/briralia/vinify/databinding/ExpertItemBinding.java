/*
 * Binds a list item layout, a LinearLayout root holding a CheckBox and a ShapeableImageView.
 * inflate builds it from R.layout.expert_item, and bind resolves the two children, returning a
 * binding only when both exist and otherwise throwing with the first absent id's name.
 */
package com.briralia.vinify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.briralia.vinify.R;

public final class ExpertItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox expertCheckbox;

  @NonNull
  public final ShapeableImageView expertProfileImage;

  private ExpertItemBinding(@NonNull LinearLayout rootView, @NonNull CheckBox expertCheckbox,
      @NonNull ShapeableImageView expertProfileImage) {
    this.rootView = rootView;
    this.expertCheckbox = expertCheckbox;
    this.expertProfileImage = expertProfileImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpertItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpertItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so bind receives the item's own root; the parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.expert_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpertItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If expert_checkbox is present but expert_profile_image is not, the second check breaks with
    // id left on expert_profile_image, and that name appears in the exception.
    missingId: {
      id = R.id.expert_checkbox;
      CheckBox expertCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (expertCheckbox == null) {
        break missingId;
      }

      id = R.id.expert_profile_image;
      ShapeableImageView expertProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (expertProfileImage == null) {
        break missingId;
      }

      // The item root must be a LinearLayout, or this cast throws ClassCastException.
      return new ExpertItemBinding((LinearLayout) rootView, expertCheckbox, expertProfileImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
