/*
 * Configures and drives a home search filters row in an Epoxy list, adding listener callbacks and
 * change checks on top of HomeSearchFiltersModel. Setters call onMutation before storing anything,
 * so Epoxy can flag edits made after the model was added. addTo records the model's state, and the
 * pre-bind and post-bind hooks compare against that record. Bind, unbind and visibility events
 * pass to the stored listeners. equals and hashCode feed Epoxy's diffing, so an unchanged row is
 * not rebound.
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

/**
 * Generated subclass of HomeSearchFiltersModel with the builder-style setters and lifecycle listeners.
 */
public class HomeSearchFiltersModel_ extends HomeSearchFiltersModel implements GeneratedModel<HomeSearchFiltersModel.HomeSearchFiltersHolder>, HomeSearchFiltersModelBuilder {
  /**
   * The four lifecycle listener fields stay null until their builder method sets them, and reset
   * clears them again; while a field is null, its event is not forwarded.
   */
  private OnModelBoundListener<HomeSearchFiltersModel_, HomeSearchFiltersModel.HomeSearchFiltersHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<HomeSearchFiltersModel_, HomeSearchFiltersModel.HomeSearchFiltersHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<HomeSearchFiltersModel_, HomeSearchFiltersModel.HomeSearchFiltersHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<HomeSearchFiltersModel_, HomeSearchFiltersModel.HomeSearchFiltersHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The model is added first and validated second, so the debug check records the state the
    // model had when it joined the controller.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final HomeSearchFiltersModel.HomeSearchFiltersHolder object, final int position) {
    // Runs before the holder is bound; a mismatch with the state recorded in addTo means a setter
    // was called after adding, and this message names that case.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final HomeSearchFiltersModel.HomeSearchFiltersHolder object, int position) {
    // The bound listener runs before the check below, so a listener that changes the model during
    // binding is reported with the second message.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public HomeSearchFiltersModel_ onBind(OnModelBoundListener<HomeSearchFiltersModel_, HomeSearchFiltersModel.HomeSearchFiltersHolder> listener) {
    // onMutation is called before the field changes, so Epoxy can detect an edit to a model that
    // has already been added to a controller.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(HomeSearchFiltersModel.HomeSearchFiltersHolder object) {
    // The base unbind runs before the listener is told, so the listener sees the holder after the
    // superclass has finished with it.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public HomeSearchFiltersModel_ onUnbind(OnModelUnboundListener<HomeSearchFiltersModel_, HomeSearchFiltersModel.HomeSearchFiltersHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final HomeSearchFiltersModel.HomeSearchFiltersHolder object) {
    // The listener hears the new visibility state before the superclass handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public HomeSearchFiltersModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HomeSearchFiltersModel_, HomeSearchFiltersModel.HomeSearchFiltersHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final HomeSearchFiltersModel.HomeSearchFiltersHolder object) {
    // Same order as above: the stored listener gets the visible percentages and pixel sizes first,
    // then the superclass.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public HomeSearchFiltersModel_ onVisibilityChanged(OnModelVisibilityChangedListener<HomeSearchFiltersModel_, HomeSearchFiltersModel.HomeSearchFiltersHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public HomeSearchFiltersModel_ clickListener(HomeSearchFiltersModel.HomeSearchFiltersClickListener clickListener) {
    onMutation();
    // Stored through the superclass setter, so the click listener lives in HomeSearchFiltersModel
    // and clickListener() reads it back from there.
    super.setClickListener(clickListener);
    return this;
  }

  public HomeSearchFiltersModel.HomeSearchFiltersClickListener clickListener() {
    return super.getClickListener();
  }

  @Override
  public HomeSearchFiltersModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public HomeSearchFiltersModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public HomeSearchFiltersModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public HomeSearchFiltersModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public HomeSearchFiltersModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public HomeSearchFiltersModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public HomeSearchFiltersModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public HomeSearchFiltersModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public HomeSearchFiltersModel_ show() {
    super.show();
    return this;
  }

  @Override
  public HomeSearchFiltersModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public HomeSearchFiltersModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected HomeSearchFiltersModel.HomeSearchFiltersHolder createNewHolder(ViewParent parent) {
    // The parent view is not used; every call returns a fresh, empty holder.
    return new HomeSearchFiltersHolder();
  }

  @Override
  public HomeSearchFiltersModel_ reset() {
    // Only the four listeners are nulled here before super.reset() runs.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof HomeSearchFiltersModel_)) return false;
    // The base class comparison must pass before any of the fields below are compared.
    if (!super.equals(o)) return false;
    HomeSearchFiltersModel_ that = (HomeSearchFiltersModel_) o;
    // Listeners are compared only by whether they are set, so replacing one non-null listener with
    // another keeps the models equal and Epoxy does not rebind the row for it.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    if ((getClickListener() == null) != (that.getClickListener() == null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: each step multiplies by 31 and adds 1 when a listener is set. With base hash
    // 0 and only the bound listener set, the running value goes 1, 31, 961, 29791, 923521. With
    // only the click listener set, the result is 1.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getClickListener() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The click listener is printed through its own toString, followed by the base model's text.
    return "HomeSearchFiltersModel_{"
        + "clickListener=" + getClickListener()
        + "}" + super.toString();
  }
}
