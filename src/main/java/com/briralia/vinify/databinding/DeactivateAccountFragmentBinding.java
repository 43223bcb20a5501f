/*
 * Binds the deactivate_account_fragment screen: a toolbar, a screen title, and two sections, one
 * to deactivate and one to delete, each with its own title and subtitle, separated by a divider.
 * Both inflate overloads build the layout and pass its LinearLayout root to bind. bind resolves
 * the nine children in a fixed order and throws on the first one that is missing, so a returned
 * binding always has all its fields set. The cast in bind requires the root to be a LinearLayout.
 */
package com.briralia.vinify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.briralia.vinify.R;

public final class DeactivateAccountFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Container for the deactivate title and subtitle. It is typed as ConstraintLayout, so a
   * different container type with this ID will not match.
   */
  @NonNull
  public final ConstraintLayout deactivateAccountSection;

  @NonNull
  public final TextView deactivateSubtitle;

  @NonNull
  public final TextView deactivateTitle;

  /**
   * Container for the delete title and subtitle, with the same type rule as the deactivate
   * section.
   */
  @NonNull
  public final ConstraintLayout deleteAccountSection;

  @NonNull
  public final TextView deleteSubtitle;

  @NonNull
  public final TextView deleteTitle;

  /**
   * Typed as a plain View, so any kind of view with the list_divider ID satisfies the lookup.
   */
  @NonNull
  public final View listDivider;

  /**
   * A MaterialToolbar is required; a plain Toolbar with this ID would not match the field type.
   */
  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView updateUserProfileTitle;

  private DeactivateAccountFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout deactivateAccountSection,
      @NonNull TextView deactivateSubtitle, @NonNull TextView deactivateTitle,
      @NonNull ConstraintLayout deleteAccountSection, @NonNull TextView deleteSubtitle,
      @NonNull TextView deleteTitle, @NonNull View listDivider, @NonNull MaterialToolbar toolbar,
      @NonNull TextView updateUserProfileTitle) {
    this.rootView = rootView;
    this.deactivateAccountSection = deactivateAccountSection;
    this.deactivateSubtitle = deactivateSubtitle;
    this.deactivateTitle = deactivateTitle;
    this.deleteAccountSection = deleteAccountSection;
    this.deleteSubtitle = deleteSubtitle;
    this.deleteTitle = deleteTitle;
    this.listDivider = listDivider;
    this.toolbar = toolbar;
    this.updateUserProfileTitle = updateUserProfileTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeactivateAccountFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeactivateAccountFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so the returned view is the LinearLayout root; it is added
    // to the parent below only when asked.
    View root = inflater.inflate(R.layout.deactivate_account_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeactivateAccountFragmentBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so the thrown message names the first view that could not be
    // found.
    int id;
    missingId: {
      // Lookups run in the order of the fields. If toolbar and update_user_profile_title were both
      // absent, for example, only toolbar would be reported.
      id = R.id.deactivate_account_section;
      ConstraintLayout deactivateAccountSection = ViewBindings.findChildViewById(rootView, id);
      if (deactivateAccountSection == null) {
        break missingId;
      }

      id = R.id.deactivate_subtitle;
      TextView deactivateSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (deactivateSubtitle == null) {
        break missingId;
      }

      id = R.id.deactivate_title;
      TextView deactivateTitle = ViewBindings.findChildViewById(rootView, id);
      if (deactivateTitle == null) {
        break missingId;
      }

      id = R.id.delete_account_section;
      ConstraintLayout deleteAccountSection = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountSection == null) {
        break missingId;
      }

      id = R.id.delete_subtitle;
      TextView deleteSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (deleteSubtitle == null) {
        break missingId;
      }

      id = R.id.delete_title;
      TextView deleteTitle = ViewBindings.findChildViewById(rootView, id);
      if (deleteTitle == null) {
        break missingId;
      }

      id = R.id.list_divider;
      View listDivider = ViewBindings.findChildViewById(rootView, id);
      if (listDivider == null) {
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

      // Reached only when every lookup has returned a non-null view.
      return new DeactivateAccountFragmentBinding((LinearLayout) rootView, deactivateAccountSection,
          deactivateSubtitle, deactivateTitle, deleteAccountSection, deleteSubtitle, deleteTitle,
          listDivider, toolbar, updateUserProfileTitle);
    }
    // Turns the numeric ID into its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
