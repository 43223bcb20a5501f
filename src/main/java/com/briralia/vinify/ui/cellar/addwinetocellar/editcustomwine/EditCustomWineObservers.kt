/*
 * Starts three coroutines in the given scope that collect the view model's flows. Non-null wine
 * values go to onWineChanged, and non-null category payloads go to setupCategoriesPicker. Update
 * events drive the progress bar, the error dialog and leaving the screen. Each collector uses
 * collectLatest, so a new emission cancels unfinished handling of the previous one.
 */
package com.briralia.vinify.ui.cellar.addwinetocellar.editcustomwine

import com.briralia.vinify.util.hide
import com.briralia.vinify.util.show
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

internal fun EditCustomWineFragment.observeViewModel(scope: CoroutineScope): Unit = with(viewModel) {
    scope.launch {
        wine.collectLatest { it?.let { request -> onWineChanged(request) } }
    }
    scope.launch {
        mainCategories.collectLatest { categories ->
            categories?.data?.payload?.let { setupCategoriesPicker(it) }
        }
    }
    scope.launch {
        updateCustomCellarWineEvents.collectLatest { events ->
            when (events) {
                is EditCustomWineViewModel.UpdateCustomCellarWineEvents.Loading -> binding.progressBar.show()
                is EditCustomWineViewModel.UpdateCustomCellarWineEvents.ShowErrorMessage -> {
                    // Hides the progress bar shown on Loading before the error message dialog
                    // appears.
                    binding.progressBar.hide()
                    showErrorMessageDialog(events.message)
                }
                is EditCustomWineViewModel.UpdateCustomCellarWineEvents.WineUpdated -> {
                    // The edited wine is put into the cellar view model's list before navigating
                    // back.
                    cellarViewModel.updateOneOwnWineInList(events.wine)
                    requireActivity().onBackPressed()
                }
            }
        }
    }
}
