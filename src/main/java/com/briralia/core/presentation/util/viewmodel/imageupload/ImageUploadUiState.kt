/*
 * Immutable snapshot of the upload progress and the current image URL, if any.
 */
package com.briralia.core.presentation.util.viewmodel.imageupload

data class ImageUploadUiState(
    val isLoading: Boolean = false,
    val imageUrl: String? = null,
)
