/*
 * Concrete Epoxy model for a wine quantity row: it keeps the row's item, click listener, keyboard
 * flag and index in the MoveWineQuantityModel base and adds optional bind, unbind and visibility
 * listeners. Each setter calls onMutation before writing, and equals and hashCode cover every
 * field. Epoxy's debug validation records the hash in addTo and compares it in handlePreBind and
 * handlePostBind, so it catches a model changed after it was added. The same equals drives list
 * diffing, where listeners count only by whether they are set.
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

public class MoveWineQuantityModel_ extends MoveWineQuantityModel implements GeneratedModel<MoveWineQuantityModel.MoveWineQuantityHolder>, MoveWineQuantityModelBuilder {
  /**
   * Optional callbacks; each is null until its setter runs and is cleared again by reset, and the
   * hooks below skip any that is null.
   */
  private OnModelBoundListener<MoveWineQuantityModel_, MoveWineQuantityModel.MoveWineQuantityHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<MoveWineQuantityModel_, MoveWineQuantityModel.MoveWineQuantityHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<MoveWineQuantityModel_, MoveWineQuantityModel.MoveWineQuantityHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<MoveWineQuantityModel_, MoveWineQuantityModel.MoveWineQuantityHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public MoveWineQuantityModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's state right after it is added to the controller, giving the baseline
    // that the bind-time checks compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final MoveWineQuantityModel.MoveWineQuantityHolder object, final int position) {
    // With debug validation on, this fails if the model's state differs from what was recorded
    // when it was added, for example after a setter ran on a model already in the controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final MoveWineQuantityModel.MoveWineQuantityHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Checked again after the bound listener has run, so a listener that changes this model during
    // binding is reported.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @SuppressWarnings("unchecked")
  @Override
  public MoveWineQuantityModel_ onBind(
      OnModelBoundListener<MoveWineQuantityModel_, MoveWineQuantityModel.MoveWineQuantityHolder> listener) {
    // Reports the change before storing it, so replacing a listener on a model already added to a
    // controller is caught rather than silently altering its hash.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(final MoveWineQuantityModel.MoveWineQuantityHolder object) {
    // Unlike the visibility hooks below, the base unbind runs before the unbind listener is told.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @SuppressWarnings("unchecked")
  @Override
  public MoveWineQuantityModel_ onUnbind(
      OnModelUnboundListener<MoveWineQuantityModel_, MoveWineQuantityModel.MoveWineQuantityHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final MoveWineQuantityModel.MoveWineQuantityHolder object) {
    // The listener receives the new visibility state before the base model handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @SuppressWarnings("unchecked")
  @Override
  public MoveWineQuantityModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MoveWineQuantityModel_, MoveWineQuantityModel.MoveWineQuantityHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final MoveWineQuantityModel.MoveWineQuantityHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @SuppressWarnings("unchecked")
  @Override
  public MoveWineQuantityModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<MoveWineQuantityModel_, MoveWineQuantityModel.MoveWineQuantityHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public MoveWineQuantityModel_ moveWineQuantityItem(MoveWineQuantityItem moveWineQuantityItem) {
    onMutation();
    super.setMoveWineQuantityItem(moveWineQuantityItem);
    return this;
  }

  /**
   * No-argument overloads such as this one read a value back; the one-argument forms with the same
   * name set it.
   */
  public MoveWineQuantityItem moveWineQuantityItem() {
    return super.getMoveWineQuantityItem();
  }

  @Override
  public MoveWineQuantityModel_ clickListener(
      MoveWineQuantityModel.MoveWinesQuantityModelClickListener clickListener) {
    onMutation();
    super.setClickListener(clickListener);
    return this;
  }

  public MoveWineQuantityModel.MoveWinesQuantityModelClickListener clickListener() {
    return super.getClickListener();
  }

  @Override
  public MoveWineQuantityModel_ openKeyboard(boolean openKeyboard) {
    onMutation();
    super.setOpenKeyboard(openKeyboard);
    return this;
  }

  public boolean openKeyboard() {
    return super.getOpenKeyboard();
  }

  @Override
  public MoveWineQuantityModel_ index(int index) {
    onMutation();
    super.setIndex(index);
    return this;
  }

  public int index() {
    return super.getIndex();
  }

  /**
   * The id, layout, span and show/hide overloads forward to the base model and only narrow the
   * return type, so chaining keeps this class's setters in reach.
   */
  @Override
  public MoveWineQuantityModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public MoveWineQuantityModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public MoveWineQuantityModel_ id(long p0, long p1) {
    super.id(p0, p1);
    return this;
  }

  @Override
  public MoveWineQuantityModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MoveWineQuantityModel_ id(CharSequence p0, CharSequence... p1) {
    super.id(p0, p1);
    return this;
  }

  @Override
  public MoveWineQuantityModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public MoveWineQuantityModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public MoveWineQuantityModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback p0) {
    super.spanSizeOverride(p0);
    return this;
  }

  @Override
  public MoveWineQuantityModel_ show() {
    super.show();
    return this;
  }

  @Override
  public MoveWineQuantityModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MoveWineQuantityModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected MoveWineQuantityModel.MoveWineQuantityHolder createNewHolder(ViewParent parent) {
    // Each call makes a fresh, empty holder; the parent view is not used here.
    return new MoveWineQuantityModel.MoveWineQuantityHolder();
  }

  /**
   * Returns every field to its default: all four listeners, the item and the click listener to
   * null, the keyboard flag to false and the index to 0, before the base reset clears the shared
   * model state.
   */
  @Override
  public MoveWineQuantityModel_ reset() {
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setMoveWineQuantityItem(null);
    // Cleared through the field directly, while the other values go through their setters.
    super.clickListener = null;
    super.setOpenKeyboard(false);
    super.setIndex(0);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof MoveWineQuantityModel_)) return false;
    if (!super.equals(o)) return false;
    MoveWineQuantityModel_ that = (MoveWineQuantityModel_) o;
    // Listeners are compared only by whether each is set, so two models holding different listener
    // instances still count as equal when both have one.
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
    // The item is compared with its own equals, and two null items count as equal.
    if (getMoveWineQuantityItem() != null ? !getMoveWineQuantityItem().equals(that.getMoveWineQuantityItem()) : that.getMoveWineQuantityItem() != null) {
      return false;
    }
    if ((getClickListener() == null) != (that.getClickListener() == null)) {
      return false;
    }
    if (getOpenKeyboard() != that.getOpenKeyboard()) {
      return false;
    }
    // The index takes part too, so the same item at a new position makes the two models differ.
    if (getIndex() != that.getIndex()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: each listener adds 1 or 0 for presence, the item adds its own hash, the flag
    // adds 1 or 0 and the index adds itself. For example, with only the click listener set, the
    // flag off and index 2, the result is the base hash times 31 to the eighth plus 963, since the
    // last three steps give 1*31*31 + 0*31 + 2; int overflow simply wraps.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getMoveWineQuantityItem() != null ? getMoveWineQuantityItem().hashCode() : 0);
    result = 31 * result + (getClickListener() != null ? 1 : 0);
    result = 31 * result + (getOpenKeyboard() ? 1 : 0);
    result = 31 * result + getIndex();
    return result;
  }

  @Override
  public String toString() {
    // Lists the row's fields first, followed by the base model's own description.
    return "MoveWineQuantityModel_{"
        + "moveWineQuantityItem=" + getMoveWineQuantityItem()
        + ", clickListener=" + getClickListener()
        + ", openKeyboard=" + getOpenKeyboard()
        + ", index=" + getIndex()
        + "}"
        + super.toString();
  }
}
