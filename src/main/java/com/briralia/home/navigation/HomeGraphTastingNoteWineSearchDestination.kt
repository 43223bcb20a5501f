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
 * Fragment-level deep links open the tasting note, while navigateUp stays within the Compose
 * graph.
 */
class HomeGraphTastingNoteWineSearchDestination(
    private val graph: HomeGraph,
    private val navController: NavHostController
) {

    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        // wineName is concatenated without URI encoding; a name containing & or = or # would split
        // or truncate the query, e.g. "A&B" yields wineName=A plus a stray B parameter.
        TastingNoteWineSearchRoute(
            onTastingNoteSearchWineClick = { wineMainProfileId: Int, vintage: Int?, wineName: String ->
                graph.findNavController().navigate(
                    NavDeepLinkRequest.Builder.fromUri(
                        Uri.parse(
                            "vinify-app://tasting-note?wineMainProfileId=$wineMainProfileId" +
                                "&vintage=$vintage&wineName=$wineName"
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
