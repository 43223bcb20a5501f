/*
 * Puts the home widget data into a state flow that the view model exposes. Each fetch runs as a
 * new coroutine in the injected scope and shows isLoading while the use case call is running.
 */
package com.briralia.home.presentation

import com.briralia.core.domain.onSuccess
import com.briralia.home.domain.usecase.GetHomeWidgetDataUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Loads the cellar card's counts in the injected view model scope.
 */
class HomeWidgetSliceImpl @Inject constructor(
    private val homeWidgetDataUseCase: GetHomeWidgetDataUseCase,
    private val viewModelScope: CoroutineScope,
) {
    private val _homeWidgetUiState = MutableStateFlow(HomeWidgetUiState())
    val homeWidgetUiState: StateFlow<HomeWidgetUiState> = _homeWidgetUiState.asStateFlow()

    fun fetchHomeWidgetData() {
        viewModelScope.launch {
            // isLoading is raised before the call and lowered by the last update, whether or not
            // the call succeeded.
            _homeWidgetUiState.update { it.copy(isLoading = true) }
            // On failure data is not touched, so the counts from an earlier fetch stay on screen.
            homeWidgetDataUseCase().onSuccess { data ->
                _homeWidgetUiState.update { it.copy(data = data) }
            }
            _homeWidgetUiState.update { it.copy(isLoading = false) }
        }
    }
}
