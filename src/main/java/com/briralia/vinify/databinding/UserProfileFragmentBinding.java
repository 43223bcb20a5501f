/*
 * Binds the user_profile_fragment layout, a CoordinatorLayout root, to thirty-one required child
 * views. These cover the app bar and toolbar, profile image and text, five stat pairs, action
 * buttons, a tab layout, a pager, a list, a progress bar and a shimmer layout. inflate builds the
 * tree and passes its root to bind. bind looks up every id in field order and returns an instance
 * only when all are present and of the declared types. Every field is final, so binding a new tree
 * means calling bind or inflate again.
 */
package com.briralia.vinify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.briralia.vinify.R;
import com.briralia.vinify.widget.Button;

/**
 * Holds strong references to every bound view, so an instance kept past the life of its view tree
 * keeps that whole tree in memory.
 */
public final class UserProfileFragmentBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * Checked first in bind; a layout lacking appBar fails on it before any other lookup.
     */
    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final TextView biography;

    @NonNull
    public final ImageView bookmarksButton;

    /**
     * Found by id anywhere below the root, not only among direct children, so nesting inside
     * appBar is allowed.
     */
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    /**
     * Button here is com.briralia.vinify.widget.Button, not android.widget.Button. The views with
     * ids edit_profile_button, followButton and unfollowButton must be that type in the layout.
     */
    @NonNull
    public final Button editProfileButton;

    /**
     * followButton and unfollowButton are both required at once: bind fails unless the layout
     * holds both, and both share the Button type of editProfileButton.
     */
    @NonNull
    public final Button followButton;

    /**
     * Five stats (followers, following, rated, recommendations, tasted) each bind a LinearLayout
     * container and a TextView number, ten required views in all; the five containers are separate
     * fields from userProfileStats.
     */
    @NonNull
    public final LinearLayout followersContainer;

    @NonNull
    public final TextView followersNumber;

    @NonNull
    public final LinearLayout followingContainer;

    @NonNull
    public final TextView followingNumber;

    /**
     * notification_dot and notificationsButton are two ImageViews under different ids; a layout
     * that drops the dot still fails bind.
     */
    @NonNull
    public final ImageView notificationDot;

    @NonNull
    public final ImageView notificationsButton;

    /**
     * Required like every other field; no view in this binding is optional, so a layout variant
     * without the progress bar cannot use it.
     */
    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final LinearLayout ratedContainer;

    @NonNull
    public final TextView ratedNumber;

    @NonNull
    public final LinearLayout recommendationsContainer;

    @NonNull
    public final TextView recommendationsNumber;

    @NonNull
    public final ImageView shareButton;

    /**
     * Typed ShimmerFrameLayout, so the view with id shimmer_layout_rankings must be that class or
     * a subclass, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final ShimmerFrameLayout shimmerLayoutRankings;

    /**
     * The field name matches the id tablayout exactly, in lower case, because ids without
     * underscores keep their spelling.
     */
    @NonNull
    public final TabLayout tablayout;

    @NonNull
    public final LinearLayout tastedContainer;

    @NonNull
    public final TextView tastedNumber;

    /**
     * MaterialToolbar under id toolbar, separate from collapsingToolbar and toolbarTitle; all
     * three are required.
     */
    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final TextView toolbarTitle;

    @NonNull
    public final Button unfollowButton;

    /**
     * Only the RecyclerView is bound; its item views are not looked up by bind.
     */
    @NonNull
    public final RecyclerView userLeaderboardItems;

    @NonNull
    public final ShapeableImageView userProfileImage;

    @NonNull
    public final LinearLayout userProfileStats;

    /**
     * bind requires only the ViewPager2 itself; nothing inside it is looked up.
     */
    @NonNull
    public final ViewPager2 userProfileViewpager;

    @NonNull
    public final TextView username;

    @NonNull
    public final TextView usernameProfession;

    /**
     * Private, so bind is the only way in; it receives views already checked for null and type.
     */
    private UserProfileFragmentBinding(@NonNull CoordinatorLayout rootView,
            @NonNull AppBarLayout appBar, @NonNull TextView biography,
            @NonNull ImageView bookmarksButton, @NonNull CollapsingToolbarLayout collapsingToolbar,
            @NonNull Button editProfileButton, @NonNull Button followButton,
            @NonNull LinearLayout followersContainer, @NonNull TextView followersNumber,
            @NonNull LinearLayout followingContainer, @NonNull TextView followingNumber,
            @NonNull ImageView notificationDot, @NonNull ImageView notificationsButton,
            @NonNull ProgressBar progressBar, @NonNull LinearLayout ratedContainer,
            @NonNull TextView ratedNumber, @NonNull LinearLayout recommendationsContainer,
            @NonNull TextView recommendationsNumber, @NonNull ImageView shareButton,
            @NonNull ShimmerFrameLayout shimmerLayoutRankings, @NonNull TabLayout tablayout,
            @NonNull LinearLayout tastedContainer, @NonNull TextView tastedNumber,
            @NonNull MaterialToolbar toolbar, @NonNull TextView toolbarTitle,
            @NonNull Button unfollowButton, @NonNull RecyclerView userLeaderboardItems,
            @NonNull ShapeableImageView userProfileImage, @NonNull LinearLayout userProfileStats,
            @NonNull ViewPager2 userProfileViewpager, @NonNull TextView username,
            @NonNull TextView usernameProfession) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.biography = biography;
        this.bookmarksButton = bookmarksButton;
        this.collapsingToolbar = collapsingToolbar;
        this.editProfileButton = editProfileButton;
        this.followButton = followButton;
        this.followersContainer = followersContainer;
        this.followersNumber = followersNumber;
        this.followingContainer = followingContainer;
        this.followingNumber = followingNumber;
        this.notificationDot = notificationDot;
        this.notificationsButton = notificationsButton;
        this.progressBar = progressBar;
        this.ratedContainer = ratedContainer;
        this.ratedNumber = ratedNumber;
        this.recommendationsContainer = recommendationsContainer;
        this.recommendationsNumber = recommendationsNumber;
        this.shareButton = shareButton;
        this.shimmerLayoutRankings = shimmerLayoutRankings;
        this.tablayout = tablayout;
        this.tastedContainer = tastedContainer;
        this.tastedNumber = tastedNumber;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
        this.unfollowButton = unfollowButton;
        this.userLeaderboardItems = userLeaderboardItems;
        this.userProfileImage = userProfileImage;
        this.userProfileStats = userProfileStats;
        this.userProfileViewpager = userProfileViewpager;
        this.username = username;
        this.usernameProfession = usernameProfession;
    }

    /**
     * Returned as CoordinatorLayout, the type bind cast the root to.
     */
    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UserProfileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root without a parent and unattached; the caller adds it wherever needed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the call returns the CoordinatorLayout itself; with
        // attachToRoot true the inflater would return parent, and the cast in bind would act on
        // the wrong view.
        View root = inflater.inflate(R.layout.user_profile_fragment, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserProfileFragmentBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id left in `id`.
        int id;
        missingId: {
            // Lookups follow field order, so the first missing id in that order is the one
            // reported. With biography and username both absent, the error names biography and
            // username is never searched.
            id = R.id.appBar;
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.biography;
            TextView biography = ViewBindings.findChildViewById(rootView, id);
            if (biography == null) {
                break missingId;
            }

            id = R.id.bookmarksButton;
            ImageView bookmarksButton = ViewBindings.findChildViewById(rootView, id);
            if (bookmarksButton == null) {
                break missingId;
            }

            id = R.id.collapsingToolbar;
            CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
            if (collapsingToolbar == null) {
                break missingId;
            }

            // This id uses underscores but the field is camelCase; other ids here, such as
            // followButton, are already camelCase and keep their spelling.
            id = R.id.edit_profile_button;
            // The generic result is cast on assignment: an android.widget.Button under this id
            // fails with ClassCastException, since that class is not the vinify Button.
            Button editProfileButton = ViewBindings.findChildViewById(rootView, id);
            if (editProfileButton == null) {
                break missingId;
            }

            id = R.id.followButton;
            Button followButton = ViewBindings.findChildViewById(rootView, id);
            if (followButton == null) {
                break missingId;
            }

            id = R.id.followers_container;
            LinearLayout followersContainer = ViewBindings.findChildViewById(rootView, id);
            if (followersContainer == null) {
                break missingId;
            }

            id = R.id.followers_number;
            TextView followersNumber = ViewBindings.findChildViewById(rootView, id);
            if (followersNumber == null) {
                break missingId;
            }

            id = R.id.following_container;
            LinearLayout followingContainer = ViewBindings.findChildViewById(rootView, id);
            if (followingContainer == null) {
                break missingId;
            }

            id = R.id.following_number;
            TextView followingNumber = ViewBindings.findChildViewById(rootView, id);
            if (followingNumber == null) {
                break missingId;
            }

            id = R.id.notification_dot;
            ImageView notificationDot = ViewBindings.findChildViewById(rootView, id);
            if (notificationDot == null) {
                break missingId;
            }

            id = R.id.notificationsButton;
            ImageView notificationsButton = ViewBindings.findChildViewById(rootView, id);
            if (notificationsButton == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.rated_container;
            LinearLayout ratedContainer = ViewBindings.findChildViewById(rootView, id);
            if (ratedContainer == null) {
                break missingId;
            }

            id = R.id.rated_number;
            TextView ratedNumber = ViewBindings.findChildViewById(rootView, id);
            if (ratedNumber == null) {
                break missingId;
            }

            id = R.id.recommendations_container;
            LinearLayout recommendationsContainer = ViewBindings.findChildViewById(rootView, id);
            if (recommendationsContainer == null) {
                break missingId;
            }

            id = R.id.recommendations_number;
            TextView recommendationsNumber = ViewBindings.findChildViewById(rootView, id);
            if (recommendationsNumber == null) {
                break missingId;
            }

            id = R.id.shareButton;
            ImageView shareButton = ViewBindings.findChildViewById(rootView, id);
            if (shareButton == null) {
                break missingId;
            }

            id = R.id.shimmer_layout_rankings;
            ShimmerFrameLayout shimmerLayoutRankings = ViewBindings.findChildViewById(rootView, id);
            if (shimmerLayoutRankings == null) {
                break missingId;
            }

            id = R.id.tablayout;
            TabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
            if (tablayout == null) {
                break missingId;
            }

            id = R.id.tasted_container;
            LinearLayout tastedContainer = ViewBindings.findChildViewById(rootView, id);
            if (tastedContainer == null) {
                break missingId;
            }

            id = R.id.tasted_number;
            TextView tastedNumber = ViewBindings.findChildViewById(rootView, id);
            if (tastedNumber == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.toolbar_title;
            TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (toolbarTitle == null) {
                break missingId;
            }

            // Like followButton, this must be the vinify Button type, checked by the cast on this
            // assignment.
            id = R.id.unfollowButton;
            Button unfollowButton = ViewBindings.findChildViewById(rootView, id);
            if (unfollowButton == null) {
                break missingId;
            }

            id = R.id.user_leaderboard_items;
            RecyclerView userLeaderboardItems = ViewBindings.findChildViewById(rootView, id);
            if (userLeaderboardItems == null) {
                break missingId;
            }

            id = R.id.user_profile_image;
            ShapeableImageView userProfileImage = ViewBindings.findChildViewById(rootView, id);
            if (userProfileImage == null) {
                break missingId;
            }

            id = R.id.user_profile_stats;
            LinearLayout userProfileStats = ViewBindings.findChildViewById(rootView, id);
            if (userProfileStats == null) {
                break missingId;
            }

            id = R.id.user_profile_viewpager;
            ViewPager2 userProfileViewpager = ViewBindings.findChildViewById(rootView, id);
            if (userProfileViewpager == null) {
                break missingId;
            }

            id = R.id.username;
            TextView username = ViewBindings.findChildViewById(rootView, id);
            if (username == null) {
                break missingId;
            }

            id = R.id.username_profession;
            TextView usernameProfession = ViewBindings.findChildViewById(rootView, id);
            if (usernameProfession == null) {
                break missingId;
            }

            // Reached with all thirty-one views non-null; the root cast to CoordinatorLayout is
            // the last check, so a wrong root type surfaces only after every child lookup passed.
            return new UserProfileFragmentBinding((CoordinatorLayout) rootView, appBar, biography,
                    bookmarksButton, collapsingToolbar, editProfileButton, followButton,
                    followersContainer, followersNumber, followingContainer, followingNumber,
                    notificationDot, notificationsButton, progressBar, ratedContainer, ratedNumber,
                    recommendationsContainer, recommendationsNumber, shareButton,
                    shimmerLayoutRankings, tablayout, tastedContainer, tastedNumber, toolbar,
                    toolbarTitle, unfollowButton, userLeaderboardItems, userProfileImage,
                    userProfileStats, userProfileViewpager, username, usernameProfession);
        }
        // id still holds the failing constant; getResourceName turns it into a package:id/entry
        // string, for example one ending in id/progress_bar when that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
