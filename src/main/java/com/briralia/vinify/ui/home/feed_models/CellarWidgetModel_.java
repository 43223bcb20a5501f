/*
 * Wraps CellarWidgetModel with the builder setters, listener slots and checks that Epoxy needs to
 * drive the cellar widget item. Setters for data, clickListener and the four lifecycle listeners
 * call onMutation before storing, then return this for chaining. Adding the model to a controller
 * records its state. handlePreBind and handlePostBind compare against that record, so an edit made
 * between add and bind, or during bind, fails with the message given. equals and hashCode cover
 * data, clickListener and whether each listener is set, which is how Epoxy decides whether the
 * item must be rebound.
 */
package com.briralia.vinify.ui.home.feed_models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class CellarWidgetModel_ extends CellarWidgetModel implements GeneratedModel<CellarWidgetModel.CellarWidgetHolder>, CellarWidgetModelBuilder {
    /**
     * The four listener slots stay null until set, and a null slot means that callback is skipped.
     * Only whether a slot is set, not which listener it holds, counts in equals and hashCode.
     */
    private OnModelBoundListener<CellarWidgetModel_, CellarWidgetModel.CellarWidgetHolder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<CellarWidgetModel_, CellarWidgetModel.CellarWidgetHolder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<CellarWidgetModel_, CellarWidgetModel.CellarWidgetHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<CellarWidgetModel_, CellarWidgetModel.CellarWidgetHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    public CellarWidgetModel_() {
        super();
    }

    @Override
    public void addTo(EpoxyController controller) {
        // super.addTo registers the model first. addWithDebugValidation then records its state, so
        // the later validateStateHasNotChangedSinceAdded calls have something to compare with.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final CellarWidgetModel.CellarWidgetHolder object, final int position) {
        // Runs before the holder is bound. Any change made to the model after addTo fails here
        // with this message, so models must only be changed while the controller is building them.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final CellarWidgetModel.CellarWidgetHolder object, int position) {
        // The bound listener runs after the base bind. The check that follows catches a listener
        // or bind that changed the model, for example one that calls data(...) from inside
        // onModelBound.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public CellarWidgetModel_ onBind(OnModelBoundListener<CellarWidgetModel_, CellarWidgetModel.CellarWidgetHolder> listener) {
        // onMutation runs before the assignment, so a model already added to a controller is
        // flagged before its state changes; the other three listener setters follow the same
        // order.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(CellarWidgetModel.CellarWidgetHolder object) {
        // The base unbind runs before the listener here. The visibility callbacks use the reverse
        // order and notify the listener first.
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public CellarWidgetModel_ onUnbind(OnModelUnboundListener<CellarWidgetModel_, CellarWidgetModel.CellarWidgetHolder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, CellarWidgetModel.CellarWidgetHolder object) {
        // The listener sees the new visibility state before the base class handles it.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public CellarWidgetModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CellarWidgetModel_, CellarWidgetModel.CellarWidgetHolder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, CellarWidgetModel.CellarWidgetHolder object) {
        // Same order as above: listener first, then base. The percentages and sizes are passed
        // through unchanged.
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public CellarWidgetModel_ onVisibilityChanged(OnModelVisibilityChangedListener<CellarWidgetModel_, CellarWidgetModel.CellarWidgetHolder> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public CellarWidgetModel_ data(HomeCellarWidgetData data) {
        // Stores the value through setData after onMutation. null is accepted here, and null is
        // also what reset restores.
        onMutation();
        super.setData(data);
        return this;
    }

    /**
     * A getter overload with no argument, which is not on the builder interface; it returns
     * whatever setData last stored.
     */
    public HomeCellarWidgetData data() {
        return super.getData();
    }

    @Override
    public CellarWidgetModel_ clickListener(HomeCellarWidgetClickListener clickListener) {
        onMutation();
        super.setClickListener(clickListener);
        return this;
    }

    public HomeCellarWidgetClickListener clickListener() {
        return super.getClickListener();
    }

    @Override
    public CellarWidgetModel_ id(long id) {
        // The id and layout overloads only delegate to the base class and narrow the return type
        // to CellarWidgetModel_, so a chain keeps access to data() and the other subclass methods.
        // They do not call onMutation themselves.
        super.id(id);
        return this;
    }

    @Override
    public CellarWidgetModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public CellarWidgetModel_ id(long key1, long key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public CellarWidgetModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public CellarWidgetModel_ id(CharSequence key1, CharSequence... rest) {
        super.id(key1, rest);
        return this;
    }

    @Override
    public CellarWidgetModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public CellarWidgetModel_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public CellarWidgetModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public CellarWidgetModel_ show() {
        // show, show(boolean) and hide likewise only delegate and return this.
        super.show();
        return this;
    }

    @Override
    public CellarWidgetModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public CellarWidgetModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    protected CellarWidgetModel.CellarWidgetHolder createNewHolder(ViewParent parent) {
        // Returns a fresh, empty holder on each call; the parent argument is not used.
        return new CellarWidgetModel.CellarWidgetHolder();
    }

    @Override
    public CellarWidgetModel_ reset() {
        // Clears every listener and both widget fields to null before super.reset restores the
        // base settings, then returns this so the model can be reused.
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        super.setData(null);
        super.clickListener = null;
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Identity returns true at once and other types are unequal. super.equals covers the base
        // settings before the fields below are checked.
        if (!(o instanceof CellarWidgetModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        CellarWidgetModel_ that = ((CellarWidgetModel_) (o));
        // Listeners count only by presence. Two models whose bound listeners are different
        // non-null objects are still equal, so swapping one listener for another does not mark the
        // item as changed.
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
        // Null-safe comparison: two nulls are equal and a single null is not; otherwise
        // data.equals decides. HomeCellarWidgetData's equals therefore defines what counts as a
        // data change.
        if (getData() != null ? !getData().equals(that.getData()) : that.getData() != null) {
            return false;
        }
        if (getClickListener() != null ? !getClickListener().equals(that.getClickListener()) : that.getClickListener() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mirrors equals using a multiplier of 31, where each listener adds 1 if set and 0 if not.
        // With base hash h, only onBind set, and null data and click listener, the result is
        // (31*h+1)*31^5, wrapping on int overflow.
        int result = super.hashCode();
        result = 31 * result + ((onModelBoundListener_epoxyGeneratedModel != null) ? 1 : 0);
        result = 31 * result + ((onModelUnboundListener_epoxyGeneratedModel != null) ? 1 : 0);
        result = 31 * result + ((onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) ? 1 : 0);
        result = 31 * result + ((onModelVisibilityChangedListener_epoxyGeneratedModel != null) ? 1 : 0);
        result = 31 * result + ((getData() != null) ? getData().hashCode() : 0);
        result = 31 * result + ((getClickListener() != null) ? getClickListener().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Produces CellarWidgetModel_{data=..., clickListener=...} followed directly by the base
        // toString after the closing brace.
        return ((((("CellarWidgetModel_{" + "data=") + getData()) + ", clickListener=") + getClickListener()) + "}") + super.toString();
    }
}
