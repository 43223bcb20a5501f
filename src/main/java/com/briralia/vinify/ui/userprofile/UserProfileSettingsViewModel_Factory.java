/*
 * Creates UserProfileSettingsViewModel objects for Dagger from four providers: the auth,
 * preferences, session and Firebase tokens dependencies. The providers are only stored when the
 * factory is built. Each get call resolves all four and passes them, in constructor order, through
 * newInstance to the ViewModel constructor.
 */
package com.briralia.vinify.ui.userprofile;

import com.briralia.core.data.local.PreferencesManager;
import com.briralia.core.data.repository.SessionRepository;
import com.briralia.vinify.data.AuthRepository;
import com.briralia.vinify.data.FirebaseTokensRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserProfileSettingsViewModel_Factory implements Factory<UserProfileSettingsViewModel> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<FirebaseTokensRepository> firebaseTokensRepositoryProvider;

  /**
   * Holds the providers without resolving them, so no repository is created until get runs.
   */
  public UserProfileSettingsViewModel_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<FirebaseTokensRepository> firebaseTokensRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.firebaseTokensRepositoryProvider = firebaseTokensRepositoryProvider;
  }

  @Override
  public UserProfileSettingsViewModel get() {
    // Each call returns a new UserProfileSettingsViewModel and queries the four providers again.
    // Any sharing of repositories comes from how those providers are bound.
    return newInstance(authRepositoryProvider.get(), preferencesManagerProvider.get(), sessionRepositoryProvider.get(), firebaseTokensRepositoryProvider.get());
  }

  /**
   * Same as the constructor. The static form is what the dependency wiring calls.
   */
  public static UserProfileSettingsViewModel_Factory create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<FirebaseTokensRepository> firebaseTokensRepositoryProvider) {
    return new UserProfileSettingsViewModel_Factory(authRepositoryProvider, preferencesManagerProvider, sessionRepositoryProvider, firebaseTokensRepositoryProvider);
  }

  /**
   * Lets a caller build the ViewModel from concrete repositories without going through the
   * providers.
   */
  public static UserProfileSettingsViewModel newInstance(AuthRepository authRepository,
      PreferencesManager preferencesManager, SessionRepository sessionRepository,
      FirebaseTokensRepository firebaseTokensRepository) {
    return new UserProfileSettingsViewModel(authRepository, preferencesManager, sessionRepository, firebaseTokensRepository);
  }
}
