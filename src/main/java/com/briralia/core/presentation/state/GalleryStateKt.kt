/*
 * Connects the system content picker to a GalleryState. A returned Uri is turned into a File with
 * toImageFile and passed to onImagePick. If the user cancels (null Uri) or the conversion returns
 * null, nothing is called.
 */
@file:JvmName("GalleryStateKt")

package com.briralia.core.presentation.state

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import com.briralia.core.presentation.util.toImageFile
import java.io.File

@Composable
fun rememberGalleryLauncher(onImagePick: (File) -> Unit): GalleryState {
    val context = LocalContext.current
    // The result callback is remembered keyed on context and onImagePick, so a new callback is
    // built when either of them changes.
    val launcher = rememberLauncherForActivityResult(
        ActivityResultContracts.GetContent(),
        onResult = remember(context,onImagePick) { { uri: Uri? -> uri?.let { uri -> uri.toImageFile(context)?.let(onImagePick) } } }
    )

    // The launcher instance itself is what this GalleryState holds.
    return remember { GalleryState(launcher) }
}
