/*
 * Implements note editing for the cellar profile. When the new note differs from the one in the
 * current UI state, it passes a purchaseNote update request to doUpdate. Only the success callback
 * copies the note into the state's wine summary.
 */
package com.briralia.vinify.ui.cellar.cellarprofile.wine_summary

import com.briralia.core.data.local.LoginPreferencesSource
import com.briralia.vinify.data.WineCellarRepository
import com.briralia.vinify.ui.cellar.cellarprofile.CellarProfileUiState
import com.briralia.vinify.ui.cellar.cellarprofile.ViewModelSlice
import javax.inject.Inject
import kotlinx.coroutines.flow.update

class WineSummarySliceImpl @Inject constructor(
    loginPreferencesSource: LoginPreferencesSource,
    cellarRepository: WineCellarRepository
) : ViewModelSlice(cellarRepository, loginPreferencesSource), WineSummarySlice {

    override fun updateNote(note: String) {
        // An equal note skips the request entirely, so re-saving unchanged text never calls
        // doUpdate.
        if (note != _uiState.value.wineSummary.note) {
            doUpdate(
                updateRequest = hashMapOf("purchaseNote" to note),
                onSuccess = { _uiState.update { it.copy(wineSummary = it.wineSummary.copy(note = note)) } }
            )
        }
    }
}
