/*
 * Renders the tasting location state as it changes. Error hides the spinner and opens the global
 * error dialog, and Loading shows the spinner. Success hides the spinner and feeds the payload
 * into the controller's header, the fragment's location and the filter row, then sets the empty
 * view.
 */
package com.briralia.vinify.ui.locationprofile

import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import com.briralia.vinify.R
import com.briralia.vinify.util.Resource
import com.briralia.vinify.util.hide
import com.briralia.vinify.util.show
import kotlinx.coroutines.flow.collectLatest

internal suspend fun LocationProfileFragment.collectTastingLocation() {
    viewModel.tastingLocation.collectLatest {
        // A null value carries no state, so the views stay unchanged.
        it ?: return@collectLatest
        when (it) {
            is Resource.Error -> {
                binding.progressBarLocation.hide()
                val navigateToErrorFragment =
                    LocationProfileFragmentDirections.actionGlobalErrorMessageDialogFragment(
                        it.message.toString()
                    )
                findNavController().navigate(navigateToErrorFragment)
            }
            is Resource.Loading -> {
                binding.progressBarLocation.show()
            }
            is Resource.Success -> {
                binding.progressBarLocation.hide()
                // A Success with null data or a null payload only hides the spinner.
                it.data?.payload?.let { location ->
                    locationProfileController?.submitHeader(location, this)
                    setLocation(location)
                    val updatedText = location.getUpdatedText(
                        ContextCompat.getColor(requireContext(), R.color.green_500),
                        true
                    )
                    locationProfileController?.submitFilters(viewModel.dropdownFilters, updatedText, this, this)
                    // The empty view is shown only when the location has no cellar.
                    if (location.cellar == null) {
                        binding.emptyView.show()
                    } else {
                        binding.emptyView.hide()
                    }
                }
            }
        }
    }
}
