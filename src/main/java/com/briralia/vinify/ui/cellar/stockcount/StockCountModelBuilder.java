package com.briralia.vinify.ui.cellar.stockcount;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.briralia.vinify.data.models.StockCount;

/**
 * A builder interface for generating {@link StockCountModel}s.
 */
@EpoxyBuildScope
public interface StockCountModelBuilder {

    /**
     * @param layoutRes The layout resource id of a layout for this model.
     */
    StockCountModelBuilder layout(int layoutRes);

    /**
     * Set a stable and unique id for this model
     *
     * @param id A stable id, typically a database key for this item
     */
    StockCountModelBuilder id(long id);

    /**
     * Set a stable and unique id for this model
     *
     * @param id A stable id, typically a database key for this item
     * @param idSuffix A secondary value used to disambiguate models that have the same {@code id}
     */
    StockCountModelBuilder id(long id, long idSuffix);

    /**
     * Set a stable and unique id for this model
     *
     * @param key A string key that uniquely identifies this item among items of the same model
     * type.
     */
    StockCountModelBuilder id(CharSequence key);

    /**
     * Set a stable and unique id for this model
     * @param key A string key that uniquely identifies this item among items of the same model
     * type.
     * @param idSuffix A secondary value used to disambiguate models that have the same {@code id}
     */
    StockCountModelBuilder id(CharSequence key, long idSuffix);

    /**
     * Set a stable and unique id for this model
     * @param key A string key that uniquely identifies this item among items of the same model
     * type.
     * @param keys Additional keys that contribute to making this model id distinct from other
     * models of the same type. The order of the creation of the id matters so keys should be added
     * in the same order each time.
     */
    StockCountModelBuilder id(CharSequence key, CharSequence... keys);

    /**
     * Set a stable and unique id for this model
     * @param ids Values that together make up the id of this item
     */
    StockCountModelBuilder id(Number... ids);
    /**
     * Set a callback to mutate the model just before it is bound to a view.
     * <p>
     *
     * @param listener Arguments are `(model, holder, position)`
     */
    StockCountModelBuilder onBind(OnModelBoundListener<StockCountModel_, StockCountModel.StockCountHolder> listener);

    /**
     * Set a callback to mutate the model just after it is unbound from a view.
     * <p>
     *
     * @param listener Arguments are `(model, holder)`
     */
    StockCountModelBuilder onUnbind(
        OnModelUnboundListener<StockCountModel_, StockCountModel.StockCountHolder> listener);

    /**
     * Set a callback to mutate the model just after it's visibility state changes.
     * <p>
     * Be aware you should limit how much you do here because this may be called many times, like as
     * the view is being scrolled off the screen.
     *
     * @param listener Arguments for the callback are {@code (model, holder, visibilityState)}.
     */
    StockCountModelBuilder onVisibilityStateChanged(
        OnModelVisibilityStateChangedListener<StockCountModel_, StockCountModel.StockCountHolder> listener);

    /**
     * Set a callback to mutate the model just after it's visibility changes.
     * <p>
     * Be aware you should limit how much you do here because this may be called many times, like as
     * the view is being scrolled.
     *
     * @param listener Arguments for the callback are {@code (model, holder, percentVisibleHeight,
     * percentVisibleWidth, visibleHeight, visibleWidth)}
     */
    StockCountModelBuilder onVisibilityChanged(
        OnModelVisibilityChangedListener<StockCountModel_, StockCountModel.StockCountHolder> listener);

    /**
     * @param spanSizeCallback A callback for {@link
     * EpoxyModel#getSpanSize(int, int, int)}
     */
    StockCountModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * Sets the stock count the model binds; its equals decides whether the model counts as changed
     * between builds.
     */
    StockCountModelBuilder stockCount(StockCount stockCount);

    /**
     * Sets the click callback; only whether it is null takes part in equality, so swapping one
     * listener for another does not mark the model changed.
     */
    StockCountModelBuilder clickListener(StockCountModel.StockCountClickListener clickListener);
}
