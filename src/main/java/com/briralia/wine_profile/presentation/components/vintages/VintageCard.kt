/*
 * Draws one vintage as a clickable card row: the year on the left, then a divider, then a column
 * with price and availability, with the ratings pushed to the right edge. A tap hands only the
 * vintage's id to the caller's callback. The row's modifier chain layers two soft shadows under a
 * white rounded background, then pads the content inside it.
 */
package com.briralia.wine_profile.presentation.components.vintages

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.briralia.core.R
import com.briralia.core.presentation.components.PriceIndicator
import com.briralia.core.presentation.components.WineAvailability
import com.briralia.core.presentation.components.WineRatings
import com.briralia.core.presentation.modifiers.dropShadow
import com.briralia.core.presentation.modifiers.rippleClickable
import com.briralia.core.ui.theme.navy300
import com.briralia.core.ui.theme.roboto
import com.briralia.wine_profile.domain.model.Vintage

/**
 * onVintageClick defaults to a no-op, so the card can be shown where taps need no handling.
 */
@Composable
fun VintageCard(
    vintage: Vintage,
    onVintageClick: (Int) -> Unit = {},
) {
    // The click modifier comes before padding, so the tappable area includes the padded edges. The
    // shadows come before the background so they draw behind the white shape. IntrinsicSize.Min
    // fixes the row height to its tallest child, which gives the divider a finite height to fill.
    Row(
        modifier = Modifier
            .rippleClickable {
                onVintageClick(vintage.vintageId)
            }
            .height(IntrinsicSize.Min)
            .dropShadow(
                shape = MaterialTheme.shapes.large,
                color = Color(0xFF32304F).copy(alpha = 0.08f),
                blur = 16.dp,
                offsetY = 3.dp,
            )
            .dropShadow(
                shape = MaterialTheme.shapes.large,
                color = Color(0xFF32304F).copy(alpha = 0.06f),
                blur = 4.dp,
                offsetY = 1.dp,
            )
            .background(Color.White, MaterialTheme.shapes.large)
            .padding(
                horizontal = dimensionResource(R.dimen.spacing_16dp),
                vertical = dimensionResource(R.dimen.spacing_12dp)
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The same rule applies to a negative year: 2015 shows "2015", while 0 or -1 shows "NV".
        Text(
            // "NV" marks a non-vintage wine without a valid year
            text = if (vintage.year > 0) vintage.year.toString() else "NV",
            style = MaterialTheme.typography.roboto.a1Bold
        )

        // The divider has no height of its own and stretches to the row's intrinsic height.
        VerticalDivider(
            modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.spacing_16dp)),
            color = navy300
        )

        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            PriceIndicator(price = vintage.price, textStyle = MaterialTheme.typography.roboto.b0Regular)
            WineAvailability(wineAvailability = vintage.wineAvailability)
        }

        // The weighted spacer takes all leftover width, which pushes the ratings to the row's end.
        Spacer(modifier = Modifier.weight(1f))
        WineRatings(ratings = vintage.wineRatings)
    }
}

@Composable
@Preview
private fun VintageCardPreview() {
}
