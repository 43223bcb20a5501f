/*
 * Builds PersonalProfileSetupViewModel objects for the dependency graph. create() wraps a
 * WineTitleRepository provider in a factory, and each get() pulls a repository from that provider
 * and passes it to newInstance, which calls the view model constructor.
 */
package com.briralia.auth.presentation.createaccount.profilesetup.personal;

import com.briralia.core.data.repository.wine_title.WineTitleRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonalProfileSetupViewModel_Factory implements Factory<PersonalProfileSetupViewModel> {
  private final Provider<WineTitleRepository> wineTitleRepositoryProvider;

  public PersonalProfileSetupViewModel_Factory(
      Provider<WineTitleRepository> wineTitleRepositoryProvider) {
    this.wineTitleRepositoryProvider = wineTitleRepositoryProvider;
  }

  @Override
  public PersonalProfileSetupViewModel get() {
    // The provider is asked again on every call, so whether view models share one repository
    // depends on how that provider is scoped.
    return newInstance(wineTitleRepositoryProvider.get());
  }

  public static PersonalProfileSetupViewModel_Factory create(
      Provider<WineTitleRepository> wineTitleRepositoryProvider) {
    return new PersonalProfileSetupViewModel_Factory(wineTitleRepositoryProvider);
  }

  public static PersonalProfileSetupViewModel newInstance(WineTitleRepository wineTitleRepository) {
    return new PersonalProfileSetupViewModel(wineTitleRepository);
  }
}
