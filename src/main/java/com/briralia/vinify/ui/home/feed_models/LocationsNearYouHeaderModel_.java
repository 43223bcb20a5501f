/*
 * Runs the locations-near-you header row in an Epoxy list, adding a click handler, four lifecycle
 * listeners and change checks on top of LocationsNearYouHeaderModel. Each setter calls onMutation
 * before storing its value. addTo records the model's state, and both bind hooks compare against
 * that record. Bind, unbind and visibility events pass to whichever listeners are set. equals and
 * hashCode, which Epoxy's diffing uses, look only at whether each listener and the click handler
 * are present.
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
 * Generated subclass of LocationsNearYouHeaderModel with the builder-style setters and lifecycle listeners.
 */
public class LocationsNearYouHeaderModel_ extends LocationsNearYouHeaderModel implements GeneratedModel<LocationsNearYouHeaderModel.LocationNearYouHeaderHolder>, LocationsNearYouHeaderModelBuilder {
  /**
   * Null until set by its builder method and set back to null by reset; a null listener means its
   * event is not forwarded.
   */
  private OnModelBoundListener<LocationsNearYouHeaderModel_, LocationsNearYouHeaderModel.LocationNearYouHeaderHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<LocationsNearYouHeaderModel_, LocationsNearYouHeaderModel.LocationNearYouHeaderHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<LocationsNearYouHeaderModel_, LocationsNearYouHeaderModel.LocationNearYouHeaderHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<LocationsNearYouHeaderModel_, LocationsNearYouHeaderModel.LocationNearYouHeaderHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Adds first and then registers debug validation, so the state snapshot reflects the model as
    // it was added.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final LocationsNearYouHeaderModel.LocationNearYouHeaderHolder object, final int position) {
    // Fails with this message when a setter ran between addTo and binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final LocationsNearYouHeaderModel.LocationNearYouHeaderHolder object, int position) {
    // The listener runs before the check, so an edit to the model inside it is reported as a
    // change during the bind call.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public LocationsNearYouHeaderModel_ onBind(OnModelBoundListener<LocationsNearYouHeaderModel_, LocationsNearYouHeaderModel.LocationNearYouHeaderHolder> listener) {
    // onMutation is invoked before the assignment, so Epoxy can detect edits to a model already
    // handed to a controller.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(LocationsNearYouHeaderModel.LocationNearYouHeaderHolder object) {
    // The base unbind runs first, and the listener is notified afterwards.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public LocationsNearYouHeaderModel_ onUnbind(OnModelUnboundListener<LocationsNearYouHeaderModel_, LocationsNearYouHeaderModel.LocationNearYouHeaderHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final LocationsNearYouHeaderModel.LocationNearYouHeaderHolder object) {
    // The listener sees each state change before the superclass does.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public LocationsNearYouHeaderModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LocationsNearYouHeaderModel_, LocationsNearYouHeaderModel.LocationNearYouHeaderHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final LocationsNearYouHeaderModel.LocationNearYouHeaderHolder object) {
    // Passes the visible percentages and pixel sizes to the listener first, then to the
    // superclass.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public LocationsNearYouHeaderModel_ onVisibilityChanged(OnModelVisibilityChangedListener<LocationsNearYouHeaderModel_, LocationsNearYouHeaderModel.LocationNearYouHeaderHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public LocationsNearYouHeaderModel_ locationsNearYouClickListener(LocationsNearYouHeaderModel.LocationsNearYouHeaderClickListener locationsNearYouClickListener) {
    onMutation();
    // Stored in the superclass; locationsNearYouClickListener() reads it back from there.
    super.setLocationsNearYouClickListener(locationsNearYouClickListener);
    return this;
  }

  public LocationsNearYouHeaderModel.LocationsNearYouHeaderClickListener locationsNearYouClickListener() {
    return super.getLocationsNearYouClickListener();
  }

  @Override
  public LocationsNearYouHeaderModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public LocationsNearYouHeaderModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public LocationsNearYouHeaderModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public LocationsNearYouHeaderModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public LocationsNearYouHeaderModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public LocationsNearYouHeaderModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public LocationsNearYouHeaderModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public LocationsNearYouHeaderModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public LocationsNearYouHeaderModel_ show() {
    super.show();
    return this;
  }

  @Override
  public LocationsNearYouHeaderModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public LocationsNearYouHeaderModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected LocationsNearYouHeaderModel.LocationNearYouHeaderHolder createNewHolder(ViewParent parent) {
    // The parent argument is ignored; a fresh holder is made on every call.
    return new LocationNearYouHeaderHolder();
  }

  @Override
  public LocationsNearYouHeaderModel_ reset() {
    // Only the four listeners are cleared here, and then super.reset() handles the base state.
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
    if (!(o instanceof LocationsNearYouHeaderModel_)) return false;
    // The base comparison must succeed before any field below is checked.
    if (!super.equals(o)) return false;
    LocationsNearYouHeaderModel_ that = (LocationsNearYouHeaderModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    // Click handlers count as equal whenever both are set or both are null, whichever handlers
    // they are.
    if ((getLocationsNearYouClickListener() == null) != (that.getLocationsNearYouClickListener() == null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals by adding 1 for each listener that is set. With base hash 0 and only the
    // click listener set, four zero steps lead to 31*0+1 = 1. With only the unbound listener set,
    // the value goes 1, 31, 961, then 29791.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getLocationsNearYouClickListener() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Shows the click listener through its own toString, followed by the base model's text.
    return "LocationsNearYouHeaderModel_{"
        + "locationsNearYouClickListener=" + getLocationsNearYouClickListener()
        + "}" + super.toString();
  }
}
