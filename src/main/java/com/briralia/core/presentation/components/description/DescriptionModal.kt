/*
 * Shows one guide's details inside a bottom sheet that has no drag handle. DescriptionModal hands
 * the same onDismiss to BottomSheetContainer and to the content's back button, so closing the
 * sheet and tapping back both run one callback. The content is a single scrolling column: a header
 * box with an optional image and an overlaid back button, then a padded block with the label,
 * name, optional origin and body text.
 */
package com.briralia.core.presentation.components.description

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalMinimumInteractiveComponentSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.briralia.core.R
import com.briralia.core.domain.model.guide.Guide
import com.briralia.core.presentation.components.BottomSheetContainer
import com.briralia.core.presentation.components.DynamicImage
import com.briralia.core.presentation.components.Origin
import com.briralia.core.ui.theme.frankRuhlLibre
import com.briralia.core.ui.theme.red500
import com.briralia.core.ui.theme.roboto

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DescriptionModal(
    sheetState: SheetState,
    guide: Guide,
    onDismiss: () -> Unit
) {
    // With the drag handle turned off, the round back button in the header is the only close
    // control drawn inside the sheet.
    BottomSheetContainer(
        sheetState = sheetState,
        includeDragHandle = false,
        onDismiss = onDismiss
    ) {
        DescriptionModalContent(
            guide = guide,
            onDismiss = onDismiss
        )
    }
}

@Composable
private fun DescriptionModalContent(
    guide: Guide,
    onDismiss: () -> Unit
) {
    // The whole content scrolls, so a long guide.text can be read inside the sheet.
    // rememberScrollState keeps the scroll offset across recompositions.
    Column(
        modifier = Modifier.verticalScroll(rememberScrollState())
    ) {
        // Box draws its children in order, so the button sits on top of the image at the top-start
        // corner. When imageUrl is null, the Box is only as big as the button.
        Box(
            contentAlignment = Alignment.TopStart
        ) {
            // The image is a full-width 184dp band with square corners. When it is skipped, the
            // header is just the back button above the title.
            if (guide.imageUrl != null) {
                DynamicImage(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(184.dp),
                    imageUrl = guide.imageUrl,
                    shape = RectangleShape
                )
            }

            // IconButton normally enforces a 48dp minimum touch target. This provider lowers it to
            // 40dp, only for the button inside this block.
            CompositionLocalProvider(
                LocalMinimumInteractiveComponentSize provides 40.dp,
            ) {
                // Modifiers apply in order. Padding comes first, so the shadow and white circle
                // are drawn 8dp in from the corner and do not cover the padded area.
                IconButton(
                    onClick = onDismiss,
                    modifier = Modifier
                        .padding(
                            start = dimensionResource(R.dimen.spacing_8dp),
                            top = dimensionResource(R.dimen.spacing_8dp)
                        )
                        .shadow(elevation = 10.dp, shape = CircleShape)
                        .background(color = Color.White, shape = CircleShape)
                ) {
                    Icon(
                        painter = painterResource(R.drawable.ic_arrow_back),
                        contentDescription = "Go back"
                    )
                }
            }
        }

        // 16dp padding around the block, plus a 16dp gap between the heading group and the body
        // text.
        Column(
            modifier = Modifier.padding(dimensionResource(R.dimen.spacing_16dp)),
            verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.spacing_16dp))
        ) {
            // A 2dp gap keeps the label, name and origin reading as one heading.
            Column(
                verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.spacing_2dp))
            ) {
                Text(
                    text = "PRODUCER",
                    style = MaterialTheme.typography.roboto.b2SemiBoldCaps.copy(color = red500)
                )

                Text(
                    text = guide.name,
                    style = MaterialTheme.typography.frankRuhlLibre.a3Medium,
                )

                // With no origin, the heading group shows only the label and the name.
                if (guide.origin != null) {
                    Origin(
                        origin = guide.origin
                    )
                }
            }

            Text(
                text = guide.text,
                style = MaterialTheme.typography.roboto.b0Regular,
            )
        }
    }
}

@Preview
@Composable
private fun DescriptionModalPreview() {
}
