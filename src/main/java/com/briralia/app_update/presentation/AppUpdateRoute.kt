package com.briralia.app_update.presentation

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.NavOptions
import androidx.navigation.fragment.compose.LocalFragment
import androidx.navigation.fragment.findNavController
import com.briralia.app_update.R
import kotlinx.coroutines.launch

/**
 * Screen for the app update prompt. Choosing remind later records the time and then navigates
 * home, removing the whole update graph from the back stack.
 */
@Composable
fun AppUpdateRoute() {
    // The hosting fragment's nav controller drives navigation, so this route must be rendered
    // inside a fragment.
    val fragment = LocalFragment.current
    val viewModel = hiltViewModel<AppUpdateViewModel>()
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val scope = rememberCoroutineScope()

    // Navigation waits for the remind-later timestamp: leaving the graph clears the view model
    // and would cancel the write.
    AppUpdateScreen(
        uiState = uiState,
        onRemindMeLaterClick = { scope.launch {
            viewModel.onRemindLaterClick().join()

            val request = NavDeepLinkRequest
                .Builder
                .fromUri(Uri.parse("vinify-app://home"))
                .build()
            // Leave the update graph entirely so back does not return to it
            val navOptions = NavOptions.Builder()
                .setEnterAnim(android.R.anim.slide_in_left)
                .setExitAnim(android.R.anim.slide_out_right)
                .setPopEnterAnim(android.R.anim.slide_in_left)
                .setPopExitAnim(android.R.anim.slide_out_right)
                .setPopUpTo(R.id.app_update_nav_graph, true)
                // The home under the update screen is the one shown, not a second one over it.
                .setLaunchSingleTop(true)
                .build()
            fragment.findNavController().navigate(request, navOptions)
        } }
    )
}
