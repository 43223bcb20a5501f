/*
 * Wraps DividerModel with builder setters, listener slots and bind-time checks for the divider
 * feed item. colorRes, height and the four listener setters call onMutation before storing and
 * return this for chaining. addTo records the model's state so that handlePreBind and
 * handlePostBind can fail if the model changes after being added or while it is being bound.
 * equals and hashCode compare colorRes, height and whether each listener is set. reset zeroes all
 * of these so an instance can be reused.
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

public class DividerModel_ extends DividerModel implements GeneratedModel<DividerModel.HomeDividerHolder>, DividerModelBuilder {
    /**
     * Each listener slot is null until set, and null skips that callback. equals and hashCode look
     * only at whether a slot is set.
     */
    private OnModelBoundListener<DividerModel_, HomeDividerHolder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<DividerModel_, HomeDividerHolder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<DividerModel_, HomeDividerHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<DividerModel_, HomeDividerHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    public DividerModel_() {
        super();
    }

    @Override
    public void addTo(EpoxyController controller) {
        // super.addTo runs first, then addWithDebugValidation records the state that the two bind
        // checks compare against.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final HomeDividerHolder object, final int position) {
        // Fails here if colorRes, height or another setting was changed after addTo and before
        // this bind.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final HomeDividerHolder object, int position) {
        // The listener runs first, so the check below also catches a listener that changes the
        // model, for example by calling height(...) from onModelBound.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public DividerModel_ onBind(OnModelBoundListener<DividerModel_, HomeDividerHolder> listener) {
        // onMutation precedes every listener assignment, so a change to an already added model is
        // flagged before the field changes.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(HomeDividerHolder object) {
        // Base unbind runs before the unbound listener, while both visibility callbacks notify
        // their listener before the base class.
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public DividerModel_ onUnbind(OnModelUnboundListener<DividerModel_, HomeDividerHolder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, HomeDividerHolder object) {
        // The listener sees the new visibility state before the base class handles it.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public DividerModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<DividerModel_, HomeDividerHolder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, HomeDividerHolder object) {
        // Same order: listener first, then base, with all four measurements passed through
        // unchanged.
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public DividerModel_ onVisibilityChanged(OnModelVisibilityChangedListener<DividerModel_, HomeDividerHolder> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public DividerModel_ colorRes(int colorRes) {
        onMutation();
        // Stores the resource id after onMutation; 0 is the value reset restores.
        super.setColorRes(colorRes);
        return this;
    }

    /**
     * A plain getter overload that is not part of the builder interface.
     */
    public int colorRes() {
        return super.getColorRes();
    }

    @Override
    public DividerModel_ height(int height) {
        // Stored unchanged after onMutation; 0 is the value reset restores.
        onMutation();
        super.setHeight(height);
        return this;
    }

    public int height() {
        return super.getHeight();
    }

    @Override
    public DividerModel_ id(long id) {
        // The id, layout and visibility overloads below only delegate to the base class and narrow
        // the return type to DividerModel_. They do not call onMutation themselves.
        super.id(id);
        return this;
    }

    @Override
    public DividerModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public DividerModel_ id(long key1, long key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public DividerModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public DividerModel_ id(CharSequence key1, CharSequence... rest) {
        super.id(key1, rest);
        return this;
    }

    @Override
    public DividerModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public DividerModel_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public DividerModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public DividerModel_ show() {
        super.show();
        return this;
    }

    @Override
    public DividerModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public DividerModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    protected HomeDividerHolder createNewHolder(ViewParent parent) {
        // A fresh holder is created on each call; the parent argument is not used.
        return new HomeDividerHolder();
    }

    @Override
    public DividerModel_ reset() {
        // Clears the listeners, zeroes colorRes and height, then lets super.reset restore the base
        // settings.
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        super.setColorRes(0);
        super.setHeight(0);
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Identity returns true at once and other types are unequal. super.equals covers the base
        // settings before the divider fields are checked.
        if (!(o instanceof DividerModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        DividerModel_ that = ((DividerModel_) (o));
        // Listeners match only by presence, so two different non-null bound listeners still leave
        // the models equal.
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
        // Both divider fields are ints compared with !=, so a change of color resource or height
        // alone makes the models unequal and the item rebind.
        if (getColorRes() != that.getColorRes()) {
            return false;
        }
        if (getHeight() != that.getHeight()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // With base hash h, no listeners set, colorRes c and height 8, the four listener steps
        // give 31^4*h. colorRes makes that 31^5*h+c, and height gives 31^6*h+31*c+8, wrapping on
        // int overflow.
        int result = super.hashCode();
        result = 31 * result + ((onModelBoundListener_epoxyGeneratedModel != null) ? 1 : 0);
        result = 31 * result + ((onModelUnboundListener_epoxyGeneratedModel != null) ? 1 : 0);
        result = 31 * result + ((onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) ? 1 : 0);
        result = 31 * result + ((onModelVisibilityChangedListener_epoxyGeneratedModel != null) ? 1 : 0);
        result = 31 * result + getColorRes();
        result = 31 * result + getHeight();
        return result;
    }

    @Override
    public String toString() {
        // Produces DividerModel_{colorRes=..., height=...} followed directly by the base toString.
        return ((((("DividerModel_{" + "colorRes=") + (getColorRes())) + ", height=") + (getHeight())) + "}") + super.toString();
    }
}
