/*
 * Loads how many bottles of a vintage are stored in the cellar, plus the matching cellar wines,
 * and publishes them through a private mutable state that observers read as a StateFlow. Both
 * entry points launch in the injected scope and call the same use case with the same arguments.
 * The fetch variant raises loading first, while the refresh variant updates silently and only on
 * success. Each call returns its Job, so callers can await or cancel it.
 */
package com.briralia.wine_profile.presentation.slices.cellar_bottles

import com.briralia.core.domain.Result
import com.briralia.wine_profile.domain.use_case.FetchCellarStoredCountAndMatchingWinesUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class CellarBottlesSliceImpl @Inject constructor(
    private val viewModelScope: CoroutineScope,
    private val fetchCellarStoredCountAndMatchingWines : FetchCellarStoredCountAndMatchingWinesUseCase
) : CellarBottlesSlice {

    private val _uiState = MutableStateFlow(CellarBottlesUiState())

    override val cellarBottlesUiState: StateFlow<CellarBottlesUiState> = _uiState.asStateFlow()

    fun fetchStoredCountAndMatchingCellarWines(vintageId: Int, wineId: Int): Job =
        viewModelScope.launch {
            // Loading is raised before the call so the view can show progress; the initial state
            // already has it true.
            _uiState.update { it.copy(isLoading = true) }

            when(val result = fetchCellarStoredCountAndMatchingWines.invoke(vintageId,wineId)){
                is Result.Error -> {
                    // On error the earlier count and list stay; only loading is cleared.
                    _uiState.update { it.copy(isLoading = false) }
                }
                is Result.Success -> {
                    _uiState.update { it.copy(
                        isLoading = false,
                        storedCount = result.data.storedInCellarCount,
                        matchingCellarWines = result.data.matchingCellarWines
                    ) }
                }
            }
        }

    fun refreshStoredCountAndMatchingCellarWines(vintageId: Int, wineId: Int): Job =
        viewModelScope.launch {

            // No loading flag is raised here, so the current count and list stay visible until new
            // data replaces them; a failure leaves isLoading as it was.
            when(val result = fetchCellarStoredCountAndMatchingWines.invoke(vintageId,wineId)){
                is Result.Error -> {
                    // errors leave the state unchanged
                }
                is Result.Success -> {
                    _uiState.update { it.copy(
                        isLoading = false,
                        storedCount = result.data.storedInCellarCount,
                        matchingCellarWines = result.data.matchingCellarWines
                    ) }
                }
            }
        }


}
