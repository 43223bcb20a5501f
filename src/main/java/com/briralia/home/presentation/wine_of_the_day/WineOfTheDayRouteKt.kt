/*
 * Binds the wine-of-the-day screen to its Hilt view model: list state flows down, paging, bookmark
 * and like go to the view model, and wine and back clicks go to the caller.
 */
package com.briralia.home.presentation.wine_of_the_day

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

@Composable
fun WineOfTheDayRoute(
    onWineClick: (wineId: Int) -> Unit,
    onBackClick: () -> Unit
) {
    val vm: WineOfTheDayViewModel = hiltViewModel()
    // Collection pauses while the screen is below STARTED.
    val state by vm.listState.collectAsStateWithLifecycle()

    WineOfTheDayScreen(
        listState = state,
        onLoadNewPage = vm::paginate,
        onWineClick = onWineClick,
        onBookmarkClick = vm::onWineBookmarkClick,
        onLikeClick = vm::onTastingNoteLikeClick,
        onBackClick = onBackClick,
    )
}
