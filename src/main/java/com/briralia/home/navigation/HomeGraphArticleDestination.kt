/*
 * Shows the article screen in the Compose navigation host and makes its up action call navigateUp
 * on the host controller, which returns to the previous entry on that controller's back stack.
 */
package com.briralia.home.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.briralia.home.presentation.article.ArticleRoute

class HomeGraphArticleDestination(
    private val navController: NavHostController
) {

    @Composable
    operator fun invoke(
        backStackEntry: NavBackStackEntry
    ) {
        ArticleRoute(
            onNavigateUp = {
                navController.navigateUp()
            }
        )
    }
}
