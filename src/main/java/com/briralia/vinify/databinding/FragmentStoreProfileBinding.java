/*
 * Gives typed, non-null access to the views of the fragment_store_profile layout, whose root is a
 * CoordinatorLayout. The inflate overloads turn the resource into a view tree and pass its root to
 * bind, the one place instances are made. bind looks up thirty ids under the root, takes the root
 * itself for one more field, throws naming the first id it cannot find, and only then calls the
 * private constructor. The resulting binding keeps no other state; callers reach the tree through
 * getRoot and the thirty-one final public fields.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.slider.RangeSlider;
import com.briralia.vinify.R;

/**
 * Final and created only by the static factories; implementing ViewBinding lets interface-only
 * code reach the root through getRoot.
 */
public final class FragmentStoreProfileBinding implements ViewBinding {
    /**
     * Set from a cast of the view passed to bind; the same object is also stored in
     * coordinatorLayoutStoreProfile.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * Typed as CardView, so any CardView subclass under R.id.back_button, including a
     * MaterialCardView, satisfies the lookup in bind.
     */
    @NonNull
    public final CardView backButton;

    @NonNull
    public final RecyclerView categoriesList;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    /**
     * Holds the root itself, not a descendant: bind assigns it from the cast root because
     * findChildViewById only searches the root's children and would never return the root.
     */
    @NonNull
    public final CoordinatorLayout coordinatorLayoutStoreProfile;

    /**
     * Plain View, so bind accepts a view of any class under R.id.fakeStatusBarBg; only a missing
     * view fails.
     */
    @NonNull
    public final View fakeStatusBarBg;

    /**
     * Stricter than backButton: the view under R.id.favorite must be a MaterialCardView, so a
     * plain CardView there throws ClassCastException in bind.
     */
    @NonNull
    public final MaterialCardView favorite;

    @NonNull
    public final ImageView imgClock;

    @NonNull
    public final ImageView imgFavorite;

    @NonNull
    public final ImageView imgLocation;

    @NonNull
    public final ImageView imgWineAndGlass;

    @NonNull
    public final TextView isStoreOpened;

    @NonNull
    public final TextView priceFromFilter;

    /**
     * Material RangeSlider; bind only checks that it exists and has this class, and no values or
     * range are set here.
     */
    @NonNull
    public final RangeSlider priceSlider;

    @NonNull
    public final TextView priceToFilter;

    @NonNull
    public final RecyclerView selectedFiltersList;

    @NonNull
    public final TextView storeAddress;

    @NonNull
    public final CardView storeDirectionsButton;

    @NonNull
    public final TextView storeDistance;

    @NonNull
    public final TextView storeName;

    @NonNull
    public final AppBarLayout storeProfileAppbar;

    @NonNull
    public final ImageView storeProfileImage;

    @NonNull
    public final ConstraintLayout storeProfileStats;

    @NonNull
    public final TextView storeProfileTitle;

    @NonNull
    public final MaterialToolbar storeProfileToolbar;

    @NonNull
    public final ProgressBar storeProgressBar;

    @NonNull
    public final TextView storeType;

    @NonNull
    public final RecyclerView storeWinesList;

    @NonNull
    public final TextView storeWorkingTime;

    @NonNull
    public final TextView winesAtTheStoreText;

    @NonNull
    public final TextView winesInStock;

    @NonNull
    public final ProgressBar winesProgressBar;

    /**
     * Private, so bind is the only caller; it validates nothing itself. rootView and
     * coordinatorLayoutStoreProfile receive the same view, and the order must match bind's call
     * exactly, because neighbouring parameters of the same type, such as the many TextViews and
     * the three RecyclerViews, would still compile if swapped.
     */
    private FragmentStoreProfileBinding(@NonNull CoordinatorLayout rootView,
            @NonNull CardView backButton, @NonNull RecyclerView categoriesList,
            @NonNull CollapsingToolbarLayout collapsingToolbar,
            @NonNull CoordinatorLayout coordinatorLayoutStoreProfile, @NonNull View fakeStatusBarBg,
            @NonNull MaterialCardView favorite, @NonNull ImageView imgClock,
            @NonNull ImageView imgFavorite, @NonNull ImageView imgLocation,
            @NonNull ImageView imgWineAndGlass, @NonNull TextView isStoreOpened,
            @NonNull TextView priceFromFilter, @NonNull RangeSlider priceSlider,
            @NonNull TextView priceToFilter, @NonNull RecyclerView selectedFiltersList,
            @NonNull TextView storeAddress, @NonNull CardView storeDirectionsButton,
            @NonNull TextView storeDistance, @NonNull TextView storeName,
            @NonNull AppBarLayout storeProfileAppbar, @NonNull ImageView storeProfileImage,
            @NonNull ConstraintLayout storeProfileStats, @NonNull TextView storeProfileTitle,
            @NonNull MaterialToolbar storeProfileToolbar, @NonNull ProgressBar storeProgressBar,
            @NonNull TextView storeType, @NonNull RecyclerView storeWinesList,
            @NonNull TextView storeWorkingTime, @NonNull TextView winesAtTheStoreText,
            @NonNull TextView winesInStock, @NonNull ProgressBar winesProgressBar) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.categoriesList = categoriesList;
        this.collapsingToolbar = collapsingToolbar;
        this.coordinatorLayoutStoreProfile = coordinatorLayoutStoreProfile;
        this.fakeStatusBarBg = fakeStatusBarBg;
        this.favorite = favorite;
        this.imgClock = imgClock;
        this.imgFavorite = imgFavorite;
        this.imgLocation = imgLocation;
        this.imgWineAndGlass = imgWineAndGlass;
        this.isStoreOpened = isStoreOpened;
        this.priceFromFilter = priceFromFilter;
        this.priceSlider = priceSlider;
        this.priceToFilter = priceToFilter;
        this.selectedFiltersList = selectedFiltersList;
        this.storeAddress = storeAddress;
        this.storeDirectionsButton = storeDirectionsButton;
        this.storeDistance = storeDistance;
        this.storeName = storeName;
        this.storeProfileAppbar = storeProfileAppbar;
        this.storeProfileImage = storeProfileImage;
        this.storeProfileStats = storeProfileStats;
        this.storeProfileTitle = storeProfileTitle;
        this.storeProfileToolbar = storeProfileToolbar;
        this.storeProgressBar = storeProgressBar;
        this.storeType = storeType;
        this.storeWinesList = storeWinesList;
        this.storeWorkingTime = storeWorkingTime;
        this.winesAtTheStoreText = winesAtTheStoreText;
        this.winesInStock = winesInStock;
        this.winesProgressBar = winesProgressBar;
    }

    /**
     * Returns the stored root typed as CoordinatorLayout rather than the View declared by
     * ViewBinding; it is the same object as coordinatorLayoutStoreProfile.
     */
    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and does not attach; without a parent the inflater builds no layout
     * params for the root from its XML layout attributes.
     */
    @NonNull
    public static FragmentStoreProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false and attaches by hand, so bind always gets the layout's own
     * root instead of the parent that LayoutInflater returns when it attaches itself; a given
     * parent still supplies the layout params. parent must be non-null whenever attachToParent is
     * true, or addView throws NullPointerException.
     */
    @NonNull
    public static FragmentStoreProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_store_profile, parent, false);
        if (attachToParent) {
            // The view is added to parent before bind checks it, so a missing required view throws
            // after the root is already attached.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any already inflated tree carrying these ids, not only one made by inflate; each id
     * is searched among rootView's children and never matched against rootView itself.
     */
    @NonNull
    public static FragmentStoreProfileBinding bind(@NonNull View rootView) {
        // Looks up every required child view; on the first missing one, breaks out
        // with its id so the exception can name it.
        int id;
        missingId: {
            // Lookups run in this order and stop at the first absent id, so one id is reported:
            // with both img_clock and store_name missing, id stays at R.id.img_clock and only that
            // name reaches the message.
            id = R.id.back_button;
            // The variable's type drives the inferred generic return of findChildViewById, adding
            // an implicit cast: a view with this id but an unrelated class throws
            // ClassCastException rather than the missing-view error.
            CardView backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.categories_list;
            RecyclerView categoriesList = ViewBindings.findChildViewById(rootView, id);
            if (categoriesList == null) {
                break missingId;
            }

            // Some ids here are camelCase, like collapsingToolbar and the price filters, others
            // snake_case; each R.id reference must name an id that exists in the resources or this
            // file does not compile.
            id = R.id.collapsingToolbar;
            CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
            if (collapsingToolbar == null) {
                break missingId;
            }

            // The root fills this field directly. The cast sits between lookups, so its position
            // matters: if back_button, categories_list or collapsingToolbar is missing, that error
            // wins, but otherwise a root that is not a CoordinatorLayout throws ClassCastException
            // here before any later id is checked.
            CoordinatorLayout coordinatorLayoutStoreProfile = (CoordinatorLayout) rootView;

            id = R.id.fakeStatusBarBg;
            View fakeStatusBarBg = ViewBindings.findChildViewById(rootView, id);
            if (fakeStatusBarBg == null) {
                break missingId;
            }

            id = R.id.favorite;
            MaterialCardView favorite = ViewBindings.findChildViewById(rootView, id);
            if (favorite == null) {
                break missingId;
            }

            id = R.id.img_clock;
            ImageView imgClock = ViewBindings.findChildViewById(rootView, id);
            if (imgClock == null) {
                break missingId;
            }

            id = R.id.img_favorite;
            ImageView imgFavorite = ViewBindings.findChildViewById(rootView, id);
            if (imgFavorite == null) {
                break missingId;
            }

            id = R.id.img_location;
            ImageView imgLocation = ViewBindings.findChildViewById(rootView, id);
            if (imgLocation == null) {
                break missingId;
            }

            id = R.id.img_wine_and_glass;
            ImageView imgWineAndGlass = ViewBindings.findChildViewById(rootView, id);
            if (imgWineAndGlass == null) {
                break missingId;
            }

            id = R.id.is_store_opened;
            TextView isStoreOpened = ViewBindings.findChildViewById(rootView, id);
            if (isStoreOpened == null) {
                break missingId;
            }

            id = R.id.priceFromFilter;
            TextView priceFromFilter = ViewBindings.findChildViewById(rootView, id);
            if (priceFromFilter == null) {
                break missingId;
            }

            id = R.id.priceSlider;
            RangeSlider priceSlider = ViewBindings.findChildViewById(rootView, id);
            if (priceSlider == null) {
                break missingId;
            }

            id = R.id.priceToFilter;
            TextView priceToFilter = ViewBindings.findChildViewById(rootView, id);
            if (priceToFilter == null) {
                break missingId;
            }

            id = R.id.selected_filters_list;
            RecyclerView selectedFiltersList = ViewBindings.findChildViewById(rootView, id);
            if (selectedFiltersList == null) {
                break missingId;
            }

            id = R.id.store_address;
            TextView storeAddress = ViewBindings.findChildViewById(rootView, id);
            if (storeAddress == null) {
                break missingId;
            }

            id = R.id.store_directions_button;
            CardView storeDirectionsButton = ViewBindings.findChildViewById(rootView, id);
            if (storeDirectionsButton == null) {
                break missingId;
            }

            id = R.id.store_distance;
            TextView storeDistance = ViewBindings.findChildViewById(rootView, id);
            if (storeDistance == null) {
                break missingId;
            }

            id = R.id.store_name;
            TextView storeName = ViewBindings.findChildViewById(rootView, id);
            if (storeName == null) {
                break missingId;
            }

            id = R.id.store_profile_appbar;
            AppBarLayout storeProfileAppbar = ViewBindings.findChildViewById(rootView, id);
            if (storeProfileAppbar == null) {
                break missingId;
            }

            id = R.id.store_profile_image;
            ImageView storeProfileImage = ViewBindings.findChildViewById(rootView, id);
            if (storeProfileImage == null) {
                break missingId;
            }

            id = R.id.store_profile_stats;
            ConstraintLayout storeProfileStats = ViewBindings.findChildViewById(rootView, id);
            if (storeProfileStats == null) {
                break missingId;
            }

            id = R.id.store_profile_title;
            TextView storeProfileTitle = ViewBindings.findChildViewById(rootView, id);
            if (storeProfileTitle == null) {
                break missingId;
            }

            id = R.id.store_profile_toolbar;
            MaterialToolbar storeProfileToolbar = ViewBindings.findChildViewById(rootView, id);
            if (storeProfileToolbar == null) {
                break missingId;
            }

            id = R.id.store_progress_bar;
            ProgressBar storeProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (storeProgressBar == null) {
                break missingId;
            }

            id = R.id.store_type;
            TextView storeType = ViewBindings.findChildViewById(rootView, id);
            if (storeType == null) {
                break missingId;
            }

            id = R.id.store_wines_list;
            RecyclerView storeWinesList = ViewBindings.findChildViewById(rootView, id);
            if (storeWinesList == null) {
                break missingId;
            }

            id = R.id.store_working_time;
            TextView storeWorkingTime = ViewBindings.findChildViewById(rootView, id);
            if (storeWorkingTime == null) {
                break missingId;
            }

            id = R.id.wines_at_the_store_text;
            TextView winesAtTheStoreText = ViewBindings.findChildViewById(rootView, id);
            if (winesAtTheStoreText == null) {
                break missingId;
            }

            id = R.id.wines_in_stock;
            TextView winesInStock = ViewBindings.findChildViewById(rootView, id);
            if (winesInStock == null) {
                break missingId;
            }

            // Last lookup; passing it means every local above is non-null and the constructor can
            // be called.
            id = R.id.wines_progress_bar;
            ProgressBar winesProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (winesProgressBar == null) {
                break missingId;
            }

            // Casts rootView again for the rootView field; the earlier cast already proved its
            // type, so this one cannot fail. Arguments follow the constructor's parameter order
            // one to one.
            return new FragmentStoreProfileBinding((CoordinatorLayout) rootView, backButton, categoriesList,
                    collapsingToolbar, coordinatorLayoutStoreProfile, fakeStatusBarBg, favorite,
                    imgClock, imgFavorite, imgLocation, imgWineAndGlass, isStoreOpened,
                    priceFromFilter, priceSlider, priceToFilter, selectedFiltersList, storeAddress,
                    storeDirectionsButton, storeDistance, storeName, storeProfileAppbar,
                    storeProfileImage, storeProfileStats, storeProfileTitle, storeProfileToolbar,
                    storeProgressBar, storeType, storeWinesList, storeWorkingTime,
                    winesAtTheStoreText, winesInStock, winesProgressBar);
        }
        // Only reached by a break, so id is the failed lookup; getResourceName returns the
        // package:type/entry form, so a missing store_type gives a message ending in
        // id/store_type.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing rather than returning null keeps every binding fully populated, so callers of
        // bind or inflate never see a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
