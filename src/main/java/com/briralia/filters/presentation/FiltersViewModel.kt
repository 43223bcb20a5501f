/*
 * Holds the filter screen's editable draft of the filters and the chip lists it shows. At
 * construction the view model copies FilterManager's filters into `filterSections` through
 * `FilterMapper`. It also starts two coroutines that load the style and bottle-size chips, seeded
 * with the ids of the currently active filters. Every `on…Change` handler rewrites, inside one
 * `_uiState.update`, each section whose filter has the matching type. Chip handlers also flip
 * `isSelected` on the matching chip. Nothing reaches FilterManager until `onApplyClick` hands over
 * the sections' filters, while `onClearAllClick` resets the draft and emits a one-shot clear
 * event.
 */
package com.briralia.filters.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.briralia.core.data.repository.SessionRepository
import com.briralia.core.domain.FilterManager
import com.briralia.core.domain.Result
import com.briralia.core.domain.filters.Filter
import com.briralia.core.domain.filters.FilterItem
import com.briralia.filters.domain.ChipItem
import com.briralia.filters.domain.model.BottleSize
import com.briralia.filters.domain.model.Style
import com.briralia.filters.domain.usecase.FetchBottleSizesAndModifyBasedOnCurrentBottleSizeFiltersUseCase
import com.briralia.filters.domain.usecase.FetchStylesAndModifyBasedOnCurrentStylesFiltersUseCase
import com.briralia.filters.presentation.style.StyleUiState
import com.briralia.filters.presentation.util.FilterMapper
import com.briralia.filters.presentation.util.FilterSection
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class FiltersViewModel @Inject constructor(
    private val fetchStylesAndModifyBasedOnCurrentStylesFiltersUseCase: FetchStylesAndModifyBasedOnCurrentStylesFiltersUseCase,
    private val fetchBottleSizesAndModifyBasedOnCurrentBottleSizeFiltersUseCase: FetchBottleSizesAndModifyBasedOnCurrentBottleSizeFiltersUseCase,
    private val filterManager: FilterManager,
    private val sessionRepository: SessionRepository
) : ViewModel() {

    /**
     * Single source of truth for the screen. `MutableStateFlow.update` retries its lambda if
     * another update lands between read and write, so each lambda here rebuilds the state from
     * `currentState` alone and may run more than once.
     */
    private val _uiState = MutableStateFlow(FiltersUiState())
    val uiState = _uiState.asStateFlow()

    /**
     * A `Channel()` with no capacity argument is a rendezvous channel, so `send` suspends until a
     * collector takes the event. `receiveAsFlow` gives each event to only one collector, which
     * makes it suited to one-shot signals rather than state.
     */
    private val _event = Channel<FiltersEvent>()
    val event = _event.receiveAsFlow()

    /**
     * `configureFilters` runs synchronously first, so `filterSections` is filled before either
     * fetch coroutine starts. The two fetches read `filterManager.activeFilters`, not the draft,
     * and run concurrently, each touching only its own sub-state.
     */
    init {
        configureFilters()
        fetchStyles()
        fetchBottleSizes()
    }

    /**
     * Sends the clear event and resets the draft in one call. The event is sent from a coroutine
     * because `send` suspends. The state reset below therefore runs at once and does not wait for
     * the event to be collected.
     */
    fun onClearAllClick() {
        viewModelScope.launch {
            _event.send(FiltersEvent.ClearFilterItems)
        }
        // Deselects every style and bottle-size chip and puts each section's filter back to its
        // own `default()`. The section list keeps the same length and order.
        _uiState.update { currentState ->
            currentState.copy(
                styleUiState = currentState.styleUiState.copy(
                    styles = currentState.styleUiState.styles.map { it.copy(isSelected = false) }
                ),
                bottleSizeUiState = currentState.bottleSizeUiState.copy(
                    bottleSizes = currentState.bottleSizeUiState.bottleSizes.map { it.copy(isSelected = false) }
                ),
                filterSections = currentState.filterSections.map {
                    // `default()` is resolved per filter type, so each section gets the reset
                    // value its own filter defines while keeping its other section fields.
                    it.copy(
                        filter = it.filter.default()
                    )
                },
            )
        }
    }

    /**
     * Publishes the draft. The filters are passed in section order, and only filters that survived
     * the mapping in `configureFilters` are included. Until this runs, none of the toggles below
     * change FilterManager.
     */
    fun onApplyClick() {
        filterManager.updateFilters(
            newFilters = _uiState.value.filterSections.map { it.filter }
        )
    }

    /**
     * Builds the draft sections from FilterManager's current `filters`. `mapNotNull` drops every
     * filter for which `FilterMapper.mapToFilterSections` returns null, so such filters get no
     * section on screen.
     */
    private fun configureFilters() {
        _uiState.update { currentState ->
            currentState.copy(
                filterSections = filterManager.filters.mapNotNull { FilterMapper.mapToFilterSections(it) }
            )
        }
    }

    /**
     * Sets `isShowAvailable` on every `ShowAvailable` section and leaves all other sections as the
     * same instances.
     */
    fun onShowAvailableFilterChange(isSwitched: Boolean) {
        _uiState.update { currentState ->
            currentState.copy(
                filterSections = currentState.filterSections.map { filterSection ->
                    if (filterSection.filter is Filter.ShowAvailable) {
                        // The `is` check smart-casts `filterSection.filter`, which is what makes
                        // the type-specific `copy(isShowAvailable = …)` available here.
                        filterSection.copy(
                            filter = filterSection.filter.copy(isShowAvailable = isSwitched)
                        )
                    } else {
                        filterSection
                    }
                }
            )
        }
    }

    /**
     * Same pattern as the show-available toggle, applied to `isExpertRating` on every
     * `ExpertRating` section.
     */
    fun onExpertRatingFilterChange(isSwitched: Boolean) {
        _uiState.update { currentState ->
            currentState.copy(
                filterSections = currentState.filterSections.map { filterSection ->
                    if (filterSection.filter is Filter.ExpertRating) {
                        filterSection.copy(
                            filter = filterSection.filter.copy(isExpertRating = isSwitched)
                        )
                    } else {
                        filterSection
                    }
                }
            )
        }
    }

    /**
     * Stores the signed-in user's id in the `RatedByUser` filter when switched on and null when
     * switched off. The update is launched in `viewModelScope`, so the state changes after this
     * function returns, not during the call.
     */
    fun onRatedByUserFilterChange(isSwitched: Boolean) {
        viewModelScope.launch {
            _uiState.update { currentState ->
                currentState.copy(
                    filterSections = currentState.filterSections.map { filterSection ->
                        if (filterSection.filter is Filter.RatedByUser) {
                            filterSection.copy(
                                filter = filterSection.filter.copy(
                                    userId = if (isSwitched) {
                                        // Called inside the `update` lambda. If that lambda is
                                        // retried, `getUserId` is called again.
                                        sessionRepository.getUserId()
                                    } else {
                                        null
                                    }
                                )
                            )
                        } else {
                            filterSection
                        }
                    }
                )
            }
        }
    }

    /**
     * Keeps the style chips and the `Filter.Style` section in step. For example, checking a chip
     * with id 7 named Red marks the chip with id 7 as selected and appends `DefaultFilterItem(7,
     * Red)` to `styles`. Unchecking it deselects the chip and removes every item with id 7.
     * Checking without a membership test means a repeated check adds a second item with id 7, and
     * a later uncheck removes both.
     */
    fun onStyleFilterChange(chipItem: ChipItem, isChecked: Boolean) {
        _uiState.update { currentState ->
            currentState.copy(
                styleUiState = currentState.styleUiState.copy(
                    styles = currentState.styleUiState.styles.map {
                        // Chip ids are Ints while `ChipItem.id` is converted with `toInt()`. In
                        // the filter list below, items are compared against `chipItem.id` as it
                        // is, without conversion.
                        if (it.id == chipItem.id.toInt()) {
                            it.copy(isSelected = isChecked)
                        } else {
                            it
                        }
                    }
                ),
                filterSections = currentState.filterSections.map {
                    // Non-Style sections are returned unchanged from the `map` through the
                    // labelled return. For a Style section, `style` holds the cast filter used in
                    // the final `copy`.
                    val style = it.filter as? Filter.Style ?: return@map it

                    val filterItems = if (isChecked) {
                        (it.filter as Filter.Style).styles.toMutableList().apply {
                            val newFilterItem = FilterItem.DefaultFilterItem(
                                id = chipItem.id,
                                name = chipItem.name
                            )
                            add(newFilterItem)
                        }.toList()
                    } else {
                        (it.filter as Filter.Style).styles.toMutableList().apply {
                            // `removeIf` drops every item with the chip's id, not only the first
                            // one.
                            removeIf { filterItem -> filterItem.id == chipItem.id }
                        }.toList()
                    }

                    it.copy(
                        filter = style.copy(styles = filterItems)
                    )
                }
            )
        }
    }

    /**
     * Mirror of `onStyleFilterChange` for bottle sizes. It updates chip selection in
     * `bottleSizeUiState` and adds or removes a `DefaultFilterItem` built from the chip in every
     * `Filter.BottleSize` section.
     */
    fun onBottleSizeFilterChange(chipItem: ChipItem, isChecked: Boolean) {
        _uiState.update { currentState ->
            currentState.copy(
                bottleSizeUiState = currentState.bottleSizeUiState.copy(
                    bottleSizes = currentState.bottleSizeUiState.bottleSizes.map {
                        if (it.id == chipItem.id.toInt()) {
                            it.copy(isSelected = isChecked)
                        } else {
                            it
                        }
                    }
                ),
                filterSections = currentState.filterSections.map {
                    // Sections that are not `BottleSize` pass through untouched. `bottleSize`
                    // keeps the cast filter for the `copy` below.
                    val bottleSize = it.filter as? Filter.BottleSize ?: return@map it

                    val filterItems = if (isChecked) {
                        (it.filter as Filter.BottleSize).bottleSizes.toMutableList().apply {
                            val newFilterItem = FilterItem.DefaultFilterItem(
                                id = chipItem.id,
                                name = chipItem.name
                            )
                            add(newFilterItem)
                        }.toList()
                    } else {
                        (it.filter as Filter.BottleSize).bottleSizes.toMutableList().apply {
                            // Removes all entries with the chip's id, so an id that was added
                            // twice is cleared in one uncheck.
                            removeIf { filterItem -> filterItem.id == chipItem.id }
                        }.toList()
                    }

                    it.copy(
                        filter = bottleSize.copy(
                            bottleSizes = filterItems
                        )
                    )
                }
            )
        }
    }

    /**
     * Adds the given item to `experts` on check and removes by id on uncheck. There is no
     * duplicate test on add. For example, experts [1, 2] checked with 3 become [1, 2, 3], and
     * unchecking 2 gives [1, 3].
     */
    fun onExpertFilterChange(filterItem: FilterItem, isChecked: Boolean) {
        _uiState.update { currentState ->
            currentState.copy(
                filterSections = currentState.filterSections.map { filterSection ->
                    if (filterSection.filter is Filter.Expert) {
                        // A new list is built through `toMutableList()`, so the list in the
                        // current state is never modified in place and `StateFlow` sees a new
                        // value.
                        val filterItems = if (isChecked) {
                            filterSection.filter.experts.toMutableList().apply {
                                add(filterItem)
                            }.toList()
                        } else {
                            filterSection.filter.experts.toMutableList().apply {
                                removeIf { it.id == filterItem.id }
                            }.toList()
                        }

                        filterSection.copy(
                            filter = filterSection.filter.copy(
                                experts = filterItems
                            )
                        )
                    } else {
                        filterSection
                    }
                }
            )
        }
    }

    /**
     * Vintages are matched by `name` when removed, unlike most lists here, which match by `id`.
     * Unchecking an item whose name equals an entry's removes that entry even if their ids differ.
     */
    fun onVintageFilterChange(filterItem: FilterItem, isChecked: Boolean) {
        _uiState.update { currentState ->
            currentState.copy(
                filterSections = currentState.filterSections.map { filterSection ->
                    if (filterSection.filter is Filter.Vintage) {
                        val filterItems = if (isChecked) {
                            filterSection.filter.vintages.toMutableList().apply {
                                add(filterItem)
                            }.toList()
                        } else {
                            filterSection.filter.vintages.toMutableList().apply {
                                removeIf { it.name == filterItem.name }
                            }.toList()
                        }

                        filterSection.copy(
                            filter = filterSection.filter.copy(
                                vintages = filterItems
                            )
                        )
                    } else {
                        filterSection
                    }
                }
            )
        }
    }

    /**
     * Same add-or-remove-by-id pattern applied to `producers` in every `Producer` section.
     */
    fun onProducerFilterChange(filterItem: FilterItem, isChecked: Boolean) {
        _uiState.update { currentState ->
            currentState.copy(
                filterSections = currentState.filterSections.map { filterSection ->
                    if (filterSection.filter is Filter.Producer) {
                        val filterItems = if (isChecked) {
                            filterSection.filter.producers.toMutableList().apply {
                                add(filterItem)
                            }.toList()
                        } else {
                            filterSection.filter.producers.toMutableList().apply {
                                removeIf { it.id == filterItem.id }
                            }.toList()
                        }

                        filterSection.copy(
                            filter = filterSection.filter.copy(
                                producers = filterItems
                            )
                        )
                    } else {
                        filterSection
                    }
                }
            )
        }
    }

    /**
     * Same add-or-remove-by-id pattern applied to `grapes` in every `Grape` section.
     */
    fun onGrapeFilterChange(filterItem: FilterItem, isChecked: Boolean) {
        _uiState.update { currentState ->
            currentState.copy(
                filterSections = currentState.filterSections.map { filterSection ->
                    if (filterSection.filter is Filter.Grape) {
                        val filterItems = if (isChecked) {
                            filterSection.filter.grapes.toMutableList().apply {
                                add(filterItem)
                            }.toList()
                        } else {
                            filterSection.filter.grapes.toMutableList().apply {
                                removeIf { it.id == filterItem.id }
                            }.toList()
                        }

                        filterSection.copy(
                            filter = filterSection.filter.copy(
                                grapes = filterItems
                            )
                        )
                    } else {
                        filterSection
                    }
                }
            )
        }
    }

    /**
     * Same add-or-remove-by-id pattern applied to `stores` in every `Store` section.
     */
    fun onStoreFilterChange(filterItem: FilterItem, isChecked: Boolean) {
        _uiState.update { currentState ->
            currentState.copy(
                filterSections = currentState.filterSections.map { filterSection ->
                    if (filterSection.filter is Filter.Store) {
                        val filterItems = if (isChecked) {
                            filterSection.filter.stores.toMutableList().apply {
                                add(filterItem)
                            }.toList()
                        } else {
                            filterSection.filter.stores.toMutableList().apply {
                                removeIf { it.id == filterItem.id }
                            }.toList()
                        }

                        filterSection.copy(
                            filter = filterSection.filter.copy(
                                stores = filterItems
                            )
                        )
                    } else {
                        filterSection
                    }
                }
            )
        }
    }

    /**
     * Same add-or-remove-by-id pattern applied to `foodPairings` in every `FoodPairing` section.
     */
    fun onFoodPairingFilterChange(filterItem: FilterItem, isChecked: Boolean) {
        _uiState.update { currentState ->
            currentState.copy(
                filterSections = currentState.filterSections.map { filterSection ->
                    if (filterSection.filter is Filter.FoodPairing) {
                        val filterItems = if (isChecked) {
                            filterSection.filter.foodPairings.toMutableList().apply {
                                add(filterItem)
                            }.toList()
                        } else {
                            filterSection.filter.foodPairings.toMutableList().apply {
                                removeIf { it.id == filterItem.id }
                            }.toList()
                        }

                        filterSection.copy(
                            filter = filterSection.filter.copy(
                                foodPairings = filterItems
                            )
                        )
                    } else {
                        filterSection
                    }
                }
            )
        }
    }

    /**
     * The origins list holds `OriginFilterItem`, so a checked item must be that subtype. Any other
     * `FilterItem` makes the cast below throw `ClassCastException`. Unchecking only compares ids
     * and accepts any subtype.
     */
    fun onOriginFilterChange(filterItem: FilterItem, isChecked: Boolean) {
        _uiState.update { currentState ->
            currentState.copy(
                filterSections = currentState.filterSections.map { filterSection ->
                    if (filterSection.filter is Filter.Origin) {
                        val filterItems = if (isChecked) {
                            filterSection.filter.origins.toMutableList().apply {
                                add(filterItem as FilterItem.OriginFilterItem)
                            }.toList()
                        } else {
                            filterSection.filter.origins.toMutableList().apply {
                                removeIf { it.id == filterItem.id }
                            }.toList()
                        }

                        filterSection.copy(
                            filter = filterSection.filter.copy(
                                origins = filterItems
                            )
                        )
                    } else {
                        filterSection
                    }
                }
            )
        }
    }

    /**
     * Cities, like vintages, are removed by `name` rather than `id`. Adding does not check for an
     * existing entry.
     */
    fun onCityFilterChange(filterItem: FilterItem, isChecked: Boolean) {
        _uiState.update { currentState ->
            currentState.copy(
                filterSections = currentState.filterSections.map { filterSection ->
                    if (filterSection.filter is Filter.Cities) {
                        val filterItems = if (isChecked) {
                            filterSection.filter.cities.toMutableList().apply {
                                add(filterItem)
                            }.toList()
                        } else {
                            filterSection.filter.cities.toMutableList().apply {
                                removeIf { it.name == filterItem.name }
                            }.toList()
                        }

                        filterSection.copy(
                            filter = filterSection.filter.copy(
                                cities = filterItems
                            )
                        )
                    } else {
                        filterSection
                    }
                }
            )
        }
    }

    /**
     * Same add-or-remove-by-id pattern applied to `restaurants` in every `Restaurants` section.
     */
    fun onRestaurantFilterChange(filterItem: FilterItem, isChecked: Boolean) {
        _uiState.update { currentState ->
            currentState.copy(
                filterSections = currentState.filterSections.map { filterSection ->
                    if (filterSection.filter is Filter.Restaurants) {
                        val filterItems = if (isChecked) {
                            filterSection.filter.restaurants.toMutableList().apply {
                                add(filterItem)
                            }.toList()
                        } else {
                            filterSection.filter.restaurants.toMutableList().apply {
                                removeIf { it.id == filterItem.id }
                            }.toList()
                        }

                        filterSection.copy(
                            filter = filterSection.filter.copy(
                                restaurants = filterItems
                            )
                        )
                    } else {
                        filterSection
                    }
                }
            )
        }
    }

    /**
     * Replaces the price range with an inclusive `IntRange`. For example, `(10, 50)` covers 10
     * through 50. If `minPrice` is greater than `maxPrice`, the range is empty, since no check or
     * swap is done here.
     */
    fun onPriceFilterChange(minPrice: Int, maxPrice: Int) {
        _uiState.update { currentState ->
            currentState.copy(
                filterSections = currentState.filterSections.map { filterSection ->
                    if (filterSection.filter is Filter.PriceRange) {
                        filterSection.copy(
                            filter = filterSection.filter.copy(
                                priceRange = IntRange(minPrice, maxPrice)
                            )
                        )
                    } else {
                        filterSection
                    }
                }
            )
        }
    }

    /**
     * Returns the launched `Job`. Loading is flagged first, then the use case receives the ids
     * from the first active `Filter.Style`, or an empty list when there is none.
     */
    private fun fetchStyles() = viewModelScope.launch {
        _uiState.update { currentState ->
            currentState.copy(
                styleUiState = currentState.styleUiState.copy(
                    isLoading = true
                )
            )
        }
        // Reads a snapshot of FilterManager's active filters, not the unapplied draft in
        // `filterSections`, so the seed reflects what was last applied.
        val styles = filterManager.activeFilters.value
            .filterIsInstance<Filter.Style>()
            .firstOrNull()?.styles.orEmpty()
            .map { it.id }

        when (val result = fetchStylesAndModifyBasedOnCurrentStylesFiltersUseCase(styles)) {
            is Result.Success -> {
                // On success the use case's list replaces `styles` entirely, so any chip selection
                // made before the load finished is overwritten.
                _uiState.update { currentState ->
                    currentState.copy(
                        styleUiState = currentState.styleUiState.copy(
                            isLoading = false,
                            styles = result.data
                        )
                    )
                }
            }
            is Result.Error -> {
                // On error only the flags change, and any previously held `styles` list is kept as
                // it was.
                _uiState.update { currentState ->
                    currentState.copy(
                        styleUiState = currentState.styleUiState.copy(
                            isLoading = false,
                            isError = true
                        )
                    )
                }
            }
        }
    }

    /**
     * Bottle-size counterpart of `fetchStyles`. It sets loading, seeds the use case with ids from
     * the first active `Filter.BottleSize` (empty if absent), and then stores the result or an
     * error flag.
     */
    private fun fetchBottleSizes() = viewModelScope.launch {
        _uiState.update { currentState ->
            currentState.copy(
                bottleSizeUiState = currentState.bottleSizeUiState.copy(
                    isLoading = true
                )
            )
        }
        val bottleSizes = filterManager.activeFilters.value
            .filterIsInstance<Filter.BottleSize>()
            .firstOrNull()?.bottleSizes.orEmpty()
            .map { it.id }

        when (val result = fetchBottleSizesAndModifyBasedOnCurrentBottleSizeFiltersUseCase(bottleSizes)) {
            is Result.Success -> {
                // The fetched list replaces `bottleSizes` wholesale, including any selection made
                // in the meantime.
                _uiState.update { currentState ->
                    currentState.copy(
                        bottleSizeUiState = currentState.bottleSizeUiState.copy(
                            isLoading = false,
                            bottleSizes = result.data
                        )
                    )
                }
            }
            is Result.Error -> {
                // On failure `isLoading` is cleared and `isError` set, and the existing bottle
                // sizes are left untouched.
                _uiState.update { currentState ->
                    currentState.copy(
                        bottleSizeUiState = currentState.bottleSizeUiState.copy(
                            isLoading = false,
                            isError = true
                        )
                    )
                }
            }
        }
    }
}
