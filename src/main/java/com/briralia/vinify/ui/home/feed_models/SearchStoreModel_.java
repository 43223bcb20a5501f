/*
 * Extends the store search result model with chained setters, per-model lifecycle listeners and
 * Epoxy's change checks. Every setter calls onMutation before it changes state. addTo, followed by
 * handlePreBind and handlePostBind, checks that the model did not change after it was added or
 * while it was being bound. equals and hashCode compare the store by value but the click and
 * lifecycle listeners only by whether they are set, and this decides when Epoxy's diff rebinds a
 * row. reset clears the four lifecycle listeners and the store, then defers to the base reset.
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
import com.briralia.vinify.data.models.Store;
import com.briralia.vinify.ui.userprofile.FavouriteStoresAdapter;

/**
 * Generated subclass of SearchStoreModel with the builder-style setters and lifecycle listeners.
 */
public class SearchStoreModel_ extends SearchStoreModel implements GeneratedModel<SearchStoreModel.SearchStoreHolder>, SearchStoreModelBuilder {
  /**
   * Each of these four fields stays null until its setter runs, and a null field simply skips that
   * callback.
   */
  private OnModelBoundListener<SearchStoreModel_, SearchStoreModel.SearchStoreHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<SearchStoreModel_, SearchStoreModel.SearchStoreHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<SearchStoreModel_, SearchStoreModel.SearchStoreHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<SearchStoreModel_, SearchStoreModel.SearchStoreHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // super.addTo runs first. addWithDebugValidation then adds the model and, with Epoxy debug
    // validation on, records its hash so the later checks can spot changes.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final SearchStoreModel.SearchStoreHolder object, final int position) {
    // Runs before bind; if the hash differs from the one recorded at add time, this throws Epoxy's
    // immutability error naming the position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final SearchStoreModel.SearchStoreHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The bound listener runs before the final check, so a listener that mutates the model
      // during bind is caught by it.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public SearchStoreModel_ onBind(OnModelBoundListener<SearchStoreModel_, SearchStoreModel.SearchStoreHolder> listener) {
    // onMutation comes before the assignment so Epoxy can reject changes to a model that is
    // already added to a controller.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(SearchStoreModel.SearchStoreHolder object) {
    // The base unbind runs first, so the listener sees the holder after the model's own cleanup.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public SearchStoreModel_ onUnbind(OnModelUnboundListener<SearchStoreModel_, SearchStoreModel.SearchStoreHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final SearchStoreModel.SearchStoreHolder object) {
    // Unlike unbind, the listener here runs before the base callback.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public SearchStoreModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SearchStoreModel_, SearchStoreModel.SearchStoreHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final SearchStoreModel.SearchStoreHolder object) {
    // The visibility sizes pass through unchanged, so the listener and the base method get the
    // same values.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public SearchStoreModel_ onVisibilityChanged(OnModelVisibilityChangedListener<SearchStoreModel_, SearchStoreModel.SearchStoreHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SearchStoreModel_ store(Store store) {
    // The store is written through the base setter after onMutation; store(), below, reads it back
    // without marking a mutation.
    onMutation();
    super.setStore(store);
    return this;
  }

  public Store store() {
    return super.getStore();
  }

  @Override
  public SearchStoreModel_ clickListener(FavouriteStoresAdapter.OnStoreItemClick clickListener) {
    onMutation();
    super.setClickListener(clickListener);
    return this;
  }

  public FavouriteStoresAdapter.OnStoreItemClick clickListener() {
    return super.getClickListener();
  }

  @Override
  public SearchStoreModel_ id(long id) {
    // The id overloads only forward to the base and return this, so the chain keeps the concrete
    // type.
    super.id(id);
    return this;
  }

  @Override
  public SearchStoreModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SearchStoreModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SearchStoreModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SearchStoreModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public SearchStoreModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public SearchStoreModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public SearchStoreModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public SearchStoreModel_ show() {
    super.show();
    return this;
  }

  @Override
  public SearchStoreModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SearchStoreModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected SearchStoreModel.SearchStoreHolder createNewHolder(ViewParent parent) {
    // The parent is ignored; each call makes a fresh, empty holder.
    return new SearchStoreHolder();
  }

  @Override
  public SearchStoreModel_ reset() {
    // Clears the four lifecycle listeners and the store before the base reset, so a reused model
    // does not keep them.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setStore(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SearchStoreModel_)) return false;
    // Base equality is checked first. After that, each listener is compared only by presence, so
    // two models with different lambdas but the same store are equal and Epoxy skips rebinding
    // them.
    if (!super.equals(o)) return false;
    SearchStoreModel_ that = (SearchStoreModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    // The store is compared with equals: two nulls are equal, but a null and a non-null store are
    // not.
    if (getStore() != null ? !getStore().equals(that.getStore()) : that.getStore() != null) return false;
    if ((getClickListener() == null) != (that.getClickListener() == null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 if set, else 0. Example: with base hash h, every listener and the store
    // null and a click listener set, the result is 31^6·h + 1, wrapping on int overflow.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getStore() != null ? getStore().hashCode() : 0);
    result = 31 * result + (getClickListener() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints the store and click listener, then appends the base model's string.
    return "SearchStoreModel_{"
        + "store=" + getStore()
        + ", clickListener=" + getClickListener()
        + "}" + super.toString();
  }
}
