/*
 * Loads a vintage's drinking window through the repository and publishes the loading flag and the
 * result in one StateFlow. Callers start a load with checkDrinkingWindow, and observers see only
 * the read-only view, so every write stays inside this class.
 */
package com.briralia.wine_profile.presentation.slices.drinking_window

import com.briralia.core.domain.onError
import com.briralia.core.domain.onSuccess
import com.briralia.wine_profile.data.remote.repository.DrinkingWindowRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class DrinkingWindowSliceImpl @Inject constructor(
    private val viewModelScope: CoroutineScope,
    private val drinkingWindowRepository: DrinkingWindowRepository
) : DrinkingWindowSlice {
    private val _drinkingWindowUiState = MutableStateFlow(DrinkingWindowUiState())
    override val drinkingWindowUiState: StateFlow<DrinkingWindowUiState> =
        _drinkingWindowUiState.asStateFlow()

    /**
     * Returns the launched Job; the coroutine runs in the injected scope, so it is cancelled along
     * with that scope.
     */
    fun checkDrinkingWindow(vintageId: Int) = viewModelScope.launch {
        // Loading is raised before the request so observers see it for the whole fetch.
        _drinkingWindowUiState.update { it.copy(isLoading = true) }

        drinkingWindowRepository.getDrinkingWindow(vintageId = vintageId)
            .onSuccess { drinkingWindow ->
                _drinkingWindowUiState.update {
                    it.copy(
                        isLoading = false,
                        drinkingWindow = drinkingWindow
                    )
                }
            }.onError { error ->
                _drinkingWindowUiState.update {
                    // A failure clears any window left from an earlier load rather than keeping
                    // old data.
                    it.copy(
                        isLoading = false,
                        drinkingWindow = null
                    )
                }
            }
    }
}
