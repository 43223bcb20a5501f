/*
 * Extends FilterChipListModel with the Epoxy plumbing it needs: chained setters, four optional
 * lifecycle listeners, holder creation, reset, and equals and hashCode for diffing. Each data or
 * listener setter calls onMutation before writing, and addTo records the model's state when it
 * joins a controller; handlePreBind and handlePostBind then compare against that record, so a
 * change made after adding fails with a message. Bind, unbind and visibility callbacks run the
 * matching listener, if set, next to the parent class's own handling.
 */
package com.briralia.vinify.ui.filterwine.filte_chips;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.briralia.vinify.data.models.Filter;
import com.briralia.vinify.ui.filterwine.filter.FiltersController;

import java.util.Collections;
import java.util.List;

public class FilterChipListModel_ extends FilterChipListModel implements GeneratedModel<FilterChipListModel.FiltersChipsListHolder>, FilterChipListModelBuilder {
  /**
   * Listener fields stay null until set and are cleared by reset; each callback checks for null
   * before calling one.
   */
  private OnModelBoundListener<FilterChipListModel_, FilterChipListModel.FiltersChipsListHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<FilterChipListModel_, FilterChipListModel.FiltersChipsListHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<FilterChipListModel_, FilterChipListModel.FiltersChipsListHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<FilterChipListModel_, FilterChipListModel.FiltersChipsListHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after super.addTo, recording this model's hashCode as its state at add time for the
    // later bind checks.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder, FilterChipListModel.FiltersChipsListHolder object, int position) {
    // Fails before binding if the model's state differs from the one recorded when it was added,
    // which catches edits made after addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(FilterChipListModel.FiltersChipsListHolder object, int position) {
    // The bound listener runs before the second check, so a listener that modifies the model is
    // caught with the during-bind message.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public FilterChipListModel_ onBind(
      OnModelBoundListener<FilterChipListModel_, FilterChipListModel.FiltersChipsListHolder> listener) {
    // onMutation lets Epoxy refuse the change once the model has been added to a controller, so
    // listeners must be set before adding.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(FilterChipListModel.FiltersChipsListHolder object) {
    // Unlike binding, the parent's unbind runs first and the listener is told afterwards.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public FilterChipListModel_ onUnbind(
      OnModelUnboundListener<FilterChipListModel_, FilterChipListModel.FiltersChipsListHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, FilterChipListModel.FiltersChipsListHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // Listener first, then the parent class, the reverse of the unbind order.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public FilterChipListModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<FilterChipListModel_, FilterChipListModel.FiltersChipsListHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, FilterChipListModel.FiltersChipsListHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public FilterChipListModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<FilterChipListModel_, FilterChipListModel.FiltersChipsListHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public FilterChipListModel_ filters(List<? extends Filter> filters) {
    onMutation();
    super.setFilters(filters);
    return this;
  }

  /**
   * Plain getter with no onMutation call, so reading is allowed at any time.
   */
  public List<? extends Filter> filters() {
    return super.getFilters();
  }

  @Override
  public FilterChipListModel_ clickListener(FiltersController.FiltersListClickListener clickListener) {
    onMutation();
    super.setClickListener(clickListener);
    return this;
  }

  public FiltersController.FiltersListClickListener clickListener() {
    return super.getClickListener();
  }

  /**
   * The id overloads only forward to the parent and return this for chaining; unlike the data
   * setters they add no onMutation call here.
   */
  @Override
  public FilterChipListModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public FilterChipListModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public FilterChipListModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public FilterChipListModel_ id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public FilterChipListModel_ id(CharSequence id, CharSequence... ids) {
    super.id(id, ids);
    return this;
  }

  @Override
  public FilterChipListModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public FilterChipListModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public FilterChipListModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public FilterChipListModel_ show() {
    super.show();
    return this;
  }

  @Override
  public FilterChipListModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public FilterChipListModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * The parent view is not used; every call returns a new, empty FiltersChipsListHolder.
   */
  @Override
  protected FilterChipListModel.FiltersChipsListHolder createNewHolder(ViewParent parent) {
    return new FilterChipListModel.FiltersChipsListHolder();
  }

  @Override
  public FilterChipListModel_ reset() {
    // Clears this class's listeners and data before the parent resets its own state.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    // Filters become an empty list, not null, so after reset filters() returns an empty list and
    // equals treats it as non-null.
    super.setFilters(Collections.emptyList());
    super.clickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof FilterChipListModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    FilterChipListModel_ that = (FilterChipListModel_) o;
    // Listeners count only by presence: two models whose bound listeners are different non-null
    // objects still compare equal, so replacing a lambda alone does not make Epoxy see a changed
    // model.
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
    // Filters are compared with List.equals, so lists with the same elements in the same order
    // match, while a null list and an empty list do not.
    if (getFilters() != null ? !getFilters().equals(that.getFilters()) : that.getFilters() != null) {
      return false;
    }
    // The click listener, unlike the four lifecycle listeners, is compared with its own equals, so
    // a new listener object that uses identity equality makes the models differ.
    if (getClickListener() != null ? !getClickListener().equals(that.getClickListener()) : that.getClickListener() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals, with each listener adding 1 if set or 0 if not, so hash and equality agree.
    // Example: with super.hashCode() at 0, only the bound listener set, and null filters and click
    // listener, the bound-listener step gives 1 and the five steps after it each multiply by 31,
    // ending at 28629151.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getFilters() != null ? getFilters().hashCode() : 0);
    result = 31 * result + (getClickListener() != null ? getClickListener().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints only the two data properties ahead of the parent's own text; listeners do not appear.
    return "FilterChipListModel_{"
        + "filters=" + getFilters()
        + ", clickListener=" + getClickListener()
        + "}"
        + super.toString();
  }
}
