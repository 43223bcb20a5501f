/*
 * Gives typed, non-null access to twenty-eight views inside the fragment_stock_count_records
 * layout, whose root is a LinearLayout. The two inflate overloads turn the layout resource into a
 * view tree and hand its root to bind. bind is the one place instances are made: it looks up each
 * required id under the root, throws naming the first id it cannot find, and only then calls the
 * private constructor. After that the binding holds no other state, and callers reach the tree
 * through getRoot and the public fields, which never change.
 */
package com.briralia.vinify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.briralia.vinify.R;

/**
 * Final and built only through the static factories; implementing ViewBinding lets code that knows
 * only that interface still reach the root through getRoot.
 */
public final class FragmentStockCountRecordsBinding implements ViewBinding {
    /**
     * The tree's top view, stored from the cast in bind rather than found by id; every public
     * field below points at a descendant of it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppBarLayout appbar;

    @NonNull
    public final ImageView arrowDown;

    @NonNull
    public final ImageView arrowUp;

    @NonNull
    public final TextView bottlesCount;

    @NonNull
    public final TextView bottlesLabel;

    @NonNull
    public final CoordinatorLayout coordinatorLayoutStockCount;

    @NonNull
    public final TextView desc1;

    @NonNull
    public final TextView desc2;

    @NonNull
    public final ExtendedFloatingActionButton fabAddWine;

    @NonNull
    public final RecyclerView filtersList;

    @NonNull
    public final LinearLayout keyboardHelperContainer;

    /**
     * Declared as EpoxyRecyclerView, not plain RecyclerView, so the view behind R.id.records_list
     * must be of that class or a subclass for bind to succeed.
     */
    @NonNull
    public final EpoxyRecyclerView recordsList;

    @NonNull
    public final SearchView searchBar;

    @NonNull
    public final RecyclerView selectedFilters;

    @NonNull
    public final FrameLayout sortDropdown;

    @NonNull
    public final TextView sortText;

    @NonNull
    public final FrameLayout stickyRibbon;

    @NonNull
    public final SwipeRefreshLayout swipeToRefresh;

    @NonNull
    public final TextView title;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final ConstraintLayout toolbarDropdownFilters;

    @NonNull
    public final MaterialToolbar toolbarSelectedFilters;

    @NonNull
    public final TextView totalValue;

    @NonNull
    public final TextView totalValueLabel;

    @NonNull
    public final TextView uncountedCount;

    @NonNull
    public final TextView uncountedLabel;

    @NonNull
    public final TextView winesCount;

    @NonNull
    public final TextView winesLabel;

    /**
     * Private, so bind is the only caller; it checks nothing and relies on bind's null checks.
     * Argument order must match the call in bind exactly, and since many neighbouring parameters
     * share the TextView type, a swapped pair would still compile and quietly bind the wrong
     * views.
     */
    private FragmentStockCountRecordsBinding(@NonNull LinearLayout rootView,
            @NonNull AppBarLayout appbar, @NonNull ImageView arrowDown, @NonNull ImageView arrowUp,
            @NonNull TextView bottlesCount, @NonNull TextView bottlesLabel,
            @NonNull CoordinatorLayout coordinatorLayoutStockCount, @NonNull TextView desc1,
            @NonNull TextView desc2, @NonNull ExtendedFloatingActionButton fabAddWine,
            @NonNull RecyclerView filtersList, @NonNull LinearLayout keyboardHelperContainer,
            @NonNull EpoxyRecyclerView recordsList, @NonNull SearchView searchBar,
            @NonNull RecyclerView selectedFilters, @NonNull FrameLayout sortDropdown,
            @NonNull TextView sortText, @NonNull FrameLayout stickyRibbon,
            @NonNull SwipeRefreshLayout swipeToRefresh, @NonNull TextView title,
            @NonNull MaterialToolbar toolbar, @NonNull ConstraintLayout toolbarDropdownFilters,
            @NonNull MaterialToolbar toolbarSelectedFilters, @NonNull TextView totalValue,
            @NonNull TextView totalValueLabel, @NonNull TextView uncountedCount,
            @NonNull TextView uncountedLabel, @NonNull TextView winesCount,
            @NonNull TextView winesLabel) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.arrowDown = arrowDown;
        this.arrowUp = arrowUp;
        this.bottlesCount = bottlesCount;
        this.bottlesLabel = bottlesLabel;
        this.coordinatorLayoutStockCount = coordinatorLayoutStockCount;
        this.desc1 = desc1;
        this.desc2 = desc2;
        this.fabAddWine = fabAddWine;
        this.filtersList = filtersList;
        this.keyboardHelperContainer = keyboardHelperContainer;
        this.recordsList = recordsList;
        this.searchBar = searchBar;
        this.selectedFilters = selectedFilters;
        this.sortDropdown = sortDropdown;
        this.sortText = sortText;
        this.stickyRibbon = stickyRibbon;
        this.swipeToRefresh = swipeToRefresh;
        this.title = title;
        this.toolbar = toolbar;
        this.toolbarDropdownFilters = toolbarDropdownFilters;
        this.toolbarSelectedFilters = toolbarSelectedFilters;
        this.totalValue = totalValue;
        this.totalValueLabel = totalValueLabel;
        this.uncountedCount = uncountedCount;
        this.uncountedLabel = uncountedLabel;
        this.winesCount = winesCount;
        this.winesLabel = winesLabel;
    }

    /**
     * Narrows the View return type of ViewBinding to LinearLayout and returns the same stored root
     * on every call.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent and without attaching; with no parent the inflater builds no
     * layout params for the root from its XML layout attributes, while the three-argument form
     * with a container does.
     */
    @NonNull
    public static FragmentStockCountRecordsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always passes false to the inflater and attaches by hand, so the view handed to bind is the
     * layout's own root, not the parent that LayoutInflater returns when it attaches. A non-null
     * parent still lets the inflater derive layout params for the root. When attachToParent is
     * true, parent must not be null, or addView throws a NullPointerException.
     */
    @NonNull
    public static FragmentStockCountRecordsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_stock_count_records, parent, false);
        if (attachToParent) {
            // Attachment happens before bind validates the tree, so if a required view is missing
            // the exception is thrown with the root already added to parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any already inflated view carrying these ids, not just one from inflate. rootView
     * must itself be a LinearLayout; that cast runs only after every lookup succeeds, so a tree
     * with a missing id reports the missing view even when the root type is also wrong.
     */
    @NonNull
    public static FragmentStockCountRecordsBinding bind(@NonNull View rootView) {
        // Looks up every required child view; on the first missing one, breaks out
        // with its id so the exception can name it.
        int id;
        missingId: {
            // Lookups run in this fixed order and stop at the first failure, so only one id is
            // ever reported: if both desc1 and title were absent, id would be left at R.id.desc1
            // and the message would name desc1.
            id = R.id.appbar;
            // The return type of findChildViewById is inferred from the variable, so the
            // assignment carries a hidden cast: a view that has this id but a different class
            // throws ClassCastException here instead of reaching the missing-view error.
            AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
            if (appbar == null) {
                break missingId;
            }

            id = R.id.arrow_down;
            ImageView arrowDown = ViewBindings.findChildViewById(rootView, id);
            if (arrowDown == null) {
                break missingId;
            }

            id = R.id.arrow_up;
            ImageView arrowUp = ViewBindings.findChildViewById(rootView, id);
            if (arrowUp == null) {
                break missingId;
            }

            id = R.id.bottles_count;
            TextView bottlesCount = ViewBindings.findChildViewById(rootView, id);
            if (bottlesCount == null) {
                break missingId;
            }

            id = R.id.bottles_label;
            TextView bottlesLabel = ViewBindings.findChildViewById(rootView, id);
            if (bottlesLabel == null) {
                break missingId;
            }

            // Found by id like the others, so this CoordinatorLayout is a descendant of the
            // LinearLayout root and never the root itself.
            id = R.id.coordinator_layout_stock_count;
            CoordinatorLayout coordinatorLayoutStockCount = ViewBindings.findChildViewById(rootView, id);
            if (coordinatorLayoutStockCount == null) {
                break missingId;
            }

            id = R.id.desc1;
            TextView desc1 = ViewBindings.findChildViewById(rootView, id);
            if (desc1 == null) {
                break missingId;
            }

            id = R.id.desc2;
            TextView desc2 = ViewBindings.findChildViewById(rootView, id);
            if (desc2 == null) {
                break missingId;
            }

            id = R.id.fab_add_wine;
            ExtendedFloatingActionButton fabAddWine = ViewBindings.findChildViewById(rootView, id);
            if (fabAddWine == null) {
                break missingId;
            }

            id = R.id.filters_list;
            RecyclerView filtersList = ViewBindings.findChildViewById(rootView, id);
            if (filtersList == null) {
                break missingId;
            }

            id = R.id.keyboard_helper_container;
            LinearLayout keyboardHelperContainer = ViewBindings.findChildViewById(rootView, id);
            if (keyboardHelperContainer == null) {
                break missingId;
            }

            id = R.id.records_list;
            EpoxyRecyclerView recordsList = ViewBindings.findChildViewById(rootView, id);
            if (recordsList == null) {
                break missingId;
            }

            id = R.id.search_bar;
            SearchView searchBar = ViewBindings.findChildViewById(rootView, id);
            if (searchBar == null) {
                break missingId;
            }

            id = R.id.selected_filters;
            RecyclerView selectedFilters = ViewBindings.findChildViewById(rootView, id);
            if (selectedFilters == null) {
                break missingId;
            }

            id = R.id.sort_dropdown;
            FrameLayout sortDropdown = ViewBindings.findChildViewById(rootView, id);
            if (sortDropdown == null) {
                break missingId;
            }

            id = R.id.sort_text;
            TextView sortText = ViewBindings.findChildViewById(rootView, id);
            if (sortText == null) {
                break missingId;
            }

            id = R.id.sticky_ribbon;
            FrameLayout stickyRibbon = ViewBindings.findChildViewById(rootView, id);
            if (stickyRibbon == null) {
                break missingId;
            }

            id = R.id.swipe_to_refresh;
            SwipeRefreshLayout swipeToRefresh = ViewBindings.findChildViewById(rootView, id);
            if (swipeToRefresh == null) {
                break missingId;
            }

            // If the same id occurs more than once under the root, the lookup returns the first
            // match it meets while walking the root's children in order, so only that view is
            // bound.
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.toolbar_dropdown_filters;
            ConstraintLayout toolbarDropdownFilters = ViewBindings.findChildViewById(rootView, id);
            if (toolbarDropdownFilters == null) {
                break missingId;
            }

            id = R.id.toolbar_selected_filters;
            MaterialToolbar toolbarSelectedFilters = ViewBindings.findChildViewById(rootView, id);
            if (toolbarSelectedFilters == null) {
                break missingId;
            }

            id = R.id.total_value;
            TextView totalValue = ViewBindings.findChildViewById(rootView, id);
            if (totalValue == null) {
                break missingId;
            }

            id = R.id.total_value_label;
            TextView totalValueLabel = ViewBindings.findChildViewById(rootView, id);
            if (totalValueLabel == null) {
                break missingId;
            }

            id = R.id.uncounted_count;
            TextView uncountedCount = ViewBindings.findChildViewById(rootView, id);
            if (uncountedCount == null) {
                break missingId;
            }

            id = R.id.uncounted_label;
            TextView uncountedLabel = ViewBindings.findChildViewById(rootView, id);
            if (uncountedLabel == null) {
                break missingId;
            }

            id = R.id.wines_count;
            TextView winesCount = ViewBindings.findChildViewById(rootView, id);
            if (winesCount == null) {
                break missingId;
            }

            // Last required view; getting past this check means every local above is non-null,
            // which is what makes the constructor call below reachable.
            id = R.id.wines_label;
            TextView winesLabel = ViewBindings.findChildViewById(rootView, id);
            if (winesLabel == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order one to one; the LinearLayout cast
            // here is the only point that checks the root's own type.
            return new FragmentStockCountRecordsBinding((LinearLayout) rootView, appbar, arrowDown,
                    arrowUp, bottlesCount, bottlesLabel, coordinatorLayoutStockCount, desc1, desc2,
                    fabAddWine, filtersList, keyboardHelperContainer, recordsList, searchBar,
                    selectedFilters, sortDropdown, sortText, stickyRibbon, swipeToRefresh, title,
                    toolbar, toolbarDropdownFilters, toolbarSelectedFilters, totalValue,
                    totalValueLabel, uncountedCount, uncountedLabel, winesCount, winesLabel);
        }
        // Reached only through a break, so id still holds the lookup that failed; getResourceName
        // gives the full package:type/entry form, so a missing arrow_up yields a message ending in
        // id/arrow_up.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing here means bind and both inflate overloads never return a binding with a null
        // field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
