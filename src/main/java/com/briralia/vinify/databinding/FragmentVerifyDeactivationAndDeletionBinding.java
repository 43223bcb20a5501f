/*
 * Binds the fragment_verify_deactivation_and_deletion layout, giving typed fields for its
 * description text, phrase input wrapper and edit text, progress bar, toolbar, title text and
 * verify button. The inflate overloads create the tree and defer to bind, which checks the seven
 * ids in a fixed order and reports the first absent one by resource name. The root is a
 * FrameLayout, so both getRoot's type and bind's cast depend on the layout keeping that root.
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

public final class FragmentVerifyDeactivationAndDeletionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView enterPhraseDesc;

  /**
   * phraseTextField and phraseTextInput are looked up separately: the TextInputLayout is the
   * Material wrapper that shows hint and error state, while the TextInputEditText inside it holds
   * the typed text, and bind requires both.
   */
  @NonNull
  public final TextInputLayout phraseTextField;

  @NonNull
  public final TextInputEditText phraseTextInput;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView updateUserProfileTitle;

  @NonNull
  public final Button verifyButton;

  /**
   * Called only from bind after all seven lookups returned views, which is what makes the field
   * annotations hold.
   */
  private FragmentVerifyDeactivationAndDeletionBinding(@NonNull FrameLayout rootView,
      @NonNull TextView enterPhraseDesc, @NonNull TextInputLayout phraseTextField,
      @NonNull TextInputEditText phraseTextInput, @NonNull ProgressBar progressBar,
      @NonNull MaterialToolbar toolbar, @NonNull TextView updateUserProfileTitle,
      @NonNull Button verifyButton) {
    this.rootView = rootView;
    this.enterPhraseDesc = enterPhraseDesc;
    this.phraseTextField = phraseTextField;
    this.phraseTextInput = phraseTextInput;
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
  public static FragmentVerifyDeactivationAndDeletionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Null parent means the XML root's layout attributes are dropped; the caller attaches getRoot
    // to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerifyDeactivationAndDeletionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so the returned view is the layout root rather than parent; attaching
    // is done by hand below, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_verify_deactivation_and_deletion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerifyDeactivationAndDeletionBinding bind(@NonNull View rootView) {
    int id;
    // The first lookup that returns null leaves the block with id still naming it, so the later
    // views are not looked up at all.
    missingId: {
      id = R.id.enter_phrase_desc;
      TextView enterPhraseDesc = ViewBindings.findChildViewById(rootView, id);
      if (enterPhraseDesc == null) {
        break missingId;
      }

      id = R.id.phrase_text_field;
      TextInputLayout phraseTextField = ViewBindings.findChildViewById(rootView, id);
      if (phraseTextField == null) {
        break missingId;
      }

      id = R.id.phrase_text_input;
      TextInputEditText phraseTextInput = ViewBindings.findChildViewById(rootView, id);
      if (phraseTextInput == null) {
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

      // A layout whose root is not a FrameLayout fails here with ClassCastException.
      return new FragmentVerifyDeactivationAndDeletionBinding((FrameLayout) rootView,
          enterPhraseDesc, phraseTextField, phraseTextInput, progressBar, toolbar,
          updateUserProfileTitle, verifyButton);
    }
    // Turns the failing int back into its resource name, so the exception shows a name ending in
    // id/verify_button rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
