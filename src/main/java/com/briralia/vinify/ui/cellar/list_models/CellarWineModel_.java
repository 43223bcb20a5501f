/*
 * Wraps CellarWineModel as an Epoxy list item for one cellar wine, adding chainable setters for
 * the wine, the checked and selection-mode flags, the click listener and quantity-update info,
 * plus optional bound, unbound and visibility listeners. Each property setter calls onMutation
 * before writing through to the parent, so Epoxy can reject a change once the model is in a
 * controller. addTo records the model's state, and handlePreBind and handlePostBind check it
 * again, so changing any field that equals or hashCode reads after adding trips a validation
 * error. equals and hashCode decide whether a list diff rebinds the item, and listeners count only
 * by whether they are set.
 */
package com.briralia.vinify.ui.cellar.list_models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.briralia.vinify.data.models.WinesCellarWinesList;

public class CellarWineModel_ extends CellarWineModel implements GeneratedModel<CellarWineModel.CellarWineHolder>, CellarWineModelBuilder {
  /**
   * Optional callbacks held only by this subclass; each stays null until its matching onX setter
   * runs, and reset clears all four.
   */
  private OnModelBoundListener<CellarWineModel_, CellarWineModel.CellarWineHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<CellarWineModel_, CellarWineModel.CellarWineHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<CellarWineModel_, CellarWineModel.CellarWineHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<CellarWineModel_, CellarWineModel.CellarWineHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final CellarWineModel.CellarWineHolder object,
      final int positionInList) {
    // Runs before the parent binds the holder and, when debug validation is on, fails if the state
    // hash differs from the one addTo recorded, which is why no setter may be called after the
    // model is added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", positionInList);
  }

  @Override
  public void handlePostBind(final CellarWineModel.CellarWineHolder object, int position) {
    // The bound listener runs before the second check, so a listener that alters this model during
    // bind is reported rather than silently diffed later.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public CellarWineModel_ onBind(
      OnModelBoundListener<CellarWineModel_, CellarWineModel.CellarWineHolder> listener) {
    // onMutation comes before the assignment, so a model already in a controller is flagged before
    // its state changes.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * This is called when a model is about to be recycled. Its bound data will be
   * unbound.
   */
  @Override
  public void unbind(CellarWineModel.CellarWineHolder object) {
    // The parent unbinds first, so the unbound listener sees the holder already released from this
    // model's data.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public CellarWineModel_ onUnbind(
      OnModelUnboundListener<CellarWineModel_, CellarWineModel.CellarWineHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      CellarWineModel.CellarWineHolder object) {
    // Here the listener runs before the parent's handler, the reverse of the order used in unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public CellarWineModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CellarWineModel_, CellarWineModel.CellarWineHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, CellarWineModel.CellarWineHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public CellarWineModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CellarWineModel_, CellarWineModel.CellarWineHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Every property setter follows the same steps, flag the mutation, write through the parent's
   * setter, return this, so a chain like wine(w).isChecked(true).id(7) configures one model.
   */
  @Override
  public CellarWineModel_ wine(WinesCellarWinesList.WineCellarWine wine) {
    onMutation();
    super.setWine(wine);
    return this;
  }

  public WinesCellarWinesList.WineCellarWine wine() {
    return super.getWine();
  }

  @Override
  public CellarWineModel_ isChecked(boolean isChecked) {
    onMutation();
    super.setChecked(isChecked);
    return this;
  }

  @Override
  public boolean isChecked() {
    return super.isChecked();
  }

  @Override
  public CellarWineModel_ isSelectionMode(boolean isSelectionMode) {
    onMutation();
    super.setSelectionMode(isSelectionMode);
    return this;
  }

  @Override
  public boolean isSelectionMode() {
    return super.isSelectionMode();
  }

  @Override
  public CellarWineModel_ cellarWineClickListener(
      CellarWineModel.CellarWineClickListener cellarWineClickListener) {
    onMutation();
    super.setCellarWineClickListener(cellarWineClickListener);
    return this;
  }

  public CellarWineModel.CellarWineClickListener cellarWineClickListener() {
    return super.getCellarWineClickListener();
  }

  @Override
  public CellarWineModel_ quantityUpdateInfo(CellarWineModel.QuantityUpdateInfo quantityUpdateInfo) {
    onMutation();
    super.setQuantityUpdateInfo(quantityUpdateInfo);
    return this;
  }

  public CellarWineModel.QuantityUpdateInfo quantityUpdateInfo() {
    return super.getQuantityUpdateInfo();
  }

  /**
   * The id, layout, span and visibility overrides only narrow the return type to this class for
   * chaining and add no onMutation call of their own.
   */
  @Override
  public CellarWineModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CellarWineModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CellarWineModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CellarWineModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CellarWineModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public CellarWineModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public CellarWineModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public CellarWineModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public CellarWineModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CellarWineModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CellarWineModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected CellarWineModel.CellarWineHolder createNewHolder(ViewParent parent) {
    // The parent view is ignored and a fresh empty holder is returned on each call.
    return new CellarWineModel.CellarWineHolder();
  }

  @Override
  public CellarWineModel_ reset() {
    // Returns every field to its default (null listeners, null wine and quantity info, both flags
    // false) before the parent's own reset; the click listener is cleared by direct field access,
    // not through a setter.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setWine(null);
    super.setChecked(false);
    super.setSelectionMode(false);
    super.cellarWineClickListener = null;
    super.setQuantityUpdateInfo(null);
    super.reset();
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The model goes into the controller first, then its state hash is recorded for handlePreBind
    // and handlePostBind to compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The check is against this exact subclass, so a parent-class instance that is not a
    // CellarWineModel_ is never equal, even with matching fields.
    if (!(o instanceof CellarWineModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    CellarWineModel_ that = (CellarWineModel_) o;
    // Listeners are compared only by null-ness, so replacing one lambda with another on a rebuild
    // is not a change and does not force a rebind.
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
    // Wine and quantity info use their own equals, with two nulls counting as equal; the click
    // listener further down is matched by null-ness only, like the other listeners.
    if (getWine() != null ? !getWine().equals(that.getWine()) : that.getWine() != null) {
      return false;
    }
    if (isChecked() != that.isChecked()) {
      return false;
    }
    if (isSelectionMode() != that.isSelectionMode()) {
      return false;
    }
    if ((getCellarWineClickListener() == null) != (that.getCellarWineClickListener() == null)) {
      return false;
    }
    if (getQuantityUpdateInfo() != null ? !getQuantityUpdateInfo().equals(that.getQuantityUpdateInfo()) : that.getQuantityUpdateInfo() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Follows equals field by field in the same order, so equal models hash alike; a set listener
    // adds 1 and an unset one 0.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getWine() != null ? getWine().hashCode() : 0);
    // Example: with all else fixed, switching isChecked from false to true raises the result by
    // 31^3 = 29791, because three more fields are folded in after it; the int arithmetic wraps on
    // overflow.
    result = 31 * result + (isChecked() ? 1 : 0);
    result = 31 * result + (isSelectionMode() ? 1 : 0);
    result = 31 * result + (getCellarWineClickListener() != null ? 1 : 0);
    result = 31 * result + (getQuantityUpdateInfo() != null ? getQuantityUpdateInfo().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listener fields are left out, and the parent's own text is appended after the closing brace.
    return "CellarWineModel_{" +
        "wine=" + getWine() +
        ", isChecked=" + isChecked() +
        ", isSelectionMode=" + isSelectionMode() +
        ", cellarWineClickListener=" + getCellarWineClickListener() +
        ", quantityUpdateInfo=" + getQuantityUpdateInfo() +
        "}" + super.toString();
  }
}
