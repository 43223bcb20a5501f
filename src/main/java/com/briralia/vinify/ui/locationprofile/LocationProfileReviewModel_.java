/*
 * Adds a chainable setter API and Epoxy's bind, unbind and visibility callbacks to one review card
 * model. Bound and unbound callbacks run next to the base class behaviour, and visibility
 * callbacks run before it. Each callback goes to its stored listener only when one is set.
 * handlePreBind and handlePostBind compare the model with its state at addTo, so any change
 * between adding and binding, or made during binding, fails the check. equals and hashCode compare
 * data and index by value but listeners only by presence. Epoxy's diffing therefore re-binds a
 * card when its review or index changes, but not when only a listener instance is replaced.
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

/**
 * Epoxy model for one review card in the location profile's reviews carousel. Each setter calls onMutation first, so a
 * change made after the model is added to a controller is caught instead of quietly shown.
 */
public class LocationProfileReviewModel_ extends LocationProfileReviewModel implements GeneratedModel<LocationProfileReviewModel.LocationProfileReviewHolder>, LocationProfileReviewModelBuilder {
  /**
   * Set through onBind and called from handlePostBind once the holder is bound; null means no
   * callback, and reset clears it.
   */
  private OnModelBoundListener<LocationProfileReviewModel_, LocationProfileReviewModel.LocationProfileReviewHolder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Set through onUnbind and called from unbind after the base class has unbound the holder.
   */
  private OnModelUnboundListener<LocationProfileReviewModel_, LocationProfileReviewModel.LocationProfileReviewHolder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Set through onVisibilityStateChanged(listener) and called with each new visibility state
   * before the base class handles it.
   */
  private OnModelVisibilityStateChangedListener<LocationProfileReviewModel_, LocationProfileReviewModel.LocationProfileReviewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Set through onVisibilityChanged(listener) and given the visible percentages and pixel sizes
   * before the base class handles them.
   */
  private OnModelVisibilityChangedListener<LocationProfileReviewModel_, LocationProfileReviewModel.LocationProfileReviewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The base class adds the model first; addWithDebugValidation then gives the later
    // validateStateHasNotChangedSinceAdded calls a state to compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public LocationProfileReviewModel_ id(long id) {
    // Every id overload only passes through and returns this, so a chain keeps this class's type
    // instead of the plain EpoxyModel.
    super.id(id);
    return this;
  }

  @Override
  public LocationProfileReviewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public LocationProfileReviewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public LocationProfileReviewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public LocationProfileReviewModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public LocationProfileReviewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public LocationProfileReviewModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public LocationProfileReviewModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    // The callback lets a grid decide how many spans this card takes; the model only stores it.
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public LocationProfileReviewModel_ show() {
    // show, show(boolean) and hide change the model's shown flag in the base class and return this
    // for chaining.
    super.show();
    return this;
  }

  @Override
  public LocationProfileReviewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public LocationProfileReviewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder,
      final LocationProfileReviewModel.LocationProfileReviewHolder holder, final int position) {
    // Runs before the holder is filled, so a change made after addTo but before this bind is
    // reported with the given position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final LocationProfileReviewModel.LocationProfileReviewHolder holder,
      int position) {
    // The bound listener runs before the second check, so a listener that changes the model during
    // the bind is caught as well.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public LocationProfileReviewModel_ onBind(
      OnModelBoundListener<LocationProfileReviewModel_, LocationProfileReviewModel.LocationProfileReviewHolder> onModelBoundListener) {
    // onMutation comes before the assignment, so swapping the listener on a model already in a
    // controller is checked like any other setter.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public void unbind(LocationProfileReviewModel.LocationProfileReviewHolder holder) {
    // The base class unbinds first, so the listener sees a holder that is already unbound.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public LocationProfileReviewModel_ onUnbind(
      OnModelUnboundListener<LocationProfileReviewModel_, LocationProfileReviewModel.LocationProfileReviewHolder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final LocationProfileReviewModel.LocationProfileReviewHolder holder) {
    // The listener hears the new state before the base class reacts to it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public LocationProfileReviewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LocationProfileReviewModel_, LocationProfileReviewModel.LocationProfileReviewHolder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth,
      final LocationProfileReviewModel.LocationProfileReviewHolder holder) {
    // The listener gets the raw visibility numbers first; the base class is called afterwards with
    // the same arguments.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public LocationProfileReviewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<LocationProfileReviewModel_, LocationProfileReviewModel.LocationProfileReviewHolder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public LocationProfileReviewModel_ data(LocationProfileReviewData data) {
    // Stores the review shown by this card; equals and hashCode use its own equals and hashCode,
    // so a value-equal review does not cause a re-bind.
    onMutation();
    super.setData(data);
    return this;
  }

  /**
   * Plain getters do not call onMutation, because reading a model already added to a controller is
   * allowed.
   */
  public LocationProfileReviewData data() {
    return super.getData();
  }

  @Override
  public LocationProfileReviewModel_ index(int index) {
    // The index takes part in equals and hashCode, so moving a review to another position re-binds
    // its card.
    onMutation();
    super.setIndex(index);
    return this;
  }

  public int index() {
    return super.getIndex();
  }

  @Override
  public LocationProfileReviewModel_ clickListener(
      LocationProfileReviewClickListener clickListener) {
    // Only whether a click listener is present counts in equals, so a new listener object on each
    // build does not re-bind the card.
    onMutation();
    super.setClickListener(clickListener);
    return this;
  }

  public LocationProfileReviewClickListener clickListener() {
    return super.getClickListener();
  }

  @Override
  protected LocationProfileReviewModel.LocationProfileReviewHolder createNewHolder(ViewParent parent) {
    // The parent is not used; Epoxy asks for a fresh holder for each view it creates for this
    // model.
    return new LocationProfileReviewModel.LocationProfileReviewHolder();
  }

  @Override
  public LocationProfileReviewModel_ reset() {
    // Resets every field to its default (listeners and click listener null, data null, index -1)
    // before the base class resets its own fields.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setData(null);
    super.setIndex(-1);
    super.setClickListener(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // Same instance is equal at once; another class is never equal, and super.equals compares the
    // base model's fields before this class's fields are checked.
    if (this == o) return true;
    if (!(o instanceof LocationProfileReviewModel_)) return false;
    if (!super.equals(o)) return false;
    LocationProfileReviewModel_ that = (LocationProfileReviewModel_) o;
    // Listeners count only as present or absent, so two models that each hold a different lambda
    // still compare equal.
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
    // A null-safe comparison: two null reviews are equal, and a null review never equals a
    // non-null one.
    if (getData() != null ? !getData().equals(that.getData()) : that.getData() != null) {
      return false;
    }
    if (getIndex() != that.getIndex()) {
      return false;
    }
    if ((getClickListener() == null) != (that.getClickListener() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: a listener adds 1 when set and 0 when not. For example, changing only the
    // index from 2 to 3 raises the result by 31, since the index is multiplied by 31 once more,
    // with int overflow wrapping.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getData() != null ? getData().hashCode() : 0);
    result = 31 * result + getIndex();
    result = 31 * result + (getClickListener() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners are left out; the click listener is printed through its own toString, and the base
    // model's text is appended.
    return "LocationProfileReviewModel_{"
        + "data=" + getData()
        + ", index=" + getIndex()
        + ", clickListener=" + getClickListener()
        + "}"
        + super.toString();
  }
}
