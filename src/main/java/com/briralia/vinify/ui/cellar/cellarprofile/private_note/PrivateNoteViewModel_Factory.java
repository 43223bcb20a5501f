/*
 * Creates PrivateNoteViewModel instances for Dagger from a single SavedStateHandle provider. get
 * resolves the handle and passes it to newInstance, which calls the constructor, so each get
 * returns a new view model.
 */
package com.briralia.vinify.ui.cellar.cellarprofile.private_note;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrivateNoteViewModel_Factory implements Factory<PrivateNoteViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public PrivateNoteViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  /**
   * The handle is fetched anew on every call rather than stored in the factory.
   */
  @Override
  public PrivateNoteViewModel get() {
    return newInstance(savedStateHandleProvider.get());
  }

  public static PrivateNoteViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new PrivateNoteViewModel_Factory(savedStateHandleProvider);
  }

  public static PrivateNoteViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new PrivateNoteViewModel(savedStateHandle);
  }
}
