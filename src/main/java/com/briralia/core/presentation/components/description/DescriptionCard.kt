/*
 * Draws a tappable card that previews a guide and opens its full description in a modal bottom
 * sheet when tapped. The header shows the guide's name and optional origin. When the guide has an
 * image, they sit over the photo and a darkening gradient. Without an image, the header falls back
 * to dark text on the white card. If the guide has text, a clipped preview follows, then a "read
 * more" line. A local boolean flag links the card's click handler to the DescriptionModal call at
 * the bottom, and the sheet's dismiss callback clears that flag again.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.briralia.core.presentation.components.description

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.briralia.core.R
import com.briralia.core.domain.model.guide.Guide
import com.briralia.core.presentation.components.DynamicImage
import com.briralia.core.presentation.components.Origin
import com.briralia.core.presentation.modifiers.dropShadow
import com.briralia.core.presentation.modifiers.rippleClickable
import com.briralia.core.ui.theme.frankRuhlLibre
import com.briralia.core.ui.theme.navy500
import com.briralia.core.ui.theme.navy800
import com.briralia.core.ui.theme.red500
import com.briralia.core.ui.theme.roboto

@Composable
fun DescriptionCard(
    guide: Guide
) {
    // Starts false on first composition. remember keeps it across recompositions, so the sheet
    // stays open until it is dismissed.
    var openDescriptionSheet by remember { mutableStateOf(false) }
    // Created here and passed into DescriptionModal. Because partial expansion is skipped, the
    // sheet opens straight to its fully expanded state rather than stopping halfway.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // Two drop shadows with different blur and offset are stacked to form one soft layered shadow.
    // The height is capped at 336dp so that long text cannot stretch the card.
    Column(
        modifier = Modifier
            .rippleClickable {
                // Only sets the flag. The sheet itself is composed by the block after this Column
                // once recomposition sees the flag as true.
                openDescriptionSheet = true
            }
            .dropShadow(
                shape = MaterialTheme.shapes.large,
                color = Color(0xFF32304F).copy(alpha = 0.08f),
                blur = 16.dp,
                offsetY = 3.dp
            )
            .dropShadow(
                shape = MaterialTheme.shapes.large,
                color = Color(0xFF32304F).copy(alpha = 0.06f),
                blur = 4.dp,
                offsetY = 1.dp
            )
            .heightIn(max = 336.dp)
            .fillMaxWidth()
            .background(Color.White, shape = MaterialTheme.shapes.large),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Box(
            contentAlignment = Alignment.TopStart
        ) {
            // An image is drawn only when the guide has a URL. Every color and padding choice in
            // the header below branches on this same null check.
            if (guide.imageUrl != null) {
                DynamicImage(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(172.dp),
                    imageUrl = guide.imageUrl,
                    shape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp)
                )
                // Drawn over the image at the same 172dp height and corner shape. The gradient
                // runs from fully transparent at the top to 75% opaque at the bottom, which keeps
                // the white name legible.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(172.dp)
                        .background(
                            brush = Brush.verticalGradient(
                                colorStops = *arrayOf(
                                    0.0f to Color(0xFF0B0B0E).copy(alpha = 0.0f),
                                    1.0f to Color(0xFF0B0B0E).copy(alpha = 0.75f)
                                )
                            ),
                            shape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp),
                        )
                )
            }

            // This Column is pinned to the bottom-left of the box, so with an image it overlays
            // the lower edge of the photo. The padding swaps with the image: with an image the
            // text gets 16dp below it, and without one it gets 16dp above it.
            Column(
                modifier = Modifier
                    .align(Alignment.BottomStart)
                    .padding(
                        start = dimensionResource(R.dimen.spacing_16dp),
                        top = if (guide.imageUrl == null) dimensionResource(R.dimen.spacing_16dp) else 0.dp,
                        bottom = if (guide.imageUrl == null) 0.dp else dimensionResource(R.dimen.spacing_16dp)
                    ),
                verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.spacing_2dp)),
                horizontalAlignment = Alignment.Start
            ) {
                // Uses white on the image and navy800 on the plain white card.
                Text(
                    text = guide.name,
                    style = MaterialTheme.typography.frankRuhlLibre.a3Medium.copy(
                        color = if (guide.imageUrl == null) navy800 else Color.White
                    )
                )
                // Skipped entirely when the guide has no origin, so the name then stands alone.
                if (guide.origin != null) {
                    Origin(
                        color = if (guide.imageUrl == null) navy800 else navy500,
                        origin = guide.origin
                    )
                }
            }
        }
        // With empty text, both the preview and the "read more" line are left out. The card still
        // opens the sheet on tap, though.
        if (guide.text.isNotEmpty()) {
            Column(
                modifier = Modifier
                    .padding(dimensionResource(R.dimen.spacing_16dp)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The weight gives the description the height that remains after the "read more"
                // line. Long text is then ellipsized instead of pushing that line past the 336dp
                // cap.
                Text(
                    modifier = Modifier.weight(1f),
                    text = guide.text,
                    style = MaterialTheme.typography.roboto.b0Regular,
                    overflow = TextOverflow.Ellipsis
                )
                Text(
                    modifier = Modifier.padding(bottom = dimensionResource(R.dimen.spacing_2dp)),
                    text = stringResource(R.string.core_read_more),
                    style = MaterialTheme.typography.roboto.b0Bold.copy(
                        color = red500,
                    ),
                    overflow = TextOverflow.Ellipsis
                )
            }
        }
    }

    // The sheet is composed only while the flag is true. Its dismiss callback sets the flag to
    // false, which removes the sheet from composition.
    if (openDescriptionSheet) {
        DescriptionModal(
            sheetState = sheetState,
            guide = guide,
            onDismiss = {
                openDescriptionSheet = false
            }
        )
    }
}

@Preview
@Composable
private fun DescriptionCardPreview() {

}
