/*
 * Epoxy model for a location profile header that adds chainable setters, lifecycle listener hooks
 * and debug checks on top of LocationProfileHeaderModel. Setters call onMutation before changing a
 * field and return this, so a caller configures the model in one chain before adding it to a
 * controller. Bind, unbind and visibility events from Epoxy are passed to the matching listener
 * when one is set. equals and hashCode cover the tasting location and whether each listener is
 * set, and the add-time and bind-time validation compares against that state.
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
import com.briralia.vinify.data.models.TastingLocation;

/**
 * Implements the builder interface by returning this concrete type from each setter, so chained
 * calls keep access to all of its methods.
 */
public class LocationProfileHeaderModel_ extends LocationProfileHeaderModel implements GeneratedModel<LocationProfileHeaderModel.LocationProfileHeaderHolder>, LocationProfileHeaderModelBuilder {
  /**
   * The bound, unbound and both visibility listeners are optional, and null means the event
   * reaches only the superclass. They are set through onBind, onUnbind, onVisibilityStateChanged
   * and onVisibilityChanged, and reset clears them.
   */
  private OnModelBoundListener<LocationProfileHeaderModel_, LocationProfileHeaderModel.LocationProfileHeaderHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<LocationProfileHeaderModel_, LocationProfileHeaderModel.LocationProfileHeaderHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<LocationProfileHeaderModel_, LocationProfileHeaderModel.LocationProfileHeaderHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<LocationProfileHeaderModel_, LocationProfileHeaderModel.LocationProfileHeaderHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // addWithDebugValidation records the model's state once it is in the controller, and
    // validateStateHasNotChangedSinceAdded later compares against that record.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder_epoxyGeneratedModel,
      final LocationProfileHeaderModel.LocationProfileHeaderHolder object, final int position) {
    // Runs before the holder is bound and throws if any field counted in hashCode changed after
    // the model was added, for example a setter called outside the build.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final LocationProfileHeaderModel.LocationProfileHeaderHolder object,
      int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // This check runs after the bound listener, so a change made during the bind or by the
    // listener is reported as well.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public LocationProfileHeaderModel_ onBind(
      OnModelBoundListener<LocationProfileHeaderModel_, LocationProfileHeaderModel.LocationProfileHeaderHolder> listener) {
    // onMutation runs before the assignment so the base model can reject the change when this
    // model is already in a controller.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(LocationProfileHeaderModel.LocationProfileHeaderHolder object) {
    // The superclass unbind runs first and the listener last, the reverse of the visibility hooks
    // below, which notify the listener before the superclass.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public LocationProfileHeaderModel_ onUnbind(
      OnModelUnboundListener<LocationProfileHeaderModel_, LocationProfileHeaderModel.LocationProfileHeaderHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      LocationProfileHeaderModel.LocationProfileHeaderHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public LocationProfileHeaderModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LocationProfileHeaderModel_, LocationProfileHeaderModel.LocationProfileHeaderHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth,
      LocationProfileHeaderModel.LocationProfileHeaderHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public LocationProfileHeaderModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<LocationProfileHeaderModel_, LocationProfileHeaderModel.LocationProfileHeaderHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public LocationProfileHeaderModel_ tastingLocation(TastingLocation tastingLocation) {
    // Changing the location alters equals and hashCode, so a change after adding would fail
    // validation; onMutation reports it at the setter instead.
    onMutation();
    super.setTastingLocation(tastingLocation);
    return this;
  }

  /**
   * This no-argument overload reads the value back through the superclass getter.
   */
  public TastingLocation tastingLocation() {
    return super.getTastingLocation();
  }

  @Override
  public LocationProfileHeaderModel_ locationProfileHeaderClickListener(
      LocationProfileHeaderClickListener locationProfileHeaderClickListener) {
    onMutation();
    super.setLocationProfileHeaderClickListener(locationProfileHeaderClickListener);
    return this;
  }

  public LocationProfileHeaderClickListener locationProfileHeaderClickListener(
      ) {
    return super.getLocationProfileHeaderClickListener();
  }

  @Override
  public LocationProfileHeaderModel_ id(long id) {
    // Each id overload delegates to the superclass and only narrows the return type to this class
    // so chaining keeps working.
    super.id(id);
    return this;
  }

  @Override
  public LocationProfileHeaderModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public LocationProfileHeaderModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public LocationProfileHeaderModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public LocationProfileHeaderModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public LocationProfileHeaderModel_ id(CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public LocationProfileHeaderModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public LocationProfileHeaderModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public LocationProfileHeaderModel_ show() {
    super.show();
    return this;
  }

  @Override
  public LocationProfileHeaderModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public LocationProfileHeaderModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected LocationProfileHeaderModel.LocationProfileHeaderHolder createNewHolder(
      ViewParent parent) {
    // Each call makes a fresh, empty holder; the parent argument is not used.
    return new LocationProfileHeaderModel.LocationProfileHeaderHolder();
  }

  @Override
  public LocationProfileHeaderModel_ reset() {
    // Clears every listener and both header fields so the model can be reused as if new; the click
    // listener field is set to null directly rather than through a setter.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setTastingLocation(null);
    super.locationProfileHeaderClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof LocationProfileHeaderModel_)) return false;
    if (!super.equals(o)) return false;
    LocationProfileHeaderModel_ that = (LocationProfileHeaderModel_) o;
    // Listeners are compared only by whether they are set, so two models holding different
    // non-null listener instances are equal, and a new listener object on each build does not by
    // itself count as a change.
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
    // The tasting location is the only field compared by value, through TastingLocation.equals,
    // and two null locations match.
    if (getTastingLocation() != null ? !getTastingLocation().equals(that.getTastingLocation()) : that.getTastingLocation() != null) {
      return false;
    }
    if ((getLocationProfileHeaderClickListener() == null) != (that.getLocationProfileHeaderClickListener() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: each listener and the click listener add 1 if set and 0 if not, and the
    // location adds its own hash. For example, with a superclass hash of 1 and only the click
    // listener set, the result is 1 multiplied by 31 six times, plus 1, giving 887503682.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getTastingLocation() != null ? getTastingLocation().hashCode() : 0);
    result = 31 * result + (getLocationProfileHeaderClickListener() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the two header fields before the superclass string and leaves the listeners out.
    return "LocationProfileHeaderModel_{" +
        "tastingLocation=" + getTastingLocation() +
        ", locationProfileHeaderClickListener=" + getLocationProfileHeaderClickListener() +
        "}" + super.toString();
  }
}
