/*
 * Holds composable lambdas used by the search results screen: a thick navy divider, and a preview
 * that renders the screen from a remote list state, a null second argument and no-op handlers for
 * every callback parameter.
 */
package com.briralia.search_results.presentation

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

import com.briralia.core.presentation.util.viewmodel.list.ListState
import com.briralia.core.ui.theme.navy50
import com.briralia.search_results.presentation.components.previewWine

object ComposableSingletons {

    object SearchResultsScreen {
        /**
         * Stored as a val in an object, so one lambda instance is created once and reused rather
         * than rebuilt on each call.
         */
        internal val thickDivider: @Composable () -> Unit = {
            HorizontalDivider(
                thickness = 12.dp,
                color = navy50
            )
        }

        // Preview content: five copies of the preview wine with ids 1..5 and no-op callbacks.
        internal val screenPreview: @Composable () -> Unit = {
            val list = (1..5).map {
                // copy changes only id, so every other field matches previewWine.
                previewWine.copy(id = it)
            }
            SearchResultsScreen(
                ListState.RemoteListState(list),
                null,
                {},
                {},
                {},
                {},
                { _, _ -> },
                { _, _, _ -> },
                {},
                {},
                {},
                {},
                {},
                {}
            )
        }
    }

}
