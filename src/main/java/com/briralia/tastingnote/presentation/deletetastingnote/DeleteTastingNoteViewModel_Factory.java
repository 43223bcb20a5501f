/*
 * Creates DeleteTastingNoteViewModel instances for Dagger from a SavedStateHandle and a
 * DeleteTastingNoteUseCase. The constructor and create only keep the two providers. get resolves
 * both on each call and passes them by position through newInstance to the view model constructor,
 * so the argument order here must match that constructor.
 */
package com.briralia.tastingnote.presentation.deletetastingnote;

import androidx.lifecycle.SavedStateHandle;

import com.briralia.tastingnote.domain.usecase.DeleteTastingNoteUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteTastingNoteViewModel_Factory implements Factory<DeleteTastingNoteViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<DeleteTastingNoteUseCase> deleteTastingNoteUseCaseProvider;

  public DeleteTastingNoteViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<DeleteTastingNoteUseCase> deleteTastingNoteUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.deleteTastingNoteUseCaseProvider = deleteTastingNoteUseCaseProvider;
  }

  @Override
  public DeleteTastingNoteViewModel get() {
    // The handle is resolved before the use case, and if either provider throws, no view model is
    // created.
    return newInstance(savedStateHandleProvider.get(), deleteTastingNoteUseCaseProvider.get());
  }

  public static DeleteTastingNoteViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<DeleteTastingNoteUseCase> deleteTastingNoteUseCaseProvider) {
    return new DeleteTastingNoteViewModel_Factory(savedStateHandleProvider, deleteTastingNoteUseCaseProvider);
  }

  public static DeleteTastingNoteViewModel newInstance(SavedStateHandle savedStateHandle,
      DeleteTastingNoteUseCase deleteTastingNoteUseCase) {
    return new DeleteTastingNoteViewModel(savedStateHandle, deleteTastingNoteUseCase);
  }
}
