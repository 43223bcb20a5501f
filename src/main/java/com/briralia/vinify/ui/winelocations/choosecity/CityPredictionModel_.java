/*
 * Wraps CityPredictionModel as an Epoxy list item, with chaining setters for its prediction, click
 * listener, id, layout and visibility, plus optional bound, unbound and visibility callbacks. Each
 * data setter calls onMutation before it stores the value. After addTo registers the model with a
 * controller, handlePreBind and handlePostBind check that the state captured by hashCode has not
 * changed since then. equals and hashCode compare the prediction by value but each listener only
 * by whether it is set, so a model rebuilt with a fresh listener instance still counts as
 * unchanged.
 */
package com.briralia.vinify.ui.winelocations.choosecity;

import android.view.ViewParent;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.google.android.libraries.places.api.model.AutocompletePrediction;

public class CityPredictionModel_ extends CityPredictionModel
    implements GeneratedModel<CityPredictionModel.CityPredictionHolder>, CityPredictionModelBuilder {
  /**
   * Optional callbacks kept beside the parent's state; reset clears all four, and equals and
   * hashCode look only at whether each is null.
   */
  private OnModelBoundListener<CityPredictionModel_, CityPredictionHolder> onModelBoundListener;

  private OnModelUnboundListener<CityPredictionModel_, CityPredictionHolder> onModelUnboundListener;

  private OnModelVisibilityStateChangedListener<CityPredictionModel_, CityPredictionHolder> onModelVisibilityStateChangedListener;

  private OnModelVisibilityChangedListener<CityPredictionModel_, CityPredictionHolder> onModelVisibilityChangedListener;

  @Override
  public void addTo(EpoxyController controller) {
    // Registration comes first, then addWithDebugValidation records the model's state as the
    // baseline for the later bind checks.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final CityPredictionHolder object,
      final int position) {
    // Runs before the view is bound and fails with this message if any field covered by hashCode
    // changed after addTo, so models should only be changed while the controller builds them.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final CityPredictionHolder object, int position) {
    // The bound callback runs after binding, and the state check follows it, so a callback that
    // changes this model is also caught.
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public CityPredictionModel_ onBind(
      OnModelBoundListener<CityPredictionModel_, CityPredictionHolder> listener) {
    // Called before the field changes, so Epoxy can reject edits to a model that has already been
    // added.
    onMutation();
    this.onModelBoundListener = listener;
    return this;
  }

  @Override
  public void unbind(CityPredictionHolder object) {
    // The parent's unbind runs before the unbound callback is told.
    super.unbind(object);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public CityPredictionModel_ onUnbind(
      OnModelUnboundListener<CityPredictionModel_, CityPredictionHolder> listener) {
    onMutation();
    this.onModelUnboundListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, CityPredictionHolder object) {
    // The callback sees the new state before the parent handles it.
    if (onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public CityPredictionModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CityPredictionModel_, CityPredictionHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, CityPredictionHolder object) {
    // Same order as above: callback first, then the parent.
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public CityPredictionModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CityPredictionModel_, CityPredictionHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener = listener;
    return this;
  }

  @Override
  public CityPredictionModel_ cityPrediction(AutocompletePrediction cityPrediction) {
    onMutation();
    super.setCityPrediction(cityPrediction);
    return this;
  }

  public AutocompletePrediction cityPrediction() {
    return super.getCityPrediction();
  }

  @Override
  public CityPredictionModel_ clickListener(CityPredictionClickListener clickListener) {
    // Replacing one non-null listener with another leaves equals and hashCode unchanged, so that
    // change alone does not make the row rebind.
    onMutation();
    super.setClickListener(clickListener);
    return this;
  }

  public CityPredictionClickListener clickListener() {
    return super.getClickListener();
  }

  @Override
  public CityPredictionModel_ id(long id) {
    // Each id overload lets the parent turn its keys into the model id and returns this for
    // chaining.
    super.id(id);
    return this;
  }

  @Override
  public CityPredictionModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CityPredictionModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public CityPredictionModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CityPredictionModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public CityPredictionModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public CityPredictionModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public CityPredictionModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public CityPredictionModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CityPredictionModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CityPredictionModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected CityPredictionHolder createNewHolder(ViewParent parent) {
    // A fresh holder for each new view; parent is not used.
    return new CityPredictionHolder();
  }

  @Override
  public CityPredictionModel_ reset() {
    // The four callbacks, the prediction and the click listener are cleared before the parent
    // clears its own fields.
    onModelBoundListener = null;
    onModelUnboundListener = null;
    onModelVisibilityStateChangedListener = null;
    onModelVisibilityChangedListener = null;
    super.setCityPrediction(null);
    super.clickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof CityPredictionModel_)) return false;
    if (!super.equals(o)) return false;
    CityPredictionModel_ that = (CityPredictionModel_) o;
    // Listeners count only by presence: a model with a bound listener differs from one without,
    // but two different bound listeners compare equal.
    if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
      return false;
    }
    if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener == null) != (that.onModelVisibilityStateChangedListener == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener == null) != (that.onModelVisibilityChangedListener == null)) {
      return false;
    }
    // The prediction is the one field compared by value, and two null predictions match.
    if (getCityPrediction() != null ? !getCityPrediction().equals(that.getCityPrediction()) : that.getCityPrediction() != null) {
      return false;
    }
    if ((getClickListener() == null) != (that.getClickListener() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: each listener adds 1 or 0, so with only the bound listener set, the first
    // step gives 31 * h + 1, where h is the parent's hash.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (getCityPrediction() != null ? getCityPrediction().hashCode() : 0);
    result = 31 * result + (getClickListener() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the two data fields, then appends the parent's own description.
    return "CityPredictionModel_{"
        + "cityPrediction=" + getCityPrediction()
        + ", clickListener=" + getClickListener()
        + "}"
        + super.toString();
  }
}
