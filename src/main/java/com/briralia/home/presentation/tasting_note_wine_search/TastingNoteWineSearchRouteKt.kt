/*
 * Binds the wine search screen to its Hilt-provided view model, passing the list state and
 * pagination callback down while forwarding wine selection and back navigation unchanged to the
 * caller.
 */
package com.briralia.home.presentation.tasting_note_wine_search

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

@Composable
fun TastingNoteWineSearchRoute(
    onTastingNoteSearchWineClick: (wineId: Int, year: Int?, wineType: String) -> Unit,
    onBackClick: () -> Unit
) {
    val viewModel = hiltViewModel<TastingNoteWineSearchViewModel>()
    // Collection pauses while the lifecycle is below started, so off-screen list updates don't
    // recompose.
    val state by viewModel.listState.collectAsStateWithLifecycle()

    TastingNoteWineSearchScreen(
        listState = state,
        onLoadNewPage = viewModel::paginate,
        onTastingNoteSearchWineClick = onTastingNoteSearchWineClick,
        onBackClick = onBackClick
    )
}
