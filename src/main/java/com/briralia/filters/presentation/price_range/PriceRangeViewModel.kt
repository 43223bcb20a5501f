/*
 * Keeps the price range being edited and writes it to FilterManager only when applyPrice is
 * called.
 */
package com.briralia.filters.presentation.price_range

import androidx.lifecycle.ViewModel
import com.briralia.core.domain.FilterManager
import com.briralia.core.domain.filters.Filter
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

internal class PriceRangeViewModel @Inject constructor(
    private val filterManager: FilterManager
) : ViewModel() {

    private val _uiState = MutableStateFlow(PriceRangeUiState())
    val uiState: StateFlow<PriceRangeUiState> = _uiState.asStateFlow()

    /**
     * Read once at construction from the manager's current active filters, taking the first
     * PriceRange filter found, and falling back to 0..10_000, which is PriceRangeUiState's
     * default.
     */
    private val activePriceRange: IntRange =
        filterManager.activeFilters.value
            .filterIsInstance<Filter.PriceRange>()
            .firstOrNull()
            ?.priceRange
            ?: (0..10_000)

    /**
     * This block runs after activePriceRange is set only because it is declared below that
     * property, so moving it above would read the property before it is assigned.
     */
    init {
        _uiState.update { it.copy(priceRange = activePriceRange) }
    }

    fun applyPrice() {
        // Sends a one-element list holding a new PriceRange built from the range currently held in
        // state.
        filterManager.updateFilters(
            listOf(
                Filter.PriceRange(
                    priceRange = _uiState.value.priceRange
                )
            )
        )
    }

    fun onPriceRangeChange(minPrice: Int, maxPrice: Int) {
        // Builds minPrice..maxPrice directly, so 200 and 500 make the state 200..500.
        _uiState.update { it.copy(priceRange = minPrice..maxPrice) }
    }
}
