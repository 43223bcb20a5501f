/*
 * Provides FirebaseRepository to Dagger by combining a FirebaseApi with a FirebaseDataStoreSource.
 * The two providers are stored at construction and resolved only inside get(). get() builds a new
 * repository through newInstance on each call.
 */
package com.briralia.auth.data.repository;

import com.briralia.auth.data.api.FirebaseApi;
import com.briralia.core.data.local.source.firebase.FirebaseDataStoreSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirebaseRepository_Factory implements Factory<FirebaseRepository> {
  private final Provider<FirebaseApi> firebaseApiProvider;

  /**
   * The field is named firebaseDataStoreProvider, but its type is FirebaseDataStoreSource.
   * newInstance passes its value as the repository's second constructor argument.
   */
  private final Provider<FirebaseDataStoreSource> firebaseDataStoreProvider;

  public FirebaseRepository_Factory(Provider<FirebaseApi> firebaseApiProvider,
      Provider<FirebaseDataStoreSource> firebaseDataStoreProvider) {
    this.firebaseApiProvider = firebaseApiProvider;
    this.firebaseDataStoreProvider = firebaseDataStoreProvider;
  }

  @Override
  public FirebaseRepository get() {
    return newInstance(firebaseApiProvider.get(), firebaseDataStoreProvider.get());
  }

  public static FirebaseRepository_Factory create(Provider<FirebaseApi> firebaseApiProvider,
      Provider<FirebaseDataStoreSource> firebaseDataStoreProvider) {
    return new FirebaseRepository_Factory(firebaseApiProvider, firebaseDataStoreProvider);
  }

  public static FirebaseRepository newInstance(FirebaseApi firebaseApi,
      FirebaseDataStoreSource firebaseDataStore) {
    return new FirebaseRepository(firebaseApi, firebaseDataStore);
  }
}
