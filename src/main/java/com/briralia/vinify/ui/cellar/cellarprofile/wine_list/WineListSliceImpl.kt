/*
 * Loads the wine-list inclusions for the wine held in the shared ui state, and changes that wine's
 * visibility in one list, keeping the lists in their own state flow. afterInit starts a collection
 * from the repository that fills that flow on success. updateWineListVisibility sends a request
 * built from the cellar id and wine id in the shared _uiState, then patches the matching list
 * entry and posts a snackbar to _uiState. Both read the access token from the login preferences
 * when their coroutine runs, and both need the wine summary to be set in _uiState first.
 */
package com.briralia.vinify.ui.cellar.cellarprofile.wine_list

import com.briralia.core.data.local.LoginPreferencesSource
import com.briralia.vinify.data.WineCellarRepository
import com.briralia.vinify.data.models.requests.WineVisibilityRequest
import com.briralia.vinify.ui.cellar.cellarprofile.ViewModelSlice
import com.briralia.vinify.ui.components.SnackBarType
import com.briralia.vinify.util.Resource
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class WineListSliceImpl @Inject constructor(
    private val loginPreferencesSource: LoginPreferencesSource,
    private val cellarRepository: WineCellarRepository
) : ViewModelSlice(cellarRepository, loginPreferencesSource), WineListSlice {

    private val _wineListUiState = MutableStateFlow(WineListUiState())
    /**
     * Each read wraps the mutable flow in a read-only view, so collectors cannot push values into
     * it.
     */
    override val wineListUiState: StateFlow<WineListUiState>
        get() = _wineListUiState.asStateFlow()

    /**
     * The wine id is read from _uiState when this runs, so the summary must already be loaded.
     * Loading and error results leave the list as it was.
     */
    override fun afterInit() {

        sliceScope.launch {
            cellarRepository.getPdfWineListInclusions(
                authorization = loginPreferencesSource.getAccessToken(),
                userId = loginPreferencesSource.getUserId(),
                ownWineId = _uiState.value.wineSummary.id
            ).collect { resource ->
                when (resource) {
                    is Resource.Error -> Unit
                    is Resource.Loading -> Unit
                    is Resource.Success -> {
                        // A success with null data replaces the list with an empty one instead of
                        // keeping the old entries.
                        _wineListUiState.update {
                            it.copy(
                                wineLists = resource.data?.payload ?: emptyList()
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs asynchronously in sliceScope, and the caller gets no result. The outcome shows up only
     * as state changes and a snackbar.
     */
    override fun updateWineListVisibility(wineListId: Int, isVisible: Boolean) {
        sliceScope.launch {
            cellarRepository.updateOwnWineVisibility(
                cellarId = _uiState.value.cellarId,
                authorization = loginPreferencesSource.getAccessToken(),
                wineVisibilityRequest = WineVisibilityRequest(
                    isVisible = isVisible,
                    ownWineId = _uiState.value.wineSummary.id
                ),
                pdfWineListId = wineListId
            ).collect { resource ->
                when (resource) {
                    is Resource.Error -> {
                        // An error only posts a snackbar, and the local list keeps its previous
                        // values.
                        _uiState.update {
                            it.copy(
                                snackBar = SnackBarType.SnackBarGeneralError(
                                    message = "Something went wrong. Please try again."
                                )
                            )
                        }
                    }

                    is Resource.Loading -> Unit
                    is Resource.Success -> {
                        //Change the value of the PdfMid in the list
                        val currentList = wineListUiState.value.wineLists
                        // The response entry is matched by id, so its order may differ from the
                        // local list.
                        val index = currentList.indexOfFirst { pdfInclusive ->
                            pdfInclusive.id == wineListId
                        }
                        // If the id is not in the local list, for example because the lists were
                        // never loaded, the success is dropped with no snackbar.
                        if (index == -1) return@collect
                        // If the payload is null or has no entry with this id, the entry keeps its
                        // old pdfWineListMid.
                        val responseItem = resource.data?.payload?.firstOrNull { pdfInclusive ->
                            pdfInclusive.id == wineListId
                        }
                        val newWineListItem =
                            currentList[index].copy(pdfWineListMid = responseItem?.pdfWineListMid ?: currentList[index].pdfWineListMid)
                        // Only the entry at index is replaced: index 2 in a list of four keeps
                        // entries 0, 1 and 3. The index comes from a snapshot taken before this
                        // update, so it assumes the list was not reordered in between.
                        _wineListUiState.update {
                            it.copy(
                                wineLists = it.wineLists.mapIndexed { i, item ->
                                    if (i == index) newWineListItem else item
                                }
                            )
                        }

                        // The message uses the list name from the local entry, since only
                        // pdfWineListMid is taken from the response.
                        _uiState.update {
                            val successMessage =
                                if (isVisible) "Wine added to “${newWineListItem.name}”" else "Wine removed from “${newWineListItem.name}”"
                            it.copy(
                                snackBar = SnackBarType.SnackBarGeneralSuccess(
                                    message = successMessage
                                )
                            )
                        }
                    }
                }
            }
        }
    }
}
