/*
 * Declares the chained setters for a tasting note model. These cover lifecycle listeners typed to
 * TastingNoteModel_ and its TastingNoteHolder, the vintage tasting note, a click listener, the
 * logged user's id, an index, a search query, and Epoxy's id, layout and span options. Each setter
 * returns the builder, so a model is set up in one chain.
 */
package com.briralia.vinify.ui.home.feed_models;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.briralia.vinify.data.models.Vintage;
import com.briralia.vinify.ui.wineprofile.tastingnote.epoxy.TastingNoteBaseModel;

/**
 * Builder interface of TastingNoteModel_; every setter returns the builder so calls chain.
 */
@EpoxyBuildScope
public interface TastingNoteModelBuilder {
  TastingNoteModelBuilder onBind(OnModelBoundListener<TastingNoteModel_, TastingNoteModel.TastingNoteHolder> listener);

  TastingNoteModelBuilder onUnbind(OnModelUnboundListener<TastingNoteModel_, TastingNoteModel.TastingNoteHolder> listener);

  TastingNoteModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<TastingNoteModel_, TastingNoteModel.TastingNoteHolder> listener);

  TastingNoteModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<TastingNoteModel_, TastingNoteModel.TastingNoteHolder> listener);

  TastingNoteModelBuilder tastingNote(Vintage.VintageTastingNote tastingNote);

  TastingNoteModelBuilder tastingNoteClickListener(TastingNoteBaseModel.TastingNoteClickListener tastingNoteClickListener);

  TastingNoteModelBuilder loggedUserId(int loggedUserId);

  /**
   * index takes a boxed Integer, so a caller can pass null, which the int setters do not allow.
   */
  TastingNoteModelBuilder index(Integer index);

  TastingNoteModelBuilder searchQuery(String searchQuery);

  /**
   * The id overloads take different key shapes, which Epoxy reduces to one long id per model; that
   * id must stay stable for diffing.
   */
  TastingNoteModelBuilder id(long id);

  TastingNoteModelBuilder id(Number... ids);

  TastingNoteModelBuilder id(long id1, long id2);

  TastingNoteModelBuilder id(CharSequence key);

  TastingNoteModelBuilder id(CharSequence key, CharSequence... otherKeys);

  TastingNoteModelBuilder id(CharSequence key1, long key2);

  TastingNoteModelBuilder layout(int layoutRes);

  TastingNoteModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

}
