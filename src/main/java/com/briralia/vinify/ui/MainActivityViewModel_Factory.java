/*
 * Builds MainActivityViewModel instances for Dagger from five providers. The constructor or create
 * stores the providers. Each get() pulls one value from every provider and passes them in a fixed
 * order to newInstance, which calls the view model constructor. The argument order in get,
 * newInstance and the constructor must stay the same, because all five values are passed by
 * position.
 */
package com.briralia.vinify.ui;

import com.briralia.core.data.local.PreferencesManager;
import com.briralia.core.data.repository.SessionRepository;
import com.briralia.core.data.repository.TokenExchangeRepository;
import com.briralia.vinify.api.UserRepository;
import com.briralia.vinify.data.FirebaseTokensRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainActivityViewModel_Factory implements Factory<MainActivityViewModel> {
  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<FirebaseTokensRepository> firebaseTokensRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<TokenExchangeRepository> tokenExchangeRepositoryProvider;

  public MainActivityViewModel_Factory(Provider<PreferencesManager> preferencesManagerProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<FirebaseTokensRepository> firebaseTokensRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<TokenExchangeRepository> tokenExchangeRepositoryProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.firebaseTokensRepositoryProvider = firebaseTokensRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.tokenExchangeRepositoryProvider = tokenExchangeRepositoryProvider;
  }

  @Override
  public MainActivityViewModel get() {
    // Nothing is cached here, so each call requests fresh values from the providers and returns a
    // separate view model.
    return newInstance(preferencesManagerProvider.get(), sessionRepositoryProvider.get(), firebaseTokensRepositoryProvider.get(), userRepositoryProvider.get(), tokenExchangeRepositoryProvider.get());
  }

  /**
   * Does the same as the constructor and adds no checks. A null provider fails only later, when
   * get() calls it.
   */
  public static MainActivityViewModel_Factory create(
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<FirebaseTokensRepository> firebaseTokensRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<TokenExchangeRepository> tokenExchangeRepositoryProvider) {
    return new MainActivityViewModel_Factory(preferencesManagerProvider, sessionRepositoryProvider, firebaseTokensRepositoryProvider, userRepositoryProvider, tokenExchangeRepositoryProvider);
  }

  /**
   * Lets a caller that already has the five values build the view model without providers. The
   * values are forwarded unchanged and in the same order.
   */
  public static MainActivityViewModel newInstance(PreferencesManager preferencesManager,
      SessionRepository sessionRepository, FirebaseTokensRepository firebaseTokensRepository,
      UserRepository userRepository, TokenExchangeRepository tokenExchangeRepository) {
    return new MainActivityViewModel(preferencesManager, sessionRepository, firebaseTokensRepository, userRepository, tokenExchangeRepository);
  }
}
