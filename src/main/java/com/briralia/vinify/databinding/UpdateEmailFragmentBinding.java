/*
 * Binds the update_email_fragment layout, rooted at a FrameLayout, to six typed fields: an email
 * input field and its edit text, a progress bar, a toolbar, an update button and a title TextView.
 * The inflate overloads build the views and hand the top view to bind, which checks that every
 * required child is present. A new binding comes out only when all six are found; any absence
 * throws before construction.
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

public final class UpdateEmailFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextInputLayout emailTextField;

  @NonNull
  public final TextInputEditText emailTextInput;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final Button updateEmailButton;

  @NonNull
  public final TextView updateUserProfileTitle;

  private UpdateEmailFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull TextInputLayout emailTextField, @NonNull TextInputEditText emailTextInput,
      @NonNull ProgressBar progressBar, @NonNull MaterialToolbar toolbar,
      @NonNull Button updateEmailButton, @NonNull TextView updateUserProfileTitle) {
    this.rootView = rootView;
    this.emailTextField = emailTextField;
    this.emailTextInput = emailTextInput;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.updateEmailButton = updateEmailButton;
    this.updateUserProfileTitle = updateUserProfileTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateEmailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // This shortcut inflates with no parent and no attaching. The caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateEmailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the returned view is this layout's FrameLayout, which
    // bind needs. Attaching, when asked for, is done by addView, and a null parent with
    // attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.update_email_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateEmailFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each step first stores the ID it is about to search for. For example, if the email input
    // field and its edit text are found but progress_bar is not, id equals R.id.progress_bar when
    // the break happens, so the message below names that view.
    missingId: {
      id = R.id.email_text_field;
      TextInputLayout emailTextField = ViewBindings.findChildViewById(rootView, id);
      if (emailTextField == null) {
        break missingId;
      }

      id = R.id.email_text_input;
      TextInputEditText emailTextInput = ViewBindings.findChildViewById(rootView, id);
      if (emailTextInput == null) {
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

      id = R.id.update_email_button;
      Button updateEmailButton = ViewBindings.findChildViewById(rootView, id);
      if (updateEmailButton == null) {
        break missingId;
      }

      id = R.id.update_user_profile_title;
      TextView updateUserProfileTitle = ViewBindings.findChildViewById(rootView, id);
      if (updateUserProfileTitle == null) {
        break missingId;
      }

      // rootView is cast to FrameLayout, so binding a view of another type throws
      // ClassCastException.
      return new UpdateEmailFragmentBinding((FrameLayout) rootView, emailTextField, emailTextInput,
          progressBar, toolbar, updateEmailButton, updateUserProfileTitle);
    }
    // getResourceName turns the numeric ID into its resource name, so the message shows a readable
    // ID rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
