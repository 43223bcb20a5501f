/*
 * Exposes image-upload UI state as a read-only StateFlow, along with actions to set, upload and
 * clear the image. A tasting-note subtype is nested here.
 */
package com.briralia.core.presentation.util.viewmodel.imageupload

import java.io.File
import kotlinx.coroutines.flow.StateFlow

interface ImageUploadSlice {
    val imageUploadUiState: StateFlow<ImageUploadUiState>

    fun addImage(imageUrl: String?)

    fun uploadImage(imageFile: File)

    fun removeImage()

    interface TastingNoteImageUploadSlice: ImageUploadSlice
}
