/*
 * Implements the builder for the filters row model. Each data or listener setter calls onMutation
 * and then writes into the base class, and the four lifecycle listeners are stored here and
 * invoked around Epoxy's bind, unbind and visibility events. When the model is added to a
 * controller it records its state, and before and after binding it checks that state again using
 * the hashCode defined below. Because of this, equals and hashCode decide what counts as a change:
 * data fields compare by value, and every listener compares only by whether it is null.
 */
package com.briralia.vinify.ui.storeprofile;

import android.text.SpannableStringBuilder;
import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.briralia.vinify.data.models.DropdownFilter;
import com.briralia.vinify.ui.locationprofile.FiltersDropdownAdapter;

import java.util.Collections;
import java.util.List;

public class LocationProfileFiltersModel_ extends LocationProfileFiltersModel implements GeneratedModel<LocationProfileFiltersModel.LocationProfileFiltersHolder>, LocationProfileFiltersModelBuilder {
  /**
   * Set through onBind and invoked from handlePostBind only when non-null.
   */
  private OnModelBoundListener<LocationProfileFiltersModel_, LocationProfileFiltersModel.LocationProfileFiltersHolder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Set through onUnbind and invoked after the base unbind has run.
   */
  private OnModelUnboundListener<LocationProfileFiltersModel_, LocationProfileFiltersModel.LocationProfileFiltersHolder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Set through onVisibilityStateChanged(listener) and invoked ahead of the base visibility-state
   * handler.
   */
  private OnModelVisibilityStateChangedListener<LocationProfileFiltersModel_, LocationProfileFiltersModel.LocationProfileFiltersHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Set through onVisibilityChanged(listener) and invoked ahead of the base visibility handler.
   */
  private OnModelVisibilityChangedListener<LocationProfileFiltersModel_, LocationProfileFiltersModel.LocationProfileFiltersHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The base addTo runs first so the model is attached to the controller. addWithDebugValidation
    // then records the current state, and later validateStateHasNotChangedSinceAdded calls compare
    // against that record.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyHolder_epoxyGeneratedModel,
      final LocationProfileFiltersModel.LocationProfileFiltersHolder object, final int position) {
    // Runs before the holder is bound. If the model's hash no longer matches the value recorded in
    // addTo, the model was mutated after it was added, and Epoxy reports it with this message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final LocationProfileFiltersModel.LocationProfileFiltersHolder object,
      int position) {
    // The bound listener runs before the second validation, so a listener that mutates the model
    // is caught by that check.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public LocationProfileFiltersModel_ onBind(
      OnModelBoundListener<LocationProfileFiltersModel_, LocationProfileFiltersModel.LocationProfileFiltersHolder> listener) {
    // onMutation comes before each field write so Epoxy can check that the model is not changed
    // once it has been added to a controller.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(LocationProfileFiltersModel.LocationProfileFiltersHolder object) {
    // The base unbind runs before the listener is notified, which is the reverse of the order used
    // for the visibility callbacks.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public LocationProfileFiltersModel_ onUnbind(
      OnModelUnboundListener<LocationProfileFiltersModel_, LocationProfileFiltersModel.LocationProfileFiltersHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final LocationProfileFiltersModel.LocationProfileFiltersHolder object) {
    // The listener is notified before the base handler.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public LocationProfileFiltersModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LocationProfileFiltersModel_, LocationProfileFiltersModel.LocationProfileFiltersHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth,
      final LocationProfileFiltersModel.LocationProfileFiltersHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public LocationProfileFiltersModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<LocationProfileFiltersModel_, LocationProfileFiltersModel.LocationProfileFiltersHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public LocationProfileFiltersModel_ filters(List<DropdownFilter> filters) {
    onMutation();
    // The value is stored in the base class through its setter, and the no-argument filters()
    // reads it back, so each field has both a builder form and a query form.
    super.setFilters(filters);
    return this;
  }

  public List<DropdownFilter> filters() {
    return super.getFilters();
  }

  @Override
  public LocationProfileFiltersModel_ updatedText(SpannableStringBuilder updatedText) {
    onMutation();
    super.setUpdatedText(updatedText);
    return this;
  }

  public SpannableStringBuilder updatedText() {
    return super.getUpdatedText();
  }

  @Override
  public LocationProfileFiltersModel_ winesCount(int winesCount) {
    // winesCount is a plain int, so it enters hashCode directly with no null check.
    onMutation();
    super.setWinesCount(winesCount);
    return this;
  }

  public int winesCount() {
    return super.getWinesCount();
  }

  @Override
  public LocationProfileFiltersModel_ filterClickListener(
      FiltersDropdownAdapter.FilterClickListener filterClickListener) {
    onMutation();
    super.setFilterClickListener(filterClickListener);
    return this;
  }

  public FiltersDropdownAdapter.FilterClickListener filterClickListener() {
    return super.getFilterClickListener();
  }

  @Override
  public LocationProfileFiltersModel_ locationFiltersClickListener(
      LocationFiltersClickListener locationFiltersClickListener) {
    onMutation();
    super.setLocationFiltersClickListener(locationFiltersClickListener);
    return this;
  }

  public LocationFiltersClickListener locationFiltersClickListener() {
    return super.getLocationFiltersClickListener();
  }

  @Override
  public LocationProfileFiltersModel_ id(long id) {
    // The id overloads and layout, spanSizeOverride, show and hide only delegate to EpoxyModel and
    // narrow the return type to this class for chaining. None of them adds its own onMutation call
    // here.
    super.id(id);
    return this;
  }

  @Override
  public LocationProfileFiltersModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public LocationProfileFiltersModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public LocationProfileFiltersModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public LocationProfileFiltersModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public LocationProfileFiltersModel_ id(CharSequence key1, long id1) {
    super.id(key1, id1);
    return this;
  }

  @Override
  public LocationProfileFiltersModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public LocationProfileFiltersModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public LocationProfileFiltersModel_ show() {
    super.show();
    return this;
  }

  @Override
  public LocationProfileFiltersModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public LocationProfileFiltersModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected LocationProfileFiltersHolder createNewHolder(ViewParent parent) {
    // The holder is created empty and is bound to its view by Epoxy afterward.
    return new LocationProfileFiltersHolder();
  }

  /**
   * Returns every generated field to its default (null listeners and text, no filters, zero
   * count) before the base state is reset. It does not check onMutation, so it is meant for models
   * not yet added.
   */
  @Override
  public LocationProfileFiltersModel_ reset() {
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    // Filters reset to an empty list rather than null, so getFilters returns a list after reset,
    // while updatedText becomes null.
    super.setFilters(Collections.emptyList());
    super.setUpdatedText(null);
    super.setWinesCount(0);
    // The click listeners are cleared through the base fields directly instead of through their
    // setters.
    super.filterClickListener = null;
    super.locationFiltersClickListener = null;
    // super.reset runs last so the base class clears its own state after the generated fields.
    super.reset();
    return this;
  }

  @Override
  @SuppressWarnings({
      "unchecked",
      "checkResult"
  })
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof LocationProfileFiltersModel_)) {
      return false;
    }
    // super.equals compares EpoxyModel state such as id and layout before the fields here are
    // checked.
    if (!super.equals(o)) {
      return false;
    }
    LocationProfileFiltersModel_ that = (LocationProfileFiltersModel_) o;
    // Listeners compare only by presence. Two models holding different non-null listener instances
    // are still equal, so swapping a listener alone does not register as a model change.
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
    // Filters and updatedText use their own equals, and two nulls count as equal.
    if (getFilters() != null ? !getFilters().equals(that.getFilters()) : that.getFilters() != null) {
      return false;
    }
    if (getUpdatedText() != null ? !getUpdatedText().equals(that.getUpdatedText()) : that.getUpdatedText() != null) {
      return false;
    }
    if (getWinesCount() != that.getWinesCount()) {
      return false;
    }
    if ((getFilterClickListener() == null) != (that.getFilterClickListener() == null)) {
      return false;
    }
    if ((getLocationFiltersClickListener() == null) != (that.getLocationFiltersClickListener() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // The hash mixes in the same fields as equals, adding each listener as 1 or 0 by presence, so
    // it stays consistent with equals.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getFilters() != null ? getFilters().hashCode() : 0);
    result = 31 * result + (getUpdatedText() != null ? getUpdatedText().hashCode() : 0);
    // Two more multiply-by-31 steps follow winesCount, so raising it from 3 to 4 raises the result
    // by 31*31 = 961, even with int wraparound. The debug validation therefore detects the change.
    result = 31 * result + getWinesCount();
    result = 31 * result + (getFilterClickListener() != null ? 1 : 0);
    result = 31 * result + (getLocationFiltersClickListener() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The listener entries print the listener objects themselves, not just their presence. The
    // base toString is appended after the closing brace.
    return "LocationProfileFiltersModel_{" +
        "filters=" + getFilters() +
        ", updatedText=" + getUpdatedText() +
        ", winesCount=" + getWinesCount() +
        ", filterClickListener=" + getFilterClickListener() +
        ", locationFiltersClickListener=" + getLocationFiltersClickListener() +
        "}" + super.toString();
  }
}
