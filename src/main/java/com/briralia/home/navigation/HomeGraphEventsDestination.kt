/*
 * Hosts the events screen in the Compose graph. Tapping an event leaves through the HomeGraph
 * fragment's own navigation controller as a URI deep-link request. Back taps use navigateUp on the
 * Compose host controller.
 */
package com.briralia.home.navigation

import android.net.Uri
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.NavHostController
import androidx.navigation.fragment.findNavController
import com.briralia.home.presentation.events.EventsRoute

class HomeGraphEventsDestination(
    private val graph: HomeGraph,
    private val navController: NavHostController
) {

    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        // An eventId of 42 becomes the request event-profile?eventId=42 under the app's custom
        // scheme. NavController.navigate throws IllegalArgumentException if no destination in its
        // graph matches that URI.
        EventsRoute(
            onEventClick = { eventId: Int ->
                graph.findNavController().navigate(
                    NavDeepLinkRequest.Builder.fromUri(
                        Uri.parse("vinify-app://event-profile?eventId=$eventId")
                    ).build()
                )
            },
            onBackClick = {
                navController.navigateUp()
            }
        )
    }
}
