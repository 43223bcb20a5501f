/*
 * Binds the update_password_fragment layout, rooted at a FrameLayout, exposing the new-password
 * button, input field and edit text, a progress bar, a toolbar and a title. Both inflate overloads
 * end in bind, which resolves each child by ID in declaration order. bind either returns a binding
 * with all six views or throws NullPointerException naming the first ID that was not found.
 */
package com.briralia.vinify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.briralia.vinify.R;

public final class UpdatePasswordFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button newPasswordButton;

  @NonNull
  public final TextInputLayout newPasswordTextField;

  @NonNull
  public final TextInputEditText newPasswordTextInput;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView updateUserProfileTitle;

  private UpdatePasswordFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull Button newPasswordButton, @NonNull TextInputLayout newPasswordTextField,
      @NonNull TextInputEditText newPasswordTextInput, @NonNull ProgressBar progressBar,
      @NonNull MaterialToolbar toolbar, @NonNull TextView updateUserProfileTitle) {
    this.rootView = rootView;
    this.newPasswordButton = newPasswordButton;
    this.newPasswordTextField = newPasswordTextField;
    this.newPasswordTextInput = newPasswordTextInput;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.updateUserProfileTitle = updateUserProfileTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdatePasswordFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for building a detached instance. The caller is responsible for placing getRoot
    // into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdatePasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns this layout's own root rather than the parent,
    // which is the view bind must search and cast. Attaching is then optional and done by addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.update_password_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdatePasswordFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The button is the first lookup here. If new_password_button is absent, the block exits at
    // once and the later fields are never searched.
    missingId: {
      id = R.id.new_password_button;
      Button newPasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordButton == null) {
        break missingId;
      }

      id = R.id.new_password_text_field;
      TextInputLayout newPasswordTextField = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordTextField == null) {
        break missingId;
      }

      // Checking the outer field before the edit text means a layout missing both reports
      // new_password_text_field.
      id = R.id.new_password_text_input;
      TextInputEditText newPasswordTextInput = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordTextInput == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.update_user_profile_title;
      TextView updateUserProfileTitle = ViewBindings.findChildViewById(rootView, id);
      if (updateUserProfileTitle == null) {
        break missingId;
      }

      // Casting to FrameLayout throws ClassCastException if the top view passed to bind is not
      // one.
      return new UpdatePasswordFragmentBinding((FrameLayout) rootView, newPasswordButton,
          newPasswordTextField, newPasswordTextInput, progressBar, toolbar, updateUserProfileTitle);
    }
    // getResourceName maps the stored ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
