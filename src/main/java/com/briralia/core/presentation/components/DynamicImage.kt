/*
 * Two composable overloads show a remotely loaded image clipped to a shape, using Coil's
 * SubcomposeAsyncImage with crossfade, a progress spinner while loading and a fallback when
 * loading fails. In Compose previews, both instead draw a fixed vector drawable that is cropped
 * and clipped. The first overload takes a URL string and falls back to an optional Painter. The
 * second accepts any non-null Coil model and falls back to caller-supplied composable content.
 * Neither overload keeps state, and each reads inspection mode on every composition.
 */
package com.briralia.core.presentation.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.vectorResource
import coil.compose.SubcomposeAsyncImage
import coil.request.ImageRequest
import com.briralia.core.R

@Composable
fun DynamicImage(
    modifier: Modifier = Modifier,
    imageUrl: String?,
    placeholder: Painter? = null,
    shape: Shape = MaterialTheme.shapes.small,
    contentScale: ContentScale = ContentScale.Fit
) {
    val inspectionMode = LocalInspectionMode.current

    // Previews cannot load remote images, so a static placeholder is shown instead
    if (inspectionMode) {
        Image(
            imageVector = ImageVector.vectorResource(R.drawable.ic_vinify_image_placeholder),
            contentDescription = null,
            modifier = modifier.clip(shape),
            contentScale = ContentScale.Crop
        )
    } else {
        // isNullOrEmpty rejects both null and an empty string, so no request is built for either.
        if (!imageUrl.isNullOrEmpty()) {
            SubcomposeAsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(imageUrl)
                    .crossfade(true)
                    .build(),
                contentDescription = null,
                modifier = modifier.clip(shape),
                loading = {
                    CircularProgressIndicator()
                },
                error = {
                    placeholder?.let {
                        // The error fallback gets no clip or contentScale of its own, and if
                        // placeholder is null, the error slot stays empty.
                        Image(painter = it, contentDescription = null)
                    }
                },
                contentScale = contentScale
            )
        } else {
            // Without a URL, a null placeholder emits nothing at all, so the modifier (size,
            // padding) is never applied and the slot takes no space.
            placeholder?.let {
                Image(
                    painter = it,
                    contentDescription = null,
                    modifier = modifier.clip(shape),
                    contentScale = ContentScale.Crop
                )
            }
        }
    }
}

/**
 * Accepts any model Coil can load and uses composable content, not a Painter, as the fallback.
 */
@Composable
fun DynamicImage(
    modifier: Modifier = Modifier,
    model: Any?,
    content: @Composable () -> Unit = {},
    shape: Shape = MaterialTheme.shapes.small,
    contentScale: ContentScale = ContentScale.Fit
) {
    val inspectionMode = LocalInspectionMode.current

    // Previews cannot load remote images, so a static placeholder is shown instead
    if (inspectionMode) {
        Image(
            imageVector = ImageVector.vectorResource(R.drawable.ic_vinify_image_placeholder),
            contentDescription = null,
            modifier = modifier.clip(shape),
            contentScale = ContentScale.Crop
        )
    } else {
        // A null model still emits a clipped Box carrying the modifier, so layout size is kept
        // even with the default empty content.
        if (model == null) {
            Box(modifier = modifier.clip(shape)) {
                content()
            }
        } else {
            // The error slot reuses content, so a failed load and a null model show the same
            // fallback.
            SubcomposeAsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(model)
                    .crossfade(true)
                    .build(),
                contentDescription = null,
                modifier = modifier.clip(shape),
                loading = {
                    CircularProgressIndicator()
                },
                error = {
                    content()
                },
                contentScale = contentScale
            )
        }
    }
}
