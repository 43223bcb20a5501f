/*
 * Builds the header column of the buying-locations screen from three parts: a search field bound
 * to the list state's query, a row of quick-access filter chips, and an animated row of active
 * filters. The two bottom-sheet flags are MutableState objects owned by the caller, which reads
 * them to decide which sheet to show. This class only ever sets them to true, so closing a sheet
 * is left to their owner. The removal and clear-all callbacks pass straight through to
 * ActiveFiltersContent.
 */
package com.briralia.wine_profile.presentation.buying_locations

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource

import com.briralia.core.R
import com.briralia.core.domain.model.location.Location
import com.briralia.core.presentation.components.QuickAccessFilters
import com.briralia.core.presentation.components.SearchField
import com.briralia.core.presentation.modifiers.fillWidthOfParent
import com.briralia.core.presentation.util.viewmodel.list.ListState

internal class BuyingLocationsScreenColumnContent(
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
        Column(
            modifier = Modifier
                .padding(
                    horizontal = dimensionResource(R.dimen.spacing_16dp),
                    vertical = dimensionResource(R.dimen.spacing_12dp)
                ),
            verticalArrangement = Arrangement.spacedBy(space = dimensionResource(R.dimen.spacing_12dp))
        ) {
            // The field edits listState.searchQuery directly rather than reporting changes through
            // a callback.
            SearchField(
                state = listState.searchQuery,
                hint = stringResource(com.briralia.wine_profile.R.string.wine_profile_buying_locations_search_field_hint)
            )
            QuickAccessFilters(
                modifier = Modifier.fillWidthOfParent(),
                filters = QuickAccessBuyingLocationsFilters.entries,
                false,
                onQuickAccessFilterItemClick = remember {
                    {
                        when (it) {
                            QuickAccessBuyingLocationsFilters.Vintage -> {
                                allVintagesShowBottomSheet.value = true
                            }

                            QuickAccessBuyingLocationsFilters.BottleSize -> {
                                allBottleSizesShowBottomSheet.value = true
                            }
                        }
                    }
                }
            )
            // The row animates in as soon as either selection is non-empty. For example, one
            // chosen vintage and no bottle sizes makes it visible, and it animates out only when
            // both sets are empty. A new ActiveFiltersContent is built on each composition and
            // invoked with the AnimatedVisibilityScope receiver as this.
            AnimatedVisibility(
                visible = uiState.selectedBottleSizes.isNotEmpty()
                        || uiState.selectedVintages.isNotEmpty(),
                content = { ActiveFiltersContent(
                    uiState = uiState,
                    onClearAllClick = onClearAllClick,
                    onRemoveVintage = onRemoveVintage,
                    onRemoveBottleSize = onRemoveBottleSize
                )(this) }
            )
        }
    }
}
