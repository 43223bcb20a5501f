/*
 * Supplies FeedDtoToFeedMapper instances, each wrapping a TastingNoteDtoToTastingNoteMapper taken
 * from the stored provider when get() runs. create() builds a new factory around a provider, and
 * newInstance builds the mapper directly from an existing tasting-note mapper.
 */
package com.briralia.home.data.mapper;

import com.briralia.core.data.mapper.tasting_note.TastingNoteDtoToTastingNoteMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeedDtoToFeedMapper_Factory implements Factory<FeedDtoToFeedMapper> {
  private final Provider<TastingNoteDtoToTastingNoteMapper> tastingNoteDtoToTastingNoteMapperProvider;

  public FeedDtoToFeedMapper_Factory(
      Provider<TastingNoteDtoToTastingNoteMapper> tastingNoteDtoToTastingNoteMapperProvider) {
    this.tastingNoteDtoToTastingNoteMapperProvider = tastingNoteDtoToTastingNoteMapperProvider;
  }

  // The provider is asked on every call, so two mappers share one tasting-note mapper only if that
  // provider returns the same object.
  @Override
  public FeedDtoToFeedMapper get() {
    return newInstance(tastingNoteDtoToTastingNoteMapperProvider.get());
  }

  public static FeedDtoToFeedMapper_Factory create(
      Provider<TastingNoteDtoToTastingNoteMapper> tastingNoteDtoToTastingNoteMapperProvider) {
    return new FeedDtoToFeedMapper_Factory(tastingNoteDtoToTastingNoteMapperProvider);
  }

  public static FeedDtoToFeedMapper newInstance(
      TastingNoteDtoToTastingNoteMapper tastingNoteDtoToTastingNoteMapper) {
    return new FeedDtoToFeedMapper(tastingNoteDtoToTastingNoteMapper);
  }
}
