/*
 * Extends SelectedFilterModel into a chainable Epoxy model builder. Each property setter calls
 * onMutation before storing its value through the superclass, and each listener setter stores an
 * optional callback in a private field. Epoxy drives the lifecycle: addTo registers the model and
 * runs debug validation, the bind hooks check that the state has not changed since it was added,
 * and unbind and the visibility callbacks forward to any stored listener. equals and hashCode
 * compare filterChoice and filterKey by value, but compare the listeners and clickListener only by
 * whether each is set.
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
import com.briralia.vinify.data.models.SingleListFilterChoice;
import com.briralia.vinify.ui.filterwine.filter.FiltersController;

public class SelectedFilterModel_ extends SelectedFilterModel implements GeneratedModel<SelectedFilterModel.SelectedFilterHolder>, SelectedFilterModelBuilder {
  /**
   * Optional lifecycle callbacks; null means none is set. Only their presence counts in equals and
   * hashCode, so swapping one non-null listener for another leaves the model equal.
   */
  private OnModelBoundListener<SelectedFilterModel_, SelectedFilterModel.SelectedFilterHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<SelectedFilterModel_, SelectedFilterModel.SelectedFilterHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<SelectedFilterModel_, SelectedFilterModel.SelectedFilterHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<SelectedFilterModel_, SelectedFilterModel.SelectedFilterHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // The superclass adds the model to the controller first. The debug step then records the state
    // that the validateStateHasNotChangedSinceAdded calls in the bind hooks compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, SelectedFilterModel.SelectedFilterHolder object, final int position) {
    // Runs before binding, so a change made between addTo and bind is reported with this message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final SelectedFilterModel.SelectedFilterHolder object, int position) {
    // The bound listener runs before the second check, so a listener that mutates the model during
    // bind is caught by the validation below.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public SelectedFilterModel_ onBind(
      OnModelBoundListener<SelectedFilterModel_, SelectedFilterModel.SelectedFilterHolder> listener) {
    // Listener setters call onMutation like the property setters do, so setting a listener after
    // the model was added is treated as a change.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(SelectedFilterModel.SelectedFilterHolder object) {
    // The superclass unbinds first and the listener is told afterwards; the visibility methods
    // below use the opposite order.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  public SelectedFilterModel_ onUnbind(
      OnModelUnboundListener<SelectedFilterModel_, SelectedFilterModel.SelectedFilterHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, SelectedFilterModel.SelectedFilterHolder object) {
    // The listener sees the new state before the superclass handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  public SelectedFilterModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SelectedFilterModel_, SelectedFilterModel.SelectedFilterHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, SelectedFilterModel.SelectedFilterHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  public SelectedFilterModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SelectedFilterModel_, SelectedFilterModel.SelectedFilterHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SelectedFilterModel_ filterChoice(SingleListFilterChoice filterChoice) {
    // onMutation runs before the value is stored, and returning this lets calls chain. filterKey
    // and clickListener follow the same pattern.
    onMutation();
    super.setFilterChoice(filterChoice);
    return this;
  }

  /**
   * The no-argument overload reads the value back through the superclass getter.
   */
  public SingleListFilterChoice filterChoice() {
    return super.getFilterChoice();
  }

  @Override
  public SelectedFilterModel_ filterKey(String filterKey) {
    onMutation();
    super.setFilterKey(filterKey);
    return this;
  }

  public String filterKey() {
    return super.getFilterKey();
  }

  @Override
  public SelectedFilterModel_ clickListener(FiltersController.FiltersListClickListener clickListener) {
    onMutation();
    super.setClickListener(clickListener);
    return this;
  }

  public FiltersController.FiltersListClickListener clickListener() {
    return super.getClickListener();
  }

  @Override
  public SelectedFilterModel_ id(long id) {
    // The id, layout, span, show and hide overrides only delegate and narrow the return type, so a
    // chain keeps the SelectedFilterModel_ type.
    super.id(id);
    return this;
  }

  @Override
  public SelectedFilterModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SelectedFilterModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SelectedFilterModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SelectedFilterModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public SelectedFilterModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public SelectedFilterModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public SelectedFilterModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public SelectedFilterModel_ show() {
    super.show();
    return this;
  }

  @Override
  public SelectedFilterModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SelectedFilterModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected SelectedFilterHolder createNewHolder(ViewParent parent) {
    // The parent view is not used; each call returns a new, empty holder.
    return new SelectedFilterHolder();
  }

  @Override
  public SelectedFilterModel_ reset() {
    // Clears every listener and property back to its default before the superclass reset, so a
    // reused model starts empty.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    // After reset, filterChoice is null and filterKey is an empty string rather than null.
    // clickListener is cleared through the field directly instead of its setter.
    super.setFilterChoice(null);
    super.setFilterKey("");
    super.clickListener = null;
    // Runs last, after this class's own state is cleared.
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SelectedFilterModel_)) return false;
    // The superclass compares its own state first; only then are this class's fields checked.
    if (!super.equals(o)) return false;
    SelectedFilterModel_ that = (SelectedFilterModel_) o;
    // Each listener is compared by null-ness alone. Two models with different bound listeners are
    // still equal if both have one.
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
    // Compared by value with null handling, so two null choices are equal, while null and a
    // non-null choice are not.
    if (getFilterChoice() != null ? !getFilterChoice().equals(that.getFilterChoice()) : that.getFilterChoice() != null) {
      return false;
    }
    if (getFilterKey() != null ? !getFilterKey().equals(that.getFilterKey()) : that.getFilterKey() != null) {
      return false;
    }
    // Like the lifecycle listeners, clickListener counts only by whether it is set.
    if ((getClickListener() == null) != (that.getClickListener() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals so that equal models hash alike. Each step multiplies by 31 and adds the next
    // part; a listener adds 1 if set and 0 if not. For example, a superclass hash of 2 followed by
    // a set bound listener gives 31·2+1 = 63 before the next step.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getFilterChoice() != null ? getFilterChoice().hashCode() : 0);
    result = 31 * result + (getFilterKey() != null ? getFilterKey().hashCode() : 0);
    result = 31 * result + (getClickListener() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the three properties and then appends the superclass string; the lifecycle listeners
    // are not printed.
    return "SelectedFilterModel_{" +
        "filterChoice=" + getFilterChoice() +
        ", filterKey=" + getFilterKey() +
        ", clickListener=" + getClickListener() +
        "}" + super.toString();
  }
}
