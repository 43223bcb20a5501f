/*
 * Connects the events screen to a Hilt-supplied view model, passing its two state flows and its
 * paginate and category callbacks to EventsScreen, while event clicks and back navigation go to
 * the caller.
 */
package com.briralia.home.presentation.events

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

@Composable
internal fun EventsRoute(
    onEventClick: (Int) -> Unit,
    onBackClick: () -> Unit,
) {
    val model = hiltViewModel<EventsViewModel>()
    // Both flows are collected only while the lifecycle is at least started, so updates pause in
    // the background.
    val uiState by model.uiState.collectAsStateWithLifecycle()
    val listState by model.listState.collectAsStateWithLifecycle()

    EventsScreen(
        uiState = uiState,
        listState = listState,
        onPaginate = model::paginate,
        onBackClick = onBackClick,
        onEventClick = onEventClick,
        onEventCategoryClick = model::onEventCategoryClick,
    )
}
