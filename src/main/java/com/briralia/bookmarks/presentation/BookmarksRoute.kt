/*
 * Builds the bookmarks screen by getting a Hilt-provided BookmarksViewModel and collecting its
 * session and list state in a lifecycle-aware way. It places the session in LocalSession and wires
 * each screen callback in one of two ways. Paging and bookmark toggling go to view model methods.
 * Every other action navigates by building a deep-link URI with the app's scheme, so the target
 * screen is matched by its URI pattern rather than by a direct route reference.
 */
package com.briralia.bookmarks.presentation

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.core.net.toUri
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavDeepLinkRequest
import com.briralia.core.presentation.state.rememberComposableFragmentNavController
import com.briralia.core.presentation.util.provider.LocalSession

@Composable
fun BookmarksRoute() = run {
    val navController = rememberComposableFragmentNavController()
    hiltViewModel<BookmarksViewModel>().let { bookmarksViewModel ->
        val sessionState by bookmarksViewModel.session.collectAsStateWithLifecycle()
        val listState by bookmarksViewModel.listState.collectAsStateWithLifecycle()
        // Providing the session as a composition local lets nested composables read it without
        // threading it through BookmarksScreen parameters; it is null until the view model's first
        // session load finishes.
        CompositionLocalProvider(
            LocalSession provides sessionState,
        ) {
            // In the taste link only wineName goes through Uri.encode, since a free-text name
            // containing spaces, '&' or '=' would otherwise break the query string; ids and
            // vintage are inserted as they are.
            BookmarksScreen(
                listState = listState,
                onBackClick = { navController.navigateUp() },
                onLoadNewPage = bookmarksViewModel::paginate,
                onBookmarkClick = bookmarksViewModel::onWineBookmarkClick,
                onWineClick = { wineId ->
                    navController.navigate(
                        NavDeepLinkRequest.Builder
                            .fromUri("vinify-app://wine-profile?wineId=${wineId}".toUri())
                            .build()
                    )
                },
                onTasteClick = { wineMainProfileId, vintage, wineName ->
                    navController.navigate(
                        NavDeepLinkRequest.Builder
                            .fromUri(
                                "vinify-app://taste?vintage=$vintage&wineMainProfileId=${wineMainProfileId}&wineName=${Uri.encode(wineName)}".toUri()
                            )
                            .build()
                    )
                },
                onAddBottleClick = {
                    navController.navigate(
                        NavDeepLinkRequest.Builder.fromUri("vinify-app://create-cellar".toUri()).build()
                    )
                },
                onStartExploringClick = {
                    navController.navigate(
                        NavDeepLinkRequest.Builder.fromUri("vinify-app://search-results".toUri()).build()
                    )
                },
            )
        }
    }
}
