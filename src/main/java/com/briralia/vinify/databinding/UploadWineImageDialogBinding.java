/*
 * Binds the upload_wine_image_dialog layout, whose root is a MaterialCardView, to seven required
 * child views: one ImageView and six TextViews. inflate builds the tree and delegates to bind.
 * bind checks each id in turn and either returns a complete instance or throws, naming the first
 * view it could not find.
 */
package com.briralia.vinify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.briralia.vinify.R;

/**
 * Every public field is final and non-null once constructed; the root stays private and is read
 * through getRoot.
 */
public final class UploadWineImageDialogBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final TextView desc;

    @NonNull
    public final TextView iUnderstandBtn;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView tip1;

    @NonNull
    public final TextView tip2;

    @NonNull
    public final TextView tip3;

    @NonNull
    public final TextView title;

    private UploadWineImageDialogBinding(@NonNull MaterialCardView rootView, @NonNull TextView desc,
            @NonNull TextView iUnderstandBtn, @NonNull ImageView image, @NonNull TextView tip1,
            @NonNull TextView tip2, @NonNull TextView tip3, @NonNull TextView title) {
        this.rootView = rootView;
        this.desc = desc;
        this.iUnderstandBtn = iUnderstandBtn;
        this.image = image;
        this.tip1 = tip1;
        this.tip2 = tip2;
        this.tip3 = tip3;
        this.title = title;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static UploadWineImageDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UploadWineImageDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so it returns the card itself; bind must receive
        // that root, because it casts it to MaterialCardView.
        View root = inflater.inflate(R.layout.upload_wine_image_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UploadWineImageDialogBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id left in `id`.
        int id;
        missingId: {
            id = R.id.desc;
            TextView desc = ViewBindings.findChildViewById(rootView, id);
            if (desc == null) {
                break missingId;
            }

            // The id is i_understand_btn while the field is iUnderstandBtn: the field name is the
            // id with underscores dropped and each following letter capitalised.
            id = R.id.i_understand_btn;
            TextView iUnderstandBtn = ViewBindings.findChildViewById(rootView, id);
            if (iUnderstandBtn == null) {
                break missingId;
            }

            id = R.id.image;
            // findChildViewById is generic, so the declared type is enforced by the cast on this
            // assignment. A non-ImageView under id image throws ClassCastException, not the
            // missing-view NullPointerException.
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            // tip_1, tip_2 and tip_3 are checked one by one. If tip_2 is absent, desc,
            // iUnderstandBtn, image and tip1 were already found and the error names tip_2.
            id = R.id.tip_1;
            TextView tip1 = ViewBindings.findChildViewById(rootView, id);
            if (tip1 == null) {
                break missingId;
            }

            id = R.id.tip_2;
            TextView tip2 = ViewBindings.findChildViewById(rootView, id);
            if (tip2 == null) {
                break missingId;
            }

            id = R.id.tip_3;
            TextView tip3 = ViewBindings.findChildViewById(rootView, id);
            if (tip3 == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root must be a MaterialCardView; only the root's descendants were searched by
            // id, so the root's own id plays no part.
            return new UploadWineImageDialogBinding((MaterialCardView) rootView, desc, iUnderstandBtn,
                    image, tip1, tip2, tip3, title);
        }
        // The int id is turned into a readable resource name only on failure, so a successful bind
        // never touches Resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
