/*
 * Builds TastingNoteDtoToTastingNoteMapper objects for Dagger, each one wired to an
 * AvailabilityDtoToAvailabilityMapper taken from a provider at the moment get() runs. Unlike the
 * no-argument factories, each create() call makes a new factory around the given provider.
 */
package com.briralia.core.data.mapper.tasting_note;

import com.briralia.core.data.mapper.availability.AvailabilityDtoToAvailabilityMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TastingNoteDtoToTastingNoteMapper_Factory implements Factory<TastingNoteDtoToTastingNoteMapper> {
  private final Provider<AvailabilityDtoToAvailabilityMapper> availabilityDtoToAvailabilityMapperProvider;

  public TastingNoteDtoToTastingNoteMapper_Factory(
      Provider<AvailabilityDtoToAvailabilityMapper> availabilityDtoToAvailabilityMapperProvider) {
    this.availabilityDtoToAvailabilityMapperProvider = availabilityDtoToAvailabilityMapperProvider;
  }

  @Override
  public TastingNoteDtoToTastingNoteMapper get() {
    // The provider is asked on every call, so whether successive mappers share one availability
    // mapper depends on how that provider is scoped.
    return newInstance(availabilityDtoToAvailabilityMapperProvider.get());
  }

  public static TastingNoteDtoToTastingNoteMapper_Factory create(
      Provider<AvailabilityDtoToAvailabilityMapper> availabilityDtoToAvailabilityMapperProvider) {
    return new TastingNoteDtoToTastingNoteMapper_Factory(availabilityDtoToAvailabilityMapperProvider);
  }

  public static TastingNoteDtoToTastingNoteMapper newInstance(
      AvailabilityDtoToAvailabilityMapper availabilityDtoToAvailabilityMapper) {
    return new TastingNoteDtoToTastingNoteMapper(availabilityDtoToAvailabilityMapper);
  }
}
