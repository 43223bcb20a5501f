/*
 * Runs an email-verification screen from navigation arguments read once from the saved state.
 * Resending the confirmation email and checking the link token each call the repository, toggle
 * their own loading flag in the state flow and report the outcome. Resend failures go to the
 * delegated dialog slice. A good token sends a one-shot navigation event to the sign-in graph, and
 * a bad one sets an error flag.
 */
package com.briralia.auth.presentation.verifyemail

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.briralia.auth.data.repository.AuthRepository
import com.briralia.auth.domain.model.request.ResendVerificationEmailRequest
import com.briralia.core.domain.Result
import com.briralia.core.presentation.util.viewmodel.uistate.UiStateDialog
import com.briralia.core.presentation.util.viewmodel.uistate.UiStateSlice
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class VerifyEmailViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val authRepository: AuthRepository,
    private val uiStateDialog: UiStateDialog,
) : ViewModel(),
    UiStateSlice.UiStateDialog by uiStateDialog {

    private val _uiState = MutableStateFlow(VerifyEmailUiState())
    val uiState: StateFlow<VerifyEmailUiState> = _uiState.asStateFlow()

    /**
     * The default channel is a rendezvous: send suspends until a collector takes the event, and
     * receiveAsFlow gives each event to one collector only.
     */
    private val _navigationEvent = Channel<VerifyEmailNavigationEvent>()
    val navigationEvent: Flow<VerifyEmailNavigationEvent> = _navigationEvent.receiveAsFlow()

    private val args: VerifyEmailRouteArgs = VerifyEmailRouteArgs.fromSavedStateHandle(savedStateHandle)

    fun onResendConfirmationEmailClick() {
        // With no email argument the click does nothing, leaving isLoading false.
        val email = args.email ?: return

        viewModelScope.launch {
            _uiState.update {
                it.copy(isLoading = true)
            }
            val request = ResendVerificationEmailRequest(
                email = email,
            )
            when (authRepository.resendConfirmationEmail(request)) {
                is Result.Error -> uiStateDialog.onErrorOccurrence()
                is Result.Success -> Unit
            }
            // Runs after either result, so the spinner clears even when the error dialog opens.
            _uiState.update {
                it.copy(isLoading = false)
            }
        }
    }

    fun verifyConfirmationEmailToken() {
        val token = args.token ?: return

        viewModelScope.launch {
            _uiState.update {
                it.copy(isVerificationLoading = true)
            }
            viewModelScope.launch {
                when (authRepository.verifyConfirmationEmailToken(token)) {
                    is Result.Error -> _uiState.update { it.copy(isVerificationError = true) }
                    is Result.Success -> {
                        // Because send waits for a collector, isVerificationLoading stays true
                        // until the screen consumes this event.
                        _navigationEvent.send(VerifyEmailNavigationEvent.NavigateToSignInGraph)
                    }
                }
                _uiState.update {
                    it.copy(isVerificationLoading = false)
                }
            }
        }
    }

    /**
     * Runs after the property initializers above, so args is already read from the saved state.
     */
    init {
        _uiState.update { it.copy(email = args.email) }
    }
}
