/*
 * Backs a loading row in an Epoxy list by adding optional bound, unbound and visibility listeners
 * to LoadingEpoxyModel, and returns itself from every setter so builder calls chain. Each listener
 * setter first calls onMutation. equals and hashCode count the listeners only by whether they are
 * set. When the model is added to a controller, addWithDebugValidation records its state, and the
 * bind hooks compare against that record, so a change made after adding or during binding is
 * reported instead of silently applied.
 */
package com.briralia.vinify.widget;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

@SuppressWarnings("unchecked")
public class LoadingEpoxyModel_ extends LoadingEpoxyModel implements GeneratedModel<LoadingEpoxyModel.LoadingHolder>, LoadingEpoxyModelBuilder {
  /**
   * Each listener stays null until set; the dispatch methods below check for null, so an unset
   * listener is simply skipped.
   */
  private OnModelBoundListener<LoadingEpoxyModel_, LoadingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<LoadingEpoxyModel_, LoadingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<LoadingEpoxyModel_, LoadingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<LoadingEpoxyModel_, LoadingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public LoadingEpoxyModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after super.addTo so the recorded state matches the model as added; later changes then
    // trip the checks in handlePreBind and handlePostBind.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final LoadingHolder object,
      final int position) {
    // Fails when anything hashed by hashCode, such as which listeners are set, changed after
    // addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(LoadingHolder boundObject, int position) {
    // The listener runs before the second check, so a listener that changes this model during
    // binding is caught by it.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, boundObject, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public LoadingEpoxyModel_ onBind(
      OnModelBoundListener<LoadingEpoxyModel_, LoadingHolder> listener) {
    // onMutation comes before the assignment so Epoxy's debug validation can refuse the change on
    // an already added model before any field is touched.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(LoadingHolder object) {
    // The superclass unbind runs first, so the listener sees the holder after the model's own
    // unbind work.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  public LoadingEpoxyModel_ onUnbind(
      OnModelUnboundListener<LoadingEpoxyModel_, LoadingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, LoadingHolder object) {
    // Unlike unbind, here the listener is told before the superclass handles the new state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  public LoadingEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LoadingEpoxyModel_, LoadingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, LoadingHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  public LoadingEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<LoadingEpoxyModel_, LoadingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public LoadingEpoxyModel_ id(long id) {
    // The id overloads only forward to EpoxyModel and narrow the return type to
    // LoadingEpoxyModel_, so chains keep access to the listener setters.
    super.id(id);
    return this;
  }

  @Override
  public LoadingEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public LoadingEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public LoadingEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public LoadingEpoxyModel_ id(CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public LoadingEpoxyModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public LoadingEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public LoadingEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public LoadingEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public LoadingEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public LoadingEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected LoadingHolder createNewHolder(ViewParent parent) {
    // A fresh LoadingHolder is made for each view holder; the model keeps no holder of its own.
    return new LoadingHolder();
  }

  @Override
  public LoadingEpoxyModel_ reset() {
    // Listeners are cleared before super.reset so a reused model carries no callbacks from its
    // previous setup.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof LoadingEpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    LoadingEpoxyModel_ that = (LoadingEpoxyModel_) o;
    // Listeners are compared only by whether they are set, not by identity, so two models holding
    // different lambda instances still count as equal.
    if ((onModelBoundListener_epoxyGeneratedModel == null)!=(that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null)!=(that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)!=(that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null)!=(that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: each listener adds only 1 or 0. With super.hashCode() of 0 and only the
    // bound listener set, the result is 31^3 = 29791. With only the visibility-changed listener
    // set, it is 1.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The braces are empty because this class adds no displayed fields; the superclass text
    // follows.
    return "LoadingEpoxyModel_{"
        + "}"
        + super.toString();
  }
}
