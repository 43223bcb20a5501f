/*
 * Declares the chained setter methods for a switch filter row model: several ways to set its id, a
 * layout, bind, unbind and visibility listeners typed to FilterSwitchItemModel_, a span override,
 * a filter type, a click listener and a selected flag. Each method returns the builder, so a
 * controller can set all of them in one chain.
 */
package com.briralia.vinify.ui.filterwine.filter.epoxy_models;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.briralia.vinify.ui.filterwine.FilterType;
import com.briralia.vinify.ui.filterwine.filter.FiltersController;

/**
 * The EpoxyBuildScope annotation marks this builder's scope, so builder lambdas in Kotlin callers
 * do not silently reach an outer builder's methods.
 */
@EpoxyBuildScope
public interface FilterSwitchItemModelBuilder {
    FilterSwitchItemModelBuilder id(long id);

    FilterSwitchItemModelBuilder id(Number... ids);

    FilterSwitchItemModelBuilder id(long id1, long id2);

    FilterSwitchItemModelBuilder id(CharSequence key);

    FilterSwitchItemModelBuilder id(CharSequence key1, CharSequence... keys);

    FilterSwitchItemModelBuilder id(CharSequence key, long id);

    FilterSwitchItemModelBuilder layout(int layoutRes);

    FilterSwitchItemModelBuilder onBind(
            OnModelBoundListener<FilterSwitchItemModel_, FilterSwitchItemModel.FilterTypeHolder> listener);

    FilterSwitchItemModelBuilder onUnbind(
            OnModelUnboundListener<FilterSwitchItemModel_, FilterSwitchItemModel.FilterTypeHolder> listener);

    FilterSwitchItemModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<FilterSwitchItemModel_, FilterSwitchItemModel.FilterTypeHolder> listener);

    FilterSwitchItemModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<FilterSwitchItemModel_, FilterSwitchItemModel.FilterTypeHolder> listener);

    FilterSwitchItemModelBuilder spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    FilterSwitchItemModelBuilder filterType(FilterType filterType);

    FilterSwitchItemModelBuilder filtersClickListener(
            FiltersController.FiltersListClickListener filtersClickListener);

    /**
     * Takes a primitive boolean, so the selected flag cannot be passed as null.
     */
    FilterSwitchItemModelBuilder isSelected(boolean isSelected);
}
