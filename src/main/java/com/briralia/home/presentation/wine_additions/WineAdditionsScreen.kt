/*
 * Shows a tasting location's newly added wines with Jetpack Compose. WineAdditionsScreen builds an
 * app bar with the location name, a last-update line and a wine list button, and hands the paged
 * body to ExpressiveList, which draws each entry through WineAdditionItem. The screen keeps no
 * state of its own: the caller supplies uiState and listState, and every tap or page request goes
 * back out through a callback carrying an item id, a location id or nothing. A preview builds
 * sample data so the screen renders in the IDE.
 */
package com.briralia.home.presentation.wine_additions

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview

import com.briralia.core.domain.model.price.CurrencyCode
import com.briralia.core.domain.model.price.Price
import com.briralia.core.domain.model.wine_addition.WineAddition
import com.briralia.core.presentation.components.AppBarContainer
import com.briralia.core.presentation.components.LeftActionType
import com.briralia.core.presentation.components.list.ExpressiveList
import com.briralia.core.presentation.modifiers.rippleClickable
import com.briralia.core.presentation.util.formatPrice
import com.briralia.core.presentation.util.toFormattedString
import com.briralia.core.presentation.util.viewmodel.list.ListState
import com.briralia.core.ui.theme.Red500
import com.briralia.core.ui.theme.roboto

import java.time.LocalDateTime

/**
 * uiState feeds only the app bar and listState only the list body. onLoadNewPage is passed
 * straight to ExpressiveList, so that component decides when a new page is requested.
 */
@Composable
fun WineAdditionsScreen(
    uiState: WineAdditionsUiState,
    listState: ListState.RemoteListState<WineAddition>,
    onWineAdditionClick: (wineAdditionId: Int?) -> Unit,
    onLoadNewPage: () -> Unit,
    onWineListClick: (tastingLocationId: Int) -> Unit,
    onBackClick: () -> Unit,
) {
    // toFormattedString needs a Context. It is read once from the composition and reused for each
    // date formatting call in the title.
    val context = LocalContext.current

    AppBarContainer(
        leftActionType = LeftActionType.NavigationIcon,
        onLeftActionClick = onBackClick,
        title = {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = uiState.tastingLocationName,
                    style = MaterialTheme.typography.roboto.a1Bold
                )

                // The relative-or-absolute choice below compares this formatted string with the
                // today and yesterday resources, not the dates themselves. Any output that doesn't
                // exactly equal one of those labels falls to the plain-date branch.
                val dateFormatted = uiState.updateDate.toFormattedString(context)

                // Relative dates ("today"/"yesterday") are shown in the label form, others as a plain date
                Text(
                    text = if (
                        dateFormatted == stringResource(id = com.briralia.core.R.string.core_today_label) ||
                        dateFormatted == stringResource(id = com.briralia.core.R.string.core_yesterday_label)
                    ) {
                        // The relative label is lowercased so it reads as part of the sentence in
                        // the update_label template rather than starting with a capital.
                        stringResource(
                            id = com.briralia.home.R.string.home_wine_addition_update_label,
                            uiState.updateDate.toFormattedString(context).lowercase()
                        )
                    } else {
                        // Every other formatted date goes into the update_date template unchanged.
                        stringResource(
                            id = com.briralia.home.R.string.home_wine_addition_update_date,
                            uiState.updateDate.toFormattedString(context)
                        )
                    },
                    style = MaterialTheme.typography.roboto.b1Regular
                )
            }
        },
        rightAction = {
            TextButton(
                onClick = {
                    onWineListClick(uiState.tastingLocationId)
                },
                content = {
                    Text(
                        text = stringResource(com.briralia.home.R.string.home_wine_list_label),
                        style = MaterialTheme.typography.roboto.a1Bold,
                        color = Color.Black
                    )
                }
            )
        },
        content = {
            ExpressiveList(
                listState = listState,
                itemContent = { wineAddition ->
                    WineAdditionItem(
                        wineAddition = wineAddition,
                        onWineAdditionClick = onWineAdditionClick
                    )
                },
                isPaginationEnabled = true,
                onLoadNewPage = onLoadNewPage,
            )
        }
    )
}

/**
 * Draws one list row: producer and optional magnum tag on top, then the wine name and price.
 * Tapping anywhere on the row reports the addition's id, which the callback type allows to be
 * null.
 */
@Composable
fun WineAdditionItem(
    wineAddition: WineAddition,
    onWineAdditionClick: (wineAdditionId: Int?) -> Unit
) {
    // rippleClickable comes before background and padding, so the ripple and the touch area cover
    // the whole padded row. Placing padding first would shrink the tappable area by 16dp on each
    // side.
    Column(
        modifier = Modifier
            .rippleClickable {
                onWineAdditionClick(wineAddition.id)
            }
            .background(Color.White)
            .padding(dimensionResource(com.briralia.core.R.dimen.spacing_16dp)),
        verticalArrangement = Arrangement.spacedBy(dimensionResource(com.briralia.core.R.dimen.spacing_4dp)),
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = wineAddition.producerName,
                style = MaterialTheme.typography.roboto.b0Bold
            )

            // The weighted Spacer takes all the width the producer name leaves, pushing the tag to
            // the far end of the row.
            Spacer(modifier = Modifier.weight(1f))

            // The red "MAG" tag appears only for magnum bottles. Otherwise the row holds just the
            // producer name.
            if (wineAddition.isMagnumBottle) {
                Text(
                    text = "MAG",
                    style = MaterialTheme.typography.roboto.b0Regular.copy(color = Red500)
                )
            }
        }


        Row(
            horizontalArrangement = Arrangement.spacedBy(dimensionResource(com.briralia.core.R.dimen.spacing_32dp)),
            verticalAlignment = Alignment.Top
        ) {
            // Weighted children are measured after the unweighted price. The name therefore gets
            // the width left after the price and the 32dp gap, wraps to two lines and then
            // ellipsizes instead of squeezing the price.
            Text(
                text = wineAddition.name,
                style = MaterialTheme.typography.roboto.b0Regular,
                overflow = TextOverflow.Ellipsis,
                modifier = Modifier.weight(1f),
                maxLines = 2
            )

            // A price is shown only when it is present and its amount is above zero. A null price
            // or an amount of 0 or less leaves the name alone in the row, with no empty price
            // text.
            if (wineAddition.price != null) {
                if (wineAddition.price!!.amount > 0) {
                    Text(
                        text = wineAddition.price!!.formatPrice(),
                        style = MaterialTheme.typography.roboto.b0Regular
                    )
                }
            }
        }
    }
}

@Preview
@Composable
private fun WineAdditionsScreenPreview() {
    // Only the name and update date are set; tastingLocationId and any other fields take their
    // data class defaults. The date is five days back from the moment the preview renders.
    val uiState = WineAdditionsUiState(
        tastingLocationName = "Example Tasting Room",
        updateDate = LocalDateTime.now().minusDays(5)
    )

    // Six identical entries with id 0, no magnum tag and a positive 345.43 USD amount. They fill
    // the list and exercise the price branch while the MAG branch stays hidden.
    val wineAdditions = listOf(
        WineAddition(
            id = 0,
            producerName = "Some producer name",
            isMagnumBottle = false,
            name = "Some latest wine",
            price = Price(amount = 345.43, currencyCode = CurrencyCode.USD)
        ),
        WineAddition(
            id = 0,
            producerName = "Some producer name",
            isMagnumBottle = false,
            name = "Some latest wine",
            price = Price(amount = 345.43, currencyCode = CurrencyCode.USD)
        ),
        WineAddition(
            id = 0,
            producerName = "Some producer name",
            isMagnumBottle = false,
            name = "Some latest wine",
            price = Price(amount = 345.43, currencyCode = CurrencyCode.USD)
        ),
        WineAddition(
            id = 0,
            producerName = "Some producer name",
            isMagnumBottle = false,
            name = "Some latest wine",
            price = Price(amount = 345.43, currencyCode = CurrencyCode.USD)
        ),
        WineAddition(
            id = 0,
            producerName = "Some producer name",
            isMagnumBottle = false,
            name = "Some latest wine",
            price = Price(amount = 345.43, currencyCode = CurrencyCode.USD)
        ),
        WineAddition(
            id = 0,
            producerName = "Some producer name",
            isMagnumBottle = false,
            name = "Some latest wine",
            price = Price(amount = 345.43, currencyCode = CurrencyCode.USD)
        ),
    )

    // Only data is passed, so the remaining list state parameters keep their defaults.
    val listState = ListState.RemoteListState(data = wineAdditions)

    // Every callback is a no-op, so taps, back navigation and page requests do nothing in the
    // preview.
    WineAdditionsScreen(
        uiState = uiState,
        listState = listState,
        onWineAdditionClick = {},
        onLoadNewPage = {},
        onWineListClick = {},
        onBackClick = {}
    )
}
