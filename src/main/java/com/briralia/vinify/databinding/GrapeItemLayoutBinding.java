/*
 * Binds a grape row's icon view and two text views, but unlike the other bindings it has no root
 * of its own. inflate adds the layout's views straight into a required parent and then binds that
 * parent, so getRoot returns the caller's container.
 */
package com.briralia.vinify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralia.vinify.R;

public final class GrapeItemLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View grapeIcon;

  @NonNull
  public final TextView grapeText;

  @NonNull
  public final TextView grapeValue;

  private GrapeItemLayoutBinding(@NonNull View rootView, @NonNull View grapeIcon,
      @NonNull TextView grapeText, @NonNull TextView grapeValue) {
    this.rootView = rootView;
    this.grapeIcon = grapeIcon;
    this.grapeText = grapeText;
    this.grapeValue = grapeValue;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static GrapeItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent" before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent, so calling this twice on one
    // parent adds a second set of views.
    inflater.inflate(R.layout.grape_item_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static GrapeItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.grapeIcon;
      View grapeIcon = ViewBindings.findChildViewById(rootView, id);
      if (grapeIcon == null) {
        break missingId;
      }

      id = R.id.grapeText;
      TextView grapeText = ViewBindings.findChildViewById(rootView, id);
      if (grapeText == null) {
        break missingId;
      }

      id = R.id.grapeValue;
      TextView grapeValue = ViewBindings.findChildViewById(rootView, id);
      if (grapeValue == null) {
        break missingId;
      }

      // rootView is stored without a cast, so any View can be the root, including the container
      // passed by inflate.
      return new GrapeItemLayoutBinding(rootView, grapeIcon, grapeText, grapeValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
