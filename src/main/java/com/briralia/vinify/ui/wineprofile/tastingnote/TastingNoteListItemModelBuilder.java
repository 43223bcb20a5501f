/*
 * Chainable setter contract for a tasting-note item in an Epoxy list: each method sets one
 * attribute and returns the builder so calls can be strung together, and TastingNoteListItemModel_
 * implements it by returning itself. The id overloads give the model its stable identity and
 * layout picks the layout resource. The four listener setters hook bind, unbind and visibility
 * events, while tastingNote and tastingNoteListClickListener carry the item's data and its click
 * handler.
 */
package com.briralia.vinify.ui.wineprofile.tastingnote;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.briralia.vinify.data.models.Vintage;

@EpoxyBuildScope
public interface TastingNoteListItemModelBuilder {
  TastingNoteListItemModelBuilder id(long id);

  TastingNoteListItemModelBuilder id(long id1, long id2);

  TastingNoteListItemModelBuilder id(CharSequence key);

  TastingNoteListItemModelBuilder id(CharSequence key, long id);

  TastingNoteListItemModelBuilder id(CharSequence key, CharSequence... otherKeys);

  TastingNoteListItemModelBuilder id(Number... ids);

  TastingNoteListItemModelBuilder layout(int layoutRes);

  TastingNoteListItemModelBuilder onBind(
      OnModelBoundListener<TastingNoteListItemModel_, TastingNoteListItemModel.TastingNoteListItemHolder> listener);

  TastingNoteListItemModelBuilder onUnbind(
      OnModelUnboundListener<TastingNoteListItemModel_, TastingNoteListItemModel.TastingNoteListItemHolder> listener);

  TastingNoteListItemModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TastingNoteListItemModel_, TastingNoteListItemModel.TastingNoteListItemHolder> listener);

  TastingNoteListItemModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<TastingNoteListItemModel_, TastingNoteListItemModel.TastingNoteListItemHolder> listener);

  TastingNoteListItemModelBuilder tastingNote(Vintage.VintageTastingNote tastingNote);

  TastingNoteListItemModelBuilder tastingNoteListClickListener(
      TastingNoteListItemModel.TastingNoteListClickListener listener);

  /**
   * The callback lets the item span a custom number of columns when the list is laid out as a
   * grid.
   */
  TastingNoteListItemModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
