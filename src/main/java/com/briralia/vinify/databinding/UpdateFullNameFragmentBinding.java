/*
 * Gives typed access to the update_full_name_fragment layout, whose top view is a FrameLayout. It
 * exposes the full-name input field and edit text, a progress bar, a toolbar, an update button and
 * a title. The inflate overloads create the views and delegate to bind. bind finds the six
 * children by ID in a fixed order and throws on the first one missing, so a returned binding
 * always has every field set.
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

public final class UpdateFullNameFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextInputLayout fullNameTextField;

  @NonNull
  public final TextInputEditText fullNameTextInput;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final Button updateNameButton;

  @NonNull
  public final TextView updateUserProfileTitle;

  private UpdateFullNameFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull TextInputLayout fullNameTextField, @NonNull TextInputEditText fullNameTextInput,
      @NonNull ProgressBar progressBar, @NonNull MaterialToolbar toolbar,
      @NonNull Button updateNameButton, @NonNull TextView updateUserProfileTitle) {
    this.rootView = rootView;
    this.fullNameTextField = fullNameTextField;
    this.fullNameTextInput = fullNameTextInput;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.updateNameButton = updateNameButton;
    this.updateUserProfileTitle = updateUserProfileTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateFullNameFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument inflate with a null parent and attachToParent false. The result is
    // detached and has no parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateFullNameFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes can be resolved; attachToRoot
    // stays false so the layout's own root is what bind receives. attachToParent true with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.update_full_name_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateFullNameFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The shared id variable records which lookup is running. Breaking out of the labeled block
    // therefore carries that ID to the error message without a separate flag.
    missingId: {
      id = R.id.full_name_text_field;
      TextInputLayout fullNameTextField = ViewBindings.findChildViewById(rootView, id);
      if (fullNameTextField == null) {
        break missingId;
      }

      id = R.id.full_name_text_input;
      TextInputEditText fullNameTextInput = ViewBindings.findChildViewById(rootView, id);
      if (fullNameTextInput == null) {
        break missingId;
      }

      // progress_bar, toolbar and update_user_profile_title are the same IDs the other update
      // screens look up. That works because each lookup is confined to this rootView's tree.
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

      id = R.id.update_name_button;
      Button updateNameButton = ViewBindings.findChildViewById(rootView, id);
      if (updateNameButton == null) {
        break missingId;
      }

      id = R.id.update_user_profile_title;
      TextView updateUserProfileTitle = ViewBindings.findChildViewById(rootView, id);
      if (updateUserProfileTitle == null) {
        break missingId;
      }

      // The FrameLayout cast fails with ClassCastException when bind is given a top view of a
      // different class.
      return new UpdateFullNameFragmentBinding((FrameLayout) rootView, fullNameTextField,
          fullNameTextInput, progressBar, toolbar, updateNameButton, updateUserProfileTitle);
    }
    // This is reached only through a break. A successful run returns inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
