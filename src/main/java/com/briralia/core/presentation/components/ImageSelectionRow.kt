/*
 * Shows a horizontally scrolling strip of image tiles: a camera tile first, one tile per given
 * Uri, then a gallery tile last. Photos taken with the camera or picked from the gallery come back
 * from their launchers as files and go straight to onImageClick. Tapping an existing tile instead
 * turns its Uri into a file with the captured context before calling the same callback. All tiles
 * are 76 dp square, so the row lines up evenly.
 */
package com.briralia.core.presentation.components

import android.net.Uri
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.PhotoCamera
import androidx.compose.material.icons.outlined.PhotoLibrary
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import com.briralia.core.R
import com.briralia.core.presentation.modifiers.fillWidthOfParent
import com.briralia.core.presentation.state.rememberCameraLauncher
import com.briralia.core.presentation.state.rememberGalleryLauncher
import com.briralia.core.presentation.util.toImageFile
import com.briralia.core.ui.theme.Navy100
import com.briralia.core.ui.theme.Navy300
import com.briralia.core.ui.theme.Navy50
import java.io.File

@Composable
fun ImageSelectionRow(
    imageUrls: List<Uri>,
    onImageClick: (File) -> Unit,
) {
    // Read here during composition because the click lambda below is not composable and cannot
    // read LocalContext itself.
    val context = LocalContext.current
    // Both launchers already hand over a File, so their results need no conversion, unlike taps on
    // listed images.
    val cameraLauncher = rememberCameraLauncher(onImageCapture = { onImageClick(it) })
    val galleryLauncher = rememberGalleryLauncher(onImagePick = { onImageClick(it) })
    // With an empty imageUrls the row holds just the two placeholder tiles side by side.
    LazyRow(
        modifier = Modifier.fillWidthOfParent(),
        contentPadding = PaddingValues(
            horizontal = dimensionResource(R.dimen.spacing_16dp),
        ),
        horizontalArrangement = Arrangement.spacedBy(
            dimensionResource(R.dimen.spacing_8dp),
        ),
    ) {
        item {
            CameraPlaceholder { cameraLauncher.openCamera() }
        }
        // No key is given, so items are tracked by position and a repeated Uri gets its own tile.
        items(imageUrls) { imageUrl ->
            // Selected images are converted to files; unreadable ones are ignored
            GalleryImage(imageUrl = imageUrl, onImageClick = { uri ->
                uri.toImageFile(context)?.let { onImageClick(it) }
            })
        }
        item {
            GalleryPlaceholder { galleryLauncher.openGallery() }
        }
    }
}

@Composable
private fun CameraPlaceholder(onClick: () -> Unit) {
    Card(
        onClick = onClick,
        modifier = Modifier.size(76.dp),
        colors = CardDefaults.cardColors(
            containerColor = Navy50,
        ),
        border = BorderStroke(1.dp, Navy100),
    ) {
        // Card lays out its content in a column, so align centres the half-size icon only across
        // the width.
        Icon(
            imageVector = Icons.Outlined.PhotoCamera,
            contentDescription = null,
            modifier = Modifier.fillMaxSize(0.5f).align(Alignment.CenterHorizontally),
            tint = Navy300,
        )
    }
}

@Composable
private fun GalleryPlaceholder(onClick: () -> Unit) {
    // Same card as CameraPlaceholder; only the icon differs.
    Card(
        onClick = onClick,
        modifier = Modifier.size(76.dp),
        colors = CardDefaults.cardColors(
            containerColor = Navy50,
        ),
        border = BorderStroke(1.dp, Navy100),
    ) {
        Icon(
            imageVector = Icons.Outlined.PhotoLibrary,
            contentDescription = null,
            modifier = Modifier.fillMaxSize(0.5f).align(Alignment.CenterHorizontally),
            tint = Navy300,
        )
    }
}

@Composable
private fun GalleryImage(
    imageUrl: Uri,
    onImageClick: (Uri) -> Unit,
) {
    val cardColors = CardDefaults.cardColors(
        containerColor = Color.White,
    )

    // The card sets no size of its own and wraps the 76 dp image, matching the placeholder cards.
    Card(
        onClick = { onImageClick(imageUrl) },
        colors = cardColors,
    ) {
        DynamicImage(
            modifier = Modifier.size(76.dp),
            model = imageUrl,
            contentScale = ContentScale.Crop,
        )
    }
}
