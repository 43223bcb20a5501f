/*
 * Turns the session stream into the state the home graph observes.
 */
package com.briralia.home.navigation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.briralia.core.data.repository.SessionRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * The session the home graph's screens read through LocalSession; it follows sign-in and sign-out.
 */
@HiltViewModel
class HomeGraphViewModel @Inject constructor(
    sessionRepository: SessionRepository,
) : ViewModel() {
    /**
     * With Eagerly, collection starts as soon as the view model exists and lasts until
     * viewModelScope is cleared. Until the first session arrives, readers get HomeGraphState()
     * with its defaults.
     */
    val uiState: StateFlow<HomeGraphState> = sessionRepository.getSession()
        .map { HomeGraphState(userSession = it) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, HomeGraphState())
}
