/*
 * Extends the tasting-note feed model with a chainable setter for each property and four optional
 * lifecycle listeners, so an Epoxy controller can build, diff and bind it. Each data and listener
 * setter calls onMutation before writing, which lets Epoxy catch changes made to a model that was
 * already added. addTo records the model's state, and handlePreBind and handlePostBind then check
 * that nothing changed between adding and binding, or during the bind itself. equals and hashCode
 * compare data fields by value but listeners only by whether they are set.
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
import com.briralia.vinify.data.models.Vintage;
import com.briralia.vinify.ui.wineprofile.tastingnote.epoxy.TastingNoteBaseModel;

public class TastingNoteModel_ extends TastingNoteModel
    implements GeneratedModel<TastingNoteModel.TastingNoteHolder>, TastingNoteModelBuilder {
  /**
   * Optional callbacks stored by the chainable methods below; each stays null until set, is
   * skipped while null, and is cleared again by reset.
   */
  private OnModelBoundListener<TastingNoteModel_, TastingNoteHolder> onBoundListener;

  private OnModelUnboundListener<TastingNoteModel_, TastingNoteHolder> onUnboundListener;

  private OnModelVisibilityStateChangedListener<TastingNoteModel_, TastingNoteHolder> onVisibilityStateChangedListener;

  private OnModelVisibilityChangedListener<TastingNoteModel_, TastingNoteHolder> onVisibilityChangedListener;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Registers the model with the controller's debug checks after the normal add, so the validate
    // calls in the bind hooks have a state to compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final TastingNoteHolder object,
      final int position) {
    // Runs before the view is bound and fails with this message if a setter changed the model
    // after addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final TastingNoteHolder object, int position) {
    // The user's callback runs before the second check, so a listener that changes the model
    // during binding is reported with the message below.
    if (onBoundListener != null) {
      onBoundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public TastingNoteModel_ onBind(OnModelBoundListener<TastingNoteModel_, TastingNoteHolder> listener) {
    // onMutation comes before the write, as in every setter here, so a change to an added model is
    // caught before the field is touched.
    onMutation();
    this.onBoundListener = listener;
    return this;
  }

  @Override
  public void unbind(TastingNoteHolder object) {
    // The superclass unbinds first, so the listener sees the holder after the model's own cleanup.
    super.unbind(object);
    if (onUnboundListener != null) {
      onUnboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public TastingNoteModel_ onUnbind(OnModelUnboundListener<TastingNoteModel_, TastingNoteHolder> listener) {
    onMutation();
    this.onUnboundListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, TastingNoteHolder object) {
    // The listener hears about the new state before the superclass handles it.
    if (onVisibilityStateChangedListener != null) {
      onVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public TastingNoteModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TastingNoteModel_, TastingNoteHolder> listener) {
    onMutation();
    this.onVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, TastingNoteHolder object) {
    // Same order as the state callback: the listener first, then the superclass with the same
    // visibility figures.
    if (onVisibilityChangedListener != null) {
      onVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public TastingNoteModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TastingNoteModel_, TastingNoteHolder> listener) {
    onMutation();
    this.onVisibilityChangedListener = listener;
    return this;
  }

  @Override
  public TastingNoteModel_ tastingNote(Vintage.VintageTastingNote tastingNote) {
    onMutation();
    // Writes through the superclass setter so the value lives in the parent's field, which the
    // bind code reads.
    super.setTastingNote(tastingNote);
    return this;
  }

  /**
   * Getters skip onMutation because reading never changes state.
   */
  public Vintage.VintageTastingNote tastingNote() {
    return super.getTastingNote();
  }

  @Override
  public TastingNoteModel_ tastingNoteClickListener(
      TastingNoteBaseModel.TastingNoteClickListener tastingNoteClickListener) {
    onMutation();
    super.setTastingNoteClickListener(tastingNoteClickListener);
    return this;
  }

  public TastingNoteBaseModel.TastingNoteClickListener tastingNoteClickListener() {
    return super.getTastingNoteClickListener();
  }

  @Override
  public TastingNoteModel_ loggedUserId(int loggedUserId) {
    onMutation();
    // A primitive int, so its default after reset is 0 rather than null.
    super.setLoggedUserId(loggedUserId);
    return this;
  }

  public int loggedUserId() {
    return super.getLoggedUserId();
  }

  @Override
  public TastingNoteModel_ index(Integer index) {
    onMutation();
    super.setIndex(index);
    return this;
  }

  public Integer index() {
    return super.getIndex();
  }

  @Override
  public TastingNoteModel_ searchQuery(String searchQuery) {
    onMutation();
    super.setSearchQuery(searchQuery);
    return this;
  }

  public String searchQuery() {
    return super.getSearchQuery();
  }

  @Override
  public TastingNoteModel_ id(long id) {
    // The id, layout, span and show overloads only pass through to the superclass and return this
    // as TastingNoteModel_, so chained calls can still reach the setters above.
    super.id(id);
    return this;
  }

  @Override
  public TastingNoteModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TastingNoteModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TastingNoteModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TastingNoteModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public TastingNoteModel_ id(CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public TastingNoteModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public TastingNoteModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public TastingNoteModel_ show() {
    super.show();
    return this;
  }

  @Override
  public TastingNoteModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TastingNoteModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected TastingNoteHolder createNewHolder(ViewParent parent) {
    // Builds a fresh holder on each call; the parent view is not used here.
    return new TastingNoteHolder();
  }

  @Override
  public TastingNoteModel_ reset() {
    // Clears every listener and data field, loggedUserId to 0 and the rest to null, before the
    // superclass resets its own state.
    this.onBoundListener = null;
    this.onUnboundListener = null;
    this.onVisibilityStateChangedListener = null;
    this.onVisibilityChangedListener = null;
    super.setTastingNote(null);
    super.setTastingNoteClickListener(null);
    super.setLoggedUserId(0);
    super.setIndex(null);
    super.setSearchQuery(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof TastingNoteModel_)) return false;
    if (!super.equals(o)) return false;
    TastingNoteModel_ that = (TastingNoteModel_) o;
    // Listeners count only by presence: two models with different non-null listeners are equal, so
    // swapping a callback does not cause a rebind.
    if ((onBoundListener == null) != (that.onBoundListener == null)) {
      return false;
    }
    if ((onUnboundListener == null) != (that.onUnboundListener == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null)) {
      return false;
    }
    if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) {
      return false;
    }
    // tastingNote, index and searchQuery use equals, and two nulls count as equal.
    if (getTastingNote() != null ? !getTastingNote().equals(that.getTastingNote()) : that.getTastingNote() != null) {
      return false;
    }
    // The click listener, like the lifecycle listeners, is compared only by whether it is set.
    if ((getTastingNoteClickListener() == null) != (that.getTastingNoteClickListener() == null)) {
      return false;
    }
    if (getLoggedUserId() != that.getLoggedUserId()) {
      return false;
    }
    if (getIndex() != null ? !getIndex().equals(that.getIndex()) : that.getIndex() != null) {
      return false;
    }
    if (getSearchQuery() != null ? !getSearchQuery().equals(that.getSearchQuery()) : that.getSearchQuery() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals so equal models hash alike: each listener adds 1 when set and 0 when not, so
    // with only onBoundListener set this step gives 31 * super.hashCode() + 1.
    result = 31 * result + (onBoundListener != null ? 1 : 0);
    result = 31 * result + (onUnboundListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (getTastingNote() != null ? getTastingNote().hashCode() : 0);
    result = 31 * result + (getTastingNoteClickListener() != null ? 1 : 0);
    // The int id goes in as-is; nullable fields add 0 when null.
    result = 31 * result + getLoggedUserId();
    result = 31 * result + (getIndex() != null ? getIndex().hashCode() : 0);
    result = 31 * result + (getSearchQuery() != null ? getSearchQuery().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists only the data fields and the click listener, then appends the superclass text after
    // the closing brace.
    return "TastingNoteModel_{"
        + "tastingNote=" + getTastingNote()
        + ", tastingNoteClickListener=" + getTastingNoteClickListener()
        + ", loggedUserId=" + getLoggedUserId()
        + ", index=" + getIndex()
        + ", searchQuery=" + getSearchQuery()
        + "}"
        + super.toString();
  }
}
