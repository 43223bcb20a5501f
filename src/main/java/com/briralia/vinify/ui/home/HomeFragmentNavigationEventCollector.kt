/*
 * Collects the view model's navigation events and passes each one to the same navigation
 * collector.
 */
package com.briralia.vinify.ui.home

internal class HomeFragmentNavigationEventCollector(
    private val fragment: HomeFragment,
) {

    suspend fun listen() {
        fragment.viewModel.navigationEvent
            .collect(HomeFragmentNavigationCollector(fragment))
    }

}
