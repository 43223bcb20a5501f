/*
 * Keeps tasting-note image upload state in a private MutableStateFlow and exposes it read-only.
 * Each action replaces the state through copy inside update. An upload sets the loading flag
 * synchronously, and the repository call then runs in the injected scope, clearing the flag on
 * either result.
 */
package com.briralia.core.presentation.util.viewmodel.imageupload

import com.briralia.core.data.repository.TastingNoteRepository
import com.briralia.core.domain.Result
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class TastingNoteImageUploadSlice @Inject constructor(
    private val viewModelScope: CoroutineScope,
    private val tastingNoteRepository: TastingNoteRepository
) : ImageUploadSlice.TastingNoteImageUploadSlice {

    private val _imageUploadUiState = MutableStateFlow(ImageUploadUiState())

    override val imageUploadUiState: StateFlow<ImageUploadUiState> = _imageUploadUiState.asStateFlow()

    /**
     * Sets the URL without changing the loading flag, and passing null clears the URL.
     */
    override fun addImage(imageUrl: String?) {
        _imageUploadUiState.update {
            it.copy(imageUrl = imageUrl)
        }
    }

    override fun uploadImage(imageFile: File) {
        // Loading is set before the launch, so collectors see it before the coroutine runs.
        _imageUploadUiState.update {
            it.copy(isLoading = true)
        }

        viewModelScope.launch {
            when (val result = tastingNoteRepository.uploadTastingNoteImage(imageFile)) {
                is Result.Error -> _imageUploadUiState.update {
                    // A failed upload also drops any image URL that was added earlier.
                    it.copy(isLoading = false, imageUrl = null)
                }

                is Result.Success -> _imageUploadUiState.update {
                    // The payload returned by the repository becomes the image URL.
                    it.copy(isLoading = false, imageUrl = result.data.payload)
                }
            }
        }
    }

    override fun removeImage() {
        _imageUploadUiState.update {
            it.copy(imageUrl = null)
        }
    }
}
