/*
 * An Epoxy model for one StockCount row that adds optional bound, unbound and visibility callbacks
 * to StockCountModel and exposes the stock count and click listener through chainable setters.
 * Every setter calls onMutation first, and each stores its value either in a listener field here
 * or through the base class. On bind, handlePreBind validates the state, the base class binds, and
 * then handlePostBind runs the bound callback and validates again. A model is checked against the
 * state captured in addTo, so callers must finish setting properties before adding it. equals and
 * hashCode drive Epoxy's diffing: they compare the stock count by value but the listeners only by
 * whether they are set.
 */
package com.briralia.vinify.ui.cellar.stockcount;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.briralia.vinify.data.models.StockCount;

/**
 * Generated file. Do not modify!
 */
public class StockCountModel_ extends StockCountModel implements GeneratedModel<StockCountModel.StockCountHolder>, StockCountModelBuilder {
  /**
   * Optional callback invoked in handlePostBind. Null means no callback. Like the three fields
   * below, only whether it is set affects equals and hashCode.
   */
  private OnModelBoundListener<StockCountModel_, StockCountHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<StockCountModel_, StockCountHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<StockCountModel_, StockCountHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<StockCountModel_, StockCountHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Registers the model and, when debug validation is on, records its state so the checks in
    // handlePreBind and handlePostBind have something to compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, StockCountHolder object,
      final int position) {
    // Throws if any property changed after addTo, which catches setter calls made on a model that
    // is already in the controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void handlePostBind(StockCountHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Runs after the bound callback, so a callback that mutates the model is reported here rather
    // than silently changing what was diffed.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public StockCountModel_ onBind(
      OnModelBoundListener<StockCountModel_, StockCountHolder> onModelBoundListener_epoxyGeneratedModel) {
    // onMutation comes before the assignment so Epoxy can reject changes to a model it already
    // holds. Every setter in this class follows the same order.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener_epoxyGeneratedModel;
    return this;
  }

  @SuppressWarnings("unchecked")
  @Override
  public void unbind(StockCountHolder object) {
    // The base unbind runs first, so the unbound callback sees the holder only after the model has
    // released it.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
}

  @Override
  public StockCountModel_ onUnbind(
      OnModelUnboundListener<StockCountModel_, StockCountHolder> onModelUnboundListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener_epoxyGeneratedModel;
    return this;
  }

  @SuppressWarnings("unchecked")
  @Override
  public void onVisibilityStateChanged(int visibilityState, StockCountHolder object) {
    // The callback fires before the base handling, so it observes the new state first.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public StockCountModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<StockCountModel_, StockCountHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    return this;
  }

  @SuppressWarnings("unchecked")
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, StockCountHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public StockCountModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<StockCountModel_, StockCountHolder> onModelVisibilityChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public StockCountModel_ stockCount(StockCount stockCount) {
    onMutation();
    // Stored through the base setter, so base-class binding code reads the same value that
    // stockCount() returns.
    super.setStockCount(stockCount);
    return this;
  }

  public StockCount stockCount() {
    return super.getStockCount();
  }

  @Override
  public StockCountModel_ clickListener(StockCountClickListener clickListener) {
    onMutation();
    super.setClickListener(clickListener);
    return this;
  }

  public StockCountClickListener clickListener() {
    return super.getClickListener();
  }

  @Override
  public StockCountModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public StockCountModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public StockCountModel_ id(long id, long idSuffix) {
    super.id(id, idSuffix);
    return this;
  }

  @Override
  public StockCountModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public StockCountModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public StockCountModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public StockCountModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public StockCountModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public StockCountModel_ show() {
    super.show();
    return this;
  }

  @Override
  public StockCountModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public StockCountModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public StockCountModel_ reset() {
    // Clears all four callbacks and both properties before the base reset, so a reused instance
    // carries nothing over from an earlier build.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setStockCount(null);
    super.clickListener = null;
    super.reset();
    return this;
  }

  @Override
  protected StockCountHolder createNewHolder(ViewParent parent) {
    return new StockCountHolder();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof StockCountModel_)) return false;
    if (!super.equals(o)) return false;

    StockCountModel_ that = (StockCountModel_) o;

    // Callbacks are compared only by being null or not. Two models holding different non-null
    // callbacks still count as equal.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    // The stock count is compared with its own equals, and two null values are treated as a match.
    if (getStockCount() != null ? !getStockCount().equals(that.getStockCount()) : that.getStockCount() != null) return false;
    // Replacing one non-null click listener with another does not make the models unequal, so that
    // change alone does not show up as a diff.
    if ((getClickListener() == null) != (that.getClickListener() == null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int _result = super.hashCode();
    // Each step multiplies by 31 and adds 0 or 1, with int overflow wrapping. For example, with
    // only a click listener set and a null stock count, the result is super.hashCode() × 31^6 + 1.
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (getStockCount() != null ? getStockCount().hashCode() : 0);
    _result = 31 * _result + (getClickListener() != null ? 1 : 0);
    return _result;
  }

  @Override
  public String toString() {
    // Lists both properties and then appends the base class's string.
    return "StockCountModel_{" +
        "stockCount=" + getStockCount() +
        ", clickListener=" + getClickListener() +
        "}" + super.toString();
  }
}
