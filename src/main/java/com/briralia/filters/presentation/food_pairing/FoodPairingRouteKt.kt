/*
 * Binds the food-pairing list screen to a Hilt-provided FoodPairingViewModel and a caller-supplied
 * FiltersViewModel. List state flows into FoodPairingScreen, each check change goes to both view
 * models, and a clear event from FiltersViewModel resets the local selections.
 */
@file:JvmName("FoodPairingRouteKt")

package com.briralia.filters.presentation.food_pairing

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.briralia.core.presentation.util.ObserveAsEvents
import com.briralia.filters.domain.model.FoodPairing
import com.briralia.filters.presentation.FiltersEvent
import com.briralia.filters.presentation.FiltersViewModel

/**
 * [FoodPairing] route with injected [FoodPairingViewModel].
 *
 * @param filtersViewModel [FiltersViewModel] instance.
 * @param onBackClick Callback to handle navigation back to the previous screen.
 */
@Composable
fun FoodPairingRoute(
    filtersViewModel: FiltersViewModel,
    onBackClick: () -> Unit
) {
    val viewModel: FoodPairingViewModel = hiltViewModel()
    // The state is collected with lifecycle awareness, so it stops updating while the screen's
    // lifecycle is below started.
    val uiState by viewModel.listState.collectAsStateWithLifecycle()

    com.briralia.core.presentation.util.ObserveAsEvents(filtersViewModel.event) {
        when (it) {
            FiltersEvent.ClearFilterItems -> viewModel.clearAllFoodPairings()
        }
    }

    // On each check change, the local list is updated first, then the same change is reported to
    // the shared filters.
    FoodPairingScreen(
        listState = uiState,
        onCheckChange = { foodPairing, isChecked ->
            viewModel.onFoodPairingClick(
                foodPairingId = foodPairing.id,
                isChecked = isChecked
            )
            filtersViewModel.onFoodPairingFilterChange(foodPairing, isChecked)
        },
        onBackClick = onBackClick
    )
}
