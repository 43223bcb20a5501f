/*
 * Hosts the wine-of-the-day screen. A wine tap is sent out of the Compose graph as a wine-profile
 * deep link on the HomeGraph fragment's navigation controller, and back taps call navigateUp on
 * the Compose host controller.
 */
package com.briralia.home.navigation

import android.net.Uri
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.NavHostController
import androidx.navigation.fragment.findNavController
import com.briralia.home.presentation.wine_of_the_day.WineOfTheDayRoute

class HomeGraphWineOfTheDayDestination(
    private val graph: HomeGraph,
    private val navController: NavHostController
) {

    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        // A wineId of 3 yields the request wine-profile?wineId=3 under the app's custom scheme.
        // Nothing is encoded because the id is an Int.
        WineOfTheDayRoute(
            onWineClick = { wineId: Int ->
                graph.findNavController().navigate(
                    NavDeepLinkRequest.Builder.fromUri(
                        Uri.parse("vinify-app://wine-profile?wineId=$wineId")
                    ).build()
                )
            },
            onBackClick = {
                navController.navigateUp()
            }
        )
    }
}
