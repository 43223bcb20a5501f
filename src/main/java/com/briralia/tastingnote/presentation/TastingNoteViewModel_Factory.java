/*
 * Assembles a TastingNoteViewModel for Dagger from nine dependencies: a SavedStateHandle,
 * repositories for gallery images, vintages, drinking windows, note edits and the session, a
 * PlacesClient, an image-upload slice and a UiStateDialog. The constructor and create only store
 * the nine providers, and nothing is resolved until get runs. get resolves every provider in a
 * fixed order and passes the results by position to newInstance, which hands them unchanged to the
 * view model constructor. Because arguments match by position, the parameter order in the
 * constructor, create, get and newInstance must agree with the view model constructor.
 */
package com.briralia.tastingnote.presentation;

import androidx.lifecycle.SavedStateHandle;

import com.google.android.libraries.places.api.net.PlacesClient;
import com.briralia.core.data.repository.DrinkingWindowRepository;
import com.briralia.core.data.repository.GalleryImageRepository;
import com.briralia.core.data.repository.SessionRepository;
import com.briralia.core.data.repository.VintageRepository;
import com.briralia.core.presentation.util.viewmodel.imageupload.TastingNoteImageUploadSlice;
import com.briralia.core.presentation.util.viewmodel.uistate.UiStateDialog;
import com.briralia.tastingnote.data.repository.TastingNoteEditRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TastingNoteViewModel_Factory implements Factory<TastingNoteViewModel> {
  /**
   * Kept as a provider rather than a resolved value, so the handle is read anew for each view
   * model that get builds.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<GalleryImageRepository> galleryImageRepositoryProvider;

  private final Provider<VintageRepository> vintageRepositoryProvider;

  private final Provider<DrinkingWindowRepository> drinkingWindowRepositoryProvider;

  private final Provider<TastingNoteEditRepository> tastingNoteEditRepositoryProvider;

  /**
   * The Google Places client is held and resolved the same way as the repository providers around
   * it.
   */
  private final Provider<PlacesClient> placesClientProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<TastingNoteImageUploadSlice> tastingNoteImageUploadSliceProvider;

  private final Provider<UiStateDialog> uiStateDialogProvider;

  /**
   * No argument is checked here, so a null provider only shows up when get dereferences it.
   */
  public TastingNoteViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GalleryImageRepository> galleryImageRepositoryProvider,
      Provider<VintageRepository> vintageRepositoryProvider,
      Provider<DrinkingWindowRepository> drinkingWindowRepositoryProvider,
      Provider<TastingNoteEditRepository> tastingNoteEditRepositoryProvider,
      Provider<PlacesClient> placesClientProvider, Provider<SessionRepository> sessionRepositoryProvider,
      Provider<TastingNoteImageUploadSlice> tastingNoteImageUploadSliceProvider,
      Provider<UiStateDialog> uiStateDialogProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.galleryImageRepositoryProvider = galleryImageRepositoryProvider;
    this.vintageRepositoryProvider = vintageRepositoryProvider;
    this.drinkingWindowRepositoryProvider = drinkingWindowRepositoryProvider;
    this.tastingNoteEditRepositoryProvider = tastingNoteEditRepositoryProvider;
    this.placesClientProvider = placesClientProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.tastingNoteImageUploadSliceProvider = tastingNoteImageUploadSliceProvider;
    this.uiStateDialogProvider = uiStateDialogProvider;
  }

  @Override
  public TastingNoteViewModel get() {
    // Java evaluates these arguments left to right, so the dependencies are created in the listed
    // order. If one provider throws, the later ones are not called and no view model is built.
    return newInstance(savedStateHandleProvider.get(), galleryImageRepositoryProvider.get(), vintageRepositoryProvider.get(), drinkingWindowRepositoryProvider.get(), tastingNoteEditRepositoryProvider.get(), placesClientProvider.get(), sessionRepositoryProvider.get(), tastingNoteImageUploadSliceProvider.get(), uiStateDialogProvider.get());
  }

  public static TastingNoteViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GalleryImageRepository> galleryImageRepositoryProvider,
      Provider<VintageRepository> vintageRepositoryProvider,
      Provider<DrinkingWindowRepository> drinkingWindowRepositoryProvider,
      Provider<TastingNoteEditRepository> tastingNoteEditRepositoryProvider,
      Provider<PlacesClient> placesClientProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<TastingNoteImageUploadSlice> tastingNoteImageUploadSliceProvider,
      Provider<UiStateDialog> uiStateDialogProvider) {
    // Gives the same result as the public constructor called with the same nine providers in the
    // same order.
    return new TastingNoteViewModel_Factory(savedStateHandleProvider, galleryImageRepositoryProvider, vintageRepositoryProvider, drinkingWindowRepositoryProvider, tastingNoteEditRepositoryProvider, placesClientProvider, sessionRepositoryProvider, tastingNoteImageUploadSliceProvider, uiStateDialogProvider);
  }

  public static TastingNoteViewModel newInstance(SavedStateHandle savedStateHandle,
      GalleryImageRepository galleryImageRepository, VintageRepository vintageRepository,
      DrinkingWindowRepository drinkingWindowRepository,
      TastingNoteEditRepository tastingNoteEditRepository, PlacesClient placesClient,
      SessionRepository sessionRepository, TastingNoteImageUploadSlice tastingNoteImageUploadSlice,
      UiStateDialog uiStateDialog) {
    // Builds the view model straight from resolved dependencies, for callers that already hold the
    // instances and need no providers.
    return new TastingNoteViewModel(savedStateHandle, galleryImageRepository, vintageRepository, drinkingWindowRepository, tastingNoteEditRepository, placesClient, sessionRepository, tastingNoteImageUploadSlice, uiStateDialog);
  }
}
