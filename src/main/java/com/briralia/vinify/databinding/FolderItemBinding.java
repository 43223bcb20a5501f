/*
 * Binds a ConstraintLayout-rooted layout containing a MaterialCardView, an image view and three
 * text views. inflate inflates R.layout.folder_item and passes the root to bind. bind looks up the
 * five children by ID in declared order, and only then casts the root and builds the binding. The
 * first child not found is reported by resource name in a NullPointerException.
 */
package com.briralia.vinify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.briralia.vinify.R;

public final class FolderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The card is a child view, separate from the ConstraintLayout root that getRoot returns.
   */
  @NonNull
  public final MaterialCardView folderContainer;

  @NonNull
  public final TextView folderName;

  @NonNull
  public final ImageView imgFolder;

  @NonNull
  public final TextView options;

  @NonNull
  public final TextView sublocationsCount;

  /**
   * The constructor is private, so the only way in is bind, which passes in non-null views only.
   */
  private FolderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView folderContainer, @NonNull TextView folderName,
      @NonNull ImageView imgFolder, @NonNull TextView options,
      @NonNull TextView sublocationsCount) {
    this.rootView = rootView;
    this.folderContainer = folderContainer;
    this.folderName = folderName;
    this.imgFolder = imgFolder;
    this.options = options;
    this.sublocationsCount = sublocationsCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FolderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FolderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the folder layout's own root rather than the
    // parent, which is what bind must receive. Attachment happens through addView, so parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.folder_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FolderItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // Lookups follow the field order. With folder_name missing, id keeps R.id.folder_name, the
      // three remaining IDs are never searched, and that name ends the exception message.
      id = R.id.folder_container;
      MaterialCardView folderContainer = ViewBindings.findChildViewById(rootView, id);
      if (folderContainer == null) {
        break missingId;
      }

      id = R.id.folder_name;
      TextView folderName = ViewBindings.findChildViewById(rootView, id);
      if (folderName == null) {
        break missingId;
      }

      id = R.id.img_folder;
      ImageView imgFolder = ViewBindings.findChildViewById(rootView, id);
      if (imgFolder == null) {
        break missingId;
      }

      id = R.id.options;
      TextView options = ViewBindings.findChildViewById(rootView, id);
      if (options == null) {
        break missingId;
      }

      id = R.id.sublocations_count;
      TextView sublocationsCount = ViewBindings.findChildViewById(rootView, id);
      if (sublocationsCount == null) {
        break missingId;
      }

      return new FolderItemBinding((ConstraintLayout) rootView, folderContainer, folderName,
          imgFolder, options, sublocationsCount);
    }
    // getResourceName gives the full package:type/entry name, so the message names the resource
    // rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
