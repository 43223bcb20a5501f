/*
 * Gives the home graph's navigation setup one small composable per destination. Each builds a
 * screen class for its destination from the NavHostController and HomeGraph. It then calls that
 * class with the back stack entry of its own route, looked up by type; the animated destinations
 * also pass their AnimatedContentScope. HomeGraphContent renders the graph's onCreateView content,
 * and the suspend helpers at the end forward to AuthNavigator or to HomeGraph.
 */
package com.briralia.home.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.UriHandler
import androidx.navigation.NavHostController
import com.briralia.core.domain.model.session.Session
import com.briralia.core.presentation.util.auth_navigation.AuthNavigator
import com.briralia.home.presentation.HomeRoute
import com.briralia.home.presentation.article.ArticleRoute
import com.briralia.home.presentation.events.EventsRoute
import com.briralia.home.presentation.stores.StoresRoute
import com.briralia.home.presentation.tasting_note_wine_search.TastingNoteWineSearchRoute
import com.briralia.home.presentation.wine_additions.WineAdditionsRoute
import com.briralia.home.presentation.wine_of_the_day.WineOfTheDayRoute
import kotlinx.coroutines.CoroutineScope

/**
 * The destinations of the home graph, each handing its own back stack entry to its screen class.
 */
@Composable
internal fun HomeGraphContent(navController: NavHostController, homeGraph: HomeGraph, uriHandler: UriHandler) =
    HomeGraphOnCreateViewContent(navController, homeGraph, uriHandler).Content()

/**
 * The HomeRoute destination also needs the session, a coroutine scope and the UriHandler. They go
 * to HomeGraphRouteContent as given, and a null session is passed on unchanged.
 */
@Composable
internal fun AnimatedContentScope.HomeRouteContent(
    navController: NavHostController,
    graph: HomeGraph,
    session: Session?,
    scope: CoroutineScope,
    uriHandler: UriHandler,
) = with(HomeGraphRouteContent(navController, graph, session, scope, uriHandler)) {
    // getBackStackEntry throws IllegalArgumentException when the route is not on the back stack.
    // Every function here must therefore run inside its own destination.
    Content(navController.getBackStackEntry<HomeRoute>())
}

/**
 * Takes no AnimatedContentScope, unlike the screen destinations, and hands only the back stack
 * entry of StoresRoute to its screen class.
 */
@Composable
internal fun StoresDialogContent(navController: NavHostController, graph: HomeGraph) =
    HomeGraphStoresRoute(navController, graph)(navController.getBackStackEntry<StoresRoute>())

@Composable
internal fun AnimatedContentScope.WineOfTheDayContent(graph: HomeGraph, navController: NavHostController) =
    HomeGraphWineOfTheDayDestination(graph, navController)(this, navController.getBackStackEntry<WineOfTheDayRoute>())

@Composable
internal fun AnimatedContentScope.WineAdditionsContent(graph: HomeGraph, navController: NavHostController) =
    HomeGraphWineAdditionsDestination(graph, navController)(this, navController.getBackStackEntry<WineAdditionsRoute>())

@Composable
internal fun AnimatedContentScope.TastingNoteWineSearchContent(graph: HomeGraph, navController: NavHostController) =
    HomeGraphTastingNoteWineSearchDestination(graph, navController)(
        this,
        navController.getBackStackEntry<TastingNoteWineSearchRoute>()
    )

@Composable
internal fun AnimatedContentScope.EventsContent(graph: HomeGraph, navController: NavHostController) =
    HomeGraphEventsDestination(graph, navController)(this, navController.getBackStackEntry<EventsRoute>())

@Composable
internal fun ArticleDialogContent(navController: NavHostController) =
    HomeGraphArticleDestination(navController)(navController.getBackStackEntry<ArticleRoute>())

/**
 * Guests are sent to sign in before the notifications, bookmarks and cellar open.
 */
internal suspend fun loginForNotifications() = AuthNavigator.sendEvent()

internal suspend fun loginForBookmarks() = AuthNavigator.sendEvent()

internal suspend fun loginForCellar() = AuthNavigator.sendEvent()

/**
 * Available only with a HomeGraph receiver, because it forwards to that graph's
 * sendVinifyProfileMissingEvent.
 */
internal suspend fun HomeGraph.reportMissingWineProfile() = sendVinifyProfileMissingEvent()
