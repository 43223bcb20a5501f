/*
 * Drives the basic-info step of account creation. Text edits are passed to three input slices, and
 * each slice reports its new field state back through a callback. The password slice also reports
 * its assessment. Every callback writes into one state flow that the screen observes. Pressing
 * next validates all three fields, and only when all of them pass does it send a one-shot
 * navigation event through a channel.
 */
package com.briralia.auth.presentation.createaccount.basicinfo

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.briralia.core.presentation.util.viewmodel.inputslice.InputSlice
import com.briralia.core.presentation.util.viewmodel.inputslice.PasswordInputWithAssessmentSlice
import com.briralia.core.presentation.util.viewmodel.inputslice.TextInputSlice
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
class EnterBasicInfoViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val passwordInputSlice: PasswordInputWithAssessmentSlice,
    private val firstNameTextInputSlice: TextInputSlice,
    private val lastNameTextInputSlice: TextInputSlice,
) : ViewModel(), InputSlice.PasswordInputSlice {

    private val _uiState = MutableStateFlow(EnterBasicInfoUiState())
    val uiState: StateFlow<EnterBasicInfoUiState> = _uiState.asStateFlow()
    /**
     * A channel rather than a state field, so each navigation event reaches one collector once and
     * is not replayed to later collectors.
     */
    private val _navigationEvent = Channel<EnterBasicInfoNavigationEvent>()
    val navigationEvent: Flow<EnterBasicInfoNavigationEvent> = _navigationEvent.receiveAsFlow()
    /**
     * Route arguments come from the saved state handle. Only the email is used here, and it is
     * copied into the UI state during init.
     */
    val args = EnterBasicInfoRouteArgs.fromSavedStateHandle(savedStateHandle)

    init {
        _uiState.update {
            it.copy(
                email = args.email,
            )
        }
        // Each callback uses update to copy only its own field, so changes reported by the other
        // slices are kept rather than overwritten.
        passwordInputSlice.subscribeToPasswordFieldStateChanges { newPasswordFieldState ->
            _uiState.update {
                it.copy(passwordFieldState = newPasswordFieldState)
            }
        }
        passwordInputSlice.subscribeToPasswordAssessmentChanges { newPasswordAssessment ->
            _uiState.update {
                it.copy(passwordAssessment = newPasswordAssessment)
            }
        }
        firstNameTextInputSlice.subscribeToTextFieldStateChanges { newFirstNameFieldState ->
            _uiState.update { it.copy(firstnameFieldState = newFirstNameFieldState) }
        }
        lastNameTextInputSlice.subscribeToTextFieldStateChanges { newLastNameFieldState ->
            _uiState.update { it.copy(lastnameFieldState = newLastNameFieldState) }
        }
    }

    fun onFirstnameChange(newFirstname: String) {
        firstNameTextInputSlice.onTextChange(newFirstname)
    }

    fun onLastnameChange(newLastname: String) {
        lastNameTextInputSlice.onTextChange(newLastname)
    }

    fun onNextClick() {
        // Each result is stored in its own val before the check, so all three slices run
        // validation even if an earlier one fails; chaining the calls with && would stop at the
        // first false.
        val isFirstNameValid = firstNameTextInputSlice.validateText()
        val isLastNameValid = lastNameTextInputSlice.validateText()
        val isPasswordValid = passwordInputSlice.validatePassword()
        if (isFirstNameValid && isLastNameValid && isPasswordValid) {
            // Sent inside a coroutine because the default channel has no buffer, so send suspends
            // until the screen collects the event.
            viewModelScope.launch { _navigationEvent.send(EnterBasicInfoNavigationEvent.NavigateToSelectUserType) }
        }
    }

    /**
     * Fulfils the PasswordInputSlice contract by handing the text to the password slice, whose
     * changes come back through the subscriptions registered in init.
     */
    override fun onPasswordChange(newPassword: String) {
        passwordInputSlice.onPasswordChange(newPassword)
    }
}
