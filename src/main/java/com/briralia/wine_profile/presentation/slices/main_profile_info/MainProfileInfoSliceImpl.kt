/*
 * Fetches the profile counts for one wine and exposes them as read-only UI state. The coroutine
 * runs in the scope passed in, calls the repository, and merges the result into the private
 * mutable flow that backs the public one.
 */
package com.briralia.wine_profile.presentation.slices.main_profile_info

import com.briralia.core.domain.onError
import com.briralia.core.domain.onSuccess
import com.briralia.wine_profile.data.remote.repository.MainProfileInfoRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class MainProfileInfoSliceImpl @Inject constructor(
    private val viewModelScope: CoroutineScope,
    private val mainProfileInfoRepository: MainProfileInfoRepository,
) : MainProfileInfoSlice {

    /**
     * Starts with loading true and all counts zero, so the UI shows loading until the first fetch
     * ends.
     */
    private val _mainProfileUiState =
        MutableStateFlow(MainProfileInfoUiState())
    override val mainProfileInfoUiState: StateFlow<MainProfileInfoUiState> =
        _mainProfileUiState.asStateFlow()

    /**
     * Returns the launched Job. Loading is not raised again here, so a later fetch keeps the
     * earlier counts shown while it runs.
     */
    fun fetchMainProfileInfo(wineId: Int) = viewModelScope.launch {
        // Only a successful result changes the counts; copy leaves every other field as it was.
        // Either result clears loading.
        mainProfileInfoRepository.getMainProfileInfo(wineId = wineId).onSuccess { mainProfileInfo ->
            _mainProfileUiState.update { state ->
                state.copy(
                    isLoading = false,
                    tastedCount = mainProfileInfo.tastedCount,
                    ratedCount = mainProfileInfo.ratedCount,
                    vintagesTastedCount = mainProfileInfo.vintagesTastedCount
                )
            }
        }.onError {
            _mainProfileUiState.update { state -> state.copy(isLoading = false) }
        }
    }
}
