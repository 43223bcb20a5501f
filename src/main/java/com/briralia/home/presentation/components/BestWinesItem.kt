/*
 * Renders one "best wines" section: a cropped header image fading into a gradient, a title row
 * with a see-all button laid over the lower part of that image, and a horizontally scrolling row
 * of wine cards. The item type supplies the background image and the title string. For the
 * price-capped types it also supplies a NOK amount that is formatted into the title. The UI state
 * chooses between three shimmer placeholders while loading and one WineItem per wine otherwise,
 * and every click is forwarded to the caller's callbacks.
 */
package com.briralia.home.presentation.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.briralia.core.R
import com.briralia.core.domain.model.price.CurrencyCode
import com.briralia.core.domain.model.price.Price
import com.briralia.core.presentation.components.AppButton
import com.briralia.core.presentation.components.WineItem
import com.briralia.core.presentation.components.winePreview
import com.briralia.core.presentation.util.formatPrice
import com.briralia.core.ui.theme.frankRuhlLibre
import com.briralia.core.ui.theme.navy500
import com.briralia.home.presentation.latest_feed.slices.best_wines.BestWinesUiState
import com.briralia.home.presentation.latest_feed.slices.best_wines.under_200.BestWinesUnder200UiState

/**
 * Holds no state of its own. Loading status and the wine list come only from bestWinesUiState, and
 * user actions go out only through the three callbacks.
 */
@Composable
fun BestWinesItem(
    bestWinesItemType: BestWinesItemType,
    bestWinesUiState: BestWinesUiState,
    onBookmarkClick: (wineId: Int, bookmarked: Boolean) -> Unit,
    onWineClick: (wineId: Int) -> Unit,
    onSeeAllBestWinesClick: () -> Unit
) {
    Box(
        modifier = Modifier.background(Color.White)
    ) {
        // The header is fixed at 175dp and pinned to the top of the outer Box. The Column below is
        // drawn after it, so it paints over the image.
        Box(
            modifier = Modifier
                .height(175.dp)
                .fillMaxWidth()
                .align(Alignment.TopCenter)
        ) {
            // Crop scales the image to fill the full width and clips whatever overflows the 175dp
            // height.
            Image(
                painter = painterResource(bestWinesItemType.backgroundRes),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth(),
                contentScale = ContentScale.Crop
            )

            // Fades the header image into the dark background
            Box(
                modifier = Modifier
                    .matchParentSize()
                    .background(
                        brush = Brush.verticalGradient(
                            colors = listOf(
                                Color(0xFF0B0B0E).copy(alpha = 0f), Color(0xFF0B0B0E).copy(alpha = 1f)
                            )
                        )
                    )
            )
        }

        // The 88dp top padding is less than the 175dp header, so the title and the first part of
        // the cards overlap the header's lower half, where the gradient is darkest.
        Column(
            modifier = Modifier.padding(top = 88.dp, bottom = dimensionResource(R.dimen.spacing_16dp)),
            verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.spacing_8dp)),
            horizontalAlignment = Alignment.Start
        ) {
            // The title gets weight(1f), so it takes all the width the button leaves free. Long
            // titles wrap instead of pushing the see-all button off screen.
            Row(
                modifier = Modifier.fillMaxWidth()
                    .padding(horizontal = dimensionResource(R.dimen.spacing_16dp)),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.spacing_8dp))
            ) {
                // This when is used as an expression without an else branch, so every
                // BestWinesItemType must be handled here.
                Text(
                    text = when (bestWinesItemType) {
                        // The formatted cap is substituted into titleRes as a format argument. For
                        // example, Under200 formats Price(200.0, NOK) and passes that text into
                        // its title string.
                        BestWinesItemType.Under200 -> stringResource(
                            bestWinesItemType.titleRes, Price(200.0, CurrencyCode.NOK).formatPrice()
                        )

                        BestWinesItemType.Under500 -> stringResource(
                            bestWinesItemType.titleRes, Price(500.0, CurrencyCode.NOK).formatPrice()
                        )

                        BestWinesItemType.Under1000 -> stringResource(
                            bestWinesItemType.titleRes, Price(1_000.0, CurrencyCode.NOK).formatPrice()
                        )

                        // AnyPrice passes no argument, so its title string must not contain a
                        // placeholder.
                        BestWinesItemType.AnyPrice -> stringResource(bestWinesItemType.titleRes)
                    },
                    modifier = Modifier.weight(1f),
                    style = MaterialTheme.typography.frankRuhlLibre.a2Medium.copy(color = Color.White)
                )

                AppButton(
                    label = stringResource(R.string.core_see_all_label),
                    shape = MaterialTheme.shapes.small,
                    colors = ButtonDefaults.buttonColors(
                        containerColor = navy500.copy(alpha = 0.24f),
                        contentColor = Color.White
                    ),
                    onClick = onSeeAllBestWinesClick,
                    contentPadding = PaddingValues(dimensionResource(R.dimen.spacing_12dp))
                )
            }

            // The padding is applied as content padding inside the LazyRow, so the first and last
            // cards line up with the title's 16dp inset while the cards can still scroll to the
            // screen edges.
            val contentPadding = PaddingValues(horizontal = dimensionResource(R.dimen.spacing_16dp))
            LazyRow(
                contentPadding = contentPadding,
                horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.spacing_12dp))
            ) {
                // While loading, exactly three placeholders are shown even if bestWines already
                // holds items. isError is not read here, so an error with an empty list shows an
                // empty row.
                if (bestWinesUiState.isLoading) {
                    items(3) {
                        ShimmeringWineItem()
                    }
                } else {
                    // The bookmark lambda captures this wine's id, so the caller receives both the
                    // id and the new bookmarked flag. onWineClick is passed through unchanged.
                    items(bestWinesUiState.bestWines) { bestWine ->
                        WineItem(
                            wine = bestWine,
                            onBookmarkClick = { bookmarked ->
                                onBookmarkClick(bestWine.id, bookmarked)
                            },
                            onClick = onWineClick
                        )
                    }
                }
            }
        }
    }
}

/**
 * isLoading is true, so the preview shows only the shimmer placeholders and never renders the two
 * preview wines. It also pairs the AnyPrice type with an Under200 state, which shows the state
 * type is not tied to the item type.
 */
@Preview
@Composable
private fun BestWinesItemPreview() {
    BestWinesItem(
        bestWinesItemType = BestWinesItemType.AnyPrice,
        bestWinesUiState = BestWinesUnder200UiState(
            isLoading = true,
            isError = false,
            bestWines = listOf(winePreview, winePreview)
        ),
        onBookmarkClick = { _, _ -> },
        onWineClick = {},
        onSeeAllBestWinesClick = {}
    )
}
