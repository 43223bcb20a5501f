/*
 * Builds the home navigation graph as a Compose NavHost that opens on HomeRoute, with four
 * full-screen destinations and two dialogs. Each destination delegates to a content function,
 * passing the shared controller and graph.
 */
package com.briralia.home.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.window.DialogProperties
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.dialog
import com.briralia.core.presentation.util.provider.LocalSession
import com.briralia.home.presentation.HomeRoute
import com.briralia.home.presentation.article.ArticleRoute
import com.briralia.home.presentation.events.EventsRoute
import com.briralia.home.presentation.stores.StoresRoute
import com.briralia.home.presentation.tasting_note_wine_search.TastingNoteWineSearchRoute
import com.briralia.home.presentation.wine_additions.WineAdditionsRoute
import com.briralia.home.presentation.wine_of_the_day.WineOfTheDayRoute

class HomeGraphOnCreateViewContent(
    private val navController: NavHostController,
    private val graph: HomeGraph,
    private val uriHandler: UriHandler
) {

    @Composable
    fun Content() {
        // Read once from the composition local here; only the home destination receives the
        // session.
        val session = LocalSession.current
        // The scope survives recompositions and is cancelled when Content leaves composition; only
        // home content gets it.
        val coroutineScope = rememberCoroutineScope()
        // Every non-home destination is reached through navController calls made inside the
        // content functions.
        NavHost(
            navController = navController,
            startDestination = HomeRoute,
        ) {
            composable<HomeRoute> {
                HomeRouteContent(navController, graph, session, coroutineScope, uriHandler)
            }
            // Dialog destinations draw over the entry beneath them in the back stack; disabling
            // the platform default width lets content choose its own width.
            dialog<StoresRoute>(
                dialogProperties = DialogProperties(
                    usePlatformDefaultWidth = false
                )
            ) {
                StoresDialogContent(navController, graph)
            }
            composable<WineOfTheDayRoute> {
                WineOfTheDayContent(graph,navController)
            }
            composable<WineAdditionsRoute> {
                WineAdditionsContent(graph, navController)
            }
            composable<TastingNoteWineSearchRoute> {
                TastingNoteWineSearchContent(graph, navController)
            }
            composable<EventsRoute> {
                EventsContent(graph, navController)
            }
            dialog<ArticleRoute>(
                dialogProperties = DialogProperties(usePlatformDefaultWidth = false)
            ) {
                // Receives only navController, unlike the other destinations, which also get
                // graph.
                ArticleDialogContent(navController)
            }
        }
    }
}
