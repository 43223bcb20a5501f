/*
 * Extends the wine list addition model so a controller can configure it in one chain, attach bind,
 * unbind and visibility listeners, and have Epoxy verify that the model stays unchanged. Each
 * setter calls onMutation before writing. addTo, handlePreBind and handlePostBind then check that
 * nothing changed once the model was added and while it was being bound. Equality and hashing use
 * the wine addition's own equals and hashCode but only the presence of the listeners, so new
 * listener instances alone never make a model differ.
 */
package com.briralia.vinify.ui.home.feed_models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.briralia.vinify.data.models.WineAddition;

/**
 * Generated subclass of WineListAdditionsModel with the builder-style setters and lifecycle listeners.
 */
public class WineListAdditionsModel_ extends WineListAdditionsModel implements GeneratedModel<WineListAdditionsModel.WineListUpdateHolder>, WineListAdditionsModelBuilder {
  /**
   * Each lifecycle listener field starts null, and every callback checks for null before calling
   * it.
   */
  private OnModelBoundListener<WineListAdditionsModel_, WineListAdditionsModel.WineListUpdateHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<WineListAdditionsModel_, WineListAdditionsModel.WineListUpdateHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<WineListAdditionsModel_, WineListAdditionsModel.WineListUpdateHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<WineListAdditionsModel_, WineListAdditionsModel.WineListUpdateHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // Order matters here. The base addTo runs first, then addWithDebugValidation adds the model
    // and, when debug validation is enabled, keeps its current hash for the later checks.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final WineListAdditionsModel.WineListUpdateHolder object, final int position) {
    // Called before binding; throws Epoxy's immutability error if the hash no longer matches the
    // one kept at add time for the given position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final WineListAdditionsModel.WineListUpdateHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The listener is called before the post-bind check, so any state it changes on the model is
      // reported as a change during bind.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public WineListAdditionsModel_ onBind(OnModelBoundListener<WineListAdditionsModel_, WineListAdditionsModel.WineListUpdateHolder> listener) {
    // onMutation precedes each write, so a change made after the model entered a controller can be
    // rejected under debug validation.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(WineListAdditionsModel.WineListUpdateHolder object) {
    // The listener runs only after the base unbind has finished.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public WineListAdditionsModel_ onUnbind(OnModelUnboundListener<WineListAdditionsModel_, WineListAdditionsModel.WineListUpdateHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final WineListAdditionsModel.WineListUpdateHolder object) {
    // The listener runs first and the base method second, the reverse of the unbind order.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public WineListAdditionsModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<WineListAdditionsModel_, WineListAdditionsModel.WineListUpdateHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final WineListAdditionsModel.WineListUpdateHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public WineListAdditionsModel_ onVisibilityChanged(OnModelVisibilityChangedListener<WineListAdditionsModel_, WineListAdditionsModel.WineListUpdateHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public WineListAdditionsModel_ wineAddition(WineAddition wineAddition) {
    // Writes through the base setter. wineAddition() reads through the base getter and, being a
    // read, does not call onMutation.
    onMutation();
    super.setWineAddition(wineAddition);
    return this;
  }

  public WineAddition wineAddition() {
    return super.getWineAddition();
  }

  @Override
  public WineListAdditionsModel_ clickListener(WineListAdditionsModel.WineListAdditionClickListener clickListener) {
    // The click listener is stored like the data, but in equals and hashCode it counts only as set
    // or unset.
    onMutation();
    super.setClickListener(clickListener);
    return this;
  }

  public WineListAdditionsModel.WineListAdditionClickListener clickListener() {
    return super.getClickListener();
  }

  @Override
  public WineListAdditionsModel_ id(long id) {
    // These overloads delegate to the base id logic, which folds the keys into one long id, and
    // narrow the return type to this class.
    super.id(id);
    return this;
  }

  @Override
  public WineListAdditionsModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public WineListAdditionsModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public WineListAdditionsModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public WineListAdditionsModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public WineListAdditionsModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public WineListAdditionsModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public WineListAdditionsModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public WineListAdditionsModel_ show() {
    super.show();
    return this;
  }

  @Override
  public WineListAdditionsModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public WineListAdditionsModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected WineListAdditionsModel.WineListUpdateHolder createNewHolder(ViewParent parent) {
    // Returns a new, empty holder on each call; the parent argument is not read.
    return new WineListUpdateHolder();
  }

  @Override
  public WineListAdditionsModel_ reset() {
    // Nulls the four lifecycle listeners and the wine addition; the base reset runs last.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setWineAddition(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof WineListAdditionsModel_)) return false;
    if (!super.equals(o)) return false;
    WineListAdditionsModel_ that = (WineListAdditionsModel_) o;
    // Listeners are checked only for presence, so a fresh lambda on each build keeps the model
    // equal and Epoxy does not rebind because of it.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    // A null-safe value check: two null additions match, but a null and a non-null one do not.
    if (getWineAddition() != null ? !getWineAddition().equals(that.getWineAddition()) : that.getWineAddition() != null) return false;
    if ((getClickListener() == null) != (that.getClickListener() == null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Worked case: with base hash 2, only the bound listener set and the rest null, 2·31+1 = 63.
    // Five more multiplications by 31 then give 63·31^5 = 1,803,636,513.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getWineAddition() != null ? getWineAddition().hashCode() : 0);
    result = 31 * result + (getClickListener() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The base model's string is appended after the closing brace.
    return "WineListAdditionsModel_{"
        + "wineAddition=" + getWineAddition()
        + ", clickListener=" + getClickListener()
        + "}" + super.toString();
  }
}
