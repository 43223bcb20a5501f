/*
 * Turns each one-off event from the view model into a UI action. Depending on the event, it
 * toggles the location progress bar, navigates to category selection, filter selection or login,
 * shows an error or unfollow dialog, or forwards a follow change to homeViewModel. collectLatest
 * cancels the handling of an event that is still running when the next one arrives. Events that
 * end a request hide the progress bar before they act.
 */
package com.briralia.vinify.ui.locationprofile

import androidx.navigation.fragment.findNavController
import com.briralia.vinify.R
import com.briralia.vinify.util.hide
import com.briralia.vinify.util.show
import kotlinx.coroutines.flow.collectLatest

internal suspend fun LocationProfileFragment.collectLocationProfileEvents() {
    viewModel.locationProfileEvents.collectLatest {
        when (it) {
            is LocationProfileViewModel.LocationProfileEvents.OpenCategoryFiltersSelection -> {
                binding.progressBarLocation.hide()
                navigateToCategorySelection(it.categories)
            }
            is LocationProfileViewModel.LocationProfileEvents.ShowErrorMessage -> {
                binding.progressBarLocation.hide()
                showErrorDialog(it.message)
            }
            is LocationProfileViewModel.LocationProfileEvents.ShowLoadingBar -> {
                binding.progressBarLocation.show()
            }
            is LocationProfileViewModel.LocationProfileEvents.OpenFiltersSelection -> {
                binding.progressBarLocation.hide()
                // Navigation is skipped when the current destination is no longer this fragment,
                // because that action can only be started from locationProfileFragment.
                if(findNavController().currentDestination?.id != R.id.locationProfileFragment) return@collectLatest
                findNavController().navigate(
                    LocationProfileFragmentDirections
                        .actionLocationProfileFragmentToLocationProfileFiltersBottomSheet(
                            true
                        )
                )
            }
            is LocationProfileViewModel.LocationProfileEvents.NavigateToLogin -> {
                navigateToLogin()
            }
            is LocationProfileViewModel.LocationProfileEvents.NotifyHomeTastingLocationFollowChange -> {
                // This branch only forwards the id and the new follow state, and it leaves the
                // progress bar as it is.
                homeViewModel.updateTastingLocationFollows(
                    it.tastingLocationId,
                    it.tastingLocationFollow
                )
            }
            is LocationProfileViewModel.LocationProfileEvents.ShowUnfollowTastingLocationDialog -> {
                showUnfollowTastingLocationDialog(it.tastingLocation)
            }
        }
    }
}
