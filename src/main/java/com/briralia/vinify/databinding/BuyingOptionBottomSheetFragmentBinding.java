/*
 * Wraps the buying_option_bottom_sheet_fragment layout. Its LinearLayout root holds three plain
 * divider views, an upload label, and two option rows, each a ConstraintLayout with its own icon,
 * title and description. inflate produces the root, then bind resolves all twelve children by id
 * before the holder is constructed. Every child is required: if any id is absent from the tree, no
 * binding is produced and a NullPointerException names that id.
 */
package com.briralia.vinify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralia.vinify.R;

public final class BuyingOptionBottomSheetFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The dividers are typed as plain View, so any view class in the layout satisfies the lookup and
   * no widget-specific methods are exposed for them.
   */
  @NonNull
  public final View dividerCamera;

  @NonNull
  public final View dividerGallery;

  @NonNull
  public final View dividerTitle;

  /**
   * The row container is exposed separately from its icon, title and description fields, so the
   * row and its inner views are distinct references.
   */
  @NonNull
  public final ConstraintLayout findStoreButton;

  @NonNull
  public final TextView findStoreDesc;

  @NonNull
  public final ImageView findStoreIcon;

  @NonNull
  public final TextView findStoreTitle;

  @NonNull
  public final TextView uploadImageLabel;

  @NonNull
  public final ConstraintLayout vinamopoletButton;

  @NonNull
  public final TextView vinamopoletDesc;

  @NonNull
  public final ImageView vinamopoletIcon;

  @NonNull
  public final TextView vinamopoletTitle;

  /**
   * Private, so instances come only through inflate or bind, which pass in only views that were
   * actually found.
   */
  private BuyingOptionBottomSheetFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull View dividerCamera, @NonNull View dividerGallery, @NonNull View dividerTitle,
      @NonNull ConstraintLayout findStoreButton, @NonNull TextView findStoreDesc,
      @NonNull ImageView findStoreIcon, @NonNull TextView findStoreTitle,
      @NonNull TextView uploadImageLabel, @NonNull ConstraintLayout vinamopoletButton,
      @NonNull TextView vinamopoletDesc, @NonNull ImageView vinamopoletIcon,
      @NonNull TextView vinamopoletTitle) {
    this.rootView = rootView;
    this.dividerCamera = dividerCamera;
    this.dividerGallery = dividerGallery;
    this.dividerTitle = dividerTitle;
    this.findStoreButton = findStoreButton;
    this.findStoreDesc = findStoreDesc;
    this.findStoreIcon = findStoreIcon;
    this.findStoreTitle = findStoreTitle;
    this.uploadImageLabel = uploadImageLabel;
    this.vinamopoletButton = vinamopoletButton;
    this.vinamopoletDesc = vinamopoletDesc;
    this.vinamopoletIcon = vinamopoletIcon;
    this.vinamopoletTitle = vinamopoletTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuyingOptionBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuyingOptionBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater give the root parent's layout
    // params without adding it; the manual addView below attaches it only on request. A null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.buying_option_bottom_sheet_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuyingOptionBottomSheetFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // Lookups run in the order the fields are declared. id is overwritten before each one, so at
      // the break it still holds the id that just failed.
      id = R.id.dividerCamera;
      View dividerCamera = ViewBindings.findChildViewById(rootView, id);
      if (dividerCamera == null) {
        break missingId;
      }

      id = R.id.dividerGallery;
      View dividerGallery = ViewBindings.findChildViewById(rootView, id);
      if (dividerGallery == null) {
        break missingId;
      }

      id = R.id.dividerTitle;
      View dividerTitle = ViewBindings.findChildViewById(rootView, id);
      if (dividerTitle == null) {
        break missingId;
      }

      id = R.id.findStoreButton;
      ConstraintLayout findStoreButton = ViewBindings.findChildViewById(rootView, id);
      if (findStoreButton == null) {
        break missingId;
      }

      id = R.id.findStoreDesc;
      TextView findStoreDesc = ViewBindings.findChildViewById(rootView, id);
      if (findStoreDesc == null) {
        break missingId;
      }

      id = R.id.findStoreIcon;
      ImageView findStoreIcon = ViewBindings.findChildViewById(rootView, id);
      if (findStoreIcon == null) {
        break missingId;
      }

      id = R.id.findStoreTitle;
      TextView findStoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (findStoreTitle == null) {
        break missingId;
      }

      id = R.id.uploadImageLabel;
      TextView uploadImageLabel = ViewBindings.findChildViewById(rootView, id);
      if (uploadImageLabel == null) {
        break missingId;
      }

      // The second row's views are checked only after every find-store view is found. For example,
      // with findStoreDesc and vinamopoletIcon both absent, the message names findStoreDesc.
      id = R.id.vinamopoletButton;
      ConstraintLayout vinamopoletButton = ViewBindings.findChildViewById(rootView, id);
      if (vinamopoletButton == null) {
        break missingId;
      }

      id = R.id.vinamopoletDesc;
      TextView vinamopoletDesc = ViewBindings.findChildViewById(rootView, id);
      if (vinamopoletDesc == null) {
        break missingId;
      }

      id = R.id.vinamopoletIcon;
      ImageView vinamopoletIcon = ViewBindings.findChildViewById(rootView, id);
      if (vinamopoletIcon == null) {
        break missingId;
      }

      id = R.id.vinamopoletTitle;
      TextView vinamopoletTitle = ViewBindings.findChildViewById(rootView, id);
      if (vinamopoletTitle == null) {
        break missingId;
      }

      // The root is cast without a check, so a tree whose root is not a LinearLayout passes all
      // twelve lookups and then throws ClassCastException here.
      return new BuyingOptionBottomSheetFragmentBinding((LinearLayout) rootView, dividerCamera,
          dividerGallery, dividerTitle, findStoreButton, findStoreDesc, findStoreIcon,
          findStoreTitle, uploadImageLabel, vinamopoletButton, vinamopoletDesc, vinamopoletIcon,
          vinamopoletTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
