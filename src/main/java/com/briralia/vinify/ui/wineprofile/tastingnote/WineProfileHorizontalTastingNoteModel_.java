/*
 * Concrete row model for a horizontal tasting note: it adds chainable setters, lifecycle listener
 * slots and value-based equality on top of WineProfileHorizontalTastingNoteModel, whose getters
 * and setters hold the actual row data. A model is configured through the setters, added with
 * addTo, then bound and unbound by Epoxy as its row scrolls. Every data setter and listener
 * registration calls onMutation first. addTo records the model's state so that handlePreBind and
 * handlePostBind can detect changes made after adding. equals and hashCode decide when Epoxy's
 * diff treats two models as the same content, which in turn decides whether a row is rebound.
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
import com.briralia.vinify.ui.wineprofile.tastingnote.epoxy.TastingNoteBaseModel;

public class WineProfileHorizontalTastingNoteModel_ extends WineProfileHorizontalTastingNoteModel implements GeneratedModel<WineProfileHorizontalTastingNoteModel.WineProfileHorizontalTastingNoteHolder>, WineProfileHorizontalTastingNoteModelBuilder {
  /**
   * Optional callbacks set through onBind, onUnbind, onVisibilityStateChanged and
   * onVisibilityChanged; each stays null until set and is cleared again by reset().
   */
  private OnModelBoundListener<WineProfileHorizontalTastingNoteModel_, WineProfileHorizontalTastingNoteModel.WineProfileHorizontalTastingNoteHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<WineProfileHorizontalTastingNoteModel_, WineProfileHorizontalTastingNoteModel.WineProfileHorizontalTastingNoteHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<WineProfileHorizontalTastingNoteModel_, WineProfileHorizontalTastingNoteModel.WineProfileHorizontalTastingNoteHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<WineProfileHorizontalTastingNoteModel_, WineProfileHorizontalTastingNoteModel.WineProfileHorizontalTastingNoteHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public WineProfileHorizontalTastingNoteModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The base class adds the model to the controller first; the debug validation then records the
    // state that the later bind checks compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, WineProfileHorizontalTastingNoteModel.WineProfileHorizontalTastingNoteHolder object, final int position) {
    // Runs before the base bind: Epoxy compares the current hashCode with the value recorded in
    // addTo and throws with this message if any field that feeds hashCode was changed after the
    // model was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final WineProfileHorizontalTastingNoteModel.WineProfileHorizontalTastingNoteHolder object, int position) {
    // The bound listener runs after the row's views were bound, so the check that follows also
    // catches any field the listener itself changed.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public WineProfileHorizontalTastingNoteModel_ onBind(
      OnModelBoundListener<WineProfileHorizontalTastingNoteModel_, WineProfileHorizontalTastingNoteModel.WineProfileHorizontalTastingNoteHolder> onModelBoundListener) {
    // onMutation is called before the field changes so Epoxy can reject edits to a model already
    // added to a controller; the same pattern repeats in every listener registration and data
    // setter below.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public void unbind(final WineProfileHorizontalTastingNoteModel.WineProfileHorizontalTastingNoteHolder object) {
    // The base unbind runs first, so the listener is notified only after the base model's own
    // unbind work.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public WineProfileHorizontalTastingNoteModel_ onUnbind(
      OnModelUnboundListener<WineProfileHorizontalTastingNoteModel_, WineProfileHorizontalTastingNoteModel.WineProfileHorizontalTastingNoteHolder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final WineProfileHorizontalTastingNoteModel.WineProfileHorizontalTastingNoteHolder object) {
    // Unlike unbind, the listener is told before the base model handles the new state, and it
    // receives the model, the holder and the state code.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public WineProfileHorizontalTastingNoteModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<WineProfileHorizontalTastingNoteModel_, WineProfileHorizontalTastingNoteModel.WineProfileHorizontalTastingNoteHolder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth,
      final WineProfileHorizontalTastingNoteModel.WineProfileHorizontalTastingNoteHolder object) {
    // Same order as the state callback: the listener sees the visible percentages and pixel sizes
    // before the base model does.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public WineProfileHorizontalTastingNoteModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<WineProfileHorizontalTastingNoteModel_, WineProfileHorizontalTastingNoteModel.WineProfileHorizontalTastingNoteHolder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public WineProfileHorizontalTastingNoteModel_ tastingNote(Vintage.VintageTastingNote tastingNote) {
    onMutation();
    // Stored through the base setter; the tastingNote() getter below returns what the base getter
    // holds, and the note's own equals decides model equality.
    super.setTastingNote(tastingNote);
    return this;
  }

  public Vintage.VintageTastingNote tastingNote() {
    return super.getTastingNote();
  }

  @Override
  public WineProfileHorizontalTastingNoteModel_ currentVintage(Integer currentVintage) {
    onMutation();
    super.setCurrentVintage(currentVintage);
    return this;
  }

  public Integer currentVintage() {
    return super.getCurrentVintage();
  }

  @Override
  public WineProfileHorizontalTastingNoteModel_ clickListener(
      TastingNoteBaseModel.TastingNoteClickListener clickListener) {
    // Only whether this listener is null takes part in equals and hashCode, so replacing one
    // listener object with another does not make Epoxy see changed content.
    onMutation();
    super.setClickListener(clickListener);
    return this;
  }

  public TastingNoteBaseModel.TastingNoteClickListener clickListener() {
    return super.getClickListener();
  }

  @Override
  public WineProfileHorizontalTastingNoteModel_ vintageIndicatorClickListener(
      VintageIndicatorClickListener vintageIndicatorClickListener) {
    onMutation();
    super.setVintageIndicatorClickListener(vintageIndicatorClickListener);
    return this;
  }

  public VintageIndicatorClickListener vintageIndicatorClickListener() {
    return super.getVintageIndicatorClickListener();
  }

  @Override
  public WineProfileHorizontalTastingNoteModel_ loggedUserId(int loggedUserId) {
    onMutation();
    super.setLoggedUserId(loggedUserId);
    return this;
  }

  public int loggedUserId() {
    return super.getLoggedUserId();
  }

  @Override
  public WineProfileHorizontalTastingNoteModel_ position(int position) {
    onMutation();
    super.setPosition(position);
    return this;
  }

  public int position() {
    return super.getPosition();
  }

  @Override
  public WineProfileHorizontalTastingNoteModel_ id(long id) {
    // The id, layout and spanSizeOverride overrides skip onMutation and only narrow the return
    // type of the base methods to this class, so a chain keeps the builder's methods.
    super.id(id);
    return this;
  }

  @Override
  public WineProfileHorizontalTastingNoteModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public WineProfileHorizontalTastingNoteModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public WineProfileHorizontalTastingNoteModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public WineProfileHorizontalTastingNoteModel_ id(CharSequence key1, long id1) {
    super.id(key1, id1);
    return this;
  }

  @Override
  public WineProfileHorizontalTastingNoteModel_ id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public WineProfileHorizontalTastingNoteModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public WineProfileHorizontalTastingNoteModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public WineProfileHorizontalTastingNoteModel_ show() {
    // show and hide change the model's visibility flag in the base class; these overrides only
    // call it and return this type.
    super.show();
    return this;
  }

  @Override
  public WineProfileHorizontalTastingNoteModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public WineProfileHorizontalTastingNoteModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected WineProfileHorizontalTastingNoteModel.WineProfileHorizontalTastingNoteHolder createNewHolder(
      ViewParent parent) {
    // The parent view is not used; a fresh empty holder is returned for Epoxy to attach to the
    // inflated row.
    return new WineProfileHorizontalTastingNoteModel.WineProfileHorizontalTastingNoteHolder();
  }

  @Override
  public WineProfileHorizontalTastingNoteModel_ reset() {
    // Clears every listener and data field to its default (null, or 0 for the two ints) before the
    // base reset, so a reused model behaves like a new one; the two click listeners are cleared
    // through the base fields instead of through setters.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setTastingNote(null);
    super.setCurrentVintage(null);
    super.clickListener = null;
    super.vintageIndicatorClickListener = null;
    super.setLoggedUserId(0);
    super.setPosition(0);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // The instanceof test against this class rejects a plain base-class instance even when its
    // fields match.
    if (!(o instanceof WineProfileHorizontalTastingNoteModel_)) return false;
    if (!super.equals(o)) return false;
    WineProfileHorizontalTastingNoteModel_ that = (WineProfileHorizontalTastingNoteModel_) o;
    // For the four lifecycle listeners only presence matters: one null and one set makes the
    // models differ, but two different non-null listeners do not.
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
    // The tasting note and vintage are compared by value with null-safe equals; below, the click
    // listeners follow the same presence-only rule and the two ints are compared with !=.
    if (getTastingNote() != null ? !getTastingNote().equals(that.getTastingNote()) : that.getTastingNote() != null) {
      return false;
    }
    if (getCurrentVintage() != null ? !getCurrentVintage().equals(that.getCurrentVintage()) : that.getCurrentVintage() != null) {
      return false;
    }
    if ((getClickListener() == null) != (that.getClickListener() == null)) {
      return false;
    }
    if ((getVintageIndicatorClickListener() == null) != (that.getVintageIndicatorClickListener() == null)) {
      return false;
    }
    if (getLoggedUserId() != that.getLoggedUserId()) {
      return false;
    }
    if (getPosition() != that.getPosition()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals term by term, so equal models hash alike: a set listener adds 1, a nullable
    // value adds its own hash or 0, and each int adds itself, with each step multiplied by 31
    // under normal int overflow.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getTastingNote() != null ? getTastingNote().hashCode() : 0);
    result = 31 * result + (getCurrentVintage() != null ? getCurrentVintage().hashCode() : 0);
    result = 31 * result + (getClickListener() != null ? 1 : 0);
    result = 31 * result + (getVintageIndicatorClickListener() != null ? 1 : 0);
    result = 31 * result + getLoggedUserId();
    result = 31 * result + getPosition();
    return result;
  }

  @Override
  public String toString() {
    // The listeners set through onBind and the other lifecycle methods are left out of the text,
    // and the base model's description is appended after the closing brace.
    return "WineProfileHorizontalTastingNoteModel_{"
        + "tastingNote=" + getTastingNote()
        + ", currentVintage=" + getCurrentVintage()
        + ", clickListener=" + getClickListener()
        + ", vintageIndicatorClickListener=" + getVintageIndicatorClickListener()
        + ", loggedUserId=" + getLoggedUserId()
        + ", position=" + getPosition()
        + "}"
        + super.toString();
  }
}
