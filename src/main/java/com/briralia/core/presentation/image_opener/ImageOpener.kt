/*
 * Gets an image from the camera or a content picker as a JPEG temp file in the app's external
 * pictures directory and passes it to a callback. The camera path asks for CAMERA permission, then
 * lets TakePicture write into the temp file through a FileProvider URI. The gallery path creates
 * the temp file first, then copies the picked image's stream into it. Each entry point clears
 * image and photoFile and replaces onFile, so only the latest request's callback is kept.
 */
package com.briralia.core.presentation.image_opener

import android.Manifest
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.util.Log
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ImageOpener(
    internal val fragment: Fragment
) {
    /**
     * requireContext throws unless the fragment is attached, so the opener can only be built once
     * the fragment has a context.
     */
    private val context = fragment.requireContext()
    internal var onFile: (file: File) -> Unit = {}

    private var image: Uri? = null
    internal var photoFile: File? = null

    /**
     * The URI authority is the package name plus ".provider", so a FileProvider with that
     * authority must be declared for getUriForFile to succeed.
     */
    private fun prepareImageUpload() {
        try {
            fragment.requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                ?.mkdirs()
        } catch (e: Exception) {
            // A failure to create the directory is only logged; createTempFile below still runs.
            Log.d("ImageUpload", "Image prepare exception: ${e.message}")
        }
        photoFile = File.createTempFile(
            "IMG_",
            ".jpg",
            fragment.requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        )
        photoFile?.also { file ->
            image = FileProvider.getUriForFile(
                context,
                context.packageName + ".provider",
                file
            )
        }
    }

    fun openCamera(onFile: (file: File) -> Unit) {
        image = null
        photoFile = null
        this.onFile = onFile
        cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
    }

    /**
     * If permission is denied nothing happens and onFile is never called.
     */
    private val cameraPermissionLauncher =
        fragment.registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted ->
            if (isGranted) {
                openCameraAndPrepareImage()
            }
        }

    private fun openCameraAndPrepareImage() {
        prepareImageUpload()
        cameraLauncher.launch(image)
    }

    /**
     * TakePicture writes into the URI prepared above; when it reports false, onFile is not called.
     */
    private val cameraLauncher =
        fragment.registerForActivityResult(
            ActivityResultContracts.TakePicture()
        ) { success ->
            if (success) {
                photoFile?.let(onFile)
            }
        }

    fun openGallery(onFile: (file: File) -> Unit) {
        image = null
        photoFile = null
        this.onFile = onFile
        prepareImageUpload()
        galleryLauncher.launch("image/*")
    }

    private val galleryLauncher =
        fragment.registerForActivityResult(
            ActivityResultContracts.GetContent()
        ) { uri ->
            if (uri == null) return@registerForActivityResult
            image = uri
            fragment.lifecycleScope.launch {
                // If the stream cannot be opened, the coroutine ends without calling onFile.
                val input = try {
                    fragment.requireActivity().contentResolver.openInputStream(uri)
                } catch (e: FileNotFoundException) {
                    null
                } catch (e: SecurityException) {
                    null
                } ?: return@launch
                withContext(Dispatchers.IO) {
                    // false truncates the temp file instead of appending to it.
                    FileOutputStream(photoFile, false).use { output ->
                        val buffer = ByteArray(8 * 1024)
                        var read: Int
                        while (input.read(buffer).also { read = it } != -1) {
                            output.write(buffer, 0, read)
                        }
                        output.close()
                    }
                    input.close()
                }
                // This runs after the IO block returns, so onFile sees the fully copied file.
                photoFile?.let(onFile)
            }
        }
}
