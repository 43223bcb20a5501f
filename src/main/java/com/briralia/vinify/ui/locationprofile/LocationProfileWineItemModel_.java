/*
 * Wraps the base wine-row model with chainable setters, optional lifecycle listeners and
 * value-based equality, so an Epoxy controller can add, compare and bind one wine item per row.
 * Each setter calls onMutation before changing state. addTo, handlePreBind and handlePostBind
 * together check that the model is not changed after it is added or while it is being bound. The
 * four listener fields are set through chainable methods, called around bind, unbind and
 * visibility callbacks, and cleared by reset, which also clears the wine and the click listener.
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
import com.briralia.vinify.data.models.WineCellarListItemType;

public class LocationProfileWineItemModel_ extends LocationProfileWineItemModel implements GeneratedModel<LocationProfileWineItemModel.LocationProfileWineHolder>, LocationProfileWineItemModelBuilder {
  /**
   * Called from handlePostBind after each bind; null means no callback. Equality and hashing look
   * only at whether it is set, not at which listener it is.
   */
  private OnModelBoundListener<LocationProfileWineItemModel_, LocationProfileWineItemModel.LocationProfileWineHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<LocationProfileWineItemModel_, LocationProfileWineItemModel.LocationProfileWineHolder> onModelUnboundListener_epoxyGeneratedModel;
  /**
   * Notified before the superclass visibility-state handling runs; like the other listeners, only
   * its presence counts in equals and hashCode.
   */
  private OnModelVisibilityStateChangedListener<LocationProfileWineItemModel_, LocationProfileWineItemModel.LocationProfileWineHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<LocationProfileWineItemModel_, LocationProfileWineItemModel.LocationProfileWineHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's state as it is added, so validateStateHasNotChangedSinceAdded can later
    // compare against it during binding.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final LocationProfileWineItemModel.LocationProfileWineHolder object, final int position) {
    // Fails with this message if any setter changed the model after it was added to the
    // controller; position names the row in the error.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final LocationProfileWineItemModel.LocationProfileWineHolder object,
      int position) {
    // The listener runs before the second validation, so a listener that changes the model is
    // caught by the check right after it.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public LocationProfileWineItemModel_ onBind(
      OnModelBoundListener<LocationProfileWineItemModel_, LocationProfileWineItemModel.LocationProfileWineHolder> listener) {
    // onMutation runs before the assignment, so a change to a model already added to a controller
    // is flagged before any state moves; every setter below keeps the same order.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(LocationProfileWineItemModel.LocationProfileWineHolder object) {
    // The superclass unbind runs before the unbound listener is notified.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public LocationProfileWineItemModel_ onUnbind(
      OnModelUnboundListener<LocationProfileWineItemModel_, LocationProfileWineItemModel.LocationProfileWineHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      LocationProfileWineItemModel.LocationProfileWineHolder object) {
    // Here the listener is notified before the superclass, the reverse of the order used in
    // unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public LocationProfileWineItemModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LocationProfileWineItemModel_, LocationProfileWineItemModel.LocationProfileWineHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth,
      LocationProfileWineItemModel.LocationProfileWineHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public LocationProfileWineItemModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<LocationProfileWineItemModel_, LocationProfileWineItemModel.LocationProfileWineHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public LocationProfileWineItemModel_ wine(WineCellarListItemType.WineCellarWineData wine) {
    onMutation();
    // Wine is compared by value in equals and hashCode, so setting a wine that is not equal to the
    // old one makes the row count as changed.
    super.setWine(wine);
    return this;
  }

  public WineCellarListItemType.WineCellarWineData wine() {
    return super.getWine();
  }

  @Override
  public LocationProfileWineItemModel_ wineCellarWineClickListener(
      WineCellarWineClickListener wineCellarWineClickListener) {
    onMutation();
    // Only whether a click listener is set affects equality, so swapping one non-null listener for
    // another does not by itself mark the row as changed.
    super.setWineCellarWineClickListener(wineCellarWineClickListener);
    return this;
  }

  public WineCellarWineClickListener wineCellarWineClickListener() {
    return super.getWineCellarWineClickListener();
  }

  @Override
  public LocationProfileWineItemModel_ id(long id) {
    // The id, layout, span and show overloads only forward to EpoxyModel and return this as the
    // subclass type, so calls keep chaining.
    super.id(id);
    return this;
  }

  @Override
  public LocationProfileWineItemModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public LocationProfileWineItemModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public LocationProfileWineItemModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public LocationProfileWineItemModel_ id(CharSequence key1, CharSequence... key2s) {
    super.id(key1, key2s);
    return this;
  }

  @Override
  public LocationProfileWineItemModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public LocationProfileWineItemModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public LocationProfileWineItemModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public LocationProfileWineItemModel_ show() {
    super.show();
    return this;
  }

  @Override
  public LocationProfileWineItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public LocationProfileWineItemModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected LocationProfileWineHolder createNewHolder(ViewParent parent) {
    // Each call returns a fresh holder; the parent view is not used.
    return new LocationProfileWineHolder();
  }

  @Override
  public LocationProfileWineItemModel_ reset() {
    // Clears every listener, the wine and the click listener before the superclass reset, so a
    // reset model holds none of the values set through this class.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setWine(null);
    super.wineCellarWineClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof LocationProfileWineItemModel_)) return false;
    // The inherited model state is compared first, before any field of this class.
    if (!super.equals(o)) return false;
    LocationProfileWineItemModel_ that = (LocationProfileWineItemModel_) o;
    // Listeners are compared only by null-ness: two models with different non-null listeners still
    // count as equal, but one with a listener and one without do not.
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
    // Wine is the only field here compared by value, and two null wines count as equal.
    if (getWine() != null ? !getWine().equals(that.getWine()) : that.getWine() != null) {
      return false;
    }
    if ((getWineCellarWineClickListener() == null) != (that.getWineCellarWineClickListener() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: each listener and the click listener add 1 if set and 0 if not, and wine
    // adds its own hash. For example, with a base hash of 0, only the bound listener set and no
    // wine, the steps give 1, 31, 961, 29791, 923521 and 28629151.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getWine() != null ? getWine().hashCode() : 0);
    result = 31 * result + (getWineCellarWineClickListener() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The wine is printed through its own toString, and the base model's text is appended after
    // the closing brace.
    return "LocationProfileWineItemModel_{"
        + "wine=" + getWine()
        + ", wineCellarWineClickListener=" + getWineCellarWineClickListener()
        + "}"
        + super.toString();
  }
}
