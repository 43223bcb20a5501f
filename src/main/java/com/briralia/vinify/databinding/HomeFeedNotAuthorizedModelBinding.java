/*
 * Binds the home_feed_not_authorized_model layout: a ConstraintLayout root holding a title, a
 * description, and a LinearLayout button that contains an icon and a label. inflate creates the
 * views and passes the root to bind. bind resolves the five children by id in a fixed order and
 * throws on the first one missing, so a returned binding always has every field set.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralia.vinify.R;

public final class HomeFeedNotAuthorizedModelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The button is a plain LinearLayout, not a Button. Any click handling has to be set on this
   * container by the caller.
   */
  @NonNull
  public final LinearLayout btn;

  @NonNull
  public final ImageView btnIcon;

  @NonNull
  public final TextView btnText;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView title;

  private HomeFeedNotAuthorizedModelBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btn, @NonNull ImageView btnIcon, @NonNull TextView btnText,
      @NonNull TextView description, @NonNull TextView title) {
    this.rootView = rootView;
    this.btn = btn;
    this.btnIcon = btnIcon;
    this.btnText = btnText;
    this.description = description;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFeedNotAuthorizedModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFeedNotAuthorizedModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params. Adding the view happens just below, when
    // asked.
    View root = inflater.inflate(R.layout.home_feed_not_authorized_model, parent, false);
    if (attachToParent) {
      // Throws when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFeedNotAuthorizedModelBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    // The lookup order is btn, btn_icon, btn_text, description, title. That order decides which id
    // is named when more than one is missing.
    missingId: {
      id = R.id.btn;
      LinearLayout btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.btn_icon;
      ImageView btnIcon = ViewBindings.findChildViewById(rootView, id);
      if (btnIcon == null) {
        break missingId;
      }

      id = R.id.btn_text;
      TextView btnText = ViewBindings.findChildViewById(rootView, id);
      if (btnText == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new HomeFeedNotAuthorizedModelBinding((ConstraintLayout) rootView, btn, btnIcon,
          btnText, description, title);
    }
    // Example: a layout lacking only description gets past the first three lookups. It then exits
    // with id set to R.id.description, and the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
