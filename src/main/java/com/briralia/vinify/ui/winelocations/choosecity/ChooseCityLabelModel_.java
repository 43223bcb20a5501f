/*
 * Epoxy model for a city label row that stores the label text and up to four optional lifecycle
 * listeners. It wires the listeners into Epoxy's bind, unbind and visibility callbacks. Every
 * setter that changes state calls onMutation first. equals and hashCode cover the label plus
 * whether each listener is set, and this is what the add-time and bind-time state checks compare.
 * Setters return this, so calls chain as ChooseCityLabelModelBuilder declares.
 */
package com.briralia.vinify.ui.winelocations.choosecity;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class ChooseCityLabelModel_ extends ChooseCityLabelModel implements GeneratedModel<ChooseCityLabelModel.ChooseCityLabelHolder>, ChooseCityLabelModelBuilder {
  /**
   * Optional callbacks, null until set. Each is invoked only when non-null, and reset clears them.
   */
  private OnModelBoundListener<ChooseCityLabelModel_, ChooseCityLabelModel.ChooseCityLabelHolder> onModelBoundListener_epoxyGeneratedModelCallback;

  private OnModelUnboundListener<ChooseCityLabelModel_, ChooseCityLabelModel.ChooseCityLabelHolder> onModelUnboundListener_epoxyGeneratedModelCallback;

  private OnModelVisibilityStateChangedListener<ChooseCityLabelModel_, ChooseCityLabelModel.ChooseCityLabelHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModelCallback;

  private OnModelVisibilityChangedListener<ChooseCityLabelModel_, ChooseCityLabelModel.ChooseCityLabelHolder> onModelVisibilityChangedListener_epoxyGeneratedModelCallback;

  public ChooseCityLabelModel_() {
    super();
  }

  /**
   * After the base class adds the model, addWithDebugValidation records its current state. Later
   * checks use that record to detect changes made after the model was added.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Runs before binding. If the label or a listener's presence changed since addTo, the state no
   * longer matches and the check fails with this message. For example, a model added with label
   * "Paris" and then given "Rome" fails here.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final ChooseCityLabelHolder object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The bound listener runs before the second check, so a listener that changes the model during
   * binding is caught by that check.
   */
  @Override
  public void handlePostBind(final ChooseCityLabelHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModelCallback != null) {
      onModelBoundListener_epoxyGeneratedModelCallback.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * onMutation lets the base model refuse the change when a controller already holds it; the
   * listener is stored only after that call.
   */
  @Override
  public ChooseCityLabelModel_ onBind(
      OnModelBoundListener<ChooseCityLabelModel_, ChooseCityLabelModel.ChooseCityLabelHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModelCallback = listener;
    return this;
  }

  /**
   * Base unbind runs first and the listener second. The visibility callbacks below use the reverse
   * order, with the listener running before the base class.
   */
  @Override
  public void unbind(ChooseCityLabelHolder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModelCallback != null) {
      onModelUnboundListener_epoxyGeneratedModelCallback.onModelUnbound(this, object);
    }
  }

  @Override
  public ChooseCityLabelModel_ onUnbind(
      OnModelUnboundListener<ChooseCityLabelModel_, ChooseCityLabelModel.ChooseCityLabelHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModelCallback = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final ChooseCityLabelHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModelCallback != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModelCallback.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ChooseCityLabelModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ChooseCityLabelModel_, ChooseCityLabelModel.ChooseCityLabelHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModelCallback = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final ChooseCityLabelHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModelCallback != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModelCallback.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ChooseCityLabelModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ChooseCityLabelModel_, ChooseCityLabelModel.ChooseCityLabelHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModelCallback = listener;
    return this;
  }

  /**
   * Goes through onMutation like the listener setters, whereas the getter below reads without any
   * check.
   */
  @Override
  public ChooseCityLabelModel_ label(java.lang.String label) {
    onMutation();
    super.setLabel(label);
    return this;
  }

  public java.lang.String label() {
    return super.getLabel();
  }

  /**
   * The id, layout, span and visibility overrides only delegate to the base model. They narrow the
   * return type so that chaining keeps the concrete type.
   */
  @Override
  public ChooseCityLabelModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ChooseCityLabelModel_ id(java.lang.Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ChooseCityLabelModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ChooseCityLabelModel_ id(java.lang.CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ChooseCityLabelModel_ id(java.lang.CharSequence key1,
      java.lang.CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public ChooseCityLabelModel_ id(java.lang.CharSequence key, long id1) {
    super.id(key, id1);
    return this;
  }

  @Override
  public ChooseCityLabelModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ChooseCityLabelModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public ChooseCityLabelModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ChooseCityLabelModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ChooseCityLabelModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * The parent view is not used; each call creates a fresh, empty holder.
   */
  @Override
  protected ChooseCityLabelHolder createNewHolder(ViewParent parent) {
    return new ChooseCityLabelHolder();
  }

  /**
   * Clears the listeners and the label before the base reset. The label is written with
   * super.setLabel directly, so no onMutation call is made for it.
   */
  @Override
  public ChooseCityLabelModel_ reset() {
    onModelBoundListener_epoxyGeneratedModelCallback = null;
    onModelUnboundListener_epoxyGeneratedModelCallback = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModelCallback = null;
    onModelVisibilityChangedListener_epoxyGeneratedModelCallback = null;
    super.setLabel(null);
    super.reset();
    return this;
  }

  /**
   * Listeners are compared only by whether they are null. Swapping one non-null listener for
   * another therefore leaves two models equal, and Epoxy's diffing will not treat that as a
   * change. Labels are compared with equals, and two null labels match.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ChooseCityLabelModel_)) return false;
    if (!super.equals(o)) return false;
    ChooseCityLabelModel_ that = (ChooseCityLabelModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModelCallback == null) != (that.onModelBoundListener_epoxyGeneratedModelCallback == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModelCallback == null) != (that.onModelUnboundListener_epoxyGeneratedModelCallback == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModelCallback == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModelCallback == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModelCallback == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModelCallback == null)) {
      return false;
    }
    if (getLabel() != null ? !getLabel().equals(that.getLabel()) : that.getLabel() != null) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals: each listener adds 1 if set and 0 if not. With base hash h, no listeners and
   * label "a", the result is h*31^5 + 97, with int overflow wrapping silently.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModelCallback != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModelCallback != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModelCallback != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModelCallback != null ? 1 : 0);
    result = 31 * result + (getLabel() != null ? getLabel().hashCode() : 0);
    return result;
  }

  /**
   * The base model's own string follows the label part, appended after the closing brace.
   */
  @Override
  public String toString() {
    return "ChooseCityLabelModel_{" +
        "label=" + getLabel() +
        "}" + super.toString();
  }
}
