/*
 * Builds EditMatchViewModel instances for Dagger from three providers: a preferences manager, a
 * SavedStateHandle and a search repository. The constructor only keeps the providers. Each get()
 * pulls one value from each provider and hands them to newInstance, which constructs a new view
 * model on every call. create() is the static way to wrap providers into a factory. newInstance
 * serves callers that already have the three dependencies.
 */
package com.briralia.vinify.ui.invoice_scan.invoice_scanned_wines.edit_match;

import androidx.lifecycle.SavedStateHandle;

import com.briralia.core.data.local.PreferencesManager;
import com.briralia.vinify.data.SearchRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EditMatchViewModel_Factory implements Factory<EditMatchViewModel> {
  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<SearchRepository> searchRepositoryProvider;

  @SuppressWarnings("KotlinInternal")
  public EditMatchViewModel_Factory(Provider<PreferencesManager> preferencesManagerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SearchRepository> searchRepositoryProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  @Override
  public EditMatchViewModel get() {
    // Values are pulled on each request rather than once at construction, so the handle and the
    // repository are resolved only when a view model is needed.
    return newInstance(preferencesManagerProvider.get(), savedStateHandleProvider.get(), searchRepositoryProvider.get());
  }

  public static EditMatchViewModel_Factory create(
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SearchRepository> searchRepositoryProvider) {
    return new EditMatchViewModel_Factory(preferencesManagerProvider, savedStateHandleProvider, searchRepositoryProvider);
  }

  // The parameter order must match the EditMatchViewModel constructor: preferences, saved state
  // handle, search repository.
  public static EditMatchViewModel newInstance(PreferencesManager preferencesManager,
      SavedStateHandle savedStateHandle, SearchRepository searchRepository) {
    return new EditMatchViewModel(preferencesManager, savedStateHandle, searchRepository);
  }
}
