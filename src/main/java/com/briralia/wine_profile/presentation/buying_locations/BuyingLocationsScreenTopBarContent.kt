/*
 * Hands the TopAppBarScrollBehavior to AppTopBar and renders the buying-locations header column as
 * the bar's content. Every other constructor argument is passed through unchanged to
 * BuyingLocationsScreenColumnContent. This class reads none of that state itself, so the
 * bottom-sheet flags, the UI state and the callbacks must all come from whichever screen owns
 * them.
 */
package com.briralia.wine_profile.presentation.buying_locations

import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

import com.briralia.core.domain.model.location.Location
import com.briralia.core.presentation.components.AppTopBar
import com.briralia.core.presentation.util.viewmodel.list.ListState

internal class BuyingLocationsScreenTopBarContent(
    private val scrollBehavior: TopAppBarScrollBehavior,
    private val listState: ListState.LocalListState<Location>,
    private val uiState: BuyingLocationsUiState,
    private val allVintagesShowBottomSheet: MutableState<Boolean>,
    private val allBottleSizesShowBottomSheet: MutableState<Boolean>,
    private val onRemoveVintage: (Int) -> Unit,
    private val onRemoveBottleSize: (Double) -> Unit,
    private val onClearAllClick: () -> Unit
) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        AppTopBar(
            scrollBehavior = scrollBehavior,
            content = { BuyingLocationsScreenColumnContent(
                listState = listState,
                uiState = uiState,
                allVintagesShowBottomSheet = allVintagesShowBottomSheet,
                allBottleSizesShowBottomSheet = allBottleSizesShowBottomSheet,
                onRemoveVintage = onRemoveVintage,
                onRemoveBottleSize = onRemoveBottleSize,
                onClearAllClick = onClearAllClick
            )() }
        )
    }
}
