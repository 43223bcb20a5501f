/*
 * Turns each action raised by the home screen into a navigation step, a sign-in hand-off or an
 * opened web page. Two navigation paths are used. The Compose NavHostController handles typed
 * routes that stay inside this composable graph. The controller found from the graph fragment
 * handles deep-link requests to destinations outside it. Account-bound actions check the session's
 * access token first and, when it is missing, launch a suspend hand-off in the supplied coroutine
 * scope instead of navigating. Tasting notes and recommendations are rebuilt as form objects,
 * turned into JSON with Gson and carried as percent-encoded query parameters, so the target
 * destination receives their data inside the link.
 */
package com.briralia.home.navigation

import android.net.Uri
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.UriHandler
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.NavHostController
import androidx.navigation.fragment.findNavController
import com.google.gson.Gson
import com.briralia.core.domain.model.recommendationform.RecommendationForm
import com.briralia.core.domain.model.session.Session
import com.briralia.core.domain.model.tastingnoteform.TastingNoteForm
import com.briralia.home.presentation.HomeRoute
import com.briralia.home.presentation.article.ArticleRoute
import com.briralia.home.presentation.events.EventsRoute
import com.briralia.home.presentation.stores.StoresRoute
import com.briralia.home.presentation.tasting_note_wine_search.TastingNoteWineSearchRoute
import com.briralia.home.presentation.wine_additions.WineAdditionsRoute
import com.briralia.home.presentation.wine_of_the_day.WineOfTheDayRoute
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.launch

/**
 * Holds what the callbacks need. navController serves the typed routes. graph is the fragment
 * whose controller, lifecycle scope and suspend helpers some callbacks use. session drives the
 * sign-in checks. scope launches sign-in and waitlist work. uriHandler opens web pages. All five
 * are fixed at construction.
 */
internal class HomeGraphRouteContent(
    private val navController: NavHostController,
    private val graph: HomeGraph,
    private val session: Session?,
    private val scope: CoroutineScope,
    private val uriHandler: UriHandler
) {

    /**
     * An extension on AnimatedContentScope, so it can be called inside an animated navigation
     * destination; the body never reads backStackEntry. Every callback only navigates, launches a
     * coroutine or opens a URI, and none returns data to HomeRoute. onRecommendationCardClick
     * copies the recommendation into a RecommendationForm, and each null coordinate becomes 0.0: a
     * location with lat null and long 8.5 gives lat 0.0, long 8.5. The whole form becomes one
     * Uri.encode'd JSON parameter. Id-only links such as the user, location, wine and store
     * profiles insert the id with a string template and no encoding.
     */
    @Suppress("LongMethod")
    @Composable
    fun AnimatedContentScope.Content(backStackEntry: NavBackStackEntry) {
        // For onTastingNoteClick, a missing location is replaced field by field: a note with no
        // location yields Location(0, "", "", 0.0, 0.0). publishedDate is cut to its calendar date
        // with toLocalDate before it enters the form. wineId and vintage go into the link as they
        // stand. wineName and the form's JSON pass through Uri.encode, so spaces, "&" or "="
        // cannot split the query; for example, "Rosé & Co" becomes "Ros%C3%A9%20%26%20Co". Each
        // click creates a new Gson.
        HomeRoute(
            onSuggestedWineClick = { tastingLocationId, cellarId, tastingLocationName, sessionStart, sessionEnd ->
                navController.navigate(
                    WineAdditionsRoute(
                        tastingLocationId,
                        cellarId,
                        tastingLocationName,
                        sessionStart,
                        sessionEnd
                    )
                )
            },
            onStoreCardClick = {
                navController.navigate(StoresRoute)
            },
            onCardEventsClick = {
                navController.navigate(EventsRoute)
            },
            onCardBestInRestaurantsClick = {
                graph.findNavController().navigate(
                    NavDeepLinkRequest.Builder
                        .fromUri(Uri.parse("vinify-app://best-in-restaurants"))
                        .build()
                )
            },
            onNavigateToRecommendation = {
                graph.findNavController().navigate(
                    NavDeepLinkRequest.Builder
                        .fromUri(Uri.parse("vinify-app://search-results"))
                        .build()
                )
            },
            onShowNotificationsClick = {
                if (session?.accessToken != null) {
                    // A null session and a null accessToken both fall to the else branch, so only
                    // a present token reaches the notifications link.
                    graph.findNavController().navigate(
                        NavDeepLinkRequest.Builder
                            .fromUri(Uri.parse("vinify-app://notifications"))
                            .build()
                    )
                } else {
                    // The click callback cannot suspend, so loginForNotifications runs in a
                    // coroutine launched in the shared scope; no navigation to notifications
                    // follows here once it returns.
                    scope.launch { loginForNotifications() }
                }
            },
            onBookmarkClick = {
                if (session?.accessToken != null) {
                    // This uses the same token check as notifications; with a token, the bookmarks
                    // link opens through the fragment's controller.
                    graph.findNavController().navigate(
                        NavDeepLinkRequest.Builder
                            .fromUri(Uri.parse("vinify-app://bookmarks"))
                            .build()
                    )
                } else {
                    // The coroutine is a child of the constructor-supplied scope, so cancelling
                    // that scope cancels it, whatever happens to this composition.
                    scope.launch {
                        // Runs only when no token was found; this callback does not open bookmarks
                        // afterwards.
                        loginForBookmarks()
                    }
                }
            },
            onWineSearchButtonClick = {
                navController.navigate(TastingNoteWineSearchRoute)
            },
            onRecommendationLocationSetClick = {
                graph.findNavController().navigate(
                    NavDeepLinkRequest.Builder
                        .fromUri(Uri.parse("vinify-app://recommendation-set-location"))
                        .build()
                )
            },
            onSearchClick = {
                graph.findNavController().navigate(
                    NavDeepLinkRequest.Builder
                        .fromUri(Uri.parse("vinify-app://global-search"))
                        .build()
                )
            },
            onSearchFilterClick = {
                graph.findNavController().navigate(
                    NavDeepLinkRequest.Builder
                        .fromUri(Uri.parse("vinify-app://filters?isStandalone=true"))
                        .build()
                )
            },
            onArticleClick = { article ->
                navController.navigate(
                    ArticleRoute(article)
                )
            },
            onUserProfileClick = { userId ->
                graph.findNavController().navigate(
                    NavDeepLinkRequest.Builder
                        .fromUri(Uri.parse("vinify-app://user-profile?userId=$userId"))
                        .build()
                )
            },
            onTastingLocationClick = { locationId ->
                graph.findNavController().navigate(
                    NavDeepLinkRequest.Builder
                        .fromUri(Uri.parse("vinify-app://tasting-location-profile?locationId=$locationId"))
                        .build()
                )
            },
            onWineProfileClick = { wineId ->
                graph.findNavController().navigate(
                    NavDeepLinkRequest.Builder
                        .fromUri(Uri.parse("vinify-app://wine-profile?wineId=$wineId"))
                        .build()
                )
            },
            onCardWineOfTheDayClick = { wineId ->
                if (wineId == null) {
                    // A null wineId cannot form a wine-profile link, so the click reports the
                    // missing profile instead of navigating. with(graph) makes the fragment the
                    // receiver, so lifecycleScope below is the fragment's own.
                    with(graph) {
                        // Launched in the fragment's lifecycleScope rather than scope, the report
                        // is cancelled when that fragment's lifecycle is destroyed.
                        lifecycleScope.launch { reportMissingWineProfile() }
                    }
                } else {
                    // Inside this branch wineId is smart-cast to non-null, so the template never
                    // writes "null". The link is the same one onWineProfileClick builds.
                    graph.findNavController().navigate(
                        NavDeepLinkRequest.Builder
                            .fromUri(Uri.parse("vinify-app://wine-profile?wineId=$wineId"))
                            .build()
                    )
                }
            },
            onSeeMoreWineOfTheDayClick = {
                navController.navigate(WineOfTheDayRoute)
            },
            onLocationClick = {
                graph.findNavController().navigate(
                    NavDeepLinkRequest.Builder
                        .fromUri(Uri.parse("vinify-app://locations"))
                        .build()
                )
            },
            onStoreClick = { id ->
                graph.findNavController().navigate(
                    NavDeepLinkRequest.Builder
                        .fromUri(Uri.parse("vinify-app://store-profile?storeId=$id"))
                        .build()
                )
            },
            onMostSearchedWineClick = {
                graph.findNavController().navigate(
                    NavDeepLinkRequest.Builder
                        .fromUri(Uri.parse("vinify-app://search-results"))
                        .build()
                )
            },
            onVinifyBlogClick = {
                graph.findNavController().navigate(
                    NavDeepLinkRequest.Builder
                        .fromUri(Uri.parse("vinify-app://search-results"))
                        .build()
                )
            },
            onBestInRestaurantFeedClick = {
                graph.findNavController().navigate(
                    NavDeepLinkRequest.Builder
                        .fromUri(Uri.parse("vinify-app://search-results"))
                        .build()
                )
            },
            {
                // This lambda is passed by position rather than by name. Like the three named
                // callbacks just above it, it opens the search-results link with no query
                // parameters.
                graph.findNavController().navigate(
                    NavDeepLinkRequest.Builder
                        .fromUri(Uri.parse("vinify-app://search-results"))
                        .build()
                )
            },
            onTastingNoteClick = { tastingNote ->
                val wineName = tastingNote.wine.name
                val wineId = tastingNote.wine.id
                val wineVintage = tastingNote.wine.vintage
                val tastingNoteId = tastingNote.id
                val note = tastingNote.tastingNote
                val points = tastingNote.points
                val taggedUsers = tastingNote.taggedUsers
                val drinkingWindow = tastingNote.drinkingWindow
                val imageUrl = tastingNote.imageUrl
                val isPrivate = tastingNote.isPrivate
                val publishedDate = tastingNote.publishedDate.toLocalDate()
                val locationId = tastingNote.location?.id ?: 0
                val locationName = tastingNote.location?.name.orEmpty()
                val address = tastingNote.location?.address.orEmpty()
                val locationLat = tastingNote.location?.coordinates?.lat ?: 0.0
                val locationLong = tastingNote.location?.coordinates?.long ?: 0.0

                val tastingNoteLocation = TastingNoteForm.Location(
                    id = locationId,
                    name = locationName,
                    address = address,
                    lat = locationLat,
                    long = locationLong
                )

                val tastingNoteForm = TastingNoteForm(
                    id = tastingNoteId,
                    tastingNote = note,
                    imageUrl = imageUrl,
                    drinkingWindow = drinkingWindow,
                    taggedUsers = taggedUsers,
                    isPrivate = isPrivate,
                    location = tastingNoteLocation,
                    date = publishedDate,
                    points = points
                )

                val gson = Gson()
                graph.findNavController().navigate(
                    NavDeepLinkRequest.Builder
                        .fromUri(
                            Uri.parse(
                                "vinify-app://tasting-note?wineMainProfileId=" + wineId +
                                    "&vintage=" + wineVintage +
                                    "&wineName=" + Uri.encode(wineName) +
                                    "&tastingNote=" + Uri.encode(gson.toJson(tastingNoteForm))
                            )
                        )
                        .build()
                )
            },
            onRecommendationCardClick = { recommendation ->
                val id = recommendation.id
                val imageUrl = recommendation.imageUrl
                val note = recommendation.note
                val locationId = recommendation.tastingLocation.id
                val locationName = recommendation.tastingLocation.name
                val locationAddress = recommendation.tastingLocation.address
                val locationLat = recommendation.tastingLocation.coordinates.lat?.toDouble() ?: 0.0
                val locationLong = recommendation.tastingLocation.coordinates.long?.toDouble() ?: 0.0

                val location = RecommendationForm.Location(
                    id = locationId,
                    name = locationName,
                    address = locationAddress,
                    lat = locationLat,
                    long = locationLong
                )

                val recommendationForm = RecommendationForm(
                    id = id,
                    text = note,
                    location = location,
                    imageUrl = imageUrl
                )

                val gson = Gson()
                graph.findNavController().navigate(
                    NavDeepLinkRequest.Builder
                        .fromUri(
                            Uri.parse(
                                "vinify-app://recommendation?recommendationForm=" +
                                    Uri.encode(gson.toJson(recommendationForm))
                            )
                        )
                        .build()
                )
            },
            onDeleteTastingNote = { id ->
                graph.findNavController().navigate(
                    NavDeepLinkRequest.Builder
                        .fromUri(Uri.parse("vinify-app://tasting-note/delete?tastingNoteId=$id"))
                        .build()
                )
            },
            onDeleteRecommendation = { id ->
                graph.findNavController().navigate(
                    NavDeepLinkRequest.Builder
                        .fromUri(Uri.parse("vinify-app://recommendation-form/delete?recommendationId=$id"))
                        .build()
                )
            },
            onShowCellarClick = {
                if (session?.accessToken != null) {
                    // The cellar uses the same token gate as notifications and bookmarks; with a
                    // token, the link opens at once.
                    graph.findNavController().navigate(
                        NavDeepLinkRequest.Builder
                            .fromUri(Uri.parse("vinify-app://cellar"))
                            .build()
                    )
                } else {
                    // Without a token, the hand-off is launched in the shared scope, because the
                    // callback itself cannot suspend.
                    scope.launch {
                        // Nothing navigates to the cellar after this returns; any later step is
                        // left to loginForCellar.
                        loginForCellar()
                    }
                }
            },
            onVinifyForWineriesCardClick = {
                uriHandler.openUri("https://blog.wine-app.example/waitlist")
            },
            onVinifyForWineriesJoinWaitlistClick = {
                scope.launch { openWaitlist() }
            }
        )
    }

    /**
     * Opens the waitlist of the market value feature.
     */
    private suspend fun openWaitlist() = withContext(Dispatchers.Main) {
        // withContext(Dispatchers.Main) runs openUri on the main thread whatever dispatcher scope
        // uses. The function returns withContext's result, which is the Unit that openUri returns.
        uriHandler.openUri("https://blog.example/waitlist")
    }
}
