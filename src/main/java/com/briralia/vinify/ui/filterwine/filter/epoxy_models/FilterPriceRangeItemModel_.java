/*
 * Describes one price-range filter row for an Epoxy list, holding a filter type, a click listener
 * and optional minimum and maximum prices. A controller builds it through the chained setters and
 * then calls addTo. Epoxy then drives handlePreBind, handlePostBind, unbind and the visibility
 * callbacks, each forwarding to an optional listener stored on the model. Every setter calls
 * onMutation first, and the bind hooks re-check the state recorded at add time, so the model must
 * not change once added. equals and hashCode let Epoxy's diffing tell whether a row needs
 * rebinding.
 */
package com.briralia.vinify.ui.filterwine.filter.epoxy_models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.briralia.vinify.ui.filterwine.FilterType;
import com.briralia.vinify.ui.filterwine.filter.FiltersController;

public class FilterPriceRangeItemModel_ extends FilterPriceRangeItemModel
        implements GeneratedModel<FilterPriceRangeItemModel.FilterTypeHolder>, FilterPriceRangeItemModelBuilder {
    /**
     * Optional per-model callbacks set through onBind, onUnbind and the two visibility setters.
     * reset clears them, and equals and hashCode only look at whether each one is set.
     */
    private OnModelBoundListener<FilterPriceRangeItemModel_, FilterPriceRangeItemModel.FilterTypeHolder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<FilterPriceRangeItemModel_, FilterPriceRangeItemModel.FilterTypeHolder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<FilterPriceRangeItemModel_, FilterPriceRangeItemModel.FilterTypeHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<FilterPriceRangeItemModel_, FilterPriceRangeItemModel.FilterTypeHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    @Override
    public void addTo(EpoxyController controller) {
        // The super call must run first so that the validation step below snapshots the model as
        // it was actually added to this controller.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder,
            final FilterPriceRangeItemModel.FilterTypeHolder object, final int position) {
        // Fails if any setter ran after addTo, comparing against the state recorded by
        // addWithDebugValidation.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final FilterPriceRangeItemModel.FilterTypeHolder object, int position) {
        OnModelBoundListener<FilterPriceRangeItemModel_, FilterPriceRangeItemModel.FilterTypeHolder> listener = onModelBoundListener_epoxyGeneratedModel;
        if (listener != null) {
            // The listener runs before the second check, so a listener that mutates the model is
            // also caught by the check that follows.
            listener.onModelBound(this, object, position);
        }

        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public FilterPriceRangeItemModel_ onBind(
            OnModelBoundListener<FilterPriceRangeItemModel_, FilterPriceRangeItemModel.FilterTypeHolder> listener) {
        // Like every setter here, it calls onMutation before storing, so Epoxy can reject the
        // change if the model is already added to a controller.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(FilterPriceRangeItemModel.FilterTypeHolder object) {
        // The base unbind runs first, so the listener sees the holder after the superclass has
        // finished releasing it.
        super.unbind(object);
        OnModelUnboundListener<FilterPriceRangeItemModel_, FilterPriceRangeItemModel.FilterTypeHolder> listener = onModelUnboundListener_epoxyGeneratedModel;
        if (listener != null) {
            listener.onModelUnbound(this, object);
        }
    }

    @Override
    public FilterPriceRangeItemModel_ onUnbind(
            OnModelUnboundListener<FilterPriceRangeItemModel_, FilterPriceRangeItemModel.FilterTypeHolder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState,
            FilterPriceRangeItemModel.FilterTypeHolder object) {
        OnModelVisibilityStateChangedListener<FilterPriceRangeItemModel_, FilterPriceRangeItemModel.FilterTypeHolder> listener = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
        if (listener != null) {
            // Unlike unbind, the listener here is told before the superclass handles the new
            // visibility state.
            listener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public FilterPriceRangeItemModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<FilterPriceRangeItemModel_, FilterPriceRangeItemModel.FilterTypeHolder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, FilterPriceRangeItemModel.FilterTypeHolder object) {
        OnModelVisibilityChangedListener<FilterPriceRangeItemModel_, FilterPriceRangeItemModel.FilterTypeHolder> listener = onModelVisibilityChangedListener_epoxyGeneratedModel;
        if (listener != null) {
            listener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public FilterPriceRangeItemModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<FilterPriceRangeItemModel_, FilterPriceRangeItemModel.FilterTypeHolder> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public FilterPriceRangeItemModel_ filterType(FilterType filterType) {
        onMutation();
        // Stores the value through the superclass setter, so the base model keeps owning the field
        // that bind reads.
        super.setFilterType(filterType);
        return this;
    }

    public FilterType filterType() {
        return super.getFilterType();
    }

    @Override
    public FilterPriceRangeItemModel_ filtersClickListener(
            FiltersController.FiltersListClickListener filtersClickListener) {
        onMutation();
        super.setFiltersClickListener(filtersClickListener);
        return this;
    }

    public FiltersController.FiltersListClickListener filtersClickListener() {
        return super.getFiltersClickListener();
    }

    @Override
    public FilterPriceRangeItemModel_ maxPrice(Integer maxPrice) {
        onMutation();
        super.setMaxPrice(maxPrice);
        return this;
    }

    public Integer maxPrice() {
        return super.getMaxPrice();
    }

    @Override
    public FilterPriceRangeItemModel_ minPrice(Integer minPrice) {
        onMutation();
        super.setMinPrice(minPrice);
        return this;
    }

    public Integer minPrice() {
        return super.getMinPrice();
    }

    @Override
    public FilterPriceRangeItemModel_ id(long id) {
        // The id, layout, span and show overloads only delegate and return this with the narrower
        // type, so chained builder calls keep access to the price and filter setters.
        super.id(id);
        return this;
    }

    @Override
    public FilterPriceRangeItemModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public FilterPriceRangeItemModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public FilterPriceRangeItemModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public FilterPriceRangeItemModel_ id(CharSequence key1, CharSequence... keys) {
        super.id(key1, keys);
        return this;
    }

    @Override
    public FilterPriceRangeItemModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public FilterPriceRangeItemModel_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public FilterPriceRangeItemModel_ spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public FilterPriceRangeItemModel_ show() {
        super.show();
        return this;
    }

    @Override
    public FilterPriceRangeItemModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public FilterPriceRangeItemModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    protected FilterPriceRangeItemModel.FilterTypeHolder createNewHolder(ViewParent parent) {
        // Each view gets a fresh holder, and the parent argument is not used to build it.
        return new FilterPriceRangeItemModel.FilterTypeHolder();
    }

    @Override
    public FilterPriceRangeItemModel_ reset() {
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        // Every stored property goes back to null, which is also what equals and hashCode treat as
        // the unset case. The click listener is cleared on the field directly rather than through
        // its setter.
        super.setFilterType(null);
        super.filtersClickListener = null;
        super.setMaxPrice(null);
        super.setMinPrice(null);
        // The base reset runs last, after this model's own fields are cleared.
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // The type check is on this exact model class, so a plain FilterPriceRangeItemModel that
        // is not this subclass never compares equal.
        if (!(o instanceof FilterPriceRangeItemModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        FilterPriceRangeItemModel_ that = (FilterPriceRangeItemModel_) o;
        // Listeners count only by presence. A model with listener x and one with listener y are
        // equal, so replacing one listener with another does not by itself make the diff rebind
        // the row.
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        // Null-safe value comparison. Two null filter types match, while null against a non-null
        // type does not.
        if (getFilterType() != null ? !getFilterType().equals(that.getFilterType()) : that.getFilterType() != null) {
            return false;
        }
        if ((getFiltersClickListener() == null) != (that.getFiltersClickListener() == null)) {
            return false;
        }
        // Prices compare with Integer.equals, so two separately boxed 50 values match even when
        // they are different objects.
        if (getMaxPrice() != null ? !getMaxPrice().equals(that.getMaxPrice()) : that.getMaxPrice() != null) {
            return false;
        }
        if (getMinPrice() != null ? !getMinPrice().equals(that.getMinPrice()) : that.getMinPrice() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Each listener adds 31 times the running result plus 1 when set and 0 when null, which
        // mirrors the presence-only test in equals. Equal models therefore always hash alike.
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        // Filter type and prices fold in their own hash codes, or 0 when null, matching the value
        // comparisons in equals.
        result = 31 * result + (getFilterType() != null ? getFilterType().hashCode() : 0);
        result = 31 * result + (getFiltersClickListener() != null ? 1 : 0);
        result = 31 * result + (getMaxPrice() != null ? getMaxPrice().hashCode() : 0);
        result = 31 * result + (getMinPrice() != null ? getMinPrice().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // The model's own fields come first, followed by the base model's text.
        return "FilterPriceRangeItemModel_{"
                + "filterType=" + getFilterType()
                + ", filtersClickListener=" + getFiltersClickListener()
                + ", maxPrice=" + getMaxPrice()
                + ", minPrice=" + getMinPrice()
                + "}"
                + super.toString();
    }
}
