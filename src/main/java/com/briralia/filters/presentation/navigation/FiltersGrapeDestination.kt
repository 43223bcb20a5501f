/*
 * Shows the grape filter screen as navigation destination content, passing the view model given at
 * construction to GrapeRoute with a callback that navigates up.
 */
package com.briralia.filters.presentation.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.briralia.filters.presentation.FiltersViewModel
import com.briralia.filters.presentation.grape.GrapeRoute

/**
 * Destination content that shows the grape route and navigates up when back is pressed.
 */
internal class FiltersGrapeDestination(
        private val filtersViewModel: FiltersViewModel,
        private val navController: NavHostController
) {
    /**
     * Operator form lets an instance be called like a destination content lambda.
     */
    @Composable
    operator fun invoke(animatedContentScope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // Remembering the callback keyed on navController keeps its identity stable across
        // recompositions; a different controller yields a new lambda.
        GrapeRoute(
                filtersViewModel,
                remember(navController) { { navController.navigateUp() } }
        )
    }
}
