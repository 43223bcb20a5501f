package com.briralia.core.presentation.state

import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher

class GalleryState(
    private val galleryLauncher: ManagedActivityResultLauncher<String, Uri?>
) {
    /**
     * Requests any image MIME type from the content picker; the result arrives in the launcher's
     * callback, not here.
     */
    fun openGallery() = galleryLauncher.launch("image/*")
}
