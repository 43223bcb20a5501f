/*
 * Lets a composable take a photo into a private temp file. The caller first asks for camera
 * permission. Once it is granted, the camera writes to the file's content URI, and a successful
 * capture reports the file. The composable function and the permission callback share the file and
 * URI through remembered state.
 */
package com.briralia.core.presentation.state

import android.content.Context
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.FileProvider
import com.briralia.core.presentation.util.Permission
import java.io.File

@Composable
fun rememberCameraLauncher(
    onImageCapture: (File) -> Unit
): CameraState {
    val context = LocalContext.current

    // These hold the file and URI so both result callbacks read the current pair.
    val capturedImageFile = remember { mutableStateOf<File?>(null) }
    val capturedImageUri = remember<MutableState<Uri?>> { mutableStateOf(null) }

    // Created once and kept across recompositions, so the launcher targets the same temp file
    // that the result callback reports.
    val (imageFile, imageUri) = remember { createImageFile(context) }
    // Both are reassigned on every composition from the single remembered pair, so their values
    // never change.
    capturedImageFile.value = imageFile
    capturedImageUri.value = imageUri

    val cameraLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.TakePicture()
    ) { success ->
        if (success) {
            // A cancelled or failed capture reports nothing.
            capturedImageFile.value?.let(onImageCapture)
        }
    }

    // The camera only launches after permission is granted. Denial does nothing.
    val cameraPermissionState = rememberPermissionState(Permission.CAMERA) { isGranted ->
        if (isGranted) {
            capturedImageUri.value?.let { cameraLauncher.launch(it) }
        }
    }

    // Kept for the whole composition, so openCamera always asks through the same permission state.
    return remember { CameraState(cameraPermissionState) }
}

/**
 * Creates an empty temp JPEG in the app's external files directory when the composable is first
 * composed, even if the camera is never opened.
 */
private fun createImageFile(context: Context): Pair<File, Uri> {
    val storageDir = context.getExternalFilesDir(null)
    val imageFile = File.createTempFile(
        "IMG_${System.currentTimeMillis()}",
        ".jpg",
        storageDir
    )

    // The authority must match a FileProvider declared under the package name plus ".provider".
    val imageUri = FileProvider.getUriForFile(
        context,
        "${context.packageName}.provider",
        imageFile
    )

    return Pair(imageFile, imageUri)
}

class CameraState(
    private val cameraPermissionState: PermissionState
) {
    /**
     * This only requests permission. Taking the picture starts from the permission callback.
     */
    fun openCamera() {
        cameraPermissionState.askForPermission()
    }
}
