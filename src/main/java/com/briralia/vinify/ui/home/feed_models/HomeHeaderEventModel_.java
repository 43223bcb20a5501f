/*
 * Adds chainable setters for the header's item and click listener to the home header event model,
 * plus four optional bind, unbind and visibility listeners. Each setter calls onMutation first so
 * Epoxy can flag a change made after the model was added to a controller. addTo records the
 * model's state, and the bind hooks check that it is unchanged before and after binding. Bind,
 * unbind and visibility events go to whichever listeners are set. Equality counts listeners only
 * as present or absent, while the item is compared by value.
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

/**
 * Generated subclass of HomeHeaderEventModel with the builder-style setters and lifecycle listeners.
 */
public class HomeHeaderEventModel_ extends HomeHeaderEventModel implements GeneratedModel<HomeHeaderEventModel.HomeHeaderEventHolder>, HomeHeaderEventModelBuilder {
  /**
   * Optional callbacks that stay null until set through the matching builder call; reset clears
   * all four.
   */
  private OnModelBoundListener<HomeHeaderEventModel_, HomeHeaderEventModel.HomeHeaderEventHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<HomeHeaderEventModel_, HomeHeaderEventModel.HomeHeaderEventHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<HomeHeaderEventModel_, HomeHeaderEventModel.HomeHeaderEventHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<HomeHeaderEventModel_, HomeHeaderEventModel.HomeHeaderEventHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * After adding to the controller, addWithDebugValidation stores this model's hashCode so later
   * checks can detect changes.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Runs before the holder is filled, and flags any setter that changed the model after addTo, as
   * seen through hashCode.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final HomeHeaderEventModel.HomeHeaderEventHolder object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The bound listener runs first and the check after it, so a listener that mutates the model
   * during binding is also caught.
   */
  @Override
  public void handlePostBind(final HomeHeaderEventModel.HomeHeaderEventHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Replacing a listener counts as a mutation, so it goes through onMutation like any data setter.
   */
  @Override
  public HomeHeaderEventModel_ onBind(OnModelBoundListener<HomeHeaderEventModel_, HomeHeaderEventModel.HomeHeaderEventHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The listener is told only after the base model's unbind has run.
   */
  @Override
  public void unbind(HomeHeaderEventModel.HomeHeaderEventHolder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public HomeHeaderEventModel_ onUnbind(OnModelUnboundListener<HomeHeaderEventModel_, HomeHeaderEventModel.HomeHeaderEventHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Unlike unbind, the listener is notified before the base model handles the new visibility
   * state.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, final HomeHeaderEventModel.HomeHeaderEventHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public HomeHeaderEventModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HomeHeaderEventModel_, HomeHeaderEventModel.HomeHeaderEventHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final HomeHeaderEventModel.HomeHeaderEventHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public HomeHeaderEventModel_ onVisibilityChanged(OnModelVisibilityChangedListener<HomeHeaderEventModel_, HomeHeaderEventModel.HomeHeaderEventHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Setting the item changes equals and hashCode, which is what makes the controller rebind this
   * row.
   */
  @Override
  public HomeHeaderEventModel_ item(HomeHeaderItem item) {
    onMutation();
    super.setItem(item);
    return this;
  }

  /**
   * Plain getter: unlike the setter, it neither marks a mutation nor returns the builder.
   */
  public HomeHeaderItem item() {
    return super.getItem();
  }

  @Override
  public HomeHeaderEventModel_ clickListener(HomeHeaderEventModel.HomeHeaderEventClickListener clickListener) {
    onMutation();
    super.setClickListener(clickListener);
    return this;
  }

  public HomeHeaderEventModel.HomeHeaderEventClickListener clickListener() {
    return super.getClickListener();
  }

  /**
   * The id, layout, span and show/hide overloads below only delegate to the base model and return
   * this so calls chain.
   */
  @Override
  public HomeHeaderEventModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public HomeHeaderEventModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public HomeHeaderEventModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public HomeHeaderEventModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public HomeHeaderEventModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public HomeHeaderEventModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public HomeHeaderEventModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public HomeHeaderEventModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public HomeHeaderEventModel_ show() {
    super.show();
    return this;
  }

  @Override
  public HomeHeaderEventModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public HomeHeaderEventModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Each new row gets its own holder instance, which Epoxy fills in later.
   */
  @Override
  protected HomeHeaderEventModel.HomeHeaderEventHolder createNewHolder(ViewParent parent) {
    return new HomeHeaderEventHolder();
  }

  /**
   * Clears the four listeners and the item, then lets the base model reset its own fields.
   */
  @Override
  public HomeHeaderEventModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setItem(null);
    super.reset();
    return this;
  }

  /**
   * Listeners compare only by presence, so a fresh lambda passed on each build does not make the
   * row look changed, but adding or removing one does.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof HomeHeaderEventModel_)) return false;
    if (!super.equals(o)) return false;
    HomeHeaderEventModel_ that = (HomeHeaderEventModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    // The item decides equality through its own equals, and two null items count as equal.
    if (getItem() != null ? !getItem().equals(that.getItem()) : that.getItem() != null) return false;
    if ((getClickListener() == null) != (that.getClickListener() == null)) return false;
    return true;
  }

  /**
   * Mirrors equals field for field: each listener adds 1 or 0 and the item adds its own hash. For
   * example, a bound listener alone turns a base hash h into 31*h+1 at that step.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getItem() != null ? getItem().hashCode() : 0);
    result = 31 * result + (getClickListener() != null ? 1 : 0);
    return result;
  }

  /**
   * Prints the item and click listener before the base model's fields.
   */
  @Override
  public String toString() {
    return "HomeHeaderEventModel_{"
        + "item=" + getItem()
        + ", clickListener=" + getClickListener()
        + "}" + super.toString();
  }
}
