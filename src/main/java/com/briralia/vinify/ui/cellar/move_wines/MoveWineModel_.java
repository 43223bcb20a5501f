/*
 * Wraps MoveWineModel so an Epoxy controller can build one row of the move-wines list from a
 * MoveWineItem and a click listener. Setters store values on the base model and return this for
 * chaining, and the bind hooks forward to optional bound, unbound and visibility listeners. equals
 * and hashCode compare the item by value but the listeners only by whether they are set, which
 * decides whether Epoxy rebinds a row.
 */
package com.briralia.vinify.ui.cellar.move_wines;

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
 * Epoxy model for one wine row of the move sheet. Every setter calls onMutation() before writing, so a change
 * after the model was added to a controller is detected.
 */
public class MoveWineModel_ extends MoveWineModel implements GeneratedModel<MoveWineModel.MoveWineHolder>, MoveWineModelBuilder {
  /**
   * Optional callbacks set through onBind, onUnbind and the two visibility setters; a null one is
   * skipped, and reset() clears all four.
   */
  private OnModelBoundListener<MoveWineModel_, MoveWineModel.MoveWineHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<MoveWineModel_, MoveWineModel.MoveWineHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<MoveWineModel_, MoveWineModel.MoveWineHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<MoveWineModel_, MoveWineModel.MoveWineHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final MoveWineModel.MoveWineHolder object,
      final int positionInList) {
    // Runs before the holder is bound and fails with this message if the model's state changed
    // after it was added to the controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", positionInList);
  }

  @Override
  public void handlePostBind(final MoveWineModel.MoveWineHolder object, int position) {
    // handlePostBind runs after the bind, so the listener sees a holder already filled from the
    // model.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Checked again after the listener, so a listener that changes the model during bind is caught
    // too.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public MoveWineModel_ onBind(
      OnModelBoundListener<MoveWineModel_, MoveWineModel.MoveWineHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * This is called when a model is about to be recycled. Its bound data will be
   * unbound.
   */
  @Override
  public void unbind(MoveWineModel.MoveWineHolder object) {
    // The base unbind runs before the listener is told.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public MoveWineModel_ onUnbind(
      OnModelUnboundListener<MoveWineModel_, MoveWineModel.MoveWineHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      MoveWineModel.MoveWineHolder object) {
    // visibilityState is one of Epoxy's visibility states; the listener hears it before the base
    // model handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public MoveWineModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MoveWineModel_, MoveWineModel.MoveWineHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, MoveWineModel.MoveWineHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public MoveWineModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<MoveWineModel_, MoveWineModel.MoveWineHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public MoveWineModel_ moveWineItem(MoveWinesViewModel.MoveWineItem moveWineItem) {
    onMutation();
    // Stored on the base model; it is the only field equals and hashCode compare by value.
    super.setMoveWineItem(moveWineItem);
    return this;
  }

  /**
   * Reads the item back without changing the model, so no onMutation() is needed.
   */
  public MoveWinesViewModel.MoveWineItem moveWineItem() {
    return super.getMoveWineItem();
  }

  /**
   * The listener counts in equals only as set or unset, so replacing one listener with another
   * does not make Epoxy rebind the row.
   */
  @Override
  public MoveWineModel_ clickListener(MoveWineModel.MoveWineItemClickListener clickListener) {
    onMutation();
    super.setClickListener(clickListener);
    return this;
  }

  public MoveWineModel.MoveWineItemClickListener clickListener() {
    return super.getClickListener();
  }

  /**
   * The id overloads pass straight to the base model and only narrow the return type for chaining.
   */
  @Override
  public MoveWineModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public MoveWineModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public MoveWineModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public MoveWineModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MoveWineModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public MoveWineModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public MoveWineModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public MoveWineModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  /**
   * show, show(boolean) and hide pass through to the base model, which decides whether the row is
   * drawn while it stays in the list.
   */
  @Override
  public MoveWineModel_ show() {
    super.show();
    return this;
  }

  @Override
  public MoveWineModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MoveWineModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected MoveWineModel.MoveWineHolder createNewHolder(ViewParent parent) {
    // A new empty holder for each created view; the parent is not used.
    return new MoveWineModel.MoveWineHolder();
  }

  @Override
  public MoveWineModel_ reset() {
    // Returns the model to its empty state for reuse: the four listeners, the item and the click
    // listener are cleared before the base reset clears the rest.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setMoveWineItem(null);
    // The click listener field is written directly here instead of through setClickListener.
    super.clickListener = null;
    super.reset();
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's state as it is added, which the checks in handlePreBind and
    // handlePostBind compare against when the controller validates models.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof MoveWineModel_)) {
      return false;
    }
    // The base equals compares the fields EpoxyModel owns, such as id and layout, first.
    if (!super.equals(o)) {
      return false;
    }
    MoveWineModel_ that = (MoveWineModel_) o;
    // Two models whose bound listeners are different non-null objects still count as equal here.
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
    // A changed MoveWineItem makes the models unequal, so Epoxy rebinds the row.
    if (getMoveWineItem() != null ? !getMoveWineItem().equals(that.getMoveWineItem()) : that.getMoveWineItem() != null) {
      return false;
    }
    if ((getClickListener() == null) != (that.getClickListener() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 or 0, matching equals, so equal models share a hash; with only a click
    // listener set and a null item, the last two steps turn r into 31 * (31 * r + 0) + 1.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getMoveWineItem() != null ? getMoveWineItem().hashCode() : 0);
    result = 31 * result + (getClickListener() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the item and the click listener, then appends the base model's own description.
    return "MoveWineModel_{" +
        "moveWineItem=" + getMoveWineItem() +
        ", clickListener=" + getClickListener() +
        "}" + super.toString();
  }
}
