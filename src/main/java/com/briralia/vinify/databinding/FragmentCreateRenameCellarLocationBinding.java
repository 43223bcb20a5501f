/*
 * Binds the fragment_create_rename_cellar_location layout: a header, an image, a text input, a
 * label, two action text views and a progress bar. Inflating builds the tree and calls bind, which
 * looks up all seven children in field order and constructs the holder only after each one is
 * found. A missing child ends in a NullPointerException naming that view, so every field of a
 * returned binding is non-null and can be used without checks.
 */
package com.briralia.vinify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.briralia.vinify.R;

public final class FragmentCreateRenameCellarLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView buttonCancel;

  @NonNull
  public final TextView buttonDone;

  @NonNull
  public final ImageView folderImage;

  @NonNull
  public final TextInputEditText folderName;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final TextView newLocationLabel;

  @NonNull
  public final ProgressBar progressBar;

  private FragmentCreateRenameCellarLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buttonCancel, @NonNull TextView buttonDone, @NonNull ImageView folderImage,
      @NonNull TextInputEditText folderName, @NonNull ConstraintLayout header,
      @NonNull TextView newLocationLabel, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonDone = buttonDone;
    this.folderImage = folderImage;
    this.folderName = folderName;
    this.header = header;
    this.newLocationLabel = newLocationLabel;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateRenameCellarLocationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent the root stays detached and gets no layout params resolved from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateRenameCellarLocationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to the check below so the parent only supplies layout params;
    // attachToParent true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_create_rename_cellar_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateRenameCellarLocationBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so the break leaves id on the view that was missing; earlier
    // views found before it are discarded.
    missingId: {
      id = R.id.button_cancel;
      TextView buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.button_done;
      TextView buttonDone = ViewBindings.findChildViewById(rootView, id);
      if (buttonDone == null) {
        break missingId;
      }

      id = R.id.folder_image;
      ImageView folderImage = ViewBindings.findChildViewById(rootView, id);
      if (folderImage == null) {
        break missingId;
      }

      id = R.id.folder_name;
      TextInputEditText folderName = ViewBindings.findChildViewById(rootView, id);
      if (folderName == null) {
        break missingId;
      }

      // The header is itself a ConstraintLayout nested inside the root, not the root; the lookup
      // searches below rootView, so the root itself never matches.
      id = R.id.header;
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.new_location_label;
      TextView newLocationLabel = ViewBindings.findChildViewById(rootView, id);
      if (newLocationLabel == null) {
        break missingId;
      }

      // The add-wine and edit-match bindings look up the same progress_bar id; this search covers
      // only the tree under this rootView, so it finds this layout's progress bar.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; another root type throws ClassCastException here.
      return new FragmentCreateRenameCellarLocationBinding((ConstraintLayout) rootView, buttonCancel,
          buttonDone, folderImage, folderName, header, newLocationLabel, progressBar);
    }
    // The numeric id is mapped back to its resource name so the error message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
