/*
 * Applies main-activity events to the activity: navigation goes through its nav controller and bar
 * visibility through its binding. A flow feeds events into emit one at a time, so both the binding
 * and nav controller must exist before collection starts.
 */
package com.briralia.vinify.ui

import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.briralia.auth.R
import com.briralia.vinify.MainNavGraphDirections
import com.briralia.vinify.ui.MainActivityViewModel.MainActivityEvent
import kotlinx.coroutines.flow.FlowCollector

class MainActivityEventCollector(
    private val activity: MainActivity,
) : FlowCollector<MainActivityEvent> {

    override suspend fun emit(value: MainActivityEvent) {
        when (value) {
            MainActivityEvent.NavigateToAuthGraph -> {
                // The auth graph id comes from the auth module's R class, not the app's own.
                activity.navController.navigate(R.id.auth_nav_graph)
            }

            MainActivityEvent.NavigateToMyProfile -> {
                // The tab opens the profile as from the menu: no back button, the bar stays.
                activity.navController.navigate(MainNavGraphDirections.actionGlobalProfileFragment(isFromMenu = true))
            }

            is MainActivityEvent.ChangeBottomNavigationVisibility -> {
                activity.binding.bottomNavigationView.isVisible = value.isVisible
                // The divider hides together with the bar, so no stray line remains once the bar
                // is gone.
                activity.binding.divider.isGone = value.isVisible.not()
            }

            MainActivityEvent.NavigateToMyCellar -> {
                // The cellar id comes from the app's own R class, unlike the auth graph above.
                activity.navController.navigate(com.briralia.vinify.R.id.navigation_cellar)
            }
        }
    }
}
