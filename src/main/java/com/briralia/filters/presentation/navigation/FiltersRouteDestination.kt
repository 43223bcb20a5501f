/*
 * Builds the main filters screen inside the inner graph, wiring its close action and one open
 * callback per filter type. Closing goes through the fragment's outer nav controller and leaves
 * the whole sheet. Each open callback pushes the matching route onto the inner controller.
 */
package com.briralia.filters.presentation.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import androidx.navigation.fragment.findNavController
import com.briralia.filters.presentation.FiltersRoute
import com.briralia.filters.presentation.FiltersViewModel
import com.briralia.filters.presentation.city.CityRoute
import com.briralia.filters.presentation.expert.ExpertRoute
import com.briralia.filters.presentation.food_pairing.FoodPairingRoute
import com.briralia.filters.presentation.grape.GrapeRoute
import com.briralia.filters.presentation.origin.OriginRoute
import com.briralia.filters.presentation.producer.ProducerRoute
import com.briralia.filters.presentation.restaurant.RestaurantRoute
import com.briralia.filters.presentation.store.StoreRoute
import com.briralia.filters.presentation.vintage.VintageRoute

@Composable
fun FiltersRouteDestination(
    filtersViewModel: FiltersViewModel,
    graph: FiltersGraph,
    navController: NavHostController,
) {
    // Callbacks are passed by position, so their order must match FiltersRoute's parameters. Each
    // navigate turns a null selection into an empty one via orEmpty, so no route is built with
    // null. Only the producer route also carries isStandalone.
    FiltersRoute(
        filtersViewModel,
        {
            graph.findNavController().navigateUp()
        },
        { activeProducerIds, isStandalone ->
            navController.navigate(ProducerRoute(activeProducerIds.orEmpty(), isStandalone))
        },
        { activeOriginIds ->
            navController.navigate(OriginRoute(activeOriginIds.orEmpty()))
        },
        { activeStoreIds ->
            navController.navigate(StoreRoute(activeStoreIds.orEmpty()))
        },
        { activeVintageIds ->
            navController.navigate(VintageRoute(activeVintageIds.orEmpty()))
        },
        { activeGrapeIds ->
            navController.navigate(GrapeRoute(activeGrapeIds.orEmpty()))
        },
        { activeExpertIds ->
            navController.navigate(ExpertRoute(activeExpertIds.orEmpty()))
        },
        { activeFoodPairingIds ->
            navController.navigate(FoodPairingRoute(activeFoodPairingIds.orEmpty()))
        },
        { activeRestaurantIds ->
            navController.navigate(RestaurantRoute(activeRestaurantIds.orEmpty()))
        },
        { activeCityNames ->
            navController.navigate(CityRoute(activeCityNames.orEmpty()))
        }
    )
}
