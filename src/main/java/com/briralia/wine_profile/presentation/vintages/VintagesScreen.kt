/*
 * Lays out a paged list of a wine's vintages under a collapsing header, with back and share
 * actions. VintagesScreen wraps everything in AppBarContainer and puts VintagesTopBar and
 * VintagesContent in a Scaffold. One scroll behavior links the two, so scrolling the list moves
 * the header. Paging and row clicks are not handled here: onLoadNewPage and onVintageItemClick are
 * passed down to the list, and each VintageItem reports its own vintageId. The share button builds
 * its link from the vintageId in VintagesUiState.
 */
package com.briralia.wine_profile.presentation.vintages

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.ui.res.stringResource
import com.briralia.core.presentation.components.AppTopBar
import com.briralia.core.presentation.components.list.ExpressiveList
import com.briralia.wine_profile.R as WineProfileR
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.briralia.core.R
import com.briralia.core.domain.model.price.CurrencyCode
import com.briralia.core.domain.model.price.Price
import com.briralia.core.domain.model.wine_availability.WineAvailability
import com.briralia.core.domain.model.wine_rating.ExpertRating
import com.briralia.core.domain.model.wine_rating.UserRating
import com.briralia.core.domain.model.wine_rating.WineRatings
import com.briralia.core.presentation.components.AppBarContainer
import com.briralia.core.presentation.components.LeftActionType
import com.briralia.core.presentation.components.PriceIndicator
import com.briralia.core.presentation.components.WineAvailability
import com.briralia.core.presentation.components.WineRatings
import com.briralia.core.presentation.modifiers.rippleClickable
import com.briralia.core.presentation.util.getAppBaseUrl
import com.briralia.core.presentation.util.openShareModal
import com.briralia.core.presentation.util.viewmodel.list.ListState
import com.briralia.core.ui.theme.navy300
import com.briralia.core.ui.theme.roboto
import com.briralia.wine_profile.domain.model.Vintage

/**
 * Holds no state of its own: all data arrives in listState and vintagesUiState, and every user
 * action leaves through the three callbacks.
 */
@Composable
internal fun VintagesScreen(
    listState: ListState.RemoteListState<Vintage>,
    vintagesUiState: VintagesUiState,
    onLoadNewPage: () -> Unit,
    onBackClick: () -> Unit,
    onVintageItemClick: (vintageId: Int) -> Unit
) {
    // The same instance must serve both the Scaffold's nestedScroll and VintagesTopBar. With the
    // enter-always behavior, the bar slides away as the list scrolls up and returns on any
    // downward scroll.
    val scrollBehavior = TopAppBarDefaults.enterAlwaysScrollBehavior()
    // Read here during composition, because the share click lambda is not composable and cannot
    // read a composition local itself.
    val context = LocalContext.current

    // The share link uses vintagesUiState.vintageId, not any row's id, so with vintageId 1 the
    // path ends in wine-profile/1.
    AppBarContainer(
        onLeftActionClick = onBackClick,
        leftActionType = LeftActionType.NavigationIcon,
        rightAction = {
            IconButton(
                onClick = {
                    // getAppBaseUrl() already ends with a slash
                    context.openShareModal("${getAppBaseUrl()}wine-profile/${vintagesUiState.vintageId}")
                }
            ) {
                VintagesScreenShareIcon()
            }
        },
        content = {
            Scaffold(
                modifier = Modifier
                    .nestedScroll(scrollBehavior.nestedScrollConnection),
                topBar = { VintagesTopBar(scrollBehavior, vintagesUiState) },
                containerColor = Color.White,
                content = { innerPadding ->
                    Column(modifier = Modifier.padding(innerPadding)) {
                        // The padding from innerPadding keeps the first row below the top bar
                        // instead of under it.
                        VintagesContent(
                            listState = listState,
                            onLoadNewPage = onLoadNewPage,
                            onVintageItemClick = onVintageItemClick
                        )
                    }
                }
            )
        }
    )

}

@Preview
@Composable
private fun VintagesScreenPreview() {
    // Fills the list with ten identical vintages, each from 2018 at a price of 55 NOK, so rows
    // render in the preview.
    VintagesScreen(
        listState = ListState.RemoteListState((1..10).map {
            Vintage(
                vintageId = 0,
                year = 2018,
                price = Price(amount = 55.toDouble(), currencyCode = CurrencyCode.NOK),
                wineAvailability = WineAvailability(isAvailableStore = false, isAvailableOnline = true),
                wineRatings = WineRatings(UserRating(55, 66), ExpertRating(66, 77))
            )
        }),
        vintagesUiState = VintagesUiState(
            wineName = "Some wine name",
            vintageId = 1
        ),
        onLoadNewPage = {},
        onBackClick = {},
        onVintageItemClick = { }
    )
}

/**
 * Draws one clickable row: the year label, a short divider, price over availability, and then
 * ratings pushed to the right edge.
 */
@Composable
fun VintageItem(
    vintage: Vintage,
    onVintageItemClick: (vintageId: Int) -> Unit
) {
    // rippleClickable comes before padding, so the ripple and the click area cover the 16dp
    // padding too. IntrinsicSize.Min sizes the row height to its tallest child's minimum intrinsic
    // height.
    Row(
        modifier = Modifier
            .rippleClickable(onClick = { onVintageItemClick(vintage.vintageId) })
            .height(IntrinsicSize.Min)
            .padding(dimensionResource(R.dimen.spacing_16dp)),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Non-vintage wines have no positive year
        Text(text = vintage.year.takeIf { it > 0 }?.toString() ?: "NV",
            style = MaterialTheme.typography.roboto.a1Bold)

        // The horizontal padding sits inside the divider's own modifier, giving a 16dp gap on each
        // side of the line.
        VerticalDivider(
            modifier = Modifier
                .height(24.dp)
                .padding(horizontal = dimensionResource(R.dimen.spacing_16dp)),
            color = navy300
        )

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            PriceIndicator(price = vintage.price, textStyle = MaterialTheme.typography.roboto.b0Bold)
            WineAvailability(
                wineAvailability = vintage.wineAvailability
            )
        }

        // The weighted spacer takes all free width, so ratings stay right-aligned whatever the
        // length of the price text.
        Spacer(modifier = Modifier.weight(1f))
        WineRatings(ratings = vintage.wineRatings)
    }
}

/**
 * The collapsing header: the section title over the wine's name.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun VintagesTopBar(scrollBehavior: TopAppBarScrollBehavior, vintagesUiState: VintagesUiState) {
    // Gets the same scrollBehavior as the Scaffold's nestedScroll, so this header follows list
    // scrolling.
    AppTopBar(scrollBehavior = scrollBehavior) {
        Column(modifier = Modifier.padding(dimensionResource(R.dimen.spacing_16dp))) {
            Text(
                text = stringResource(WineProfileR.string.wine_profile_vintages_section_title),
                style = MaterialTheme.typography.roboto.a1Bold
            )
            Text(text = vintagesUiState.wineName, style = MaterialTheme.typography.roboto.b1Regular)
        }
    }
}

/**
 * The paged list of vintages, one row each with a divider between.
 */
@Composable
internal fun VintagesContent(
    listState: ListState.RemoteListState<Vintage>,
    onLoadNewPage: () -> Unit,
    onVintageItemClick: (vintageId: Int) -> Unit,
) {
    // Pagination is on, and onLoadNewPage is passed through untouched; when it is called is up to
    // ExpressiveList. Each row forwards its clicks through onVintageItemClick with its own
    // vintageId.
    ExpressiveList(
        listState = listState,
        itemContent = { VintageItem(vintage = it, onVintageItemClick = onVintageItemClick) },
        isPaginationEnabled = true,
        onLoadNewPage = onLoadNewPage,
        divider = { VintagesScreenDivider() },
    )
}
