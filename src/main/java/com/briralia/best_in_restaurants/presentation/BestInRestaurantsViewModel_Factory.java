/*
 * Dagger factory that builds BestInRestaurantsViewModel from six providers. Among them are a list
 * slice typed to BestInRestaurantWine and the concrete DefaultBestInRestaurantsRepository class.
 * The constructor only captures the providers, so creating the factory builds none of the
 * dependencies. Each get() resolves all six in field order and passes them to newInstance, which
 * calls the view model constructor with that same order.
 */
package com.briralia.best_in_restaurants.presentation;

import com.briralia.best_in_restaurants.data.repository.DefaultBestInRestaurantsRepository;
import com.briralia.best_in_restaurants.domain.model.BestInRestaurantWine;
import com.briralia.core.data.repository.BookmarksRepository;
import com.briralia.core.data.repository.SessionRepository;
import com.briralia.core.domain.FilterManager;
import com.briralia.core.presentation.util.viewmodel.bookmark.wine.WineBookmarkSliceImpl;
import com.briralia.core.presentation.util.viewmodel.list.remote.RemoteListManagerSlice;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BestInRestaurantsViewModel_Factory implements Factory<BestInRestaurantsViewModel> {
    /**
     * The generic argument is part of the Dagger key, so a RemoteListManagerSlice bound for
     * another element type would not satisfy this provider.
     */
    private final Provider<RemoteListManagerSlice<BestInRestaurantWine>> listManagerSliceProvider;

    private final Provider<DefaultBestInRestaurantsRepository> defaultBestInRestaurantsRepositoryProvider;

    private final Provider<FilterManager> filterManagerProvider;

    /**
     * Requested as the implementation class WineBookmarkSliceImpl rather than through an
     * interface, so a binding for that concrete type must exist.
     */
    private final Provider<WineBookmarkSliceImpl> wineBookmarkSliceProvider;

    private final Provider<BookmarksRepository> bookmarksRepositoryProvider;

    private final Provider<SessionRepository> sessionRepositoryProvider;

    public BestInRestaurantsViewModel_Factory(
            Provider<RemoteListManagerSlice<BestInRestaurantWine>> listManagerSliceProvider,
            Provider<DefaultBestInRestaurantsRepository> defaultBestInRestaurantsRepositoryProvider,
            Provider<FilterManager> filterManagerProvider,
            Provider<WineBookmarkSliceImpl> wineBookmarkSliceProvider,
            Provider<BookmarksRepository> bookmarksRepositoryProvider,
            Provider<SessionRepository> sessionRepositoryProvider) {
        this.listManagerSliceProvider = listManagerSliceProvider;
        this.defaultBestInRestaurantsRepositoryProvider = defaultBestInRestaurantsRepositoryProvider;
        this.filterManagerProvider = filterManagerProvider;
        this.wineBookmarkSliceProvider = wineBookmarkSliceProvider;
        this.bookmarksRepositoryProvider = bookmarksRepositoryProvider;
        this.sessionRepositoryProvider = sessionRepositoryProvider;
    }

    @Override
    public BestInRestaurantsViewModel get() {
        // Providers are called left to right. If any provider throws, the exception leaves from
        // here and no view model is created.
        return newInstance(listManagerSliceProvider.get(), defaultBestInRestaurantsRepositoryProvider.get(), filterManagerProvider.get(), wineBookmarkSliceProvider.get(), bookmarksRepositoryProvider.get(), sessionRepositoryProvider.get());
    }

    /**
     * create() returns a new factory on every call. newInstance below lets code that already holds
     * the six instances skip the providers.
     */
    public static BestInRestaurantsViewModel_Factory create(
            Provider<RemoteListManagerSlice<BestInRestaurantWine>> listManagerSliceProvider,
            Provider<DefaultBestInRestaurantsRepository> defaultBestInRestaurantsRepositoryProvider,
            Provider<FilterManager> filterManagerProvider,
            Provider<WineBookmarkSliceImpl> wineBookmarkSliceProvider,
            Provider<BookmarksRepository> bookmarksRepositoryProvider,
            Provider<SessionRepository> sessionRepositoryProvider) {
        return new BestInRestaurantsViewModel_Factory(listManagerSliceProvider, defaultBestInRestaurantsRepositoryProvider, filterManagerProvider, wineBookmarkSliceProvider, bookmarksRepositoryProvider, sessionRepositoryProvider);
    }

    /**
     * Parameter order must match the view model constructor. Since all six types differ, a
     * mismatch fails to compile rather than passing the wrong object.
     */
    public static BestInRestaurantsViewModel newInstance(
            RemoteListManagerSlice<BestInRestaurantWine> listManagerSlice,
            DefaultBestInRestaurantsRepository defaultBestInRestaurantsRepository,
            FilterManager filterManager,
            WineBookmarkSliceImpl wineBookmarkSlice, BookmarksRepository bookmarksRepository,
            SessionRepository sessionRepository) {
        return new BestInRestaurantsViewModel(listManagerSlice, defaultBestInRestaurantsRepository, filterManager, wineBookmarkSlice, bookmarksRepository, sessionRepository);
    }
}
