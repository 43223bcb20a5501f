/*
 * Concrete Epoxy model for the add-custom-wine row. It extends AddCustomWineModel with chainable
 * setters for the click listener and wine count, and keeps four optional lifecycle listeners. Each
 * model-specific setter calls onMutation() before changing state, and addTo plus the pre- and
 * post-bind hooks check that state has not changed since the model was added. equals and hashCode
 * compare the base state and the wine count by value, but the listeners only by whether they are
 * set. Epoxy's diffing uses these to decide whether a row needs rebinding. reset() returns
 * everything to its defaults.
 */
package com.briralia.vinify.ui.cellar.addwinetocellar.searchwine;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class AddCustomWineModel_ extends AddCustomWineModel
        implements GeneratedModel<AddCustomWineModel.AddCustomWineHolder>, AddCustomWineModelBuilder {
    /**
     * The four optional callbacks are invoked from handlePostBind, unbind and the two visibility
     * overrides. A null value means that event is simply not reported.
     */
    private OnModelBoundListener<AddCustomWineModel_, AddCustomWineModel.AddCustomWineHolder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<AddCustomWineModel_, AddCustomWineModel.AddCustomWineHolder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<AddCustomWineModel_, AddCustomWineModel.AddCustomWineHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<AddCustomWineModel_, AddCustomWineModel.AddCustomWineHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    public AddCustomWineModel_() {
        super();
    }


    @Override
    public void addTo(EpoxyController controller) {
        // The base class registers the model with the controller first. Only then does Epoxy
        // record the state that later validateStateHasNotChangedSinceAdded calls compare against.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, AddCustomWineModel.AddCustomWineHolder dataBindingHolder,
            final int position) {
        // Checks that the model still matches the state recorded at addTo. The message names the
        // window, between add and bind, in which any change happened.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final AddCustomWineModel.AddCustomWineHolder object, int position) {
        // The bound listener runs after the base bind has finished, so it sees a populated holder.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        // Validates again after the listener, because the bind or the listener itself could have
        // mutated the model.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Register a listener that will be called when this model is bound to a view.
     */
    @Override
    public AddCustomWineModel_ onBind(
            OnModelBoundListener<AddCustomWineModel_, AddCustomWineModel.AddCustomWineHolder> listener) {
        // onMutation runs before the assignment, so Epoxy can flag a change to a model that has
        // already been added.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(AddCustomWineModel.AddCustomWineHolder object) {
        // The base unbind runs first, and the unbound listener is told afterwards.
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    /**
     * Register a listener that will be called when this model is unbound from a view.
     */
    @Override
    public AddCustomWineModel_ onUnbind(
            OnModelUnboundListener<AddCustomWineModel_, AddCustomWineModel.AddCustomWineHolder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, AddCustomWineModel.AddCustomWineHolder object) {
        // The user listener is notified before the base class handles the state change. Swapping
        // this order would change what the listener observes.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    /**
     * Register a listener that will be called when the visibility state of this model changes.
     */
    @Override
    public AddCustomWineModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<AddCustomWineModel_, AddCustomWineModel.AddCustomWineHolder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }


    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
            int visibleWidth, AddCustomWineModel.AddCustomWineHolder object) {
        // As with state changes, the listener runs before the base handling and receives the
        // visible fractions and pixel sizes unchanged.
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    /**
     * Register a listener that will be called when the visibility of this model changes.
     */
    @Override
    public AddCustomWineModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<AddCustomWineModel_, AddCustomWineModel.AddCustomWineHolder> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public AddCustomWineModel_ addCustomWineClickListener(
            AddCustomWineModel.AddCustomWineModelClickListener addCustomWineClickListener) {
        onMutation();
        // The value is stored through the base setter, which is the same field that equals,
        // hashCode and toString read through the getter.
        super.setAddCustomWineClickListener(addCustomWineClickListener);
        return this;
    }

    /**
     * No-argument overload that reads the current listener back, so setter and getter share one
     * name.
     */
    public AddCustomWineModel.AddCustomWineModelClickListener addCustomWineClickListener() {
        return super.getAddCustomWineClickListener();
    }

    @Override
    public AddCustomWineModel_ winesCount(int winesCount) {
        onMutation();
        // The value is stored through the base setter after onMutation. It is compared by value in
        // equals and added directly into hashCode.
        super.setWinesCount(winesCount);
        return this;
    }

    public int winesCount() {
        return super.getWinesCount();
    }

    @Override
    public AddCustomWineModel_ id(long id) {
        // The id, layout and span overrides delegate to EpoxyModel and only narrow the return
        // type, so chains keep the model-specific setters.
        super.id(id);
        return this;
    }

    @Override
    public AddCustomWineModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public AddCustomWineModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public AddCustomWineModel_ id(CharSequence key1) {
        super.id(key1);
        return this;
    }

    @Override
    public AddCustomWineModel_ id(CharSequence key1, CharSequence... otherKeys) {
        super.id(key1, otherKeys);
        return this;
    }

    @Override
    public AddCustomWineModel_ id(CharSequence key1, long id2) {
        super.id(key1, id2);
        return this;
    }

    @Override
    public AddCustomWineModel_ layout(int res) {
        super.layout(res);
        return this;
    }

    @Override
    public AddCustomWineModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    @Override
    public AddCustomWineModel_ show() {
        // show and hide also delegate to the base class, returning this model so chaining
        // continues.
        super.show();
        return this;
    }

    @Override
    public AddCustomWineModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public AddCustomWineModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    protected AddCustomWineModel.AddCustomWineHolder createNewHolder(ViewParent parent) {
        // A fresh, empty holder is made for each new view. The parent argument is not used.
        return new AddCustomWineModel.AddCustomWineHolder();
    }

    @Override
    public AddCustomWineModel_ reset() {
        // Clearing all four listeners means a reused model reports no lifecycle events until new
        // ones are set.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        // The listener field is cleared directly, without the setter or onMutation. The wine count
        // goes back to 0, and then the base class resets its own state.
        super.addCustomWineClickListener = null;
        super.setWinesCount(0);
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof AddCustomWineModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        AddCustomWineModel_ that = (AddCustomWineModel_) o;
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel
                == null)) {
            return false;
        }
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel
                == null)) {
            return false;
        }
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)
                != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null)
                != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((getAddCustomWineClickListener() == null) != (that.getAddCustomWineClickListener() == null)) {
            return false;
        }
        // The wine count is the only field compared by value here. For example, 3 and 4 make two
        // otherwise identical models unequal.
        if (getWinesCount() != that.getWinesCount()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mirrors equals: each listener adds 1 if set or 0 if not, and winesCount adds its value.
        // For example, with a base hash of 0, only the bound and click listeners set, and
        // winesCount 3, the running value goes 1, 31, 961, 29791, 923522, then 28629185.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (getAddCustomWineClickListener() != null ? 1 : 0);
        result = 31 * result + getWinesCount();
        return result;
    }

    @Override
    public String toString() {
        // Prints the click listener's own toString and the count, then appends the base model's
        // description.
        return "AddCustomWineModel_{"
                + "addCustomWineClickListener=" + getAddCustomWineClickListener()
                + ", winesCount=" + getWinesCount()
                + "}"
                + super.toString();
    }

}
