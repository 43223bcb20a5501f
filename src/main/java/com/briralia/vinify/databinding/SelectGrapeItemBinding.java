/*
 * Binds the select_grape_item layout, whose root must be a ConstraintLayout holding a grape_name
 * text view. inflate creates the layout, optionally adds it to parent, and hands it to bind, which
 * throws a NullPointerException naming grape_name if that view is absent.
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

import com.briralia.vinify.R;

public final class SelectGrapeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView grapeName;

  private SelectGrapeItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView grapeName) {
    this.rootView = rootView;
    this.grapeName = grapeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectGrapeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectGrapeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets parent supply layout params while root stays
    // the returned view. When attachToParent is true, parent must be non-null for the addView
    // below.
    View root = inflater.inflate(R.layout.select_grape_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectGrapeItemBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.grape_name;
      TextView grapeName = ViewBindings.findChildViewById(rootView, id);
      if (grapeName == null) {
        break missingId;
      }

      return new SelectGrapeItemBinding((ConstraintLayout) rootView, grapeName);
    }
    // getResourceName yields the package:type/entry form. Here it can only be the name for
    // grape_name, since that is the sole id looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
