/*
 * Binds the user_profession_bottom_sheet_fragment layout, a LinearLayout root holding a ListView
 * and a TextView, to typed fields. inflate creates the views and hands the root to bind. bind
 * finds the list and then the label, and throws, naming the id, if either is absent.
 */
package com.briralia.vinify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralia.vinify.R;

public final class UserProfessionBottomSheetFragmentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Only the ListView itself is bound; its rows come from the adapter set on it, not from this
     * layout.
     */
    @NonNull
    public final ListView professionList;

    /**
     * Uses R.id.uploadImageLabel, the same id constant as UploadImageBottomSheetFragmentBinding,
     * since ids are shared across layouts; each binding searches only its own root.
     */
    @NonNull
    public final TextView uploadImageLabel;

    private UserProfessionBottomSheetFragmentBinding(@NonNull LinearLayout rootView,
            @NonNull ListView professionList, @NonNull TextView uploadImageLabel) {
        this.rootView = rootView;
        this.professionList = professionList;
        this.uploadImageLabel = uploadImageLabel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UserProfessionBottomSheetFragmentBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserProfessionBottomSheetFragmentBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attached by the inflater, so the result is the LinearLayout root that bind casts.
        View root = inflater.inflate(R.layout.user_profession_bottom_sheet_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserProfessionBottomSheetFragmentBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id left in `id`.
        int id;
        missingId: {
            id = R.id.profession_list;
            ListView professionList = ViewBindings.findChildViewById(rootView, id);
            if (professionList == null) {
                break missingId;
            }

            id = R.id.uploadImageLabel;
            TextView uploadImageLabel = ViewBindings.findChildViewById(rootView, id);
            if (uploadImageLabel == null) {
                break missingId;
            }

            // The root must be a LinearLayout; a layout with a different root type passes both id
            // checks and then fails on this cast.
            return new UserProfessionBottomSheetFragmentBinding((LinearLayout) rootView,
                    professionList, uploadImageLabel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
