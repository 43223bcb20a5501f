/*
 * Turns each event from the view model into UI work while collecting: it toggles the progress bar,
 * opens the error dialog or shows messages, and updates the shared cellar and main view models.
 * CreatingWine shows the progress bar, and the error, created and quantity-updated branches hide
 * it again. collectLatest cancels the handling of an event that is still running when the next one
 * arrives.
 */
package com.briralia.vinify.ui.cellar.addwinetocellar

import androidx.navigation.fragment.findNavController
import com.briralia.vinify.util.hide
import com.briralia.vinify.util.show
import kotlinx.coroutines.flow.collectLatest

internal suspend fun CreateCellarWineFragment.collectCreateCellarWineEvents() {
    viewModel.createCellarWineEvents.collectLatest { event ->
        when (event) {
            is CreateCellarWineViewModel.CreateCellarWineEvents.ShowErrorMessage -> {
                // Hide the spinner before navigating so it does not stay visible behind the error
                // dialog.
                binding.progressBar.hide()
                findNavController().navigate(CreateCellarWineFragmentDirections.actionGlobalErrorMessageDialogFragment(event.message))
            }

            CreateCellarWineViewModel.CreateCellarWineEvents.CreatingWine -> {
                binding.progressBar.show()
            }

            is CreateCellarWineViewModel.CreateCellarWineEvents.WineCreated -> {
                binding.progressBar.hide()
                // Created and updated wines follow the same order: refresh that wine's entry in
                // the cellar list, re-enable the back-press callback, then pass the result to the
                // main view model.
                cellarViewModel.updateOneOwnWineInList(event.wineCellarWine)
                cellarViewModel.enableOnBackPressedCallback()
                createCellarWineMainViewModel.wineCreated(event.locationName, event.wineCellarWine)
            }

            is CreateCellarWineViewModel.CreateCellarWineEvents.WineQuantityUpdated -> {
                binding.progressBar.hide()
                cellarViewModel.updateOneOwnWineInList(event.wineCellarWine)
                cellarViewModel.enableOnBackPressedCallback()
                createCellarWineMainViewModel.wineUpdated(event.addedCount, event.wineCellarWine)
            }

            // This branch and the multiple-locations branch below leave the progress bar as it is.
            CreateCellarWineViewModel.CreateCellarWineEvents.ShowNoQuantityChangeMessage ->
                showNoQuantityUpdateMessage()

            CreateCellarWineViewModel.CreateCellarWineEvents.ShowWineMultipleLocationsMessage ->
                showWineMultipleLocationsMessage()

            is CreateCellarWineViewModel.CreateCellarWineEvents.NavigateBackWithWine ->
                createCellarWineMainViewModel.navigateBackWithWine(event.wine)
        }
    }
}
