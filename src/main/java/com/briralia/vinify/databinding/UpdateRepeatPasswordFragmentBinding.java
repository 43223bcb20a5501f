/*
 * Wraps the update_repeat_password_fragment layout, whose top view is a FrameLayout, in a binding.
 * The binding has typed fields for a progress bar, the repeat-password button, input field and
 * edit text, a toolbar and a title. Callers create it through either inflate overload or by
 * calling bind on an already inflated view. In every case bind finds all six children by ID, and
 * either returns the full binding or throws naming the first missing one.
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

public final class UpdateRepeatPasswordFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button repeatPasswordButton;

  @NonNull
  public final TextInputLayout repeatPasswordTextField;

  @NonNull
  public final TextInputEditText repeatPasswordTextInput;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView updateUserProfileTitle;

  private UpdateRepeatPasswordFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull Button repeatPasswordButton,
      @NonNull TextInputLayout repeatPasswordTextField,
      @NonNull TextInputEditText repeatPasswordTextInput, @NonNull MaterialToolbar toolbar,
      @NonNull TextView updateUserProfileTitle) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.repeatPasswordButton = repeatPasswordButton;
    this.repeatPasswordTextField = repeatPasswordTextField;
    this.repeatPasswordTextInput = repeatPasswordTextInput;
    this.toolbar = toolbar;
    this.updateUserProfileTitle = updateUserProfileTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateRepeatPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and attachToParent false. The root therefore keeps no layout parameters
    // from a container and is not added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateRepeatPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding the view by hand keeps bind working on the layout's own
    // FrameLayout. If LayoutInflater attached it, inflate would return the parent instead.
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.update_repeat_password_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateRepeatPasswordFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Unlike the other update screens, progress_bar is searched first here. For example, a layout
    // lacking both progress_bar and toolbar reports progress_bar, since the block ends at the
    // first null.
    missingId: {
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.repeat_password_button;
      Button repeatPasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (repeatPasswordButton == null) {
        break missingId;
      }

      // The input field is looked up before the edit text. A layout missing both therefore reports
      // repeat_password_text_field.
      id = R.id.repeat_password_text_field;
      TextInputLayout repeatPasswordTextField = ViewBindings.findChildViewById(rootView, id);
      if (repeatPasswordTextField == null) {
        break missingId;
      }

      id = R.id.repeat_password_text_input;
      TextInputEditText repeatPasswordTextInput = ViewBindings.findChildViewById(rootView, id);
      if (repeatPasswordTextInput == null) {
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

      // rootView is cast to FrameLayout, which throws ClassCastException for any other top view
      // type.
      return new UpdateRepeatPasswordFragmentBinding((FrameLayout) rootView, progressBar,
          repeatPasswordButton, repeatPasswordTextField, repeatPasswordTextInput, toolbar,
          updateUserProfileTitle);
    }
    // Reached only when a lookup broke out of the block. id then holds the ID that was not found,
    // and getResourceName renders it as text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
