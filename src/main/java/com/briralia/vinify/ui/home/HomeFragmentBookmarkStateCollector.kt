/*
 * Passes each bookmark event to a new handler; collectLatest cancels a handling still suspended
 * when a newer event arrives.
 */
package com.briralia.vinify.ui.home

import kotlinx.coroutines.flow.collectLatest

internal class HomeFragmentBookmarkStateCollector(
    private val fragment: HomeFragment,
) {

    suspend fun listen() {
        fragment.viewModel.bookmarkState.collectLatest { event ->
            HomeFragmentBookmarkHandler(fragment).handle(event)
        }
    }

}
