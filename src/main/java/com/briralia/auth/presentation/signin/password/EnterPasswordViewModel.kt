/*
 * Runs the password step of sign-in. The init block copies each password field state from the
 * delegated input slice into a single state flow. On sign-in, the block given to the slice's
 * password validation logs in with the email from the route arguments and the password held in
 * that state. An HTTP error becomes an incorrect-password message on the field, any other error
 * goes to the dialog slice, and success runs the login use case and then emits a one-shot
 * navigation event. The loading flag is raised before the repository call and lowered after
 * whichever branch ran.
 */
package com.briralia.auth.presentation.signin.password

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.briralia.auth.data.repository.AuthRepository
import com.briralia.auth.domain.model.request.AuthenticateRequest
import com.briralia.auth.domain.usecase.LoginUseCase
import com.briralia.core.domain.Result
import com.briralia.core.domain.error.DataError
import com.briralia.core.domain.error.InputError
import com.briralia.core.presentation.util.uitext.asUiText
import com.briralia.core.presentation.util.viewmodel.inputslice.InputSlice
import com.briralia.core.presentation.util.viewmodel.inputslice.PasswordInputSlice
import com.briralia.core.presentation.util.viewmodel.uistate.UiStateDialog
import com.briralia.core.presentation.util.viewmodel.uistate.UiStateSlice

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class EnterPasswordViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val passwordInputSlice: PasswordInputSlice,
    private val authRepository: AuthRepository,
    private val uiStateDialog: UiStateDialog,
    private val loginUseCase: LoginUseCase
): ViewModel(), InputSlice.PasswordInputSlice by passwordInputSlice, UiStateSlice.UiStateDialog by uiStateDialog {

    private val _uiState = MutableStateFlow(EnterPasswordUiState())
    val uiState: StateFlow<EnterPasswordUiState> = _uiState.asStateFlow()

    /**
     * With the default rendezvous capacity, each send suspends until a collector takes the event,
     * and receiveAsFlow hands each event to only one collector.
     */
    private val _navigationEvent = Channel<EnterPasswordNavigationEvent>()
    val navigationEvent: Flow<EnterPasswordNavigationEvent> = _navigationEvent.receiveAsFlow()

    val args = EnterPasswordRouteArgs.fromSavedStateHandle(savedStateHandle)

    init {
        // This keeps uiState's field in step with the slice, so the request built on sign-in reads
        // the latest typed password.
        passwordInputSlice.subscribeToPasswordFieldStateChanges { newPasswordFieldState ->
            _uiState.update { it.copy(
                passwordFieldState = newPasswordFieldState
            ) }
        }
    }

    fun onSignInClick() {
        passwordInputSlice.validatePassword {
            val authenticateRequest = AuthenticateRequest(
                email = args.email,
                password = uiState.value.passwordFieldState.input
            )
            viewModelScope.launch {
                _uiState.update { it.copy(isLoading = true) }
                val authResult = authRepository.login(authenticateRequest)
                when (authResult) {
                    is Result.Error -> {
                        when (authResult.error) {
                            is DataError.Network.Http -> {
                                // This writes into uiState directly rather than through the slice,
                                // so the slice's next field-state emission replaces the whole
                                // field state, message included.
                                _uiState.update { it.copy(
                                    passwordFieldState = it.passwordFieldState.copy(
                                        errorMessage = InputError.Password.INCORRECT.asUiText()
                                    )
                                ) }
                            }
                            else -> {
                                uiStateDialog.onErrorOccurrence()
                            }
                        }
                    }
                    is Result.Success -> {
                        loginUseCase.invoke(authResult.data)
                        // The suspending send above means isLoading is cleared only after a
                        // collector has received the navigation event.
                        _navigationEvent.send(EnterPasswordNavigationEvent.NavigateToMainGraph)
                    }
                }
                // This runs after either branch, so the loading flag is lowered for both errors
                // and success.
                _uiState.update { it.copy(isLoading = false) }
            }
        }
    }

}
