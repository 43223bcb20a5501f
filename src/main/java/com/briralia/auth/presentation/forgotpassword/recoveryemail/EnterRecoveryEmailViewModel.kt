/*
 * Drives the recovery-email screen. Each email edit from the input slice is copied into uiState. A
 * click validates the email, sends the recovery request and, on success, emits a one-time
 * navigation event carrying the address. The loading flag is set before the request and cleared
 * after either outcome, and errors are handed to onErrorOccurrence from a delegated slice.
 */
package com.briralia.auth.presentation.forgotpassword.recoveryemail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.briralia.auth.data.repository.AuthRepository
import com.briralia.auth.domain.model.request.SendPasswordRecoveryEmailRequest
import com.briralia.core.domain.Result
import com.briralia.core.presentation.util.viewmodel.inputslice.EmailInputSlice
import com.briralia.core.presentation.util.viewmodel.inputslice.InputSlice
import com.briralia.core.presentation.util.viewmodel.uistate.UiStateDialog
import com.briralia.core.presentation.util.viewmodel.uistate.UiStateSlice

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update

class EnterRecoveryEmailViewModel @Inject constructor(
    private val authRepository: AuthRepository,
    private val emailInputSlice: EmailInputSlice,
    private val uiStateDialog: UiStateDialog
) : ViewModel(),
    InputSlice.EmailInputSlice by emailInputSlice,
    UiStateSlice.UiStateDialog by uiStateDialog {

    private val _uiState = MutableStateFlow(EnterRecoveryEmailUiState())
    val uiState = _uiState.asStateFlow()

    /**
     * A channel delivers each navigation event once to a single collector instead of holding it as
     * state that could be replayed.
     */
    private val _navigationEvent = Channel<EnterRecoveryEmailNavigationEvent>()
    val navigationEvent = _navigationEvent.receiveAsFlow()

    init {
        // Keeps uiState as the one source the screen reads for the current email input.
        emailInputSlice.subscribeToEmailFieldStateChanges { _uiState.update { state -> state.copy(emailFieldState = it) } }
    }

    fun onSendRecoveryEmailClick() {
        emailInputSlice.validateEmail {

            // This reads the state as it is when validation runs, so the address sent is the one
            // that was checked.
            val recoveryEmail = uiState.value.emailFieldState.input

            val request = SendPasswordRecoveryEmailRequest(
                email = recoveryEmail
            )

            _uiState.update { it.copy(isLoading = true) }

            viewModelScope.launch {
                when (val result = authRepository.sendPasswordRecoveryEmail(request)) {
                    is Result.Success -> {
                        // The address is passed on so the next screen can show where the mail
                        // went.
                        _navigationEvent.send(
                            EnterRecoveryEmailNavigationEvent.NavigateToEmailSent(
                                email = recoveryEmail
                            )
                        )
                    }

                    is Result.Error -> onErrorOccurrence()
                }

                // This runs after both branches, so the loading flag clears on success and on
                // error alike.
                _uiState.update { it.copy(isLoading = false) }
            }
        }
    }
}
