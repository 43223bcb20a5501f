/*
 * Connects StoresRoute's callbacks to navigation. Closing navigates up within the inner Compose
 * nav controller, while picking a store sends a deep-link request through the hosting HomeGraph's
 * navigation controller.
 */
package com.briralia.home.navigation

import android.net.Uri

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.NavHostController
import androidx.navigation.fragment.findNavController

import com.briralia.home.presentation.stores.StoresRoute

internal class HomeGraphStoresRoute(
    private val navController: NavHostController,
    private val homeGraph: HomeGraph
) {

    @Composable
    operator fun invoke(backStackEntry: NavBackStackEntry) {

        // Remembering the callback keyed on navController keeps the same lambda across
        // recompositions, so StoresRoute sees stable parameters.
        val onBackClick: () -> Unit = remember(navController) {
            { navController.navigateUp() }
        }

        // For example, storeId 42 becomes the storeId query value in the parsed URI, resolved by
        // the host's outer graph.
        val onStoreClick: (storeId: Int) -> Unit = remember(homeGraph) {
            { storeId: Int ->
                homeGraph.findNavController()
                    .navigate(
                        NavDeepLinkRequest.Builder
                            .fromUri(
                                Uri.parse("vinify-app://store-profile?storeId=$storeId")
                            )
                            .build()
                    )
            }
        }

        StoresRoute(
            onCloseClick = onBackClick,
            onStoreClick = onStoreClick
        )
    }
}
