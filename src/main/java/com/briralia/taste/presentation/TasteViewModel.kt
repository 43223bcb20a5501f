/*
 * Drives the tasting modal by reading its arguments from the SavedStateHandle, filling the vintage
 * list on construction and keeping every screen value in one StateFlow replaced through copy.
 * Dialog and image-upload behaviour come from the two injected slices the class delegates to, and
 * the uploaded image URL is read from that slice when saving. onMarkAsTastedClick builds a
 * TasteRequest and calls the repository. On success it emits NavigateBack and then a snackbar
 * event; on error it calls the dialog slice's onErrorOccurrence.
 */
package com.briralia.taste.presentation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.briralia.core.data.repository.GalleryImageRepository
import com.briralia.core.data.repository.VintageRepository
import com.briralia.core.domain.Result
import com.briralia.core.presentation.util.UiText
import com.briralia.core.presentation.util.snackbar.SnackBarController
import com.briralia.core.presentation.util.snackbar.SnackBarEvent
import com.briralia.core.presentation.util.viewmodel.imageupload.ImageUploadSlice
import com.briralia.core.presentation.util.viewmodel.imageupload.TastingNoteImageUploadSlice
import com.briralia.core.presentation.util.viewmodel.uistate.UiStateDialog
import com.briralia.core.presentation.util.viewmodel.uistate.UiStateSlice
import com.briralia.taste.R
import com.briralia.taste.data.repository.TasteRepository
import com.briralia.taste.domain.model.TasteRequest
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class TasteViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val vintageRepository: VintageRepository,
    private val galleryImageRepository: GalleryImageRepository,
    private val tasteRepository: TasteRepository,
    private val tastingNoteImageUploadSlice: TastingNoteImageUploadSlice,
    private val uiStateDialog: UiStateDialog

) : ViewModel(), UiStateSlice.UiStateDialog by uiStateDialog,
    ImageUploadSlice.TastingNoteImageUploadSlice by tastingNoteImageUploadSlice {
    private val _uiState = MutableStateFlow(TasteUiState())
    val uiState = _uiState.asStateFlow()

    /**
     * Default rendezvous channel: each event reaches one collector once, and send suspends until
     * the screen receives it.
     */
    private val _navigationEvent = Channel<TasteNavigationEvent>()
    val navigationEvent = _navigationEvent.receiveAsFlow()

    /**
     * Throws during construction if a required argument is missing.
     */
    val args: TasteModalArgs = TasteModalArgs.fromSavedStateHandle(savedStateHandle)

    /**
     * Property initializers and init run in declaration order, so args must stay above this block
     * because fetchVintages reads it.
     */
    init {
        fetchVintages()
    }

    private fun fetchVintages() {
        val vintages = vintageRepository.getVintages()
        _uiState.getAndUpdate {
            // A vintage passed as argument wins; otherwise the first entry is preselected, which
            // requires a non-empty list.
            it.copy(vintages = vintages, vintage = args.vintage ?: vintages.first())
        }
    }

    fun fetchGalleryImages() {
        val imageUrls = galleryImageRepository.getGalleryImageUrls()
        _uiState.getAndUpdate {
            it.copy(imageUrls = imageUrls)
        }
    }

    fun onVintageChange(newVintage: String) {
        _uiState.getAndUpdate {
            it.copy(vintage = newVintage)
        }
    }

    fun onDateChange(newDate: LocalDate) {
        _uiState.getAndUpdate {
            it.copy(date = newDate)
        }
    }

    fun onMarkAsTastedClick() = viewModelScope.launch {
        // Set before the suspending call; the final update clears it after either result.
        _uiState.getAndUpdate { it.copy(isLoading = true) }

        val request = TasteRequest(
            wineMainProfileId = args.wineMainProfileId,
            vintage = uiState.value.vintage.toIntOrNull() ?: 0,
            imageUrl = imageUploadUiState.value.imageUrl,
            date = uiState.value.date
        )
        when (tasteRepository.createTasting(tasteRequest = request)) {
            is Result.Error -> uiStateDialog.onErrorOccurrence()
            is Result.Success -> {
                // Suspends until the screen collects the event, so the snackbar is sent only after
                // navigation has been received.
                _navigationEvent.send(TasteNavigationEvent.NavigateBack)
                SnackBarController.sendEvent(
                    event = SnackBarEvent(
                        message = UiText.StringResource(
                            R.string.taste_snackbar_message,
                            uiState.value.vintage
                        )
                    )
                )
            }
        }

        // Runs after both the error and the success branch.
        _uiState.getAndUpdate { it.copy(isLoading = false) }
    }
}
