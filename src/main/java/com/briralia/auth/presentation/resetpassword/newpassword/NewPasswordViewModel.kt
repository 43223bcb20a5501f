/*
 * Drives the new-password step of a reset: password input and dialog handling come from injected
 * slices, whose changes are copied into one uiState flow, and a validated submit sends the
 * password and route token to the repository, ending in an error dialog or a one-off navigation
 * event.
 */
package com.briralia.auth.presentation.resetpassword.newpassword

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.briralia.auth.data.repository.AuthRepository
import com.briralia.auth.domain.model.request.PasswordResetRequest
import com.briralia.core.domain.Result
import com.briralia.core.presentation.util.viewmodel.inputslice.InputSlice
import com.briralia.core.presentation.util.viewmodel.inputslice.PasswordInputWithAssessmentSlice
import com.briralia.core.presentation.util.viewmodel.uistate.UiStateDialog
import com.briralia.core.presentation.util.viewmodel.uistate.UiStateSlice
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Implements both slice interfaces by delegation, so callers reach the slices' input and dialog
 * methods through this view model.
 */
class NewPasswordViewModel @Inject constructor(
    private val authRepository: AuthRepository,
    savedStateHandle: SavedStateHandle,
    private val passwordInputSlice: PasswordInputWithAssessmentSlice,
    private val uiStateDialog: UiStateDialog
) : ViewModel(),
    InputSlice.PasswordInputSlice by passwordInputSlice,
    UiStateSlice.UiStateDialog by uiStateDialog {

    private val _uiState = MutableStateFlow(NewPasswordUiState())
    val uiState = _uiState.asStateFlow()

    private val _navigationEvent = Channel<NewPasswordNavigationEvent>()
    val navigationEvent = _navigationEvent.receiveAsFlow()

    /**
     * Route arguments are read once at construction; only the token is used, in the reset request.
     */
    val args = NewPasswordRouteArgs.fromSavedStateHandle(savedStateHandle)

    init {
        // Both subscriptions use update, which applies each copy atomically, so a field change and
        // an assessment change arriving together keep each other's values.
        passwordInputSlice.subscribeToPasswordFieldStateChanges { newPasswordFieldState ->
            _uiState.update {
                it.copy(
                    passwordFieldState = newPasswordFieldState,
                )
            }
        }

        passwordInputSlice.subscribeToPasswordAssessmentChanges { newPasswordAssessment ->
            _uiState.update {
                it.copy(
                    passwordAssessment = newPasswordAssessment,
                )
            }
        }
    }

    /**
     * The request block is handed to the slice's validatePassword, which decides whether it runs.
     */
    fun onNextClick() = passwordInputSlice.validatePassword {
        _uiState.update { it.copy(isLoading = true) }

        // A missing token is sent as an empty string.
        val token = args.token.orEmpty()
        val password = uiState.value.passwordFieldState.input

        viewModelScope.launch {
            val result = authRepository.resetPassword(
                passwordResetRequest = PasswordResetRequest(
                    password,
                    token
                )
            )

            when (result) {
                is Result.Error -> uiStateDialog.onErrorOccurrence()
                is Result.Success -> _navigationEvent.send(NewPasswordNavigationEvent.NavigateToPasswordChanged)
            }

            // A default Channel is rendezvous, so on success send suspends until a collector takes
            // the event, and isLoading stays true until then.
            _uiState.update { it.copy(isLoading = false) }
        }
    }
}
