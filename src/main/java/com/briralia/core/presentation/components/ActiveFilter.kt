/*
 * Renders a list of active search filters as removable chips. The Filter overload of ActiveFilter
 * turns each Filter variant into either one chip or a row of chips, one per selected item. Tapping
 * a chip's trailing control builds a new Filter, with the item removed or reset through default(),
 * and passes it to the callback, so the caller owns and stores filter state. ActiveFilters puts
 * every filter in one horizontally scrolling lazy row keyed by each filter's key and ends it with
 * a clear-all chip. ActiveFilterItems does the same for the items of a single filter, and the
 * private ActiveFilterChip overloads share one pill style.
 */
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)

package com.briralia.core.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.briralia.core.R
import com.briralia.core.domain.filters.Filter
import com.briralia.core.domain.filters.FilterItem
import com.briralia.core.presentation.modifiers.rippleClickable
import com.briralia.core.ui.theme.Red100
import com.briralia.core.ui.theme.Red500
import com.briralia.core.ui.theme.roboto

@Composable
fun ActiveFilter(
    filter: Filter<*>,
    onActiveFilterItemClick: (Filter<*>) -> Unit
) {
    // Single-value filters become one chip whose tap reports filter.default(), which clears that
    // whole filter. List filters render one chip per element of filter.value and report a copy
    // with only that element removed. The when is used as a statement, so a variant with no branch
    // renders nothing.
    when (filter) {
        is Filter.Name -> ActiveFilterChip(
                filter.wineName,
            ) { onActiveFilterItemClick.invoke(filter.default()) }

        is Filter.ShowAvailable -> ActiveFilterChip(
                stringResource(R.string.core_filter_show_available_label),
            ) { onActiveFilterItemClick.invoke(filter.default()) }

        is Filter.ExpertRating -> ActiveFilterChip(
                stringResource(R.string.core_filter_expert_rating_label),
            ) { onActiveFilterItemClick.invoke(filter.default()) }

        is Filter.RatedByUser -> ActiveFilterChip(
                stringResource(R.string.core_filter_rated_by_user_label),
            ) { onActiveFilterItemClick.invoke(filter.default()) }
        is Filter.PriceRange -> {
            // The label depends on which end of the range has been narrowed
            ActiveFilterChip(
                when {
                    // This branch is chosen only when the lower end was raised and the upper end
                    // is untouched. For example, with bounds 0 and 1000 and value 200..1000, the
                    // label is "Min: kr 200".
                    filter.value.first > filter.priceRangeMin && filter.value.last == filter.priceRangeMax -> {
                        "Min: kr ${filter.value.first}"
                    }

                    // This branch is chosen when the upper end moved and the lower end is still at
                    // the minimum. For example, with value 0..500 the label is "Max: kr 500". A
                    // range narrowed at both ends, such as 200..500, falls to else as "kr 200 -
                    // 500". So does an untouched 0..1000, which shows "kr 0 - 1000".
                    filter.value.last != filter.priceRangeMax && filter.value.first == filter.priceRangeMin -> {
                        "Max: kr ${filter.value.last}"
                    }

                    else -> {
                        "kr ${filter.value.first} - ${filter.value.last}"
                    }
                }
            ) { onActiveFilterItemClick.invoke(filter.default()) }
        }

        is Filter.Cities -> {
            // This is a plain Row, not a lazy one, so every selected item is composed at once and
            // the row does not scroll by itself. It sits inside one item of the outer LazyRow and
            // uses the same 8dp gap, so its chips line up with neighbouring filters.
            Row(
                horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.spacing_8dp)),
                verticalAlignment = Alignment.Top
            ) {
                // Chips are built from filter.value, but removal works on filter.cities. The
                // clicked item has to match an entry of cities for the list to change.
                filter.value.forEach { item ->
                    ActiveFilterChip(item) { filterItem ->
                        val filterCities = filter.cities.toMutableList()
                        // Cities are matched by name rather than id. removeIf drops every entry
                        // with that name, so duplicate names disappear together. If nothing
                        // matches, the list is unchanged and an equal filter is still reported.
                        filterCities.removeIf {
                            it.name == filterItem.name
                        }
                        // toMutableList works on a fresh list, and copy builds a new Filter, so
                        // the filter currently shown is never mutated. The caller receives the
                        // replacement and decides whether to store it.
                        onActiveFilterItemClick.invoke(filter.copy(cities = filterCities.toList()))
                    }
                }
            }
        }

        is Filter.BottleSize -> {
            Row(
                horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.spacing_8dp)),
                verticalAlignment = Alignment.Top
            ) {
                filter.value.forEach { item ->
                    ActiveFilterChip(item) { filterItem ->
                        val filterBottleSize = filter.bottleSizes.toMutableList()
                        // Bottle sizes are matched by id, so two entries with different names but
                        // the same id are both removed.
                        filterBottleSize.removeIf {
                            it.id == filterItem.id
                        }
                        onActiveFilterItemClick.invoke(filter.copy(bottleSizes = filterBottleSize.toList()))
                    }
                }
            }
        }

        is Filter.Expert -> {
            Row(
                horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.spacing_8dp)),
                verticalAlignment = Alignment.Top
            ) {
                filter.value.forEach { item ->
                    ActiveFilterChip(item) { filterItem ->
                        val filterExpert = filter.experts.toMutableList()
                        // Experts, like the other id-matched variants below, drop every entry
                        // whose id equals the tapped item's id.
                        filterExpert.removeIf {
                            it.id == filterItem.id
                        }
                        onActiveFilterItemClick.invoke(filter.copy(experts = filterExpert.toList()))
                    }
                }
            }
        }

        is Filter.FoodPairing -> {
            Row(
                horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.spacing_8dp)),
                verticalAlignment = Alignment.Top
            ) {
                filter.value.forEach { item ->
                    ActiveFilterChip(item) { filterItem ->
                        val foodList = filter.foodPairings.toMutableList()
                        foodList.removeIf {
                            it.id == filterItem.id
                        }
                        // Only foodPairings changes in the copy; every other field of the filter
                        // is carried over as is.
                        onActiveFilterItemClick.invoke(filter.copy(foodPairings = foodList.toList()))
                    }
                }
            }
        }

        is Filter.Grape -> {
            Row(
                horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.spacing_8dp)),
                verticalAlignment = Alignment.Top
            ) {
                filter.value.forEach { item ->
                    ActiveFilterChip(item) { filterItem ->
                        val filterGrape = filter.grapes.toMutableList()
                        filterGrape.removeIf {
                            it.id == filterItem.id
                        }
                        onActiveFilterItemClick.invoke(filter.copy(grapes = filterGrape.toList()))
                    }
                }
            }
        }

        is Filter.Origin -> {
            Row(
                horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.spacing_8dp)),
                verticalAlignment = Alignment.Top
            ) {
                filter.value.forEach { item ->
                    ActiveFilterChip(item) { filterItem ->
                        val filterOrigin = filter.origins.toMutableList()
                        filterOrigin.removeIf {
                            it.id == filterItem.id
                        }
                        onActiveFilterItemClick.invoke(filter.copy(origins = filterOrigin.toList()))
                    }
                }
            }
        }

        is Filter.Producer -> {
            Row(
                horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.spacing_8dp)),
                verticalAlignment = Alignment.Top
            ) {
                filter.value.forEach { item ->
                    ActiveFilterChip(item) { filterItem ->
                        val filterProducer = filter.producers.toMutableList()
                        filterProducer.removeIf {
                            it.id == filterItem.id
                        }
                        onActiveFilterItemClick.invoke(filter.copy(producers = filterProducer.toList()))
                    }
                }
            }
        }

        is Filter.Restaurants -> {
            Row(
                horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.spacing_8dp)),
                verticalAlignment = Alignment.Top
            ) {
                filter.value.forEach { item ->
                    ActiveFilterChip(item) { filterItem ->
                        val filterRestaurant = filter.restaurants.toMutableList()
                        filterRestaurant.removeIf {
                            it.id == filterItem.id
                        }
                        onActiveFilterItemClick.invoke(filter.copy(restaurants = filterRestaurant.toList()))
                    }
                }
            }
        }

        is Filter.Store -> {
            Row(
                horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.spacing_8dp)),
                verticalAlignment = Alignment.Top
            ) {
                filter.value.forEach { item ->
                    ActiveFilterChip(item) { filterItem ->
                        val filterStore = filter.stores.toMutableList()
                        filterStore.removeIf {
                            it.id == filterItem.id
                        }
                        onActiveFilterItemClick.invoke(filter.copy(stores = filterStore.toList()))
                    }
                }
            }
        }

        is Filter.Style -> {
            Row(
                horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.spacing_8dp)),
                verticalAlignment = Alignment.Top
            ) {
                filter.value.forEach { item ->
                    ActiveFilterChip(item) { filterItem ->
                        val filterStyle = filter.styles.toMutableList()
                        filterStyle.removeIf {
                            it.id == filterItem.id
                        }
                        onActiveFilterItemClick.invoke(filter.copy(styles = filterStyle.toList()))
                    }
                }
            }
        }

        is Filter.Vintage -> {
            Row(
                horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.spacing_8dp)),
                verticalAlignment = Alignment.Top
            ) {
                filter.value.forEach { item ->
                    ActiveFilterChip(item) { filterItem ->
                        val filterVintage = filter.vintages.toMutableList()
                        // Vintages are matched by name, as cities are, so any vintages that share
                        // a display name are removed together.
                        filterVintage.removeIf {
                            it.name == filterItem.name
                        }
                        onActiveFilterItemClick.invoke(filter.copy(vintages = filterVintage.toList()))
                    }
                }
            }
        }
    }
}

/**
 * Chip for one FilterItem that reports the item itself rather than a rebuilt Filter.
 */
@Composable
fun ActiveFilter(
    filter: FilterItem,
    onActiveFilterItemClick: (FilterItem) -> Unit
) {
    // The body's rippleClickable has an empty handler, so the callback is reached only through the
    // trailing drawable content. Vertical padding here is 8dp, while the private chips use 10.dp.
    TextWithDrawable(
        modifier = Modifier
            .rippleClickable { }
            .background(color = Red100, shape = MaterialTheme.shapes.medium)
            .padding(
                horizontal = dimensionResource(R.dimen.spacing_12dp),
                vertical = dimensionResource(R.dimen.spacing_8dp)
            ),
        text = {
            Text(
                text = filter.name,
                style = MaterialTheme.typography.roboto.b0Regular.copy(color = Red500)
            )
        },
        drawable = {
            CompositionLocalProvider(
                LocalMinimumInteractiveComponentEnforcement provides false
            ) {
                // Receives both the callback and the item, so the trailing control can report
                // which item was tapped.
                ActiveFilterItemRippleContent(
                    onActiveFilterItemClick,
                    filter,
                )
            }
        },
        drawablePosition = TextDrawablePosition.RIGHT,
        spacing = dimensionResource(R.dimen.spacing_8dp)
    )
}

/**
 * One scrolling row of chips for the active filters, then a chip that clears them all.
 */
@Composable
fun ActiveFilters(
    filters: List<Filter<*>>,
    onActiveFilterItemClick: (Filter<*>) -> Unit,
    onClearAllClick: () -> Unit,
) {
    // LazyRow composes only the items that are visible. The 16dp content padding insets the first
    // and last chip from the screen edges without clipping scrolled content.
    LazyRow(
        contentPadding = PaddingValues(horizontal = dimensionResource(R.dimen.spacing_16dp)),
        horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.spacing_8dp)),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The key lambda reads each Filter's key. Compose requires keys to be unique within a lazy
        // row, so two filters with the same key would fail at runtime. Stable keys let a chip keep
        // its state when filters before it are removed.
        items(
            count = filters.size,
            key = ActiveFiltersItemsKey({ (it as Filter<*>).key }, filters),
            contentType = ActiveFiltersItemsContentType(ActiveFiltersItemsNoOp, filters)
        ) { index ->
            with(ActiveFiltersItemsContent(filters, onActiveFilterItemClick)) { invoke(index) }
        }
        // The clear-all chip is always added last, even when filters is empty, and calls
        // onClearAllClick with no argument.
        item {
            ActiveFilterChip(stringResource(R.string.core_clear_all_label), onClearAllClick)
        }
    }
}

/**
 * A row of chips for the selected items of one filter; tapping a chip reports its item.
 */
@Composable
fun ActiveFilterItems(
    filterItems: List<FilterItem>,
    onCloseClick: (FilterItem) -> Unit,
) {
    // Unlike ActiveFilters, no vertical alignment is set here, so chips of different heights keep
    // the row's default alignment.
    LazyRow(
        contentPadding = PaddingValues(horizontal = dimensionResource(R.dimen.spacing_16dp)),
        horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.spacing_8dp)),
    ) {
        // Items are keyed by id, so ids must be unique within filterItems. The same FilterItem
        // that was tapped is passed to onCloseClick.
        items(filterItems, key = { it.id }) { ActiveFilterChip(it, onCloseClick) }
    }
}

/**
 * Chip with a fixed label and a callback that takes no argument. ActiveFilter uses it for
 * whole-filter chips and ActiveFilters uses it for clear-all.
 */
@Composable
private fun ActiveFilterChip(
    name: String,
    onActiveFilterItemClick: () -> Unit,
) {
    // Turning off LocalMinimumInteractiveComponentEnforcement stops Material from padding the
    // trailing control out to its minimum touch size. That keeps the pill compact, but it also
    // leaves a smaller tap area.
    TextWithDrawable(
        modifier = Modifier
            .background(color = Red100, shape = MaterialTheme.shapes.medium)
            .padding(
                horizontal = dimensionResource(R.dimen.spacing_12dp),
                vertical = 10.dp
            ),
        text = {
            Text(
                text = name,
                style = MaterialTheme.typography.roboto.b0Regular.copy(color = Red500)
            )
        },
        drawable = {
            CompositionLocalProvider(
                LocalMinimumInteractiveComponentEnforcement provides false
            ) {
                // Only the trailing content receives the callback; the text and background have no
                // click handling.
                ActiveFilterChipRippleContent(
                    onActiveFilterItemClick,
                )
            }
        },
        drawablePosition = TextDrawablePosition.RIGHT,
        spacing = dimensionResource(R.dimen.spacing_8dp)
    )
}

/**
 * Same styling as the label overload, except that the clicked FilterItem is threaded through to
 * the callback. The list branches of ActiveFilter and ActiveFilterItems rely on this to learn
 * which element to remove.
 */
@Composable
private fun ActiveFilterChip(
    filterItem: FilterItem,
    onActiveFilterItemClick: (FilterItem) -> Unit,
) {
    TextWithDrawable(
        modifier = Modifier
            .background(color = Red100, shape = MaterialTheme.shapes.medium)
            .padding(
                horizontal = dimensionResource(R.dimen.spacing_12dp),
                vertical = 10.dp
            ),
        text = {
            Text(
                text = filterItem.name,
                style = MaterialTheme.typography.roboto.b0Regular.copy(color = Red500)
            )
        },
        drawable = {
            CompositionLocalProvider(
                LocalMinimumInteractiveComponentEnforcement provides false
            ) {
                // The item is passed alongside the callback so the trailing control can hand back
                // exactly the chip's FilterItem.
                ActiveFilterChipItemRippleContent(
                    onActiveFilterItemClick,
                    filterItem,
                )
            }
        },
        drawablePosition = TextDrawablePosition.RIGHT,
        spacing = dimensionResource(R.dimen.spacing_8dp)
    )
}

/**
 * Renders the FilterItem overload of ActiveFilter with a placeholder item and a callback that does
 * nothing.
 */
@Composable
private fun ActiveFilterPreview() {
    ActiveFilter(
        FilterItem.DefaultFilterItem(id = -1, name = "Test")
    ) {}
}
