/*
 * Binds one row of the user_leaderboard_item layout: a ConstraintLayout root with a
 * ShapeableImageView icon and a rank TextView. inflate creates the row, and bind checks both ids
 * in that order. bind returns a filled instance or throws with the name of the first missing view.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.briralia.vinify.R;

public final class UserLeaderboardItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ShapeableImageView leaderboardIcon;

    @NonNull
    public final TextView rank;

    private UserLeaderboardItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ShapeableImageView leaderboardIcon, @NonNull TextView rank) {
        this.rootView = rootView;
        this.leaderboardIcon = leaderboardIcon;
        this.rank = rank;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UserLeaderboardItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserLeaderboardItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing a parent with attachToParent false sizes the root from the parent's layout
        // params without adding it; true adds it here.
        View root = inflater.inflate(R.layout.user_leaderboard_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserLeaderboardItemBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id left in `id`.
        int id;
        missingId: {
            id = R.id.leaderboard_icon;
            // The ShapeableImageView type is checked by the cast on assignment; a plain ImageView
            // under leaderboard_icon throws ClassCastException.
            ShapeableImageView leaderboardIcon = ViewBindings.findChildViewById(rootView, id);
            if (leaderboardIcon == null) {
                break missingId;
            }

            // Reached only if the icon was found; when the icon is missing, rank is never looked
            // up.
            id = R.id.rank;
            TextView rank = ViewBindings.findChildViewById(rootView, id);
            if (rank == null) {
                break missingId;
            }

            // The row's root must be a ConstraintLayout for this cast to pass.
            return new UserLeaderboardItemBinding((ConstraintLayout) rootView, leaderboardIcon,
                    rank);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
