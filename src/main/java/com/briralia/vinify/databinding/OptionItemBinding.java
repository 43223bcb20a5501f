/*
 * Wraps the option_item layout: a LinearLayout root holding an ImageView and a TextView, both
 * required. inflate builds the tree and calls bind. bind finds the two children and passes them
 * with the root to the private constructor. A missing child makes bind throw instead of returning
 * a binding.
 */
package com.briralia.vinify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralia.vinify.R;

public final class OptionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by R.id.option_checkmark. bind requires it, so a layout without the checkmark view
   * cannot be bound.
   */
  @NonNull
  public final ImageView optionCheckmark;

  @NonNull
  public final TextView optionText;

  /**
   * Private, so instances exist only after bind has found both children.
   */
  private OptionItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView optionCheckmark,
      @NonNull TextView optionText) {
    this.rootView = rootView;
    this.optionCheckmark = optionCheckmark;
    this.optionText = optionText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the LinearLayout itself is returned. Adding it to parent is a
    // separate step, done only when attachToParent is true and parent is non-null.
    View root = inflater.inflate(R.layout.option_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OptionItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; a missing one leaves the block with its id set.
    int id;
    missingId: {
      // option_checkmark is checked before option_text. If both are missing, only option_checkmark
      // is named.
      id = R.id.option_checkmark;
      ImageView optionCheckmark = ViewBindings.findChildViewById(rootView, id);
      if (optionCheckmark == null) {
        break missingId;
      }

      id = R.id.option_text;
      TextView optionText = ViewBindings.findChildViewById(rootView, id);
      if (optionText == null) {
        break missingId;
      }

      // ClassCastException results if the layout's root is not a LinearLayout.
      return new OptionItemBinding((LinearLayout) rootView, optionCheckmark, optionText);
    }
    // Names the missing view by its full resource name, such as one ending in "id/option_text".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
