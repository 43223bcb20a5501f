/*
 * Renders the filters screen as a scrolling column of sections inside an app bar with a close
 * icon. All data comes from FiltersUiState and every change is reported through the hoisted
 * callbacks, so the screen keeps no state of its own. Each section's filter type picks its widget:
 * the three switches, the style and bottle size chips and the price range are edited in place,
 * while the list-based filters show a ScreenFilter row that opens a separate screen and lets a
 * chosen item be removed. Open callbacks get the ids of the items ScreenFilter passes, or their
 * names for cities.
 */
package com.briralia.filters.presentation

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.briralia.core.domain.filters.Filter
import com.briralia.core.domain.filters.FilterItem
import com.briralia.core.presentation.components.AppBarContainer
import com.briralia.core.presentation.components.LeftActionType
import com.briralia.filters.R
import com.briralia.filters.domain.ChipItem
import com.briralia.filters.presentation.components.ChipFilter
import com.briralia.filters.presentation.components.PriceRangeFilter
import com.briralia.filters.presentation.components.ScreenFilter
import com.briralia.filters.presentation.components.SwitchFilter

/**
 * Lists one section per filter: switches, style and bottle size chips and the price range are
 * edited here; every other filter opens its own screen with the ids (city names) chosen so far,
 * and a chosen item can be removed from its section directly.
 */
@Composable
fun FiltersScreen(
    uiState: FiltersUiState,
    onBackClick: () -> Unit,
    onProducerClick: (List<Int>?, Boolean) -> Unit,
    onOriginClick: (List<Int>?) -> Unit,
    onStoreClick: (List<Int>?) -> Unit,
    onVintageClick: (List<Int>?) -> Unit,
    onGrapeClick: (List<Int>?) -> Unit,
    onExpertClick: (List<Int>?) -> Unit,
    onFoodPairingClick: (List<Int>?) -> Unit,
    onRestaurantClick: (List<Int>?) -> Unit,
    onCitiesClick: (List<String>?) -> Unit,
    onShowAvailableFilterChange: (Boolean) -> Unit,
    onExpertRatingFilterChange: (Boolean) -> Unit,
    onRatedByUserFilterChange: (Boolean) -> Unit,
    onStyleFilterChange: (ChipItem, Boolean) -> Unit,
    onBottleSizeFilterChange: (ChipItem, Boolean) -> Unit,
    onExpertFilterChange: (FilterItem, Boolean) -> Unit,
    onVintageFilterChange: (FilterItem, Boolean) -> Unit,
    onStoreFilterChange: (FilterItem, Boolean) -> Unit,
    onFoodPairingFilterChange: (FilterItem, Boolean) -> Unit,
    onGrapeFilterChange: (FilterItem, Boolean) -> Unit,
    onOriginFilterChange: (FilterItem, Boolean) -> Unit,
    onProducerFilterChange: (FilterItem, Boolean) -> Unit,
    onRestaurantFilterChange: (FilterItem, Boolean) -> Unit,
    onCityFilterChange: (FilterItem, Boolean) -> Unit,
    onPriceFilterChange: (Int, Int) -> Unit,
) {
    // Tapping the close icon calls onBackClick; the title comes from the filters module's string
    // resources.
    AppBarContainer(
        title = stringResource(R.string.filters_title),
        leftActionType = LeftActionType.CloseIcon,
        onLeftActionClick = onBackClick
    ) {
        // Sections are given no key, so Compose tracks each one by its position in filterSections.
        LazyColumn {
            // The screen helper is built for each section so it closes over that section; its
            // onOpen turns the item list into whatever the route callback expects, and
            // onActiveFilterClick reuses the filter's change callback with false, so removing a
            // chip is the same as unchecking the item.
            items(uiState.filterSections) { section ->
                // Opens a filter's screen with the ids chosen so far; a chip removes its item.
                val screen: @Composable ((List<FilterItem>) -> Unit, (FilterItem, Boolean) -> Unit) -> Unit =
                    { onOpen, onChange ->
                        ScreenFilter(
                            filterSection = section,
                            onFilterClick = onOpen,
                            onActiveFilterClick = { onChange(it, false) }
                        )
                    }
                // The subject is bound to filter so Producer can read isDefaultProducer and pass
                // it along with the ids. Style and bottle size chips read their own loading and
                // error flags from separate sub-states, not from the section. Cities map to names
                // because their route takes strings, and Name renders nothing here.
                when (val filter = section.filter) {
                    is Filter.ShowAvailable -> SwitchFilter(section, onShowAvailableFilterChange)
                    is Filter.ExpertRating -> SwitchFilter(section, onExpertRatingFilterChange)
                    is Filter.RatedByUser -> SwitchFilter(section, onRatedByUserFilterChange)
                    is Filter.Style -> ChipFilter(
                        filterSection = section,
                        items = uiState.styleUiState.styles,
                        isLoading = uiState.styleUiState.isLoading,
                        isError = uiState.styleUiState.isError,
                        onCheckChange = onStyleFilterChange
                    )
                    is Filter.BottleSize -> ChipFilter(
                        filterSection = section,
                        items = uiState.bottleSizeUiState.bottleSizes,
                        isLoading = uiState.bottleSizeUiState.isLoading,
                        isError = uiState.bottleSizeUiState.isError,
                        onCheckChange = onBottleSizeFilterChange
                    )
                    is Filter.PriceRange -> PriceRangeFilter(section, onPriceFilterChange)
                    is Filter.Producer -> screen(
                        { items -> onProducerClick(items.map { it.id }, filter.isDefaultProducer) },
                        onProducerFilterChange
                    )
                    is Filter.Origin -> screen({ items -> onOriginClick(items.map { it.id }) }, onOriginFilterChange)
                    is Filter.Store -> screen({ items -> onStoreClick(items.map { it.id }) }, onStoreFilterChange)
                    is Filter.Vintage -> screen({ items -> onVintageClick(items.map { it.id }) }, onVintageFilterChange)
                    is Filter.Grape -> screen({ items -> onGrapeClick(items.map { it.id }) }, onGrapeFilterChange)
                    is Filter.Expert -> screen({ items -> onExpertClick(items.map { it.id }) }, onExpertFilterChange)
                    is Filter.FoodPairing -> screen(
                        { items -> onFoodPairingClick(items.map { it.id }) },
                        onFoodPairingFilterChange
                    )
                    is Filter.Restaurants -> screen(
                        { items -> onRestaurantClick(items.map { it.id }) },
                        onRestaurantFilterChange
                    )
                    is Filter.Cities -> screen({ items -> onCitiesClick(items.map { it.name }) }, onCityFilterChange)
                    is Filter.Name -> Unit
                }
            }
        }
    }
}
