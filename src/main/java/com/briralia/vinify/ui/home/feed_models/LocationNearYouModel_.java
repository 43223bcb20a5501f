/*
 * Binds one LocationNearYou item into an Epoxy list row, adding listener callbacks, change checks
 * and value-based diffing on top of LocationNearYouModel. Setters call onMutation and then store
 * their value through the superclass. addTo records the model's state, and the bind hooks check
 * that the state has not changed since. Bind, unbind and visibility events go to the stored
 * listeners. equals and hashCode compare the location by value but listeners only by presence, so
 * a changed location rebinds the row while a new handler does not.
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
import com.briralia.vinify.data.models.LocationNearYou;

/**
 * Generated subclass of LocationNearYouModel with the builder-style setters and lifecycle listeners.
 */
public class LocationNearYouModel_ extends LocationNearYouModel implements GeneratedModel<LocationNearYouModel.LocationNearYouHolder>, LocationNearYouModelBuilder {
  /**
   * Each of these four listeners stays null until its builder method sets it, and reset clears it
   * again; while it is null, its event is not forwarded.
   */
  private OnModelBoundListener<LocationNearYouModel_, LocationNearYouModel.LocationNearYouHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<LocationNearYouModel_, LocationNearYouModel.LocationNearYouHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<LocationNearYouModel_, LocationNearYouModel.LocationNearYouHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<LocationNearYouModel_, LocationNearYouModel.LocationNearYouHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Validation is registered after the model is added, so the state snapshot matches what the
    // controller received.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final LocationNearYouModel.LocationNearYouHolder object, final int position) {
    // Compares the current state with the snapshot taken in addTo; a difference means the model
    // was edited between being added and being bound.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final LocationNearYouModel.LocationNearYouHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // Calling the bound listener before the second check means any model change the listener
      // makes is caught and reported as a change during binding.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public LocationNearYouModel_ onBind(OnModelBoundListener<LocationNearYouModel_, LocationNearYouModel.LocationNearYouHolder> listener) {
    // onMutation precedes the assignment, so Epoxy can detect an edit to a model that was already
    // added to a controller.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(LocationNearYouModel.LocationNearYouHolder object) {
    // The listener is told only after the base unbind has run.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public LocationNearYouModel_ onUnbind(OnModelUnboundListener<LocationNearYouModel_, LocationNearYouModel.LocationNearYouHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final LocationNearYouModel.LocationNearYouHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // For each visibility state change, the listener runs first and the superclass second.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public LocationNearYouModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LocationNearYouModel_, LocationNearYouModel.LocationNearYouHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final LocationNearYouModel.LocationNearYouHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // Passes the percentages and pixel sizes unchanged to the listener before the superclass
      // sees them.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public LocationNearYouModel_ onVisibilityChanged(OnModelVisibilityChangedListener<LocationNearYouModel_, LocationNearYouModel.LocationNearYouHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public LocationNearYouModel_ locationNearYou(LocationNearYou locationNearYou) {
    // equals and hashCode use the location's own equals and hashCode. Altering that object after
    // the model is added therefore changes this model's hash, which the bind-time checks compare
    // against the snapshot.
    onMutation();
    super.setLocationNearYou(locationNearYou);
    return this;
  }

  /**
   * Reads the value back from the superclass, where the setter stored it.
   */
  public LocationNearYou locationNearYou() {
    return super.getLocationNearYou();
  }

  @Override
  public LocationNearYouModel_ locationNearYouClickListener(LocationNearYouModel.LocationNearYouClickListener locationNearYouClickListener) {
    // Only whether a click listener is set affects equality, so replacing one handler with another
    // does not trigger a rebind.
    onMutation();
    super.setLocationNearYouClickListener(locationNearYouClickListener);
    return this;
  }

  public LocationNearYouModel.LocationNearYouClickListener locationNearYouClickListener() {
    return super.getLocationNearYouClickListener();
  }

  @Override
  public LocationNearYouModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public LocationNearYouModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public LocationNearYouModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public LocationNearYouModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public LocationNearYouModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public LocationNearYouModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public LocationNearYouModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public LocationNearYouModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public LocationNearYouModel_ show() {
    super.show();
    return this;
  }

  @Override
  public LocationNearYouModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public LocationNearYouModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected LocationNearYouModel.LocationNearYouHolder createNewHolder(ViewParent parent) {
    // The parent is not used; a new holder is returned on every call.
    return new LocationNearYouHolder();
  }

  @Override
  public LocationNearYouModel_ reset() {
    // The listeners, the location and the click listener are all set to null here before the base
    // reset runs.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setLocationNearYou(null);
    super.setLocationNearYouClickListener(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof LocationNearYouModel_)) return false;
    if (!super.equals(o)) return false;
    LocationNearYouModel_ that = (LocationNearYouModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    // Locations are compared by value with a null-safe check. Two nulls count as equal, a single
    // null does not, and otherwise LocationNearYou.equals decides.
    if (getLocationNearYou() != null ? !getLocationNearYou().equals(that.getLocationNearYou()) : that.getLocationNearYou() != null) return false;
    if ((getLocationNearYouClickListener() == null) != (that.getLocationNearYouClickListener() == null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each step multiplies by 31; a listener adds 1 or 0, and the location adds its own hashCode
    // or 0 when null. With base hash 0, no listeners, a location hash of 5 and no click listener,
    // the value stays 0 four times, becomes 5, then ends at 155.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getLocationNearYou() != null ? getLocationNearYou().hashCode() : 0);
    result = 31 * result + (getLocationNearYouClickListener() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints the location and the click listener through their own toString, then the base model's
    // text.
    return "LocationNearYouModel_{"
        + "locationNearYou=" + getLocationNearYou()
        + ", locationNearYouClickListener=" + getLocationNearYouClickListener()
        + "}" + super.toString();
  }
}
