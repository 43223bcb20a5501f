/*
 * Concrete no-content feed item that adds setter-style configuration, lifecycle callbacks and
 * debug checks on top of HomeFeedNoContentModel. Each setter calls onMutation before storing its
 * value, so Epoxy's validation can report changes made after the model was added to a controller,
 * and returns this for chaining. During binding, handlePreBind and handlePostBind check that the
 * model's state has not changed since addTo, while the optional listeners are called from bind,
 * unbind and the visibility methods. equals and hashCode compare the no-content reason and click
 * listener by value, but the four callback listeners only by whether they are set.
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

public class HomeFeedNoContentModel_ extends HomeFeedNoContentModel implements GeneratedModel<HomeFeedNoContentModel.HomeFeedNoContentHolder>, HomeFeedNoContentModelBuilder {
  /**
   * Optional callbacks set through onBind, onUnbind, onVisibilityStateChanged and
   * onVisibilityChanged; each stays null until set, and reset clears all four.
   */
  private OnModelBoundListener<HomeFeedNoContentModel_, HomeFeedNoContentModel.HomeFeedNoContentHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<HomeFeedNoContentModel_, HomeFeedNoContentModel.HomeFeedNoContentHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<HomeFeedNoContentModel_, HomeFeedNoContentModel.HomeFeedNoContentHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<HomeFeedNoContentModel_, HomeFeedNoContentModel.HomeFeedNoContentHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The super call adds the model first; addWithDebugValidation then records its state, so later
    // binds can detect changes made since adding.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final HomeFeedNoContentModel.HomeFeedNoContentHolder object, final int position) {
    // Runs before the holder is bound and fails with this message if the model's state differs
    // from what was recorded when it was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final HomeFeedNoContentModel.HomeFeedNoContentHolder object,
      int position) {
    // The bound listener runs after the base bind, and the check that follows also catches changes
    // the listener itself makes to the model.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public HomeFeedNoContentModel_ onBind(
      OnModelBoundListener<HomeFeedNoContentModel_, HomeFeedNoContentModel.HomeFeedNoContentHolder> listener) {
    // Changing a listener counts as a mutation, but because equals only checks whether a listener
    // is set, swapping one non-null listener for another does not alter equality.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(HomeFeedNoContentModel.HomeFeedNoContentHolder object) {
    // The base class's unbind work runs first, so the listener is called only after it.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public HomeFeedNoContentModel_ onUnbind(
      OnModelUnboundListener<HomeFeedNoContentModel_, HomeFeedNoContentModel.HomeFeedNoContentHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      HomeFeedNoContentModel.HomeFeedNoContentHolder object) {
    // The listener is notified before the base class handles the visibility state, the reverse of
    // the order used in unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public HomeFeedNoContentModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HomeFeedNoContentModel_, HomeFeedNoContentModel.HomeFeedNoContentHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, HomeFeedNoContentModel.HomeFeedNoContentHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public HomeFeedNoContentModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<HomeFeedNoContentModel_, HomeFeedNoContentModel.HomeFeedNoContentHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public HomeFeedNoContentModel_ noContentReason(HomeFeedNoContentModel.NoContentReason noContentReason) {
    // The reason is stored through the base class setter, so any logic in setNoContentReason runs
    // as well.
    onMutation();
    super.setNoContentReason(noContentReason);
    return this;
  }

  /**
   * Plain getter with no mutation check, reading the value back through the base class.
   */
  public HomeFeedNoContentModel.NoContentReason noContentReason() {
    return super.getNoContentReason();
  }

  @Override
  public HomeFeedNoContentModel_ clickListener(
      HomeFeedNoContentModel.HomeFeedNoContentClickListener clickListener) {
    onMutation();
    super.setClickListener(clickListener);
    return this;
  }

  public HomeFeedNoContentModel.HomeFeedNoContentClickListener clickListener() {
    return super.getClickListener();
  }

  @Override
  public HomeFeedNoContentModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public HomeFeedNoContentModel_ id(Number... _epoxyIdHashCodeValue) {
    super.id(_epoxyIdHashCodeValue);
    return this;
  }

  @Override
  public HomeFeedNoContentModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public HomeFeedNoContentModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public HomeFeedNoContentModel_ id(CharSequence key1, CharSequence... _epoxyIdHashCodeKeys) {
    super.id(key1, _epoxyIdHashCodeKeys);
    return this;
  }

  @Override
  public HomeFeedNoContentModel_ id(CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public HomeFeedNoContentModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public HomeFeedNoContentModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public HomeFeedNoContentModel_ show() {
    super.show();
    return this;
  }

  @Override
  public HomeFeedNoContentModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public HomeFeedNoContentModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected HomeFeedNoContentModel.HomeFeedNoContentHolder createNewHolder(ViewParent parent) {
    // A fresh holder is built for each new view, and parent is not used.
    return new HomeFeedNoContentModel.HomeFeedNoContentHolder();
  }

  @Override
  public HomeFeedNoContentModel_ reset() {
    // Returns the model to its unconfigured state: all four listeners, the no-content reason and
    // the click listener are cleared before the base reset runs.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setNoContentReason(null);
    super.clickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof HomeFeedNoContentModel_)) return false;
    if (!super.equals(o)) return false;
    HomeFeedNoContentModel_ that = (HomeFeedNoContentModel_) o;
    // Listeners are compared only by whether they are set, so two models that differ only in which
    // listener instance they hold are equal. A rebuilt model with a fresh lambda therefore does
    // not count as changed.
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
    // Null-safe comparison: if both values are null they are equal, if only one is null they
    // differ, and otherwise equals on the reason decides.
    if (getNoContentReason() != null ? !getNoContentReason().equals(that.getNoContentReason()) : that.getNoContentReason() != null) {
      return false;
    }
    if (getClickListener() != null ? !getClickListener().equals(that.getClickListener()) : that.getClickListener() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int _result = super.hashCode();
    // Each listener adds 1 or 0, matching equals. For example, with a base hash of 7 and only a
    // bound listener set, this step gives 31*7+1 = 218.
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (getNoContentReason() != null ? getNoContentReason().hashCode() : 0);
    _result = 31 * _result + (getClickListener() != null ? getClickListener().hashCode() : 0);
    return _result;
  }

  @Override
  public String toString() {
    // Only the reason and click listener are printed, followed by the base model's text.
    return "HomeFeedNoContentModel_{"
        + "noContentReason=" + getNoContentReason()
        + ", clickListener=" + getClickListener()
        + "}"
        + super.toString();
  }
}
