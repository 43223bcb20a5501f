/*
 * Draws an origin as one horizontal row: a small circular image loaded from origin.imageUrl, then
 * the origin's label. The row spaces the two children by the spacing_4dp dimension and centres
 * them vertically. The caller can set only the label colour, which defaults to navy800.
 */
package com.briralia.core.presentation.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.briralia.core.R
import com.briralia.core.domain.model.origin.Origin
import com.briralia.core.ui.theme.navy500
import com.briralia.core.ui.theme.navy800
import com.briralia.core.ui.theme.roboto

@Composable
fun Origin(
    modifier: Modifier = Modifier,
    color: Color = navy800,
    origin: Origin,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.spacing_4dp)),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The image is 14dp with a thin navy500 circular border, and the 10dp map-pin placeholder
        // fits inside that circle.
        DynamicImage(
            modifier = Modifier
                .size(14.dp)
                .border(0.44.dp, navy500, shape = CircleShape),
            model = origin.imageUrl,
            // Placeholder shown while the image loads
            {
                Image(
                    painter = painterResource(R.drawable.ild_map_pin),
                    contentDescription = null,
                    modifier = Modifier.size(10.dp)
                )
            },
            shape = CircleShape,
        )
        // With softWrap off and maxLines 1, a long label stays on one line and ends in an
        // ellipsis. Only the colour of the b0Regular style is replaced.
        Text(
            text = origin.label,
            style = MaterialTheme.typography.roboto.b0Regular.copy(
                color = color
            ),
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1,
        )
    }
}
