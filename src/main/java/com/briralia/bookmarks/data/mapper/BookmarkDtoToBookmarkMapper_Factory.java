/*
 * Dagger factory that builds BookmarkDtoToBookmarkMapper from a wine-to-bookmark-wine mapper and
 * the core user mapper. The factory holds only the two providers. Each get() resolves the wine
 * mapper first, then the user mapper, and passes both to the mapper constructor through
 * newInstance.
 */
package com.briralia.bookmarks.data.mapper;

import com.briralia.core.data.mapper.user.UserDtoToUserMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookmarkDtoToBookmarkMapper_Factory implements Factory<BookmarkDtoToBookmarkMapper> {
    /**
     * WineDtoToBookmarkWineMapper is the same type that WineDtoToBookmarkWineMapper_Factory in
     * this package produces.
     */
    private final Provider<WineDtoToBookmarkWineMapper> wineDtoToBookmarkWineMapperProvider;

    private final Provider<UserDtoToUserMapper> userDtoToUserMapperProvider;

    public BookmarkDtoToBookmarkMapper_Factory(
            Provider<WineDtoToBookmarkWineMapper> wineDtoToBookmarkWineMapperProvider,
            Provider<UserDtoToUserMapper> userDtoToUserMapperProvider) {
        this.wineDtoToBookmarkWineMapperProvider = wineDtoToBookmarkWineMapperProvider;
        this.userDtoToUserMapperProvider = userDtoToUserMapperProvider;
    }

    @Override
    public BookmarkDtoToBookmarkMapper get() {
        return newInstance(wineDtoToBookmarkWineMapperProvider.get(), userDtoToUserMapperProvider.get());
    }

    public static BookmarkDtoToBookmarkMapper_Factory create(
            Provider<WineDtoToBookmarkWineMapper> wineDtoToBookmarkWineMapperProvider,
            Provider<UserDtoToUserMapper> userDtoToUserMapperProvider) {
        // create() returns a new factory per call, with no shared holder like the factories that
        // take no dependencies.
        return new BookmarkDtoToBookmarkMapper_Factory(wineDtoToBookmarkWineMapperProvider, userDtoToUserMapperProvider);
    }

    public static BookmarkDtoToBookmarkMapper newInstance(
            WineDtoToBookmarkWineMapper wineDtoToBookmarkWineMapper,
            UserDtoToUserMapper userDtoToUserMapper) {
        return new BookmarkDtoToBookmarkMapper(wineDtoToBookmarkWineMapper, userDtoToUserMapper);
    }
}
