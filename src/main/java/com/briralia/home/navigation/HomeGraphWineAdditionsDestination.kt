/*
 * Hosts the wine additions screen and routes its callbacks. A wine with an id, or a location's
 * wine list, opens a profile through a URI deep link on the HomeGraph fragment's navigation
 * controller. A wine without an id posts a snackbar message instead of navigating. Back taps use
 * navigateUp on the Compose host controller.
 */
package com.briralia.home.navigation

import android.net.Uri
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.NavHostController
import androidx.navigation.fragment.findNavController
import com.briralia.core.presentation.util.UiText
import com.briralia.core.presentation.util.snackbar.SnackBarController
import com.briralia.core.presentation.util.snackbar.SnackBarEvent
import com.briralia.core.presentation.util.snackbar.SnackBarType
import com.briralia.home.presentation.wine_additions.WineAdditionsRoute
import kotlinx.coroutines.launch

class HomeGraphWineAdditionsDestination(
    private val graph: HomeGraph,
    private val navController: NavHostController
) {

    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        WineAdditionsRoute(
            onWineAdditionClick = { wineId: Int? ->
                if (wineId == null) {
                    // A null id has no profile to open, so the user gets a message instead. The
                    // coroutine runs in the fragment's lifecycleScope and is cancelled once that
                    // lifecycle is destroyed.
                    graph.lifecycleScope.launch {
                        SnackBarController.sendEvent(
                            SnackBarEvent(
                                UiText.DynamicString("This wine has no official Vinify profile"),
                                null,
                                SnackBarType.Vinify
                            )
                        )
                    }
                } else {
                    // For wineId 15 this requests wine-profile?wineId=15, the same target the
                    // wine-of-the-day screen builds.
                    graph.findNavController().navigate(
                        NavDeepLinkRequest.Builder.fromUri(
                            Uri.parse("vinify-app://wine-profile?wineId=$wineId")
                        ).build()
                    )
                }
            },
            onWineListClick = { locationId: Int ->
                graph.findNavController().navigate(
                    NavDeepLinkRequest.Builder.fromUri(
                        Uri.parse("vinify-app://tasting-location-profile?locationId=$locationId")
                    ).build()
                )
            },
            onBackClick = {
                navController.navigateUp()
            }
        )
    }
}
