/*
 * Shows the food pairing screen; its back action pops the inner nav controller, returning to the
 * main filters screen.
 */
package com.briralia.filters.presentation.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.briralia.filters.presentation.FiltersViewModel
import com.briralia.filters.presentation.food_pairing.FoodPairingRoute

@Composable
internal fun FoodPairingDestination(
    filtersViewModel: FiltersViewModel,
    navController: NavHostController,
) {
    FoodPairingRoute(
        filtersViewModel,
        {
            navController.navigateUp()
        }
    )
}
