/*
 * Renders a clickable card that summarises a wine's bottles in the user's cellars.
 * CellarBottlesInfo reads a CellarBottlesUiState and shows up to two sections: a list of matching
 * cellar wines, each drawn by CellarBottleItem, and a one-line summary of the stored bottle count
 * with the number in bold. The isLoading flag keeps both sections present and is passed to the
 * placeholder modifier. The preview feeds in a sample state in which every section appears.
 */
package com.briralia.wine_profile.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.briralia.core.R
import com.briralia.core.domain.model.price.CurrencyCode
import com.briralia.core.domain.model.price.Price
import com.briralia.core.presentation.components.PriceIndicator
import com.briralia.core.presentation.components.TextDrawablePosition
import com.briralia.core.presentation.components.TextWithDotSeparation
import com.briralia.core.presentation.components.TextWithDrawable
import com.briralia.core.presentation.components.wine_vintage_chip.BottleChip
import com.briralia.core.presentation.modifiers.placeholder
import com.briralia.core.presentation.modifiers.rippleClickable
import com.briralia.core.ui.theme.navy200
import com.briralia.core.ui.theme.navy50
import com.briralia.core.ui.theme.roboto
import com.briralia.wine_profile.R as WineProfileR
import com.briralia.wine_profile.domain.model.MatchingCellarWine
import com.briralia.wine_profile.presentation.slices.cellar_bottles.CellarBottlesUiState

/**
 * The whole card is a single click target. With no matching wines, a zero count and no loading,
 * the card has no top padding and no children, so it shrinks to its bare background.
 */
@Composable
internal fun CellarBottlesInfo(cellarBottlesUiState: CellarBottlesUiState, onCellarBottlesInfoClick: () -> Unit) {
    // Used only to choose the top padding; it is true when either section has real content,
    // whether or not data is loading.
    val showStoredCount = cellarBottlesUiState.matchingCellarWines.isNotEmpty() || cellarBottlesUiState.storedCount > 0
    Column(
        modifier =
            Modifier
                .rippleClickable { onCellarBottlesInfoClick() }
                .fillMaxWidth()
                .padding(
                    top =
                        if (showStoredCount || cellarBottlesUiState.isLoading) {
                            // With, say, two matching wines and storedCount 0, showStoredCount is
                            // true and the card gets an 8dp gap above it.
                            dimensionResource(R.dimen.spacing_8dp)
                        } else {
                            // The gap is dropped only when nothing is loading and both sections
                            // are empty, so an empty card adds no space.
                            0.dp
                        }
                )
                .placeholder(
                    cellarBottlesUiState.isLoading,
                    shape = MaterialTheme.shapes.large
                )
                .background(navy50, MaterialTheme.shapes.large),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // While loading, the list may be empty, and then this column only contributes its 6dp
        // vertical padding.
        if (cellarBottlesUiState.matchingCellarWines.isNotEmpty() || cellarBottlesUiState.isLoading) {
            Column(
                modifier = Modifier.padding(vertical = 6.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Each matching wine gets one row, in list order.
                cellarBottlesUiState.matchingCellarWines.forEach { wine ->
                    CellarBottleItem(wine)
                }
            }

            // The divider depends on storedCount alone, so while loading with a zero count the
            // list and the summary row are not separated.
            if (cellarBottlesUiState.storedCount > 0) {
                HorizontalDivider(color = navy200)
            }
        }

        // The summary row also shows during loading, even when the count is zero.
        if (cellarBottlesUiState.storedCount > 0 || cellarBottlesUiState.isLoading) {
            Row(
                modifier =
                    Modifier.padding(
                        horizontal = dimensionResource(R.dimen.spacing_12dp),
                        vertical = dimensionResource(R.dimen.spacing_8dp)
                    ),
                horizontalArrangement = Arrangement.spacedBy(
                    dimensionResource(R.dimen.spacing_8dp)
                ),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // pluralStringResource gets storedCount twice: once to pick the plural form and
                // once as the format argument that puts the number into the text.
                val storedBottlesText = buildString {
                    // When matching wines are listed above, the wording says all cellars, so the
                    // count is read as including the rows shown.
                    if (cellarBottlesUiState.matchingCellarWines.isNotEmpty()) {
                        append(
                            pluralStringResource(
                                WineProfileR.plurals.wine_profile_other_cellar_bottles_stored_count,
                                cellarBottlesUiState.storedCount,
                                cellarBottlesUiState.storedCount
                            )
                        )
                    } else {
                        append(
                            pluralStringResource(
                                WineProfileR.plurals.wine_profile_cellar_bottles_stored_count,
                                cellarBottlesUiState.storedCount,
                                cellarBottlesUiState.storedCount
                            )
                        )
                    }
                }
                // Range of the count inside the text, shown in bold
                val countToBold = cellarBottlesUiState.storedCount.toString()
                // The bold range is the first place the count's digits appear in the built text.
                // For storedCount 12, countToBold is "12" and boldEndIndex is boldStartIndex plus
                // 2.
                val boldStartIndex = storedBottlesText.indexOf(countToBold)
                val boldEndIndex = boldStartIndex + countToBold.length
                // A fixed glyph comes before the summary and is padded on its start, top and
                // bottom.
                Text(
                    modifier = Modifier.padding(
                        start = dimensionResource(R.dimen.spacing_4dp),
                        top = dimensionResource(R.dimen.spacing_4dp),
                        bottom = dimensionResource(R.dimen.spacing_4dp)
                    ),
                    text = "\uD83D\uDD25"
                )

                // The bold span sits on top of the regular base style, and the text is cut to one
                // line with an ellipsis when it is too long.
                Text(
                    text = buildAnnotatedString {
                        append(storedBottlesText)
                        addStyle(
                            style = MaterialTheme.typography.roboto.b0Bold.toSpanStyle(),
                            start = boldStartIndex,
                            end = boldEndIndex
                        )
                    },
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.roboto.b0Regular
                )
            }
        }
    }
}

/**
 * Lays out one matching wine. The vintage and volume chip and the price are grouped on the left by
 * TextWithDotSeparation, and the bottle quantity sits at the right edge.
 */
@Composable
private fun CellarBottleItem(wine: MatchingCellarWine) {
    Row(
        modifier =
            Modifier.padding(
                horizontal = dimensionResource(R.dimen.spacing_12dp),
                vertical = dimensionResource(R.dimen.spacing_8dp)
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        TextWithDotSeparation({
            Row(
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                BottleChip(
                    wine.vintage,
                    wine.volume
                )
                PriceIndicator(
                    price = wine.price,
                    textStyle = MaterialTheme.typography.roboto.b0Regular
                )
            }
        })
        // The weighted spacer takes all the leftover width in the row, which keeps the quantity
        // flush right whatever the widths of the chip and price.
        Spacer(modifier = Modifier.weight(1f))
        // The quantity is drawn bold through TextWithDrawable, with the drawable slot placed to
        // the right of the text at 2dp spacing.
        TextWithDrawable(
            modifier =
                Modifier.padding(
                    horizontal = dimensionResource(R.dimen.spacing_8dp),
                    vertical = dimensionResource(R.dimen.spacing_4dp)
                ),
            text = {
                Text(
                    text = wine.quantity.toString(),
                    style = MaterialTheme.typography.roboto.b0Bold
                )
            },
            drawable = {
            },
            drawablePosition = TextDrawablePosition.RIGHT,
            spacing = dimensionResource(R.dimen.spacing_2dp)
        )
    }
}

/**
 * The preview is rendered without a background.
 */
@Preview(
    showBackground = false
)
@Composable
private fun CellarBottlesInfoPreview() {
    // Builds three identical entries that all share id -1, so the preview shows three equal rows.
    val matchingCellarWines = List(3) {
        MatchingCellarWine(
            id = -1,
            vintage = 2017,
            price = Price(567.34, CurrencyCode.NOK),
            quantity = 4,
            volume = 1.5
        )
    }
    // With storedCount 4 and a non-empty list, the preview shows the 8dp top padding, the list,
    // the divider and the summary that uses the "other cellars" plural.
    CellarBottlesInfo(
        CellarBottlesUiState(
            isLoading = false,
            matchingCellarWines = matchingCellarWines,
            storedCount = 4
        ),
        onCellarBottlesInfoClick = {}
    )
}
