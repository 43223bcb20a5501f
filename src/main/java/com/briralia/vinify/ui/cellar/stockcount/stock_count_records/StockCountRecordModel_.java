/*
 * Wraps StockCountRecordModel as an Epoxy model that holds optional lifecycle listeners and
 * exposes chained setters for the record, click listener and index. Each setter calls onMutation
 * before writing, and each id, layout and visibility override returns this as the subclass type so
 * calls can be chained. addTo registers the model with debug validation, and the pre-bind and
 * post-bind hooks then check that the model has not changed since it was added. equals and
 * hashCode decide whether Epoxy's diff sees a change: the record and index count by value, and
 * listeners count only by whether they are set.
 */
package com.briralia.vinify.ui.cellar.stockcount.stock_count_records;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class StockCountRecordModel_ extends StockCountRecordModel
    implements GeneratedModel<StockCountRecordModel.StockCountRecordHolder>, StockCountRecordModelBuilder {
  /**
   * Each of these four listener fields stays null until its setter assigns it, and null means the
   * matching callback is skipped; equals and hashCode look only at whether each is set, never at
   * which listener it is.
   */
  private OnModelBoundListener<StockCountRecordModel_, StockCountRecordModel.StockCountRecordHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<StockCountRecordModel_, StockCountRecordModel.StockCountRecordHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<StockCountRecordModel_, StockCountRecordModel.StockCountRecordHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<StockCountRecordModel_, StockCountRecordModel.StockCountRecordHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public StockCountRecordModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The base registration runs first, then addWithDebugValidation records the model's state so
    // that later validateStateHasNotChangedSinceAdded calls can compare against it.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final StockCountRecordModel.StockCountRecordHolder object, final int position) {
    // Runs before the holder is bound, so a setter called after addTo but before binding is caught
    // here and reported with this message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final StockCountRecordModel.StockCountRecordHolder object, int position) {
    // The bound listener runs before the check below, so a listener that changes this model during
    // the bind also trips the validation.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public StockCountRecordModel_ onBind(
      OnModelBoundListener<StockCountRecordModel_, StockCountRecordModel.StockCountRecordHolder> listener) {
    // onMutation runs before the field changes, which lets Epoxy object to edits on a model that
    // is already added to a controller; the other listener setters and the three data setters
    // follow the same order.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(StockCountRecordModel.StockCountRecordHolder object) {
    // The superclass unbind runs first, so the unbound listener sees the holder after the base
    // class has finished with it.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public StockCountRecordModel_ onUnbind(
      OnModelUnboundListener<StockCountRecordModel_, StockCountRecordModel.StockCountRecordHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      StockCountRecordModel.StockCountRecordHolder object) {
    // The registered listener is notified before the superclass handler, and the
    // visibility-percentage override below uses the same order.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public StockCountRecordModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<StockCountRecordModel_, StockCountRecordModel.StockCountRecordHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, StockCountRecordModel.StockCountRecordHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public StockCountRecordModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<StockCountRecordModel_, StockCountRecordModel.StockCountRecordHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public StockCountRecordModel_ stockCountRecord(StockCountRecordsViewModel.RecordWithQuantity stockCountRecord) {
    // Changing the record changes equals and hashCode, so Epoxy's diff treats the row as changed
    // and rebinds it.
    onMutation();
    super.setStockCountRecord(stockCountRecord);
    return this;
  }

  /**
   * Plain getter paired with the setter above; it returns the value held by the superclass and
   * does not call onMutation.
   */
  public StockCountRecordsViewModel.RecordWithQuantity stockCountRecord() {
    return super.getStockCountRecord();
  }

  @Override
  public StockCountRecordModel_ clickListener(StockCountRecordClickListener clickListener) {
    onMutation();
    super.setClickListener(clickListener);
    return this;
  }

  public StockCountRecordClickListener clickListener() {
    return super.getClickListener();
  }

  @Override
  public StockCountRecordModel_ index(int index) {
    onMutation();
    super.setIndex(index);
    return this;
  }

  public int index() {
    return super.getIndex();
  }

  @Override
  public StockCountRecordModel_ id(long id) {
    // These id, layout, span and show overloads only forward to EpoxyModel and narrow the return
    // type to StockCountRecordModel_ for chaining.
    super.id(id);
    return this;
  }

  @Override
  public StockCountRecordModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public StockCountRecordModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public StockCountRecordModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public StockCountRecordModel_ id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public StockCountRecordModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public StockCountRecordModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public StockCountRecordModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public StockCountRecordModel_ show() {
    super.show();
    return this;
  }

  @Override
  public StockCountRecordModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public StockCountRecordModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected StockCountRecordModel.StockCountRecordHolder createNewHolder(ViewParent parent) {
    // A new, empty holder is returned on every call; Epoxy binds its views later.
    return new StockCountRecordHolder();
  }

  @Override
  public StockCountRecordModel_ reset() {
    // Returns the model to its defaults: no listeners, a null record, a null click listener and
    // index 0, and then resets the base model's state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setStockCountRecord(null);
    // The click listener is cleared through the superclass field itself, not through the setter
    // that the other two fields go through.
    super.clickListener = null;
    super.setIndex(0);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof StockCountRecordModel_)) return false;
    // The base class comparison runs first, so models that differ in id or layout are unequal
    // before any field here is read.
    if (!super.equals(o)) return false;
    StockCountRecordModel_ that = (StockCountRecordModel_) o;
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
    // The record is compared with its own equals, and two null records count as equal.
    if (getStockCountRecord() != null ? !getStockCountRecord().equals(that.getStockCountRecord()) : that.getStockCountRecord() != null) {
      return false;
    }
    // Only the presence of a click listener counts, so replacing one listener with a new lambda
    // does not make the model look changed to the diff.
    if ((getClickListener() == null) != (that.getClickListener() == null)) {
      return false;
    }
    return getIndex() == that.getIndex();
  }

  @Override
  public int hashCode() {
    // Mirrors equals: each listener adds 1 or 0. Example: two models with the same record and
    // index 3, where only one has a bound listener, get different hash codes and compare unequal.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getStockCountRecord() != null ? getStockCountRecord().hashCode() : 0);
    result = 31 * result + (getClickListener() != null ? 1 : 0);
    result = 31 * result + getIndex();
    return result;
  }

  @Override
  public String toString() {
    // The record, listener and index are printed first, followed by the base model's own string.
    return "StockCountRecordModel_{" +
        "stockCountRecord=" + getStockCountRecord() +
        ", clickListener=" + getClickListener() +
        ", index=" + getIndex() +
        "}" + super.toString();
  }
}
