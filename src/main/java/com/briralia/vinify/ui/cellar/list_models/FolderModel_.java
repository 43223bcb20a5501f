/*
 * Wraps FolderModel as an Epoxy list item for one cellar location, adding chainable setters for
 * the location and the folder click listener plus optional bound, unbound and visibility
 * listeners. Property setters flag the mutation with onMutation before writing through to the
 * parent, and addTo records the model's state so the pre-bind and post-bind checks can detect a
 * change made after adding. equals and hashCode drive the list diff: the location is compared by
 * value, while the folder click listener and the four callbacks count only by whether they are
 * set.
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
import com.briralia.vinify.data.models.WineCellarLocation;

public class FolderModel_ extends FolderModel implements GeneratedModel<FolderModel.FolderHolder>, FolderModelBuilder {
  /**
   * Optional callbacks owned by this subclass; each is null until its onX setter runs, and reset
   * nulls all four.
   */
  private OnModelBoundListener<FolderModel_, FolderModel.FolderHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<FolderModel_, FolderModel.FolderHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<FolderModel_, FolderModel.FolderHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<FolderModel_, FolderModel.FolderHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final FolderModel.FolderHolder object,
      final int positionInList) {
    // When debug validation is on, fails if the state hash no longer matches the one addTo
    // recorded, meaning a setter ran after the model was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", positionInList);
  }

  @Override
  public void handlePostBind(final FolderModel.FolderHolder object, int position) {
    // Runs the bound listener before re-checking, so a listener that changes this model while
    // binding is reported.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public FolderModel_ onBind(
      OnModelBoundListener<FolderModel_, FolderModel.FolderHolder> listener) {
    // The mutation is flagged before the field is written, so a model already added is caught
    // before its state changes.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * This is called when a model is about to be recycled. Its bound data will be
   * unbound.
   */
  @Override
  public void unbind(FolderModel.FolderHolder object) {
    // The parent unbinds before the listener is told, so the listener sees an already unbound
    // holder.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public FolderModel_ onUnbind(
      OnModelUnboundListener<FolderModel_, FolderModel.FolderHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      FolderModel.FolderHolder object) {
    // The listener is notified before the parent's handler, unlike unbind, where the parent goes
    // first.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public FolderModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<FolderModel_, FolderModel.FolderHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, FolderModel.FolderHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public FolderModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<FolderModel_, FolderModel.FolderHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Both property setters flag the mutation, write through the parent's setter and return this, so
   * calls can be chained while building the list.
   */
  @Override
  public FolderModel_ wineCellarLocation(WineCellarLocation wineCellarLocation) {
    onMutation();
    super.setWineCellarLocation(wineCellarLocation);
    return this;
  }

  public WineCellarLocation wineCellarLocation() {
    return super.getWineCellarLocation();
  }

  @Override
  public FolderModel_ folderClickListener(FolderModel.FolderClickListener folderClickListener) {
    onMutation();
    super.setFolderClickListener(folderClickListener);
    return this;
  }

  public FolderModel.FolderClickListener folderClickListener() {
    return super.getFolderClickListener();
  }

  /**
   * These overrides only narrow the return type for chaining; they add no onMutation call of their
   * own.
   */
  @Override
  public FolderModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public FolderModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public FolderModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public FolderModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public FolderModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public FolderModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public FolderModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public FolderModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public FolderModel_ show() {
    super.show();
    return this;
  }

  @Override
  public FolderModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public FolderModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected FolderModel.FolderHolder createNewHolder(ViewParent parent) {
    // The parent view is not used; each call returns a new empty holder.
    return new FolderModel.FolderHolder();
  }

  @Override
  public FolderModel_ reset() {
    // Nulls the four callbacks, the location and the click listener, the last by direct field
    // access, before the parent resets its own state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setWineCellarLocation(null);
    super.folderClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // Adding comes first, then the state hash is recorded for the later bind-time checks.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Only a FolderModel_ can be equal; a parent-class instance that is not one is rejected even
    // with the same fields.
    if (!(o instanceof FolderModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    FolderModel_ that = (FolderModel_) o;
    // Callbacks are compared by null-ness alone, so a fresh lambda on each rebuild does not mark
    // the item as changed.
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
    // The location is compared by value, and two nulls count as equal.
    if (getWineCellarLocation() != null ? !getWineCellarLocation().equals(that.getWineCellarLocation()) : that.getWineCellarLocation() != null) {
      return false;
    }
    if ((getFolderClickListener() == null) != (that.getFolderClickListener() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each set callback adds 1 and each unset one 0, keeping the hash in step with the null-only
    // comparison in equals.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getWineCellarLocation() != null ? getWineCellarLocation().hashCode() : 0);
    // Example: with all else equal, a model with a click listener hashes exactly 1 higher than one
    // without, since this is the last term folded in.
    result = 31 * result + (getFolderClickListener() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Callbacks are omitted, and the parent's own text follows the closing brace.
    return "FolderModel_{" +
        "wineCellarLocation=" + getWineCellarLocation() +
        ", folderClickListener=" + getFolderClickListener() +
        "}" + super.toString();
  }
}
