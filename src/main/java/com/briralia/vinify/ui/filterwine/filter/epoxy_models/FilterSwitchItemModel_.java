/*
 * Builds and configures an Epoxy list row for one filter switch, holding its filter type, a click
 * listener and a selected flag, on top of FilterSwitchItemModel. Each data setter calls onMutation
 * before changing anything and returns this, so calls chain. addTo, handlePreBind and
 * handlePostBind check that the model's state did not change between being added to a controller
 * and being bound, or during binding. The optional bound, unbound and visibility listeners live in
 * fields and fire alongside the superclass callbacks. equals and hashCode drive Epoxy's diffing:
 * filterType is compared by value, but the listeners are compared only by whether they are set.
 */
package com.briralia.vinify.ui.filterwine.filter.epoxy_models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.briralia.vinify.ui.filterwine.FilterType;
import com.briralia.vinify.ui.filterwine.filter.FiltersController;

public class FilterSwitchItemModel_ extends FilterSwitchItemModel
    implements GeneratedModel<FilterSwitchItemModel.FilterTypeHolder>, FilterSwitchItemModelBuilder {
  /**
   * A null listener field means no callback; the onBind, onUnbind and onVisibility setters fill
   * these fields, reset clears them, and equals and hashCode look only at whether each one is
   * null.
   */
  private OnModelBoundListener<FilterSwitchItemModel_, FilterTypeHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<FilterSwitchItemModel_, FilterTypeHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<FilterSwitchItemModel_, FilterTypeHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<FilterSwitchItemModel_, FilterTypeHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after the superclass has added the model, so the state recorded for later validation is
    // the state the controller actually holds.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final FilterTypeHolder object,
      final int position) {
    // The position is passed only to place the failure message if the model's state differs from
    // what was recorded when it was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final FilterTypeHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The bound listener runs before the check below, so a listener that changes the model
      // during binding is reported as a change during bind.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public FilterSwitchItemModel_ onBind(
      OnModelBoundListener<FilterSwitchItemModel_, FilterTypeHolder> listener) {
    // onMutation comes before the assignment so Epoxy can reject the change if the model is
    // already added to a controller and is no longer being built.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(FilterTypeHolder object) {
    // Superclass unbinding finishes before the unbound listener is told, so the listener sees the
    // holder after the base class has released it.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public FilterSwitchItemModel_ onUnbind(
      OnModelUnboundListener<FilterSwitchItemModel_, FilterTypeHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final FilterTypeHolder object) {
    // The listener is notified before the superclass handles the new visibility state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public FilterSwitchItemModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<FilterSwitchItemModel_, FilterTypeHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final FilterTypeHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public FilterSwitchItemModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<FilterSwitchItemModel_, FilterTypeHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public FilterSwitchItemModel_ filterType(FilterType filterType) {
    // The setter writes through super.setFilterType, so any logic in the base setter still runs.
    onMutation();
    super.setFilterType(filterType);
    return this;
  }

  /**
   * This no-argument overload reads the value back from the base class getter, giving the
   * builder-style name a matching getter.
   */
  public FilterType filterType() {
    return super.getFilterType();
  }

  @Override
  public FilterSwitchItemModel_ filtersClickListener(
      FiltersController.FiltersListClickListener filtersClickListener) {
    onMutation();
    super.setFiltersClickListener(filtersClickListener);
    return this;
  }

  public FiltersController.FiltersListClickListener filtersClickListener() {
    return super.getFiltersClickListener();
  }

  @Override
  public FilterSwitchItemModel_ isSelected(boolean isSelected) {
    onMutation();
    super.setSelected(isSelected);
    return this;
  }

  @Override
  public boolean isSelected() {
    return super.isSelected();
  }

  @Override
  public FilterSwitchItemModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public FilterSwitchItemModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public FilterSwitchItemModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public FilterSwitchItemModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public FilterSwitchItemModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public FilterSwitchItemModel_ id(CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public FilterSwitchItemModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public FilterSwitchItemModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public FilterSwitchItemModel_ show() {
    super.show();
    return this;
  }

  @Override
  public FilterSwitchItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public FilterSwitchItemModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected FilterTypeHolder createNewHolder(ViewParent parent) {
    // A new, empty holder is returned for each view Epoxy creates; its views are filled in later,
    // during binding.
    return new FilterTypeHolder();
  }

  @Override
  public FilterSwitchItemModel_ reset() {
    // Returns the model to its defaults: no listeners, a null filter type, no click listener and
    // selected set to false. The superclass reset runs last.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setFilterType(null);
    super.filtersClickListener = null;
    super.setSelected(false);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof FilterSwitchItemModel_)) return false;
    if (!super.equals(o)) return false;
    FilterSwitchItemModel_ that = (FilterSwitchItemModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    // The filter type is compared with equals, so two null filter types match but a null and a
    // non-null one do not.
    if (getFilterType() != null ? !getFilterType().equals(that.getFilterType()) : that.getFilterType() != null) return false;
    // Only the presence of a click listener counts, so swapping one non-null listener for another
    // leaves two models equal and does not trigger a rebind.
    if ((getFiltersClickListener() == null) != (that.getFiltersClickListener() == null)) return false;
    if (isSelected() != that.isSelected()) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 if it is set and 0 if not, matching equals. For example, a base hash of
    // 7 with a bound listener set gives 31*7+1 = 218.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getFilterType() != null ? getFilterType().hashCode() : 0);
    result = 31 * result + (getFiltersClickListener() != null ? 1 : 0);
    result = 31 * result + (isSelected() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The superclass string is appended after this model's fields.
    return "FilterSwitchItemModel_{" +
        "filterType=" + getFilterType() +
        ", filtersClickListener=" + getFiltersClickListener() +
        ", isSelected=" + isSelected() +
        "}" + super.toString();
  }
}
