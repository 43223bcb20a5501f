/*
 * Header model that a list controller adds and binds. Configuration calls store the header info
 * and optional lifecycle listeners, and each setter reports the change through onMutation first.
 * The model forwards bind, unbind and visibility events to those listeners around the base class's
 * own handling. Adding it to a controller turns on debug validation, and the pre- and post-bind
 * hooks then check that its state has not changed since it was added. Equality and hashing cover
 * the info value but only whether each listener is set, so the controller can tell when the header
 * needs rebinding.
 */
package com.briralia.vinify.ui.invoice_scan.invoice_scanned_wines.epoxy_models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class InvoiceScannedWinesHeaderModel_ extends InvoiceScannedWinesHeaderModel
        implements GeneratedModel<InvoiceScannedWinesHeaderModel.InvoiceScannedWinesHeaderHolder>, InvoiceScannedWinesHeaderModelBuilder {
    /**
     * Optional callbacks, null meaning none; equals and hashCode look only at whether each one is
     * present, never at which instance it is.
     */
    private OnModelBoundListener<InvoiceScannedWinesHeaderModel_, InvoiceScannedWinesHeaderHolder> onModelBoundListener_epoxyGeneratedModel;

    private OnModelUnboundListener<InvoiceScannedWinesHeaderModel_, InvoiceScannedWinesHeaderHolder> onModelUnboundListener_epoxyGeneratedModel;

    private OnModelVisibilityStateChangedListener<InvoiceScannedWinesHeaderModel_, InvoiceScannedWinesHeaderHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

    private OnModelVisibilityChangedListener<InvoiceScannedWinesHeaderModel_, InvoiceScannedWinesHeaderHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    public InvoiceScannedWinesHeaderModel_() {
        super();
    }

    /**
     * Adds the model through the base class, then enables the debug validation that the bind hooks
     * below rely on.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    /**
     * Before binding, checks that the model's state still matches what it was when added, and
     * reports the position if it does not.
     */
    @Override
    public void handlePreBind(final EpoxyViewHolder holder,
            final InvoiceScannedWinesHeaderHolder object, final int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * The bound listener runs before the second check, so a listener that mutates the model is
     * caught as a change during bind.
     */
    @Override
    public void handlePostBind(final InvoiceScannedWinesHeaderHolder object, int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Like the other listener setters, calls onMutation before storing the listener so a change
     * after the model was added can be detected; passing null removes the listener.
     */
    @Override
    public InvoiceScannedWinesHeaderModel_ onBind(
            OnModelBoundListener<InvoiceScannedWinesHeaderModel_, InvoiceScannedWinesHeaderHolder> listener) {
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * The base unbind runs first and the listener second, so the listener sees the holder after
     * the base class's own unbind logic.
     */
    @Override
    public void unbind(InvoiceScannedWinesHeaderHolder object) {
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public InvoiceScannedWinesHeaderModel_ onUnbind(
            OnModelUnboundListener<InvoiceScannedWinesHeaderModel_, InvoiceScannedWinesHeaderHolder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * The order is the reverse of unbind: the listener is notified before the base class handles
     * the state change.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState,
            InvoiceScannedWinesHeaderHolder object) {
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public InvoiceScannedWinesHeaderModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<InvoiceScannedWinesHeaderModel_, InvoiceScannedWinesHeaderHolder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, InvoiceScannedWinesHeaderHolder object) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public InvoiceScannedWinesHeaderModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<InvoiceScannedWinesHeaderModel_, InvoiceScannedWinesHeaderHolder> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * Unlike the id, layout and show/hide overrides below, this setter marks the mutation itself
     * before delegating to setInfo.
     */
    @Override
    public InvoiceScannedWinesHeaderModel_ info(InvoiceScannedWinesHeaderInfo info) {
        onMutation();
        super.setInfo(info);
        return this;
    }

    /**
     * Getter overload sharing the setter's name; it reads straight from the base class.
     */
    public InvoiceScannedWinesHeaderInfo info() {
        return super.getInfo();
    }

    /**
     * The id, layout, span and show/hide overrides only delegate and narrow the return type, so
     * chained calls stay typed as InvoiceScannedWinesHeaderModel_.
     */
    @Override
    public InvoiceScannedWinesHeaderModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public InvoiceScannedWinesHeaderModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public InvoiceScannedWinesHeaderModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public InvoiceScannedWinesHeaderModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public InvoiceScannedWinesHeaderModel_ id(CharSequence key1, CharSequence... keys2) {
        super.id(key1, keys2);
        return this;
    }

    @Override
    public InvoiceScannedWinesHeaderModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public InvoiceScannedWinesHeaderModel_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public InvoiceScannedWinesHeaderModel_ spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public InvoiceScannedWinesHeaderModel_ show() {
        super.show();
        return this;
    }

    @Override
    public InvoiceScannedWinesHeaderModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public InvoiceScannedWinesHeaderModel_ hide() {
        super.hide();
        return this;
    }

    /**
     * The parent is ignored; each call returns a new holder.
     */
    @Override
    protected InvoiceScannedWinesHeaderHolder createNewHolder(ViewParent parent) {
        return new InvoiceScannedWinesHeaderHolder();
    }

    /**
     * Clears every listener and the info before the base reset, so a reused instance carries no
     * callbacks or header data from an earlier configuration.
     */
    @Override
    public InvoiceScannedWinesHeaderModel_ reset() {
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        super.setInfo(null);
        super.reset();
        return this;
    }

    /**
     * Two models whose listener instances differ are still equal if both have or both lack each
     * listener, so recreating lambdas on every build does not by itself mark the header as
     * changed; info is compared null-safely with its own equals.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof InvoiceScannedWinesHeaderModel_)) return false;
        if (!super.equals(o)) return false;
        InvoiceScannedWinesHeaderModel_ that = (InvoiceScannedWinesHeaderModel_) o;
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
        if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
        if (getInfo() != null ? !getInfo().equals(that.getInfo()) : that.getInfo() != null) return false;
        return true;
    }

    /**
     * Mirrors equals: each listener adds 1 or 0 instead of its own hash. Example: with info null
     * and only the bound listener set, the result is (31*h + 1) * 31^4 = 31^5*h + 923521, where h
     * is the base hash. That differs from the no-listener case by 923521, in wrapping int
     * arithmetic.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (getInfo() != null ? getInfo().hashCode() : 0);
        return result;
    }

    /**
     * Shows only the info value, followed by the base class's text.
     */
    @Override
    public String toString() {
        return "InvoiceScannedWinesHeaderModel_{" +
                "info=" + getInfo() +
                "}" + super.toString();
    }
}
