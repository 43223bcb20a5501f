/*
 * Shows a circular 40 dp avatar with a thin navy border that reacts to taps without a ripple,
 * falling back to a bundled default drawing while no image is shown.
 */
package com.briralia.core.presentation.components

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.briralia.core.R
import com.briralia.core.presentation.modifiers.rippleLessClickable
import com.briralia.core.ui.theme.navy100

@Composable
fun Avatar(
    modifier: Modifier = Modifier,
    imageUrl: String?,
    onClick: () -> Unit = {}
) {
    // Because the caller's modifier comes after size(40.dp), any size it sets cannot change the
    // fixed 40 dp.
    DynamicImage(
        modifier = Modifier
            .rippleLessClickable { onClick() }
            .size(40.dp)
            .border(1.dp, navy100, CircleShape)
            .then(modifier),
        imageUrl = imageUrl,
        placeholder = painterResource(R.drawable.ic_default_avatar),
        shape = CircleShape,
        contentScale = ContentScale.Crop
    )
}
