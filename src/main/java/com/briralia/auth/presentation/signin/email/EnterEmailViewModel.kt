/*
 * Drives the sign-in email screen: email field changes are copied into a StateFlow of screen
 * state, and the continue action asks a use case whether the email is registered. A true answer
 * sends a navigation event to the password step, and false sends one to the create-account graph.
 * An error raises a dialog through the delegated dialog slice. Navigation goes through a Channel,
 * so each event reaches one collector.
 */
package com.briralia.auth.presentation.signin.email

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.briralia.auth.domain.usecase.CheckUserEmailExistenceUseCase
import com.briralia.core.domain.Result
import com.briralia.core.presentation.util.viewmodel.inputslice.EmailInputSlice
import com.briralia.core.presentation.util.viewmodel.inputslice.InputSlice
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

class EnterEmailViewModel @Inject constructor(
    private val checkUserEmailExistenceUseCase: CheckUserEmailExistenceUseCase,
    private val emailInputSlice: EmailInputSlice,
    private val uiStateDialog: UiStateDialog
) : ViewModel(), InputSlice.EmailInputSlice by emailInputSlice, UiStateSlice.UiStateDialog by uiStateDialog {

    private val _uiState = MutableStateFlow(EnterEmailUiState())
    val uiState: StateFlow<EnterEmailUiState> = _uiState.asStateFlow()

    /**
     * Default rendezvous Channel: send suspends until a collector takes the event, so nothing is
     * buffered while no screen collects.
     */
    private val _navigationEvent = Channel<EnterEmailNavigationEvent>()
    val navigationEvent: Flow<EnterEmailNavigationEvent> = _navigationEvent.receiveAsFlow()

    init {
        emailInputSlice.subscribeToEmailFieldStateChanges { newEmailFieldState ->
            _uiState.update { it.copy(emailFieldState = newEmailFieldState) }
        }
    }

    fun onContinueClick() {
        emailInputSlice.validateEmail {
            _uiState.update { it.copy(isLoading = true) }
            // Read from uiState, which holds the field state copied in by the subscription set up
            // in init.
            val email = uiState.value.emailFieldState.input

            viewModelScope.launch {
                when (val emailExistsResult = checkUserEmailExistenceUseCase(email)) {
                    is Result.Error -> uiStateDialog.onErrorOccurrence()
                    is Result.Success -> {
                        if (emailExistsResult.data)
                            _navigationEvent.send(EnterEmailNavigationEvent.NavigateToEnterPassword(email))
                        else
                            _navigationEvent.send(EnterEmailNavigationEvent.NavigateToCreateAccountGraph(email))
                    }
                }

                // Runs only after send returns or the dialog is raised, so loading stays true
                // while a navigation event waits for a collector.
                _uiState.update { it.copy(isLoading = false) }
            }
        }
    }
}
