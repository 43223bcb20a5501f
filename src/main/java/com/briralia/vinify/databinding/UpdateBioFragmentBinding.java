/*
 * Wraps the update_bio_fragment layout, whose top view is a LinearLayout, in a binding with typed
 * fields for the bio EditText and the MaterialToolbar. Both inflate paths funnel into bind. bind
 * looks each required view up by ID and either returns a complete binding or throws, so no binding
 * is ever built with a missing field.
 */
package com.briralia.vinify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.briralia.vinify.R;

public final class UpdateBioFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText bioText;

  @NonNull
  public final MaterialToolbar toolbar;

  private UpdateBioFragmentBinding(@NonNull LinearLayout rootView, @NonNull EditText bioText,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.bioText = bioText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateBioFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the layout's root layout_ attributes get no parent to
    // apply to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateBioFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view by hand keeps the return value as the
    // layout's own top view. With true, LayoutInflater would return the parent instead, and bind
    // would search the wrong tree.
    View root = inflater.inflate(R.layout.update_bio_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateBioFragmentBinding bind(@NonNull View rootView) {
    int id;
    // bio_text is checked before toolbar. If both are missing, only bio_text is reported, because
    // the block exits at the first null.
    missingId: {
      id = R.id.bio_text;
      EditText bioText = ViewBindings.findChildViewById(rootView, id);
      if (bioText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the given top view is some other
      // type.
      return new UpdateBioFragmentBinding((LinearLayout) rootView, bioText, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
