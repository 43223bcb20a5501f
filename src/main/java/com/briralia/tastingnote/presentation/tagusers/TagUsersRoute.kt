/*
 * Shows the tag-users screen inside a fragment's navigation graph, linking a view model that
 * belongs to this screen with one shared across the tasting-note graph. When the screen first
 * appears, the shared tagged users are copied into the local state, and all edits and paging stay
 * local after that.
 */
package com.briralia.tastingnote.presentation.tagusers

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.LaunchedEffect
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.compose.LocalFragment
import com.briralia.core.presentation.state.rememberComposableFragmentNavController
import com.briralia.tastingnote.R
import com.briralia.tastingnote.presentation.TastingNoteViewModel

@Composable
fun TagUsersRoute() {
    val fragment = LocalFragment.current
    val navController = rememberComposableFragmentNavController()
    val viewModel = hiltViewModel<TagUsersViewModel>()
    // Scoped to tasting_note_nav_graph, so this is the same instance other destinations in that
    // graph use, while the hiltViewModel above lives only with this destination.
    val tastingNoteViewModel by fragment.hiltNavGraphViewModels<TastingNoteViewModel>(R.id.tasting_note_nav_graph)
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // A Unit key runs this seed only when the effect enters composition, not on recomposition, so
    // later local edits aren't overwritten by the shared list.
    LaunchedEffect(key1 = Unit) {
        viewModel.collectTaggedUsers(tastingNoteViewModel.uiState.value.taggedUsers)
    }
    // Only Done writes the selection back to the shared view model; back discards it.
    TagUsersScreen(
        uiState = uiState,
        onDoneClick = {
            tastingNoteViewModel.onTaggedUsersChange(uiState.taggedUsers)
            navController.navigateUp()
        },
        onBackClick = {
            navController.navigateUp()
        },
        onTagUserClick = viewModel::onTagUserClick,
        onRemoveTaggedUserClick = viewModel::onRemoveTagUserClick,
        onLoadNewPage = viewModel::onLoadNewPage,
    )
}
