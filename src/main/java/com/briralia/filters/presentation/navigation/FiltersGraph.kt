/*
 * Hosts the filter flow as a fragment that shows a modal bottom sheet holding an inner Compose
 * navigation graph. The main filters screen and each per-filter screen share one FiltersViewModel
 * scoped to the fragment, so a selection made on any screen lands in the same state. A fixed Apply
 * and Clear all row sits under the inner graph. Apply commits through the view model, then returns
 * from a nested screen, opens search results when the flow is standalone, or closes the sheet.
 */
package com.briralia.filters.presentation.navigation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.ui.Modifier
import androidx.core.net.toUri
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.briralia.core.presentation.components.BottomSheetContainer
import com.briralia.core.presentation.components.filter_buttons.FilterButtons
import com.briralia.core.presentation.util.requireContentView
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
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FiltersGraph : Hilt_FiltersGraph() {

    /**
     * Read lazily from the fragment's arguments. Only isStandalone is used, and only when Apply is
     * pressed on the main filters screen.
     */
    private val args by navArgs<FiltersGraphArgs>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = requireContentView {
        /*
         The sheet skips the partially expanded state, and confirmValueChange
         rejects the "hidden" state so the sheet cannot be dragged away.
         */
        val sheetState = rememberModalBottomSheetState(
            skipPartiallyExpanded = true,
            confirmValueChange = { newState ->
                newState != SheetValue.Hidden
            }
        )

        // onDismiss uses the fragment's outer nav controller, so dismissing leaves the whole
        // filters flow rather than stepping back inside the inner graph.
        BottomSheetContainer(
            sheetState = sheetState,
            onDismiss = { findNavController().navigateUp() },
            content = {

                val navController = rememberNavController()
                val filtersViewModel =
                    hiltViewModel<FiltersViewModel>(viewModelStoreOwner = this@FiltersGraph)
                val currentBackStack = navController.currentBackStackEntryAsState()

                Column(modifier = Modifier.fillMaxSize()) {
                    // The view model above is scoped to the fragment, not to a back stack entry,
                    // so every destination below gets the same instance for the fragment's
                    // lifetime. weight(1f) gives the graph the height left after FilterButtons, so
                    // the button row stays visible on every screen.
                    NavHost(
                        modifier = Modifier.weight(1f),
                        navController = navController,
                        startDestination = FiltersRoute,
                        enterTransition = { fadeIn() },
                        exitTransition = { fadeOut() },
                        popExitTransition = { fadeOut() },
                        popEnterTransition = { fadeIn() }
                    ) {
                        // This is the start destination. It also receives the fragment, so its
                        // close action can reach the outer nav controller.
                        composable<FiltersRoute> {
                            FiltersRouteDestination(
                                filtersViewModel = filtersViewModel,
                                navController = navController,
                                graph = this@FiltersGraph
                            )
                        }

                        // Each filter screen gets the inner nav controller, so back returns to the
                        // main filters screen.
                        composable<ProducerRoute> {
                            // Each of these destination functions returns a composable content
                            // lambda, invoked at once with this AnimatedContentScope and the
                            // NavBackStackEntry it.
                            FiltersProducerDestination(filtersViewModel, navController)(this, it)
                        }

                        composable<OriginRoute> {
                            FiltersOriginDestination(filtersViewModel, navController)(this, it)
                        }

                        composable<StoreRoute> {
                            FiltersStoreDestination(filtersViewModel, navController)(this, it)
                        }

                        composable<VintageRoute> {
                            FiltersVintageDestination(filtersViewModel, navController)(this, it)
                        }

                        composable<GrapeRoute> {
                            FiltersGrapeDestination(filtersViewModel, navController)(this, it)
                        }

                        composable<ExpertRoute> {
                            FiltersExpertDestination(filtersViewModel, navController)(this, it)
                        }

                        // Food pairing is the one screen called directly as a composable rather
                        // than through a returned lambda, so it gets neither the scope nor the
                        // back stack entry.
                        composable<FoodPairingRoute> {
                            FoodPairingDestination(
                                filtersViewModel = filtersViewModel,
                                navController = navController
                            )
                        }

                        composable<RestaurantRoute> {
                            FiltersRestaurantDestination(filtersViewModel, navController)(this, it)
                        }

                        composable<CityRoute> {
                            FiltersCityDestination(filtersViewModel, navController)(this, it)
                        }
                    }

                    // Apply always calls onApplyClick before any navigation, so the selection is
                    // committed whichever branch runs below.
                    FilterButtons(
                        onApplyClick = {
                            filtersViewModel.onApplyClick()

                            val currentEntry = currentBackStack.value
                            val currentRoute = currentEntry?.destination?.route

                            // A nested filter screen goes back to the main filters screen; otherwise the sheet is left
                            when {
                                // This is a substring test on the destination's route string, so
                                // any route whose string contains that text counts as the main
                                // screen. Example: on the grape screen the text is absent, so
                                // Apply pops the inner stack back to the main screen and the sheet
                                // stays open. A null entry or route falls through to the branches
                                // below.
                                currentEntry != null && currentRoute != null && !currentRoute.contains(
                                    "FiltersRoute"
                                ) -> {
                                    navController.navigateUp()
                                }

                                // Reached only from the main filters screen. In standalone mode
                                // the outer controller navigates to search results with a
                                // deep-link request built from a fixed URI.
                                args.isStandalone -> {
                                    val request = NavDeepLinkRequest.Builder
                                        .fromUri("vinify-app://search-results".toUri())
                                        .build()
                                    findNavController().navigate(request)
                                }

                                else -> findNavController().navigateUp()
                            }
                        },
                        onClearAllClick = filtersViewModel::onClearAllClick
                    )
                }
            }
        )
    }
}
