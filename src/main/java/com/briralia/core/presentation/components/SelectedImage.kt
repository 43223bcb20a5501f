/*
 * Shows an image with a small circular remove button over its top-end corner. The image receives
 * the caller's modifier plus a placeholder in the same small shape, so it shows the loading state
 * itself. The button is drawn in the same Box after the image, which puts it on top. It appears
 * only once there is a URL and loading has finished, and tapping it calls onRemoveImageClick.
 */
package com.briralia.core.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp

import com.briralia.core.R
import com.briralia.core.presentation.modifiers.placeholder
import com.briralia.core.presentation.modifiers.rippleLessClickable
import com.briralia.core.ui.theme.Navy800

@Composable
fun SelectedImage(
  modifier: Modifier = Modifier,
  imageUrl: String?,
  isLoading: Boolean = false,
  onRemoveImageClick: () -> Unit
) {
  // Full-width images get the remove button pulled inward instead of outward
  val isFullWidth = modifier.any { it == Modifier.fillMaxWidth() }
  Box {
    // The same small shape is given to the placeholder and to the image, so the loading
    // placeholder and the loaded image have the same outline.
    DynamicImage(
      modifier = modifier.placeholder(isLoading = isLoading, shape = MaterialTheme.shapes.small),
      imageUrl = imageUrl,
      null,
      shape = MaterialTheme.shapes.small,
      contentScale = ContentScale.Crop
    )

    // Hiding the button while the URL is null or loading is true means it cannot be tapped over a
    // placeholder or an empty slot.
    if (imageUrl != null && !isLoading) {
      // The offset comes first in the chain, so it moves the whole drawn circle. The 8dp padding
      // around the 16dp icon gives a 32dp circle, and the 2dp white border is drawn over its edge.
      // TopEnd anchors the circle to the corner before the offset moves it.
      Box(
        modifier = Modifier
          .then(
            if (isFullWidth) { Modifier.offset((-8).dp, 8.dp) }
            else Modifier.offset(8.dp, (-8).dp)
          )
          .background(color = Navy800, shape = CircleShape)
          .border(
            width = 2.dp,
            color = Color.White,
            shape = CircleShape
          )
          .padding(8.dp)
          .align(Alignment.TopEnd)
          .rippleLessClickable { onRemoveImageClick.invoke() }
      ) {
        // The content description is null, so accessibility services get no label for the close
        // icon.
        Icon(
          imageVector = ImageVector.vectorResource(R.drawable.ic_close_bold),
          contentDescription = null,
          modifier = Modifier.size(16.dp),
          tint = Color.White
        )
      }
    }
  }
}
