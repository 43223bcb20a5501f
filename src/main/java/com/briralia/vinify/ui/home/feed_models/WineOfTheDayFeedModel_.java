/*
 * Adds chaining to the wine-of-the-day feed model. Each setter calls onMutation, stores a click
 * listener, the wine-of-the-day list or one of four optional lifecycle listeners, and returns this
 * instance. Bind, unbind and visibility callbacks pass the stored listener this model and its
 * holder, alongside the base behavior. Once the model is added to a controller, debug validation
 * checks that its state, as captured by equals and hashCode, does not change before or during
 * binding. reset clears every stored value so the instance can be reused.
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
import com.briralia.vinify.data.models.WineOfTheDayList;

public class WineOfTheDayFeedModel_ extends WineOfTheDayFeedModel
    implements GeneratedModel<WineOfTheDayFeedModel.WineOfTheDayHolder>,
        WineOfTheDayFeedModelBuilder {
  /**
   * The four lifecycle listeners are optional. Each stays null until its setter runs, and equals
   * and hashCode only check whether it is present.
   */
  private OnModelBoundListener<WineOfTheDayFeedModel_, WineOfTheDayFeedModel.WineOfTheDayHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<WineOfTheDayFeedModel_, WineOfTheDayFeedModel.WineOfTheDayHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<WineOfTheDayFeedModel_, WineOfTheDayFeedModel.WineOfTheDayHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<WineOfTheDayFeedModel_, WineOfTheDayFeedModel.WineOfTheDayHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Adding with debug validation captures the state that the pre-bind and post-bind checks later
   * compare against.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final WineOfTheDayFeedModel.WineOfTheDayHolder object, final int position) {
    // Checking before binding catches a model edited after it was handed to the controller. The
    // message names that window so it can be told apart from the post-bind check.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final WineOfTheDayFeedModel.WineOfTheDayHolder object,
      int position) {
    // The bound listener runs before the second check, so a listener that mutates the model during
    // binding is caught by it.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public WineOfTheDayFeedModel_ onBind(
      OnModelBoundListener<WineOfTheDayFeedModel_, WineOfTheDayFeedModel.WineOfTheDayHolder> listener) {
    // onMutation runs before the assignment, so changing a listener on a model already added to a
    // controller is rejected rather than silently applied.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(final WineOfTheDayFeedModel.WineOfTheDayHolder object) {
    // The base unbind runs first, then the unbound listener receives the same holder.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public WineOfTheDayFeedModel_ onUnbind(
      OnModelUnboundListener<WineOfTheDayFeedModel_, WineOfTheDayFeedModel.WineOfTheDayHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(final int visibilityState,
      final WineOfTheDayFeedModel.WineOfTheDayHolder object) {
    // The listener is notified before the base class handles the state change. onVisibilityChanged
    // below keeps the same order.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public WineOfTheDayFeedModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<WineOfTheDayFeedModel_, WineOfTheDayFeedModel.WineOfTheDayHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(final float percentVisibleHeight, final float percentVisibleWidth,
      final int visibleHeight, final int visibleWidth,
      final WineOfTheDayFeedModel.WineOfTheDayHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public WineOfTheDayFeedModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<WineOfTheDayFeedModel_, WineOfTheDayFeedModel.WineOfTheDayHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public WineOfTheDayFeedModel_ clickListener(WineOfTheDayFeedClickListener clickListener) {
    // Only whether the click listener is null affects equals and hashCode. Replacing one non-null
    // listener with another therefore does not count as a model change.
    onMutation();
    super.setClickListener(clickListener);
    return this;
  }

  public WineOfTheDayFeedClickListener clickListener() {
    return super.getClickListener();
  }

  @Override
  public WineOfTheDayFeedModel_ wineOfTheDayList(WineOfTheDayList wineOfTheDayList) {
    onMutation();
    super.setWineOfTheDayList(wineOfTheDayList);
    return this;
  }

  public WineOfTheDayList wineOfTheDayList() {
    return super.getWineOfTheDayList();
  }

  @Override
  public WineOfTheDayFeedModel_ id(long id) {
    // The id, layout, span and visibility overloads only delegate. They narrow the return type to
    // this class so chained calls keep access to the setters above.
    super.id(id);
    return this;
  }

  @Override
  public WineOfTheDayFeedModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public WineOfTheDayFeedModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public WineOfTheDayFeedModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public WineOfTheDayFeedModel_ id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public WineOfTheDayFeedModel_ id(CharSequence key, long key2) {
    super.id(key, key2);
    return this;
  }

  @Override
  public WineOfTheDayFeedModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public WineOfTheDayFeedModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public WineOfTheDayFeedModel_ show() {
    super.show();
    return this;
  }

  @Override
  public WineOfTheDayFeedModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public WineOfTheDayFeedModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected WineOfTheDayFeedModel.WineOfTheDayHolder createNewHolder(ViewParent parent) {
    // Each call returns a fresh holder; the parent view is not used.
    return new WineOfTheDayFeedModel.WineOfTheDayHolder();
  }

  @Override
  public WineOfTheDayFeedModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setClickListener(null);
    super.setWineOfTheDayList(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof WineOfTheDayFeedModel_)) return false;
    // super.equals compares the base model state first; the checks below add only this class's
    // fields.
    if (!super.equals(o)) return false;
    WineOfTheDayFeedModel_ that = (WineOfTheDayFeedModel_) o;
    // Listeners are compared by presence only, so two models with different non-null bound
    // listeners are still equal.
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
    if ((getClickListener() == null) != (that.getClickListener() == null)) {
      return false;
    }
    if (getWineOfTheDayList() != null ? !getWineOfTheDayList().equals(that.getWineOfTheDayList()) : that.getWineOfTheDayList() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 or 0 so hashCode agrees with the presence-only rule in equals. For
    // example, with only a bound listener set, the four listener terms contribute 1, 0, 0, 0 in
    // turn.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getClickListener() == null ? 0 : 1);
    result = 31 * result + (getWineOfTheDayList() != null ? getWineOfTheDayList().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the click listener and the list are printed, followed by the base string; the lifecycle
    // listeners are left out.
    return "WineOfTheDayFeedModel_{" +
        "clickListener=" + getClickListener() +
        ", wineOfTheDayList=" + getWineOfTheDayList() +
        "}" + super.toString();
  }
}
