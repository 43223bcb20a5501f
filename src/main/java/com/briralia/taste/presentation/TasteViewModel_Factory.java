/*
 * Creates TasteViewModel instances for Dagger from six providers covering saved state, three
 * repositories, the image upload slice and dialog UI state. The constructor only stores the
 * providers; get() resolves every one of them and passes the results to newInstance, which calls
 * the TasteViewModel constructor. create is a static shorthand for the constructor, and
 * newInstance can be called directly when all dependencies are already at hand.
 */
package com.briralia.taste.presentation;

import androidx.lifecycle.SavedStateHandle;

import com.briralia.core.data.repository.GalleryImageRepository;
import com.briralia.core.data.repository.VintageRepository;
import com.briralia.core.presentation.util.viewmodel.imageupload.TastingNoteImageUploadSlice;
import com.briralia.core.presentation.util.viewmodel.uistate.UiStateDialog;
import com.briralia.taste.data.repository.TasteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TasteViewModel_Factory implements Factory<TasteViewModel> {
  /**
   * Providers are stored unresolved; nothing is fetched from them until get() runs.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<VintageRepository> vintageRepositoryProvider;

  private final Provider<GalleryImageRepository> galleryImageRepositoryProvider;

  private final Provider<TasteRepository> tasteRepositoryProvider;

  private final Provider<TastingNoteImageUploadSlice> tastingNoteImageUploadSliceProvider;

  private final Provider<UiStateDialog> uiStateDialogProvider;

  public TasteViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<VintageRepository> vintageRepositoryProvider,
      Provider<GalleryImageRepository> galleryImageRepositoryProvider,
      Provider<TasteRepository> tasteRepositoryProvider,
      Provider<TastingNoteImageUploadSlice> tastingNoteImageUploadSliceProvider,
      Provider<UiStateDialog> uiStateDialogProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.vintageRepositoryProvider = vintageRepositoryProvider;
    this.galleryImageRepositoryProvider = galleryImageRepositoryProvider;
    this.tasteRepositoryProvider = tasteRepositoryProvider;
    this.tastingNoteImageUploadSliceProvider = tastingNoteImageUploadSliceProvider;
    this.uiStateDialogProvider = uiStateDialogProvider;
  }

  @Override
  public TasteViewModel get() {
    // Each call resolves all six providers once; the arguments are positional and must follow the
    // TasteViewModel constructor's parameter order, so any reordering here must be matched in
    // newInstance.
    return newInstance(savedStateHandleProvider.get(), vintageRepositoryProvider.get(), galleryImageRepositoryProvider.get(), tasteRepositoryProvider.get(), tastingNoteImageUploadSliceProvider.get(), uiStateDialogProvider.get());
  }

  /**
   * Same result as calling the constructor; the argument order matches it one for one.
   */
  public static TasteViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<VintageRepository> vintageRepositoryProvider,
      Provider<GalleryImageRepository> galleryImageRepositoryProvider,
      Provider<TasteRepository> tasteRepositoryProvider,
      Provider<TastingNoteImageUploadSlice> tastingNoteImageUploadSliceProvider,
      Provider<UiStateDialog> uiStateDialogProvider) {
    return new TasteViewModel_Factory(savedStateHandleProvider, vintageRepositoryProvider, galleryImageRepositoryProvider, tasteRepositoryProvider, tastingNoteImageUploadSliceProvider, uiStateDialogProvider);
  }

  /**
   * Skips the providers entirely and passes the given objects straight to the constructor, so
   * whatever the caller supplies, including shared instances, ends up inside the view model.
   */
  public static TasteViewModel newInstance(SavedStateHandle savedStateHandle,
      VintageRepository vintageRepository, GalleryImageRepository galleryImageRepository,
      TasteRepository tasteRepository,
      TastingNoteImageUploadSlice tastingNoteImageUploadSlice, UiStateDialog uiStateDialog) {
    return new TasteViewModel(savedStateHandle, vintageRepository, galleryImageRepository, tasteRepository, tastingNoteImageUploadSlice, uiStateDialog);
  }
}
