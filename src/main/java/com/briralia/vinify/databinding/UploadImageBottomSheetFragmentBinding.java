/*
 * Turns the upload_image_bottom_sheet_fragment layout into one object holding its root and six
 * required child views. Both inflate overloads end in bind, so a view tree built elsewhere and
 * passed straight to bind gets the same checks. Every field is final and set only by the private
 * constructor, which bind calls after each lookup succeeded, so an instance never holds a null
 * view.
 */
package com.briralia.vinify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralia.vinify.R;

public final class UploadImageBottomSheetFragmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView cameraButton;

    @NonNull
    public final View dividerCamera;

    @NonNull
    public final View dividerGallery;

    @NonNull
    public final View dividerTitle;

    @NonNull
    public final TextView galleryButton;

    @NonNull
    public final TextView uploadImageLabel;

    private UploadImageBottomSheetFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView cameraButton, @NonNull View dividerCamera,
            @NonNull View dividerGallery, @NonNull View dividerTitle,
            @NonNull TextView galleryButton, @NonNull TextView uploadImageLabel) {
        this.rootView = rootView;
        this.cameraButton = cameraButton;
        this.dividerCamera = dividerCamera;
        this.dividerGallery = dividerGallery;
        this.dividerTitle = dividerTitle;
        this.galleryButton = galleryButton;
        this.uploadImageLabel = uploadImageLabel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UploadImageBottomSheetFragmentBinding inflate(
            @NonNull LayoutInflater inflater) {
        // A null parent with attachToParent false gives the root no parent layout params and skips
        // addView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UploadImageBottomSheetFragmentBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the new root, not the parent; a given
        // parent still supplies the root's layout params, and attaching is done by hand below.
        View root = inflater.inflate(R.layout.upload_image_bottom_sheet_fragment, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UploadImageBottomSheetFragmentBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id left in `id`.
        int id;
        missingId: {
            // Checks run in field order and stop at the first miss. If dividerGallery and
            // galleryButton are both absent, id still holds R.id.dividerGallery when the block is
            // left, so only that view is named.
            id = R.id.cameraButton;
            TextView cameraButton = ViewBindings.findChildViewById(rootView, id);
            if (cameraButton == null) {
                break missingId;
            }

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

            id = R.id.galleryButton;
            TextView galleryButton = ViewBindings.findChildViewById(rootView, id);
            if (galleryButton == null) {
                break missingId;
            }

            id = R.id.uploadImageLabel;
            TextView uploadImageLabel = ViewBindings.findChildViewById(rootView, id);
            if (uploadImageLabel == null) {
                break missingId;
            }

            // Runs only once all six views were found; the root must be a ConstraintLayout or this
            // cast throws ClassCastException.
            return new UploadImageBottomSheetFragmentBinding((ConstraintLayout) rootView,
                    cameraButton, dividerCamera, dividerGallery, dividerTitle, galleryButton,
                    uploadImageLabel);
        }
        // getResourceName yields a package:id/entry string, so a missing camera button reports a
        // name ending in id/cameraButton.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
