/*
 * Binds a layout whose root is itself a TextView: bind checks the view is non-null, casts it, and
 * stores it as both root and titleView.
 */
package com.briralia.vinify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briralia.vinify.R;

public final class WineProfileSectionTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView titleView;

  private WineProfileSectionTitleLayoutBinding(@NonNull TextView rootView,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static WineProfileSectionTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WineProfileSectionTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wine_profile_section_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WineProfileSectionTitleLayoutBinding bind(@NonNull View rootView) {
    // The root is the only view, so no id lookup could fail first; this explicit check gives a
    // null root the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed: titleView and getRoot return the same TextView. A non-TextView
    // root throws ClassCastException.
    TextView titleView = (TextView) rootView;

    return new WineProfileSectionTitleLayoutBinding((TextView) rootView, titleView);
  }
}
