/*
 * Declares the chainable setter contract for configuring one horizontal tasting-note row model
 * before it is added to an Epoxy controller. Each method returns the builder, so calls are written
 * as one chain such as tastingNote(note).currentVintage(v).position(3).id(key). The implementing
 * class in the same package stores each value on the model. Its data setters call Epoxy's
 * onMutation guard first, so configuration must be finished before the model is added. The id
 * overloads, layout and spanSizeOverride come from Epoxy's base model. onBind, onUnbind and the
 * two visibility methods register callbacks typed to the concrete model and its holder.
 */
package com.briralia.vinify.ui.wineprofile.tastingnote;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.briralia.vinify.data.models.Vintage;
import com.briralia.vinify.ui.wineprofile.tastingnote.epoxy.TastingNoteBaseModel;

/**
 * A builder interface to generate {@link WineProfileHorizontalTastingNoteModel_} instances.
 */
@EpoxyBuildScope
public interface WineProfileHorizontalTastingNoteModelBuilder {
  WineProfileHorizontalTastingNoteModelBuilder tastingNote(Vintage.VintageTastingNote note);

  /**
   * currentVintage is a boxed Integer, so null is allowed, and null is the value reset() restores.
   */
  WineProfileHorizontalTastingNoteModelBuilder currentVintage(Integer currentVintage);

  WineProfileHorizontalTastingNoteModelBuilder clickListener(TastingNoteBaseModel.TastingNoteClickListener clickListener);

  WineProfileHorizontalTastingNoteModelBuilder vintageIndicatorClickListener(
      VintageIndicatorClickListener vintageIndicatorClickListener);

  WineProfileHorizontalTastingNoteModelBuilder loggedUserId(int loggedUserId);

  WineProfileHorizontalTastingNoteModelBuilder position(int position);

  /**
   * Each id overload turns its arguments into the model's single long id, which Epoxy uses to
   * match rows across rebuilds.
   */
  WineProfileHorizontalTastingNoteModelBuilder id(long id);

  WineProfileHorizontalTastingNoteModelBuilder id(long id1, long id2);

  WineProfileHorizontalTastingNoteModelBuilder id(CharSequence key);

  WineProfileHorizontalTastingNoteModelBuilder id(CharSequence key1, long id1);

  WineProfileHorizontalTastingNoteModelBuilder id(CharSequence key1, CharSequence... otherKeys);

  WineProfileHorizontalTastingNoteModelBuilder id(Number... keys);

  WineProfileHorizontalTastingNoteModelBuilder layout(int layoutRes);

  WineProfileHorizontalTastingNoteModelBuilder onBind(
      OnModelBoundListener<WineProfileHorizontalTastingNoteModel_, WineProfileHorizontalTastingNoteModel.WineProfileHorizontalTastingNoteHolder> onModelBoundListener);

  WineProfileHorizontalTastingNoteModelBuilder onUnbind(
      OnModelUnboundListener<WineProfileHorizontalTastingNoteModel_, WineProfileHorizontalTastingNoteModel.WineProfileHorizontalTastingNoteHolder> onModelUnboundListener);

  WineProfileHorizontalTastingNoteModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<WineProfileHorizontalTastingNoteModel_, WineProfileHorizontalTastingNoteModel.WineProfileHorizontalTastingNoteHolder> onModelVisibilityStateChangedListener);

  WineProfileHorizontalTastingNoteModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<WineProfileHorizontalTastingNoteModel_, WineProfileHorizontalTastingNoteModel.WineProfileHorizontalTastingNoteHolder> onModelVisibilityChangedListener);

  WineProfileHorizontalTastingNoteModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
