/*
 * Builds the home screen as a Compose view inside a Hilt-injected host, obtaining a
 * HomeGraphViewModel and collecting its UI state. The user session from that state is provided
 * down the tree through LocalSession. The host itself is also passed into HomeGraphContent
 * alongside the inner Compose nav controller, so routes can navigate with either.
 */
package com.briralia.home.navigation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View

import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalUriHandler
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.compose.rememberNavController

import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.briralia.core.presentation.util.requireContentView
import com.briralia.core.presentation.util.provider.LocalSession

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HomeGraph : Hilt_HomeGraph() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return requireContentView {
            val navController = rememberNavController()
            val systemUiController = rememberSystemUiController()

            val viewModel: HomeGraphViewModel = hiltViewModel()
            // The delegate re-reads uiState on each emission, and collection pauses while the
            // lifecycle is below STARTED.
            val state by viewModel.uiState.collectAsStateWithLifecycle()

            val uriHandler = LocalUriHandler.current

            // Keyed on Unit, this effect runs once when the content enters composition, not on
            // each recomposition.
            LaunchedEffect(Unit) {
                systemUiController.setStatusBarColor(Color.White)
            }

            // Descendants read the session from LocalSession instead of taking it as a parameter,
            // and they recompose whenever state changes.
            CompositionLocalProvider(
                LocalSession provides state.userSession
            ) {
                // this@HomeGraph lets routes reach the host's own navigation controller, separate
                // from the inner navController.
                HomeGraphContent(
                    navController = navController,
                    homeGraph = this@HomeGraph,
                    uriHandler = uriHandler
                )
            }
        }
    }
}
