/*
 * Wraps WineRegionModel as an Epoxy list item that holds a country and a region string, plus up to
 * four optional listeners for bind, unbind and visibility events. Every data or listener setter
 * calls onMutation before it changes state, so Epoxy can notice changes made after the model was
 * added to a controller. addTo records the model with debug validation, and the pre- and post-bind
 * hooks check that nothing changed since then. equals and hashCode compare country, region and
 * whether each listener is set, not which listener it is, so Epoxy's diffing treats rebuilt models
 * with fresh listener objects but the same data as unchanged.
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

public class WineRegionModel_ extends WineRegionModel
    implements GeneratedModel<WineRegionModel.WineRegionHolder>, WineRegionModelBuilder {
  /**
   * Called after each bind in handlePostBind. Null means no callback, and only whether it is null
   * counts in equals and hashCode.
   */
  private OnModelBoundListener<WineRegionModel_, WineRegionModel.WineRegionHolder> onModelBound_epoxyGeneratedModel;

  private OnModelUnboundListener<WineRegionModel_, WineRegionModel.WineRegionHolder> onModelUnbound_epoxyGeneratedModel;

  /**
   * Called before the superclass visibility-state handler runs. The visibility listener below
   * follows the same rule.
   */
  private OnModelVisibilityStateChangedListener<WineRegionModel_, WineRegionModel.WineRegionHolder> onModelVisibilityStateChanged_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<WineRegionModel_, WineRegionModel.WineRegionHolder> onModelVisibilityChanged_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after super.addTo so the debug validation captures the model as it is once added;
    // handlePreBind and handlePostBind later compare against that state.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder,
      final WineRegionModel.WineRegionHolder object, final int position) {
    // The position is passed so a failure message can point at the item whose model was changed
    // between being added and being bound.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final WineRegionModel.WineRegionHolder object, int position) {
    // The listener runs before the second check, so changes that the listener makes to the model
    // during bind are also caught.
    if (onModelBound_epoxyGeneratedModel != null) {
      onModelBound_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public WineRegionModel_ onBind(
      OnModelBoundListener<WineRegionModel_, WineRegionModel.WineRegionHolder> listener) {
    // onMutation comes before the assignment, so setting a listener on a model that is already
    // added is noticed like any other change.
    onMutation();
    this.onModelBound_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(WineRegionModel.WineRegionHolder object) {
    // Unbind calls the superclass first and the listener after, which is the reverse of the
    // visibility callbacks below.
    super.unbind(object);
    if (onModelUnbound_epoxyGeneratedModel != null) {
      onModelUnbound_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public WineRegionModel_ onUnbind(
      OnModelUnboundListener<WineRegionModel_, WineRegionModel.WineRegionHolder> listener) {
    onMutation();
    this.onModelUnbound_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      WineRegionModel.WineRegionHolder object) {
    // The listener is notified before the superclass handler sees the state change.
    if (onModelVisibilityStateChanged_epoxyGeneratedModel != null) {
      onModelVisibilityStateChanged_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public WineRegionModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<WineRegionModel_, WineRegionModel.WineRegionHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChanged_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, WineRegionModel.WineRegionHolder object) {
    if (onModelVisibilityChanged_epoxyGeneratedModel != null) {
      onModelVisibilityChanged_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public WineRegionModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<WineRegionModel_, WineRegionModel.WineRegionHolder> listener) {
    onMutation();
    this.onModelVisibilityChanged_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public WineRegionModel_ country(String country) {
    // Data setters follow the same rule as the listener setters: onMutation first, then store the
    // value, then return this for chaining.
    onMutation();
    super.setCountry(country);
    return this;
  }

  /**
   * The no-argument overload reads the value the base class stores, so it reflects the last call
   * to country(String) or setCountry.
   */
  public String country() {
    return super.getCountry();
  }

  @Override
  public WineRegionModel_ region(String region) {
    onMutation();
    super.setRegion(region);
    return this;
  }

  public String region() {
    return super.getRegion();
  }

  /**
   * The id, layout, spanSizeOverride, show and hide overloads only delegate and narrow the return
   * type to this class, so calls can be chained.
   */
  @Override
  public WineRegionModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public WineRegionModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public WineRegionModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public WineRegionModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public WineRegionModel_ id(CharSequence key1, CharSequence... keys2) {
    super.id(key1, keys2);
    return this;
  }

  @Override
  public WineRegionModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public WineRegionModel_ layout(int viewLayoutId) {
    super.layout(viewLayoutId);
    return this;
  }

  @Override
  public WineRegionModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public WineRegionModel_ show() {
    super.show();
    return this;
  }

  @Override
  public WineRegionModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public WineRegionModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected WineRegionHolder createNewHolder(ViewParent parent) {
    // The parent is not used; each call returns a new, empty holder.
    return new WineRegionHolder();
  }

  @Override
  public WineRegionModel_ reset() {
    // All four listeners are cleared first, so a reset model counts as having no listeners in
    // equals and hashCode.
    this.onModelBound_epoxyGeneratedModel = null;
    this.onModelUnbound_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChanged_epoxyGeneratedModel = null;
    this.onModelVisibilityChanged_epoxyGeneratedModel = null;
    // Country and region reset to empty strings, not null; a reset model therefore differs from
    // one whose fields were never set, because equals treats null and "" as unequal.
    super.setCountry("");
    super.setRegion("");
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof WineRegionModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    WineRegionModel_ that = (WineRegionModel_) o;
    // Only whether each listener is set is compared. A model rebuilt with a new lambda instance
    // still equals the old one if the same listeners are set and the data matches.
    if ((onModelBound_epoxyGeneratedModel == null) != (that.onModelBound_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnbound_epoxyGeneratedModel == null) != (that.onModelUnbound_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChanged_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChanged_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChanged_epoxyGeneratedModel == null) != (that.onModelVisibilityChanged_epoxyGeneratedModel == null)) {
      return false;
    }
    // This comparison handles null: both null counts as equal, while null against "" counts as
    // unequal.
    if (getCountry() != null ? !getCountry().equals(that.getCountry()) : that.getCountry() != null) {
      return false;
    }
    if (getRegion() != null ? !getRegion().equals(that.getRegion()) : that.getRegion() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 or 0, so it agrees with equals. For example, a set bind listener
    // contributes 1 × 31^5 = 28629151 after the five later multiplications, with int overflow
    // wrapping.
    result = 31 * result + (onModelBound_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnbound_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChanged_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChanged_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getCountry() != null ? getCountry().hashCode() : 0);
    result = 31 * result + (getRegion() != null ? getRegion().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only country and region are listed; the listeners are omitted, and the superclass's own text
    // is appended after the closing brace.
    return "WineRegionModel_{"
        + "country=" + getCountry()
        + ", region=" + getRegion()
        + "}"
        + super.toString();
  }
}
