/*
 * Wraps LocationProfileSeeAllModel as an Epoxy model that a controller configures through chained
 * calls, where each setter returns this. Setters that change what gets bound call onMutation
 * first, so Epoxy can detect a model that is changed after being added. Four optional lifecycle
 * listeners and the click listener are kept here, and the bind, unbind and visibility callbacks
 * forward to those listeners when they are set. Epoxy calls handlePreBind before binding and
 * handlePostBind after it, and both compare the model's state with its state when it was added.
 * Equality and hashing check only whether each listener is present, not which instance it is.
 */
package com.briralia.vinify.ui.locationprofile;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class LocationProfileSeeAllModel_ extends LocationProfileSeeAllModel implements GeneratedModel<LocationProfileSeeAllModel.LocationProfileSeeAllHolder>, LocationProfileSeeAllModelBuilder {
  /**
   * Null until onBind is given a listener, and reset sets it back to null; the other three
   * listener fields follow the same pattern with their own setters.
   */
  private OnModelBoundListener<LocationProfileSeeAllModel_, LocationProfileSeeAllModel.LocationProfileSeeAllHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<LocationProfileSeeAllModel_, LocationProfileSeeAllModel.LocationProfileSeeAllHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<LocationProfileSeeAllModel_, LocationProfileSeeAllModel.LocationProfileSeeAllHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<LocationProfileSeeAllModel_, LocationProfileSeeAllModel.LocationProfileSeeAllHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Lets Epoxy, when its debug validation is on, record the model's state at add time, so later
    // checks can spot changes made after this point.
    addWithDebugValidation(controller);
  }

  @Override
  public LocationProfileSeeAllModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public LocationProfileSeeAllModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public LocationProfileSeeAllModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public LocationProfileSeeAllModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public LocationProfileSeeAllModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public LocationProfileSeeAllModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public LocationProfileSeeAllModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public LocationProfileSeeAllModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public LocationProfileSeeAllModel_ show() {
    super.show();
    return this;
  }

  @Override
  public LocationProfileSeeAllModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public LocationProfileSeeAllModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder,
      final LocationProfileSeeAllModel.LocationProfileSeeAllHolder holder, final int position) {
    // Runs before the view is bound and fails if the model changed after addTo, because the
    // controller's diff already used the state from that time.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final LocationProfileSeeAllModel.LocationProfileSeeAllHolder holder,
      int position) {
    // The bound listener runs after the holder is bound, so it sees the finished view; the check
    // that follows also catches changes made by the bind or by the listener.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public LocationProfileSeeAllModel_ onBind(
      OnModelBoundListener<LocationProfileSeeAllModel_, LocationProfileSeeAllModel.LocationProfileSeeAllHolder> onModelBoundListener) {
    // onMutation comes before the assignment so a change to a model that is already added is
    // flagged before any state is altered.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public void unbind(LocationProfileSeeAllModel.LocationProfileSeeAllHolder holder) {
    // The base unbind runs before the listener here, while the two visibility callbacks below call
    // the listener first and the base handling second.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public LocationProfileSeeAllModel_ onUnbind(
      OnModelUnboundListener<LocationProfileSeeAllModel_, LocationProfileSeeAllModel.LocationProfileSeeAllHolder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final LocationProfileSeeAllModel.LocationProfileSeeAllHolder holder) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public LocationProfileSeeAllModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LocationProfileSeeAllModel_, LocationProfileSeeAllModel.LocationProfileSeeAllHolder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth,
      final LocationProfileSeeAllModel.LocationProfileSeeAllHolder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public LocationProfileSeeAllModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<LocationProfileSeeAllModel_, LocationProfileSeeAllModel.LocationProfileSeeAllHolder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public LocationProfileSeeAllModel_ clickListener(
      LocationProfileSeeAllClickListener clickListener) {
    onMutation();
    // Goes through onMutation like the listener setters, because changing the click listener
    // between null and non-null changes equals and hashCode.
    super.setClickListener(clickListener);
    return this;
  }

  public LocationProfileSeeAllClickListener clickListener() {
    // Plain read of the base model's listener, with no mutation check because nothing changes.
    return super.getClickListener();
  }

  @Override
  protected LocationProfileSeeAllModel.LocationProfileSeeAllHolder createNewHolder(ViewParent parent) {
    // The parent is not used; a fresh, empty holder is returned for each new view.
    return new LocationProfileSeeAllModel.LocationProfileSeeAllHolder();
  }

  @Override
  public LocationProfileSeeAllModel_ reset() {
    // Clears every listener and the click listener before the base reset, so a reused model
    // carries no callbacks from its previous use.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.clickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Rejects other model types, then lets the base model compare its own fields before any
    // listener is looked at.
    if (!(o instanceof LocationProfileSeeAllModel_)) return false;
    if (!super.equals(o)) return false;
    LocationProfileSeeAllModel_ that = (LocationProfileSeeAllModel_) o;
    // Only null versus set is compared, so two models that hold different non-null listeners are
    // equal and swapping one listener for another does not count as a change.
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
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 when set and 0 when not, mixed with the factor 31; with base hash h and
    // only the click listener set, the result is 31^5 × h + 1, wrapping on int overflow.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getClickListener() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Shows only the click listener and then appends the base model's own string.
    return "LocationProfileSeeAllModel_{"
        + "clickListener=" + getClickListener()
        + "}"
        + super.toString();
  }
}
