/*
 * Handles a bulk wine delete: errors become a cellar error message, loading is ignored, and
 * success prunes the deleted wines and clears the selection.
 */
package com.briralia.vinify.ui.cellar

import com.briralia.vinify.R
import com.briralia.vinify.ui.cellar.CellarViewModel.CellarEvents.ShowErrorMessage
import com.briralia.vinify.util.Resource
import retrofit2.Response

suspend fun CellarViewModel.handleDeleteSelectedWinesResource(
    result: Resource<Response<Unit>>,
    selectedWineIds: List<Int>
) {
    when (result) {
        is Resource.Error -> {
            // A null message falls back to a localized general error string from the resource
            // provider.
            cellarEventsChannel.send(
                ShowErrorMessage(
                    result.message
                        ?: resourceProvider.getString(R.string.general_error_message)
                )
            )
        }
        is Resource.Loading -> {
            // no-op
        }
        is Resource.Success -> {
            removeDeletedWinesFromList(selectedWineIds)
            // The selection is emptied only after the deleted wines are removed from the list.
            _selectedWines.emit(emptyList())
        }
    }
}
