package com.briralia.vinify.ui.userprofile

import com.briralia.vinify.util.getImageBodyFromPhotoFile
import okhttp3.MultipartBody
import java.io.File

/**
 * Uploads the newly picked image as the user's profile image.
 * Does nothing when no image was picked.
 */
internal class NewImageUploader(
    private val newImage: File?,
    private val viewModel: UserProfileSettingsViewModel
) {
    suspend fun upload() {
        // A null file means no new image was picked, so no request is sent.
        if (newImage == null) return
        // The file is wrapped as a multipart part before the upload request is made.
        val newImageBody: MultipartBody.Part = newImage.getImageBodyFromPhotoFile()
        viewModel.attemptUpdateUserImage(newImageBody)
    }
}
