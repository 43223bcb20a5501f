/*
 * Builds the buying-locations screen for one wine: an app bar with the wine name and a list/map
 * toggle, a collapsing header, and a body that shows locations as a list or on a map.
 * BuyingLocationsScreen owns the open/closed flags for the vintage and bottle-size bottom sheets
 * and passes them as MutableState into BuyingLocationsScreenContent, so the top bar content gets
 * write access to them. One TopAppBarScrollBehavior goes to the toggle button, the Scaffold's
 * nestedScroll and the top bar content. Filter changes leave only through callbacks, and the
 * selected values come back in through uiState. ActiveFilters turns the selected vintages and
 * bottle sizes into a row of removable chips with a Clear all chip at the end.
 */
package com.briralia.wine_profile.presentation.buying_locations

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.painterResource
import com.briralia.core.presentation.components.TextDrawablePosition
import com.briralia.core.presentation.components.TextWithDrawable
import com.briralia.core.presentation.modifiers.rippleClickable
import com.briralia.core.ui.theme.navy800
import com.briralia.core.ui.theme.red100
import com.briralia.core.ui.theme.red500
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview

import com.briralia.core.R as CoreR
import com.briralia.core.domain.model.location.Location
import com.briralia.core.domain.model.location.LocationType
import com.briralia.core.presentation.components.AppBarContainer
import com.briralia.core.presentation.components.LeftActionType
import com.briralia.core.presentation.modifiers.fillWidthOfParent
import com.briralia.core.presentation.util.viewmodel.list.ListState
import com.briralia.core.ui.theme.roboto
import com.briralia.wine_profile.R
import com.briralia.wine_profile.presentation.buying_locations.all_bottle_sizes.AllBottleSizesModal
import com.briralia.wine_profile.presentation.buying_locations.all_vintages.AllVintagesModal
import com.briralia.wine_profile.presentation.components.locationPreview

/**
 * Locations and filter data come in only through uiState and listState, and every user action
 * leaves through a callback. The only state held here is which bottom sheet is open, plus the two
 * sheet states. skipPartiallyExpanded makes each sheet open fully instead of stopping at half
 * height.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BuyingLocationsScreen(
    uiState: BuyingLocationsUiState,
    listState: ListState.LocalListState<Location>,
    onVintagesApplyClick: (List<Int>) -> Unit,
    onBottleSizesApplyClick: (List<Double>) -> Unit,
    onClearAllClick: () -> Unit,
    onRemoveBottleSize: (Double) -> Unit,
    onRemoveVintage: (Int) -> Unit,
    onBackClick: () -> Unit,
    onScreenViewModeToggle: () -> Unit,
    onLocationClick: (id: Int, locationType: LocationType) -> Unit,
) {
    val vintagesSheetState =
        rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // The MutableState object is kept, not just a delegated var, because
    // BuyingLocationsScreenContent needs it to write the flag. The var below reads and writes this
    // same instance.
    val vintagesVisibleState = remember { mutableStateOf(value = false) }
    var vintagesVisible by vintagesVisibleState

    val bottleSizesSheetState =
        rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // Same pattern as the vintages flag: the state object goes down to the content and the
    // delegated var is used locally.
    val bottleSizesVisibleState = remember { mutableStateOf(value = false) }
    var bottleSizesVisible by bottleSizesVisibleState

    // The content collapses as the list scrolls one way and comes back on any scroll the other
    // way. The same object is shared by the toggle button, the Scaffold and the top bar content.
    val scrollBehavior = TopAppBarDefaults.enterAlwaysScrollBehavior()
    AppBarContainer(
        leftActionType = LeftActionType.NavigationIcon,
        title = {
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.spacedBy(
                    space = dimensionResource(id = CoreR.dimen.spacing_2dp)
                ),
            ) {
                Text(
                    text = stringResource(id = R.string.wine_profile_buying_locations_title),
                    style = MaterialTheme.typography.roboto.a1Bold,
                )
                // A long wine name is cut to one line with an ellipsis, so the title column keeps
                // a fixed height.
                Text(
                    text = uiState.wineName,
                    style = MaterialTheme.typography.roboto.b1Regular,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
        },
        rightAction = {
            TextButton(
                onClick = {
                    // Bring a collapsed app bar back into view before switching modes
                    if (scrollBehavior.state.heightOffset < 0) {
                        // heightOffset is negative while collapsed and 0f when fully shown. For
                        // example, -56f becomes 0f, so the new view mode starts with the header
                        // visible.
                        scrollBehavior.state.heightOffset = 0f
                    }
                    onScreenViewModeToggle()
                },
                colors = ButtonDefaults.buttonColors(containerColor = Color.White),
                contentPadding = PaddingValues(
                    start = dimensionResource(id = CoreR.dimen.spacing_16dp),
                    end = dimensionResource(id = CoreR.dimen.spacing_16dp)
                )
            ) {
                // The icon depends only on uiState.screenViewMode. It flips only once
                // onScreenViewModeToggle leads to a new uiState.
                ViewModeToggleButtonContent(uiState = uiState)
            }
        },
        onLeftActionClick = onBackClick,
    ) {
        BuyingLocationsScreenContent(
            scrollBehavior = scrollBehavior,
            listState = listState,
            uiState = uiState,
            vintagesVisible = vintagesVisibleState,
            bottleSizesVisible = bottleSizesVisibleState,
            onRemoveVintage = onRemoveVintage,
            onRemoveBottleSize = onRemoveBottleSize,
            onClearAllClick = onClearAllClick,
            onLocationClick = onLocationClick,
        )
    }

    // The sheet is in the composition only while the flag is true. Dismissing or applying sets the
    // flag to false, which removes it on the next recomposition. On apply, the chosen vintages are
    // passed unchanged to onVintagesApplyClick.
    if (vintagesVisible) {
        AllVintagesModal(
            sheetState = vintagesSheetState,
            selectedVintages = uiState.selectedVintages,
            allVintages = uiState.allVintages,
            onDismiss = { vintagesVisible = false },
            onApply = {
                vintagesVisible = false
                onVintagesApplyClick(it)
            }
        )
    }

    // Same show/dismiss/apply pattern as the vintages sheet, but with Double bottle sizes.
    if (bottleSizesVisible) {
        AllBottleSizesModal(
            sheetState = bottleSizesSheetState,
            selectedBottleSizes = uiState.selectedBottleSizes,
            allBottleSizes = uiState.allBottleSizes,
            onDismiss = { bottleSizesVisible = false },
            onApply = {
                bottleSizesVisible = false
                onBottleSizesApplyClick(it)
            }
        )
    }
}

/**
 * Renders one horizontally scrolling row: a chip for each vintage, then one for each bottle size,
 * then Clear all. Tapping a value chip reports only that value through its remove callback.
 * Clearing all goes through onClearAllClick.
 */
@Composable
internal fun ActiveFilters(
    vintages: List<Int>,
    bottleSizes: List<Double>,
    onRemoveVintage: (Int) -> Unit,
    onRemoveBottleSize: (Double) -> Unit,
    onClearAllClick: () -> Unit
) {
    // The 16dp horizontal content padding insets the first and last chips inside the scrolling
    // area, and the chips keep 8dp gaps between them.
    LazyRow(
        modifier = Modifier.fillWidthOfParent(),
        contentPadding = PaddingValues(
            horizontal = dimensionResource(id = CoreR.dimen.spacing_16dp),
        ),
        horizontalArrangement = Arrangement.spacedBy(
            space = dimensionResource(id = CoreR.dimen.spacing_8dp),
        ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // No item keys are given, so chips are tracked by position. Duplicate values in the list
        // each get their own chip.
        items(vintages) { vintage ->
            ActiveFilterVintageItem(
                vintage = vintage,
                onRemoveVintage = onRemoveVintage
            )
        }

        items(bottleSizes) { bottleSize ->
            ActiveFilterBottleSizeItem(
                bottleSize = bottleSize,
                onRemoveBottleSize = onRemoveBottleSize
            )
        }

        // Clear all is added only when at least one value chip exists. With both lists empty, the
        // row has no items.
        if (vintages.isNotEmpty() || bottleSizes.isNotEmpty()) {
            item {
                ClearAllFilterItem(
                    onClearAllClick = onClearAllClick
                )
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun BuyingLocationsScreenPreview() {
    // Uses one selected vintage and one bottle size so the filter state is not empty, and five
    // copies of locationPreview as list data.
    BuyingLocationsScreen(
        uiState = BuyingLocationsUiState(
            wineName = "Wine name placeholder",
            selectedVintages = listOf(2010),
            selectedBottleSizes = listOf(0.75),
        ),
        listState = ListState.LocalListState(
            data = List(5) { locationPreview },
        ),
        onVintagesApplyClick = {},
        onBottleSizesApplyClick = {},
        onClearAllClick = {},
        onRemoveBottleSize = {},
        onRemoveVintage = {},
        onBackClick = {},
        onScreenViewModeToggle = {},
        onLocationClick = { _, _ -> },
    )
}

/**
 * The header (search, quick filters, active filters) collapsing with the list below it, which is
 * shown as a list or on a map.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun BuyingLocationsScreenContent(
    scrollBehavior: TopAppBarScrollBehavior,
    listState: ListState.LocalListState<Location>,
    uiState: BuyingLocationsUiState,
    vintagesVisible: MutableState<Boolean>,
    bottleSizesVisible: MutableState<Boolean>,
    onRemoveVintage: (Int) -> Unit,
    onRemoveBottleSize: (Double) -> Unit,
    onClearAllClick: () -> Unit,
    onLocationClick: (id: Int, locationType: LocationType) -> Unit,
) {
    // nestedScroll routes scrolling in the body into scrollBehavior's state, the same object the
    // top bar content receives and the toggle button resets.
    Scaffold(
        modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        // Called inside lambdas: a class implementing a composable function type can't be passed as one.
        topBar = { BuyingLocationsScreenTopBarContent(
            scrollBehavior = scrollBehavior,
            listState = listState,
            uiState = uiState,
            allVintagesShowBottomSheet = vintagesVisible,
            allBottleSizesShowBottomSheet = bottleSizesVisible,
            onRemoveVintage = onRemoveVintage,
            onRemoveBottleSize = onRemoveBottleSize,
            onClearAllClick = onClearAllClick,
        )() },
        containerColor = Color.White,
    ) { paddingValues ->
        Box(modifier = Modifier.padding(paddingValues)) {
            // The view-mode content is built from the list data and the click handler, then
            // invoked with the current screenViewMode. Toggling the mode changes only this
            // argument.
            BuyingLocationsScreenViewModeContent(listState, onLocationClick)(uiState.screenViewMode)
        }
    }
}

/**
 * The view mode toggle: the map icon while the list shows, the list icon while the map shows.
 */
@Composable
internal fun ViewModeToggleButtonContent(uiState: BuyingLocationsUiState) {
    Icon(
        painter = painterResource(
            if (uiState.screenViewMode == BuyingLocationsScreenViewMode.List) CoreR.drawable.ic_map
            else CoreR.drawable.ic_list
        ),
        contentDescription = null,
        tint = navy800,
    )
}

@Composable
internal fun ActiveFilterVintageItem(vintage: Int, onRemoveVintage: (Int) -> Unit) {
    // A vintage of 0 or below is labelled NV. The callback still receives the raw value, for
    // example 0, not the label.
    ActiveFilterChip(
        text = if (vintage > 0) vintage.toString() else "NV",
        onClick = { onRemoveVintage(vintage) },
        closeIcon = vintageCloseIcon,
    )
}

@Composable
internal fun ActiveFilterBottleSizeItem(bottleSize: Double, onRemoveBottleSize: (Double) -> Unit) {
    // Uses Kotlin's Double formatting: 0.75 shows as "0.75 L" and a whole size like 3.0 shows as
    // "3.0 L". The callback gets the same Double that was rendered.
    ActiveFilterChip(
        text = "$bottleSize L",
        onClick = { onRemoveBottleSize(bottleSize) },
        closeIcon = bottleSizeCloseIcon,
    )
}

@Composable
internal fun ClearAllFilterItem(onClearAllClick: () -> Unit) {
    // A null closeIcon leaves this chip without a trailing icon. Tapping it calls onClearAllClick
    // directly, with no value passed.
    ActiveFilterChip(
        text = stringResource(id = CoreR.string.core_clear_all_label),
        onClick = onClearAllClick,
        closeIcon = null,
    )
}

@Composable
private fun ActiveFilterChip(text: String, onClick: () -> Unit, closeIcon: (@Composable () -> Unit)?) {
    // Modifier order matters here. rippleClickable comes first, so the click target spans the
    // background and the padding. The background is applied before the padding, so the medium
    // shape fills the padded area. Any close icon sits to the right of the text, 8dp away.
    TextWithDrawable(
        modifier = Modifier
            .rippleClickable(onClick = onClick)
            .background(color = red100, shape = MaterialTheme.shapes.medium)
            .padding(
                horizontal = dimensionResource(id = CoreR.dimen.spacing_12dp),
                vertical = dimensionResource(id = CoreR.dimen.spacing_8dp)
            ),
        text = { Text(text = text, style = MaterialTheme.typography.roboto.b0Regular.copy(color = red500)) },
        drawable = closeIcon,
        drawablePosition = TextDrawablePosition.RIGHT,
        spacing = dimensionResource(id = CoreR.dimen.spacing_8dp),
    )
}
