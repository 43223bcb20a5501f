/*
 * Loads the image at imageUrl once through Coil to learn its pixel size and records the laid-out
 * size of the composable, then chooses between Crop and Fit by comparing their aspect ratios and
 * passes that choice to DynamicImage, which does the drawing. Both sizes start at zero, so Fit is
 * used until the load succeeds and layout has reported a size.
 */
package com.briralia.core.presentation.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.IntSize
import coil.ImageLoader
import coil.request.ImageRequest
import coil.request.SuccessResult

@Composable
fun AutoScalingImage(
    modifier: Modifier = Modifier,
    imageUrl: String?,
    shape: Shape,
    painter: Painter? = null,
) {
    val context = LocalContext.current
    val imageLoader = ImageLoader(context)
    var imageSize by remember { mutableStateOf(IntSize.Zero) }
    var composableSize by remember { mutableStateOf(IntSize.Zero) }

    // Keyed on imageUrl, so a new URL cancels the running load and starts another one.
    LaunchedEffect(imageUrl) {
        val req =
            ImageRequest.Builder(context)
                .data(imageUrl)
                .allowHardware(false)
                .build()
        val result = imageLoader.execute(req)
        if (result is SuccessResult) {
            val dr = result.drawable
            // Only a successful result updates imageSize; any other result leaves it as it was.
            imageSize = IntSize(dr.intrinsicWidth, dr.intrinsicHeight)
        }
    }

    // Crop when the image is at least as wide (relative to height) as the composable, otherwise fit
    val contentScale = remember(imageSize, composableSize) {
        if (imageSize.width <= 0 || imageSize.height <= 0 || composableSize.width <= 0 || composableSize.height <= 0) {
            ContentScale.Fit
        } else {
            // For example, a 1600x900 image gives 1.78 and a 400x300 composable gives 1.33; since
            // 1.78 >= 1.33 the image is cropped.
            val imageAR = imageSize.width.toFloat() / imageSize.height
            val composableAR = composableSize.width.toFloat() / composableSize.height
            if (imageAR >= composableAR) {
                ContentScale.Crop
            } else {
                ContentScale.Fit
            }
        }
    }

    DynamicImage(
        modifier = modifier
            .onSizeChanged { composableSize = it },
        imageUrl = imageUrl,
        placeholder = painter,
        shape = shape,
        contentScale = contentScale
    )
}
