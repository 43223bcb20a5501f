/*
 * Fills the two injectable fields of a VinifyFirebaseMessagingService from Dagger providers. The
 * constructor or create stores one provider per dependency. injectMembers then pulls a value from
 * each provider and hands it to a static setter that assigns the field directly, so those fields
 * cannot be private to the service.
 */
package com.briralia.vinify.firebase;

import com.briralia.auth.data.repository.FirebaseRepository;
import com.briralia.core.data.local.PreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VinifyFirebaseMessagingService_MembersInjector implements MembersInjector<VinifyFirebaseMessagingService> {
  private final Provider<FirebaseRepository> firebaseRepositoryProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  public VinifyFirebaseMessagingService_MembersInjector(
      Provider<FirebaseRepository> firebaseRepositoryProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    this.firebaseRepositoryProvider = firebaseRepositoryProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  public static MembersInjector<VinifyFirebaseMessagingService> create(
      Provider<FirebaseRepository> firebaseRepositoryProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new VinifyFirebaseMessagingService_MembersInjector(firebaseRepositoryProvider, preferencesManagerProvider);
  }

  @Override
  public void injectMembers(VinifyFirebaseMessagingService instance) {
    // Each call asks the provider again, so whether the service shares a FirebaseRepository with
    // others depends on the provider, not on this class. The repository is set before the
    // preferences.
    injectFirebaseRepository(instance, firebaseRepositoryProvider.get());
    injectPreferencesManager(instance, preferencesManagerProvider.get());
  }

  /**
   * Static, so a caller holding a ready value can inject it without building this injector. No
   * null check is made, and any earlier value of the field is overwritten.
   */
  public static void injectFirebaseRepository(VinifyFirebaseMessagingService instance,
      FirebaseRepository firebaseRepository) {
    instance.firebaseRepository = firebaseRepository;
  }

  public static void injectPreferencesManager(VinifyFirebaseMessagingService instance,
      PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }
}
