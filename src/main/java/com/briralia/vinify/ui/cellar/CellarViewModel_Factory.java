/*
 * Builds CellarViewModel instances for Dagger from three providers: the cellar repository, the
 * session repository and the resource provider. Each get() pulls one value from every provider and
 * passes them, in that order, to newInstance, which calls the view model constructor.
 */
package com.briralia.vinify.ui.cellar;

import com.briralia.core.data.repository.SessionRepository;
import com.briralia.vinify.data.WineCellarRepository;
import com.briralia.vinify.util.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CellarViewModel_Factory implements Factory<CellarViewModel> {
  private final Provider<WineCellarRepository> cellarRepositoryProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  /**
   * Holds a Provider of ResourceProvider, not a ResourceProvider itself. get() unwraps it once per
   * call.
   */
  private final Provider<ResourceProvider> resourceProvider;

  public CellarViewModel_Factory(Provider<WineCellarRepository> cellarRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.cellarRepositoryProvider = cellarRepositoryProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public CellarViewModel get() {
    // Nothing is cached, so every call builds a new view model with freshly requested
    // dependencies.
    return newInstance(cellarRepositoryProvider.get(), sessionRepositoryProvider.get(), resourceProvider.get());
  }

  public static CellarViewModel_Factory create(
      Provider<WineCellarRepository> cellarRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new CellarViewModel_Factory(cellarRepositoryProvider, sessionRepositoryProvider, resourceProvider);
  }

  /**
   * Passes its arguments unchanged. Their order must match the CellarViewModel constructor.
   */
  public static CellarViewModel newInstance(WineCellarRepository cellarRepository,
      SessionRepository sessionRepository, ResourceProvider resourceProvider) {
    return new CellarViewModel(cellarRepository, sessionRepository, resourceProvider);
  }
}
