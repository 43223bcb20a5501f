/*
 * Hosts the tasting-note wine search screen. Choosing a wine builds a tasting-note deep-link
 * request from the wine's id, optional vintage and name, and sends it through the HomeGraph
 * fragment's navigation controller. Back taps pop the Compose host controller instead.
 */
package com.briralia.home.navigation

import android.net.Uri
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.NavHostController
import androidx.navigation.fragment.findNavController
import com.briralia.home.presentation.tasting_note_wine_search.TastingNoteWineSearchRoute

/**
 * graph supplies the fragment-level controller used for deep links. navController is the Compose
 * host, used here only for going back.
 */
class HomeGraphTastingNoteWineSearchDestination(
    private val graph: HomeGraph,
    private val navController: NavHostController
) {

    /**
     * For id 7, vintage 2015 and name A&B, the query becomes
     * wineMainProfileId=7&vintage=2015&wineName=A%26B. The receiver therefore sees three
     * parameters rather than a stray B key.
     */
    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        // wineName is URI-encoded so characters such as & or = or # stay within the query value;
        // vintage is left out of the query when it is null.
        TastingNoteWineSearchRoute(
            onTastingNoteSearchWineClick = { wineMainProfileId: Int, vintage: Int?, wineName: String ->
                graph.findNavController().navigate(
                    NavDeepLinkRequest.Builder.fromUri(
                        Uri.parse(
                            "vinify-app://tasting-note?wineMainProfileId=$wineMainProfileId" +
                                (if (vintage != null) "&vintage=$vintage" else "") +
                                "&wineName=${Uri.encode(wineName)}"
                        )
                    ).build()
                )
            },
            onBackClick = {
                navController.navigateUp()
            }
        )
    }
}
