/*
 * Shows the note-writing screen in a fragment, reading state from a graph-shared view model and
 * giving the finished note back to it before leaving.
 */
package com.briralia.tastingnote.presentation.writetastingnote

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.compose.LocalFragment
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.briralia.core.presentation.state.rememberComposableFragmentNavController
import com.briralia.core.ui.theme.Navy100
import com.briralia.tastingnote.R
import com.briralia.tastingnote.presentation.TastingNoteViewModel

@Composable
fun WriteTastingNoteRoute() {
    val fragment = LocalFragment.current
    val controller = rememberComposableFragmentNavController()
    val systemUiController = rememberSystemUiController()
    // Scoped to the nav graph, not this fragment, so destinations in that graph share this
    // instance.
    val viewModel: TastingNoteViewModel by fragment.hiltNavGraphViewModels(R.id.tasting_note_nav_graph)
    val state by viewModel.uiState.collectAsStateWithLifecycle()

    // Keyed on Unit, so the color is set once on entering composition, not per recomposition.
    LaunchedEffect(Unit) {
        systemUiController.setStatusBarColor(Navy100)
    }

    WriteTastingNoteScreen(
        uiState = state,
        onDoneClick = {
            viewModel.onTastingNoteChange(it)
            controller.navigateUp()
        },
        onBackClick = { controller.navigateUp() }
    )
}
