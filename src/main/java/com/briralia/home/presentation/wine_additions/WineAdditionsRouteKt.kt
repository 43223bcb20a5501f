/*
 * Composable entry point that gets a Hilt-provided WineAdditionsViewModel, collects its list and
 * UI state with lifecycle awareness, and hands both to WineAdditionsScreen with the caller's
 * navigation callbacks.
 */
package com.briralia.home.presentation.wine_additions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

@Composable
fun WineAdditionsRoute(
    onWineAdditionClick: (wineAdditionId: Int?) -> Unit,
    onWineListClick: (tastingLocationId: Int) -> Unit,
    onBackClick: () -> Unit
) {
    val viewModel = hiltViewModel<WineAdditionsViewModel>()
    val listState = viewModel.listState.collectAsStateWithLifecycle().value
    val uiState = viewModel.uiState.collectAsStateWithLifecycle().value

    WineAdditionsScreen(
        uiState = uiState,
        listState = listState,
        onWineAdditionClick = onWineAdditionClick,
        onLoadNewPage = remember(viewModel) { viewModel::paginate },
        onWineListClick = onWineListClick,
        onBackClick = onBackClick
    )
}
