/*
 * Makes a CityModel row usable by an Epoxy controller. It adds chained setters for the city and
 * click listener, keeps optional bind, unbind and visibility listeners, and defines the equality
 * Epoxy uses to decide whether a row changed. Setters call onMutation before changing anything, so
 * Epoxy can catch a model edited after it was added to a controller, and the pre-bind and
 * post-bind hooks repeat that check around binding. reset clears every field so the model can be
 * reused.
 */
package com.briralia.vinify.ui.winelocations.choosecity;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.briralia.vinify.data.models.PopularCity;

public class CityModel_ extends CityModel implements GeneratedModel<CityModel.CityHolder>, CityModelBuilder {
  /**
   * Optional listeners, null until set. Each is called with this model and the holder, and equals
   * and hashCode look only at whether each one is set.
   */
  private OnModelBoundListener<CityModel_, CityModel.CityHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<CityModel_, CityModel.CityHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<CityModel_, CityModel.CityHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<CityModel_, CityModel.CityHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The base add runs first so that addWithDebugValidation records the model's state as it was
    // when added, for the bind checks later.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final CityModel.CityHolder object,
      final int position) {
    // Checks, before the view is bound, that the state feeding hashCode has not changed since the
    // model was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final CityModel.CityHolder object, int position) {
    // The bound listener runs after binding, and the check after it catches a listener that
    // changed the model during the bind.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public CityModel_ onBind(
      OnModelBoundListener<CityModel_, CityModel.CityHolder> listener) {
    // onMutation comes before the assignment so that a model already added to a controller is
    // flagged before it changes.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(CityModel.CityHolder object) {
    // CityModel's own unbind runs before the listener is told.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public CityModel_ onUnbind(
      OnModelUnboundListener<CityModel_, CityModel.CityHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, CityModel.CityHolder object) {
    // Unlike unbind, the listener here is told before CityModel's own handling.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public CityModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CityModel_, CityModel.CityHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, CityModel.CityHolder object) {
    // The listener receives the percentages and pixel sizes unchanged, and then the base class
    // receives them.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public CityModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CityModel_, CityModel.CityHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CityModel_ city(PopularCity city) {
    // The value stored through setCity is what equals and hashCode compare.
    onMutation();
    super.setCity(city);
    return this;
  }

  /**
   * Returns the city last stored through CityModel, which is null after reset.
   */
  public PopularCity city() {
    return super.getCity();
  }

  @Override
  public CityModel_ clickListener(CityClickListener clickListener) {
    onMutation();
    super.setClickListener(clickListener);
    return this;
  }

  public CityClickListener clickListener() {
    return super.getClickListener();
  }

  @Override
  public CityModel_ id(long id) {
    // The id, layout, span and show overrides only narrow the return type to CityModel_ so chains
    // keep this type. The base methods do the work.
    super.id(id);
    return this;
  }

  @Override
  public CityModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CityModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CityModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CityModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public CityModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public CityModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public CityModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public CityModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CityModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CityModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected CityHolder createNewHolder(ViewParent parent) {
    // A new holder is made for each view, and the parent is not used.
    return new CityHolder();
  }

  @Override
  public CityModel_ reset() {
    // Clears all four listeners, the city and the click listener before the base reset. The city
    // is cleared through its setter, the click listener directly on the field.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setCity(null);
    super.clickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof CityModel_)) return false;
    if (!super.equals(o)) return false;
    CityModel_ that = (CityModel_) o;
    // Listeners count only by presence. Two models with different non-null listeners are equal, so
    // creating a new listener object on every build does not by itself mark the row as changed.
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
    // The city is the only field compared by value, through PopularCity.equals, and two nulls
    // count as equal.
    if (getCity() != null ? !getCity().equals(that.getCity()) : that.getCity() != null) {
      return false;
    }
    if ((getClickListener() == null) != (that.getClickListener() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals so that equal models hash alike: each listener adds a 1 or 0 flag and the
    // city adds its own hash. For example, with a base hash of 0 and only the click listener set,
    // the result stays 0 through five steps and the last step gives 31 times 0 plus 1, which is 1.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getCity() != null ? getCity().hashCode() : 0);
    result = 31 * result + (getClickListener() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The base class's text follows the closing brace.
    return "CityModel_{" +
        "city=" + getCity() +
        ", clickListener=" + getClickListener() +
        "}" + super.toString();
  }
}
