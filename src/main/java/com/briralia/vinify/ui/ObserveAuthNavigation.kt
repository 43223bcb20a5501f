/*
 * Opens the auth navigation graph in the activity's nav controller for each event that
 * AuthNavigator emits.
 */
package com.briralia.vinify.ui

import com.briralia.auth.R
import com.briralia.core.presentation.util.auth_navigation.AuthNavigator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.withContext

/**
 * Suspends until the event flow completes or the caller is cancelled.
 */
suspend fun MainActivity.observeAuthNavigation() = withContext(Dispatchers.Main.immediate) {
    AuthNavigator.authNavigateEvent.collectLatest {
        navController.navigate(
            resId = R.id.auth_nav_graph,
        )
    }
}
