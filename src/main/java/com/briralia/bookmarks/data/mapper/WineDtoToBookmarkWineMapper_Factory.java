/*
 * Dagger factory for WineDtoToBookmarkWineMapper, whose only dependency is the core availability
 * mapper. The provider is stored at construction and resolved on each get(), which passes the
 * result through newInstance to the mapper constructor.
 */
package com.briralia.bookmarks.data.mapper;

import com.briralia.core.data.mapper.availability.AvailabilityDtoToAvailabilityMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WineDtoToBookmarkWineMapper_Factory implements Factory<WineDtoToBookmarkWineMapper> {
    private final Provider<AvailabilityDtoToAvailabilityMapper> availabilityDtoToAvailabilityMapperProvider;

    public WineDtoToBookmarkWineMapper_Factory(
            Provider<AvailabilityDtoToAvailabilityMapper> availabilityDtoToAvailabilityMapperProvider) {
        this.availabilityDtoToAvailabilityMapperProvider = availabilityDtoToAvailabilityMapperProvider;
    }

    @Override
    public WineDtoToBookmarkWineMapper get() {
        // A new mapper is constructed on every get(), so any sharing depends on how the component
        // scopes this binding.
        return newInstance(availabilityDtoToAvailabilityMapperProvider.get());
    }

    public static WineDtoToBookmarkWineMapper_Factory create(
            Provider<AvailabilityDtoToAvailabilityMapper> availabilityDtoToAvailabilityMapperProvider) {
        return new WineDtoToBookmarkWineMapper_Factory(availabilityDtoToAvailabilityMapperProvider);
    }

    /**
     * get() also builds through newInstance, so both paths share this one constructor call.
     */
    public static WineDtoToBookmarkWineMapper newInstance(
            AvailabilityDtoToAvailabilityMapper availabilityDtoToAvailabilityMapper) {
        return new WineDtoToBookmarkWineMapper(availabilityDtoToAvailabilityMapper);
    }
}
