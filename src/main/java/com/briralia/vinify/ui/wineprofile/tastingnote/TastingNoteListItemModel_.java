/*
 * Turns TastingNoteListItemModel into a concrete Epoxy model that holds one tasting note, its
 * click listener and four optional lifecycle listeners, and implements the builder by returning
 * itself from every builder method. Each attribute and listener setter here calls onMutation
 * first, so Epoxy can flag a change made after the model was added to a controller. addTo records
 * the model's state, and handlePreBind and handlePostBind compare the current hashCode against it.
 * That is why equals and hashCode cover every attribute, though listeners count only by whether
 * they are set. reset clears all of them so the instance can be reused.
 */
package com.briralia.vinify.ui.wineprofile.tastingnote;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.briralia.vinify.data.models.Vintage;

public class TastingNoteListItemModel_ extends TastingNoteListItemModel implements GeneratedModel<TastingNoteListItemModel.TastingNoteListItemHolder>, TastingNoteListItemModelBuilder {
  /**
   * Each of the four listener fields stays null until the matching builder method sets it, and
   * each is invoked only when non-null.
   */
  private OnModelBoundListener<TastingNoteListItemModel_, TastingNoteListItemHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<TastingNoteListItemModel_, TastingNoteListItemHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<TastingNoteListItemModel_, TastingNoteListItemHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<TastingNoteListItemModel_, TastingNoteListItemHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // super.addTo attaches the model, then addWithDebugValidation records its state for later
    // comparison by validateStateHasNotChangedSinceAdded.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder,
      final TastingNoteListItemModel.TastingNoteListItemHolder object, final int position) {
    // Epoxy reports an error with this message if the hashCode differs from the one recorded at
    // addTo, meaning an attribute changed before binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final TastingNoteListItemModel.TastingNoteListItemHolder object,
      int position) {
    // The bound listener receives this model, the holder and the adapter position.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Checked again after the listener runs, so a listener that changes the model during bind is
    // caught too.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Register a listener that will be called when this model is bound to a view.
   *
   * @param listener The callback to set.
   */
  @Override
  public TastingNoteListItemModel_ onBind(
      OnModelBoundListener<TastingNoteListItemModel_, TastingNoteListItemHolder> listener) {
    // If onMutation throws because the model was already added, the field keeps its old value.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(TastingNoteListItemModel.TastingNoteListItemHolder object) {
    // The base unbind runs first, then the listener if one is set.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  /**
   * Register a listener that will be called when this model is unbound from a view.
   */
  @Override
  public TastingNoteListItemModel_ onUnbind(OnModelUnboundListener<TastingNoteListItemModel_, TastingNoteListItemHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      TastingNoteListItemModel.TastingNoteListItemHolder object) {
    // Here the listener is told before the base class, the opposite order from unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * Register a listener for when the visibility state of this model changes.
   */
  @Override
  public TastingNoteListItemModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TastingNoteListItemModel_, TastingNoteListItemHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth,
      TastingNoteListItemModel.TastingNoteListItemHolder object) {
    // The listener gets the visible fractions of height and width and the visible size before the
    // base class handles the same values.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * Register a listener for when this model's visibility changes as it is scrolled in/out of view.
   */
  @Override
  public TastingNoteListItemModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TastingNoteListItemModel_, TastingNoteListItemHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TastingNoteListItemModel_ tastingNote(Vintage.VintageTastingNote tastingNote) {
    onMutation();
    // Stored through the parent's setter, so the base class holds the value; tastingNote() reads
    // it back through the matching getter.
    super.setTastingNote(tastingNote);
    return this;
  }

  public Vintage.VintageTastingNote tastingNote() {
    return super.getTastingNote();
  }

  @Override
  public TastingNoteListItemModel_ tastingNoteListClickListener(
      TastingNoteListClickListener tastingNoteListClickListener) {
    onMutation();
    super.setTastingNoteListClickListener(tastingNoteListClickListener);
    return this;
  }

  public TastingNoteListClickListener tastingNoteListClickListener() {
    return super.getTastingNoteListClickListener();
  }

  @Override
  public TastingNoteListItemModel_ id(long id) {
    // The id overloads only delegate to the base class and narrow the return type for chaining;
    // unlike the attribute setters, they make no onMutation call here.
    super.id(id);
    return this;
  }

  @Override
  public TastingNoteListItemModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TastingNoteListItemModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TastingNoteListItemModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TastingNoteListItemModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public TastingNoteListItemModel_ id(CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public TastingNoteListItemModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public TastingNoteListItemModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public TastingNoteListItemModel_ show() {
    super.show();
    return this;
  }

  @Override
  public TastingNoteListItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TastingNoteListItemModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected TastingNoteListItemHolder createNewHolder(ViewParent parent) {
    // Each created view gets a fresh, empty holder, which Epoxy fills with views afterwards.
    return new TastingNoteListItemHolder();
  }

  @Override
  public TastingNoteListItemModel_ reset() {
    // Clears every listener and both data attributes before the base reset, leaving the model as
    // if newly built; the click listener is cleared by writing the parent field directly rather
    // than through its setter.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setTastingNote(null);
    super.tastingNoteListClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof TastingNoteListItemModel_)) return false;
    // The base model's own attributes are compared first.
    if (!super.equals(o)) return false;
    TastingNoteListItemModel_ that = (TastingNoteListItemModel_) o;
    // Listeners count only by whether they are set: two models with different non-null bound
    // listeners are equal, so swapping one lambda for another does not make Epoxy's diffing see a
    // change.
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
    // The tasting note is compared by value through its own equals, and two nulls count as equal.
    if (getTastingNote() != null ? !getTastingNote().equals(that.getTastingNote()) : that.getTastingNote() != null) {
      return false;
    }
    if ((getTastingNoteListClickListener() == null) != (that.getTastingNoteListClickListener() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: each listener adds 1 when set and 0 otherwise. For example, with only onBind
    // set and a base hash h, the four listener steps give 31*(31*(31*(31*h+1)+0)+0)+0, before the
    // note and click-listener terms are added.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getTastingNote() != null ? getTastingNote().hashCode() : 0);
    result = 31 * result + (getTastingNoteListClickListener() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the two data attributes are printed, followed by the base model's own text.
    return "TastingNoteListItemModel_{"
        + "tastingNote=" + getTastingNote()
        + ", tastingNoteListClickListener=" + getTastingNoteListClickListener()
        + "}"
        + super.toString();
  }
}
