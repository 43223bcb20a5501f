/*
 * Builds UserProfileSearchViewModel instances for Dagger from seven providers: user, login
 * preferences, likes, bookmarks, two distinct TastingNoteRepository types and a SavedStateHandle.
 * create stores the providers untouched. get resolves each of them once per call and passes the
 * results to newInstance, which holds the only call to the view model constructor.
 */
package com.briralia.vinify.ui.userprofile.userprofilesearch;

import androidx.lifecycle.SavedStateHandle;

import com.briralia.core.data.local.LoginPreferencesSource;
import com.briralia.vinify.api.UserRepository;
import com.briralia.vinify.data.BookmarksRepository;
import com.briralia.vinify.data.LikeRepository;
import com.briralia.vinify.data.TastingNoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserProfileSearchViewModel_Factory implements Factory<UserProfileSearchViewModel> {
  /**
   * Every provider field is queried anew on each get call, so sharing of these dependencies
   * between view models depends on how each binding is scoped.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<LoginPreferencesSource> loginPreferencesSourceProvider;

  private final Provider<LikeRepository> likeRepositoryProvider;

  private final Provider<BookmarksRepository> bookmarkRepositoryProvider;

  /**
   * This TastingNoteRepository is the imported one; the next field uses the same simple name from
   * com.briralia.core.data.repository, so the fully qualified name there is what tells them apart.
   */
  private final Provider<TastingNoteRepository> tastingNoteRepositoryProvider;

  /**
   * Passed as the sixth constructor argument. Its type differs from the fifth, so swapping the two
   * tasting-note providers fails to compile instead of silently wiring the wrong repository.
   */
  private final Provider<com.briralia.core.data.repository.TastingNoteRepository> tastingNoteRepositoryTempProvider;

  /**
   * The SavedStateHandle is resolved like any other dependency here, so the binding behind this
   * provider decides which handle the view model receives.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public UserProfileSearchViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<LoginPreferencesSource> loginPreferencesSourceProvider,
      Provider<LikeRepository> likeRepositoryProvider,
      Provider<BookmarksRepository> bookmarkRepositoryProvider,
      Provider<TastingNoteRepository> tastingNoteRepositoryProvider,
      Provider<com.briralia.core.data.repository.TastingNoteRepository> tastingNoteRepositoryTempProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.loginPreferencesSourceProvider = loginPreferencesSourceProvider;
    this.likeRepositoryProvider = likeRepositoryProvider;
    this.bookmarkRepositoryProvider = bookmarkRepositoryProvider;
    this.tastingNoteRepositoryProvider = tastingNoteRepositoryProvider;
    this.tastingNoteRepositoryTempProvider = tastingNoteRepositoryTempProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public UserProfileSearchViewModel get() {
    // Resolves all seven providers left to right in one expression. If any provider throws, no
    // view model is created and the exception reaches the caller.
    return newInstance(userRepositoryProvider.get(), loginPreferencesSourceProvider.get(), likeRepositoryProvider.get(), bookmarkRepositoryProvider.get(), tastingNoteRepositoryProvider.get(), tastingNoteRepositoryTempProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Equivalent to the public constructor. No provider is resolved here, so dependencies are
   * fetched only when get runs.
   */
  public static UserProfileSearchViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<LoginPreferencesSource> loginPreferencesSourceProvider,
      Provider<LikeRepository> likeRepositoryProvider,
      Provider<BookmarksRepository> bookmarkRepositoryProvider,
      Provider<TastingNoteRepository> tastingNoteRepositoryProvider,
      Provider<com.briralia.core.data.repository.TastingNoteRepository> tastingNoteRepositoryTempProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new UserProfileSearchViewModel_Factory(userRepositoryProvider, loginPreferencesSourceProvider, likeRepositoryProvider, bookmarkRepositoryProvider, tastingNoteRepositoryProvider, tastingNoteRepositoryTempProvider, savedStateHandleProvider);
  }

  /**
   * Builds the view model from already-resolved dependencies, bypassing the providers. Arguments
   * follow the constructor order: user, login preferences, like, bookmark, imported tasting-note,
   * core tasting-note, then saved state.
   */
  public static UserProfileSearchViewModel newInstance(UserRepository userRepository,
      LoginPreferencesSource loginPreferencesSource, LikeRepository likeRepository,
      BookmarksRepository bookmarkRepository, TastingNoteRepository tastingNoteRepository,
      com.briralia.core.data.repository.TastingNoteRepository tastingNoteRepositoryTemp,
      SavedStateHandle savedStateHandle) {
    return new UserProfileSearchViewModel(userRepository, loginPreferencesSource, likeRepository, bookmarkRepository, tastingNoteRepository, tastingNoteRepositoryTemp, savedStateHandle);
  }
}
