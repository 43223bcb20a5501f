/*
 * Builds DeleteTastingNoteUseCase instances for Dagger from one TastingNoteEditRepository and one
 * TastingNoteRepository. The constructor and create only store the two providers. Each get call
 * asks both providers for a value and passes them, in that order, through newInstance to the use
 * case constructor. newInstance also lets a caller build the use case from repositories it already
 * holds.
 */
package com.briralia.tastingnote.domain.usecase;

import com.briralia.core.data.repository.TastingNoteRepository;
import com.briralia.tastingnote.data.repository.TastingNoteEditRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteTastingNoteUseCase_Factory implements Factory<DeleteTastingNoteUseCase> {
  private final Provider<TastingNoteEditRepository> tastingNoteEditRepositoryProvider;

  private final Provider<TastingNoteRepository> tastingNoteRepositoryProvider;

  public DeleteTastingNoteUseCase_Factory(
      Provider<TastingNoteEditRepository> tastingNoteEditRepositoryProvider,
      Provider<TastingNoteRepository> tastingNoteRepositoryProvider) {
    this.tastingNoteEditRepositoryProvider = tastingNoteEditRepositoryProvider;
    this.tastingNoteRepositoryProvider = tastingNoteRepositoryProvider;
  }

  @Override
  public DeleteTastingNoteUseCase get() {
    // Both providers are asked again on every call, so whether repositories are shared or fresh
    // depends on how those providers behave, not on this factory.
    return newInstance(tastingNoteEditRepositoryProvider.get(), tastingNoteRepositoryProvider.get());
  }

  public static DeleteTastingNoteUseCase_Factory create(
      Provider<TastingNoteEditRepository> tastingNoteEditRepositoryProvider,
      Provider<TastingNoteRepository> tastingNoteRepositoryProvider) {
    return new DeleteTastingNoteUseCase_Factory(tastingNoteEditRepositoryProvider, tastingNoteRepositoryProvider);
  }

  public static DeleteTastingNoteUseCase newInstance(
      TastingNoteEditRepository tastingNoteEditRepository,
      TastingNoteRepository tastingNoteRepository) {
    return new DeleteTastingNoteUseCase(tastingNoteEditRepository, tastingNoteRepository);
  }
}
