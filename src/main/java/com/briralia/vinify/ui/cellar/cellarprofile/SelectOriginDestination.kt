/*
 * Shows the origin picker in the cellar profile flow, using state from SelectOriginViewModel and
 * the origin passed in the typed SelectOrigin route. A chosen origin is stored under "origin" in
 * the previous back stack entry's saved state, where CellarProfileDestination reads it, and then
 * the screen navigates up.
 */
package com.briralia.vinify.ui.cellar.cellarprofile

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.toRoute
import com.briralia.vinify.ui.cellar.cellarprofile.select_origin.SelectOrigin
import com.briralia.vinify.ui.cellar.cellarprofile.select_origin.SelectOriginViewModel

internal class SelectOriginDestination(
    private val navController: NavHostController,
) {

    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        val viewModel: SelectOriginViewModel = hiltViewModel()
        val state by viewModel.uiState.collectAsStateWithLifecycle()

        // toRoute decodes this entry's arguments into the route class, so the caller's current
        // origin is shown as the preselected value.
        val originArgs: CellarProfileRoutes.SelectOrigin = backStackEntry.toRoute()
        val initialOrigin = originArgs.origin

        with(state) {
            SelectOrigin(
                uiState = state,
                selectedOrigin = initialOrigin,
                onBackPressed = { navController.navigateUp() },
                onOriginClick = {
                    navController.previousBackStackEntry?.savedStateHandle?.set("origin", it)
                    navController.navigateUp()
                }
            )
        }
    }
}
