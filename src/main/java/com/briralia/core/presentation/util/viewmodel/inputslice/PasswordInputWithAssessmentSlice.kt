/*
 * Keeps a password field and its strength and requirements assessment together in one state flow
 * for a view model to drive. Each call to onPasswordChange stores the new input and then
 * recomputes the assessment. Two subscription methods, launched in the view model scope, pass the
 * field state or the assessment to a callback whenever the state changes. The two validatePassword
 * overloads check the current input against the basic requirements from the latest assessment,
 * then set or clear the field error.
 */
package com.briralia.core.presentation.util.viewmodel.inputslice

import com.briralia.core.domain.Result
import com.briralia.core.domain.model.input.FieldState
import com.briralia.core.domain.model.password.PasswordAssessment
import com.briralia.core.domain.usecase.AssessPasswordStrengthAndRequirementsUseCase
import com.briralia.core.domain.usecase.ValidatePasswordUseCase
import com.briralia.core.presentation.util.uitext.asUiText

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class PasswordInputWithAssessmentSlice @Inject constructor(
    private val viewModelScope: CoroutineScope,
    private val validatePasswordUseCase: ValidatePasswordUseCase,
    private val assessPasswordStrengthAndRequirementsUseCase: AssessPasswordStrengthAndRequirementsUseCase
) : InputSlice.PasswordInputSlice {

    /**
     * Input and assessment live in one state object, so validation reads the input together with
     * the assessment computed for it.
     */
    private val _passwordInputState = MutableStateFlow(value = PasswordInputState())
    private val passwordInputState: StateFlow<PasswordInputState> = _passwordInputState.asStateFlow()

    override fun onPasswordChange(newPassword: String) {
        _passwordInputState.update {
            it.copy(
                passwordFieldState = it.passwordFieldState.copy(input = newPassword)
            )
        }
        // This runs as a second, separate update after the input is stored, so the assessment
        // matches the new input only once this call returns.
        checkPasswordStrengthAndBasicRequirements(password = newPassword)
    }

    fun subscribeToPasswordFieldStateChanges(
        onPasswordFieldStateChange: (FieldState) -> Unit
    ): Job = viewModelScope.launch {
        // Collecting the whole state means the callback also runs when only the assessment
        // changes, and then it receives an unchanged field state.
        passwordInputState.collectLatest { state ->
            onPasswordFieldStateChange(state.passwordFieldState)
        }
    }

    fun subscribeToPasswordAssessmentChanges(
        onPasswordAssessmentChange: (PasswordAssessment) -> Unit
    ): Job = viewModelScope.launch {
        // The same applies here: an input change that leaves the assessment equal still calls the
        // callback with the same assessment.
        passwordInputState.collectLatest { state ->
            onPasswordAssessmentChange(state.passwordAssessment)
        }
    }

    private fun checkPasswordStrengthAndBasicRequirements(password: String) {
        _passwordInputState.update {
            it.copy(
                passwordAssessment = assessPasswordStrengthAndRequirementsUseCase(password = password)
            )
        }
    }

    /**
     * If validation succeeds, clears the field error and calls the onSuccess callback
     */
    fun validatePassword(
        onSuccess: () -> Unit
    ) {
        // The requirements are read from the stored assessment rather than recomputed, so they
        // reflect the last onPasswordChange call.
        val passwordValidationResult = validatePasswordUseCase(
            password = passwordInputState.value.passwordFieldState.input,
            basicPasswordRequirements = passwordInputState.value.passwordAssessment.passwordBasicRequirements
        )
        when (passwordValidationResult) {
            is Result.Error -> {
                // Only errorMessage changes; the typed input is kept so the user can correct it.
                _passwordInputState.update {
                    it.copy(
                        passwordFieldState = it.passwordFieldState.copy(
                            errorMessage = passwordValidationResult.error.asUiText()
                        )
                    )
                }
            }

            is Result.Success -> {
                _passwordInputState.update {
                    it.copy(
                        passwordFieldState = it.passwordFieldState.copy(
                            errorMessage = null
                        )
                    )
                }

                // onSuccess runs after the error is cleared, so the stored state already holds no
                // error when the callback executes.
                onSuccess()
            }
        }
    }

    /**
     * Validates the password, updates the field error and returns whether it is valid
     */
    fun validatePassword(): Boolean {
        // This follows the same steps as the callback overload, but returns the outcome instead of
        // calling back.
        val passwordValidationResult = validatePasswordUseCase(
            password = passwordInputState.value.passwordFieldState.input,
            basicPasswordRequirements = passwordInputState.value.passwordAssessment.passwordBasicRequirements
        )
        return when (passwordValidationResult) {
            is Result.Error -> {
                _passwordInputState.update {
                    it.copy(
                        passwordFieldState = it.passwordFieldState.copy(
                            errorMessage = passwordValidationResult.error.asUiText()
                        )
                    )
                }
                false
            }

            is Result.Success -> {
                _passwordInputState.update {
                    it.copy(
                        passwordFieldState = it.passwordFieldState.copy(
                            errorMessage = null
                        )
                    )
                }
                // This is true only for Result.Success, after any earlier error has been removed
                // from the field state.
                true
            }
        }
    }
}
