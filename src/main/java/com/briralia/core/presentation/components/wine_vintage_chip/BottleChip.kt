/*
 * Renders a pill-shaped chip with a wine's vintage, its bottle volume and, when given, a price
 * after a thin divider. Whether a price is present decides the sizing: with one, the text uses the
 * b0 styles and 6dp vertical padding; without one, it uses the b1 styles and the spacing_4dp
 * resource.
 */
package com.briralia.core.presentation.components.wine_vintage_chip

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp

import com.briralia.core.R
import com.briralia.core.domain.model.price.CurrencyCode
import com.briralia.core.domain.model.price.Price
import com.briralia.core.presentation.util.formatPrice
import com.briralia.core.presentation.util.formatVintage
import com.briralia.core.presentation.util.formatVolume
import com.briralia.core.ui.theme.navy200
import com.briralia.core.ui.theme.navy500
import com.briralia.core.ui.theme.red500
import com.briralia.core.ui.theme.roboto

/**
 * Passing no price leaves out both the divider and the price text, giving a shorter chip.
 */
@Composable
fun BottleChip(
    vintage: Int,
    volume: Double,
    price: Price? = null
) {
    // The 100dp corner radius is more than half the chip's height, so both ends come out fully
    // rounded.
    Row(
        horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.spacing_8dp)),
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .background(
                color = navy200,
                shape = RoundedCornerShape(100.dp)
            )
            .padding(
                horizontal = dimensionResource(R.dimen.spacing_12dp),
                vertical = if (price != null) 6.dp else dimensionResource(R.dimen.spacing_4dp)
            )
    ) {
        // Vintage and volume sit in one Text as two styled spans, so they stay together as a
        // single run of text.
        Text(buildAnnotatedString {
            withStyle(
                (if (price != null) MaterialTheme.typography.roboto.b0Bold
                else MaterialTheme.typography.roboto.b1Bold).toSpanStyle()
            ) { append(formatVintage(vintage)) }

            // When formatVolume returns null, this span and its leading space are both skipped,
            // leaving only the vintage.
            formatVolume(volume)?.let { formattedVolume ->
                withStyle(
                    (if (price != null) MaterialTheme.typography.roboto.b0Regular
                    else MaterialTheme.typography.roboto.b1Regular).copy(
                        color = red500
                    ).toSpanStyle()
                ) { append(" $formattedVolume") }
            }
        })

        // The divider's height is fixed at 14dp rather than following the row's height.
        price?.let {
            VerticalDivider(
                modifier = Modifier.height(14.dp),
                color = navy500
            )

            Text(
                text = price.formatPrice(),
                style = MaterialTheme.typography.roboto.b0Regular
            )
        }
    }
}

/**
 * Previews the priced variant in both light and dark themes.
 */
@PreviewLightDark
@Composable
private fun BottleChipPreview() {
    BottleChip(vintage = 2017, volume = 1.5, price = Price(145.44, CurrencyCode.NOK))
}
