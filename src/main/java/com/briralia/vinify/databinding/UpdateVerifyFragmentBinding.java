/*
 * Binds the update_verify_fragment layout, rooted at a FrameLayout, to typed fields for a password
 * input field and edit text, a progress bar, a toolbar, a title and a verify button. The inflate
 * overloads build the views and pass the top view to bind. bind searches for each child by ID in
 * order, so a binding is returned only when all six exist; otherwise it throws naming the first
 * absent ID.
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

public final class UpdateVerifyFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextInputLayout passwordTextField;

  @NonNull
  public final TextInputEditText passwordTextInput;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView updateUserProfileTitle;

  @NonNull
  public final Button verifyButton;

  private UpdateVerifyFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull TextInputLayout passwordTextField,
      @NonNull TextInputEditText passwordTextInput, @NonNull ProgressBar progressBar,
      @NonNull MaterialToolbar toolbar, @NonNull TextView updateUserProfileTitle,
      @NonNull Button verifyButton) {
    this.rootView = rootView;
    this.passwordTextField = passwordTextField;
    this.passwordTextInput = passwordTextInput;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.updateUserProfileTitle = updateUserProfileTitle;
    this.verifyButton = verifyButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateVerifyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached instance with no parent. The caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateVerifyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's FrameLayout rather than the
    // parent. The parent, if given, only shapes layout parameters. Attaching happens in addView
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.update_verify_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateVerifyFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching. If, say, the password field and edit text,
    // progress bar, toolbar and title are all found but verify_button is not, the message names
    // verify_button.
    missingId: {
      id = R.id.password_text_field;
      TextInputLayout passwordTextField = ViewBindings.findChildViewById(rootView, id);
      if (passwordTextField == null) {
        break missingId;
      }

      id = R.id.password_text_input;
      TextInputEditText passwordTextInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordTextInput == null) {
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

      id = R.id.verify_button;
      Button verifyButton = ViewBindings.findChildViewById(rootView, id);
      if (verifyButton == null) {
        break missingId;
      }

      // The FrameLayout cast throws ClassCastException when bind receives a top view of another
      // class.
      return new UpdateVerifyFragmentBinding((FrameLayout) rootView, passwordTextField,
          passwordTextInput, progressBar, toolbar, updateUserProfileTitle, verifyButton);
    }
    // getResourceName converts the failed ID into its resource name, so the NullPointerException
    // message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
