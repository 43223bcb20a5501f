/*
 * Shows the vintages list by getting a nav controller and a Hilt-provided view model, collecting
 * both of its state flows with lifecycle awareness, and passing them with callbacks to
 * VintagesScreen.
 */
package com.briralia.wine_profile.presentation.vintages

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavDeepLinkRequest
import com.briralia.core.presentation.state.rememberComposableFragmentNavController

@Composable
internal fun VintagesRoute() {
    val navController = rememberComposableFragmentNavController()
    val viewModel: VintagesViewModel = hiltViewModel()
    val state by viewModel.vintagesUiState.collectAsStateWithLifecycle()
    val listState by viewModel.listState.collectAsStateWithLifecycle()

    // A tapped item's id goes in as the wineId query parameter of a deep-link URI, so the
    // destination is found by URI matching, not by a direct route.
    VintagesScreen(
        listState = listState,
        vintagesUiState = state,
        onLoadNewPage = viewModel::paginate,
        onBackClick = navController::navigateUp,
        onVintageItemClick = {
            val request = NavDeepLinkRequest
                .Builder
                .fromUri(Uri.parse("vinify-app://wine-profile?wineId=$it"))
                .build()
            navController.navigate(request)
        }
    )
}
