package com.briralia.core.presentation.util.viewmodel.inputslice

import com.briralia.core.domain.Result
import com.briralia.core.domain.model.input.FieldState
import com.briralia.core.domain.usecase.ValidateEmailUseCase
import com.briralia.core.presentation.util.uitext.asUiText
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The goal of the [EmailInputSlice] is to manage email validation. The slice gets a [CoroutineScope]
 * to launch its coroutines in the same scope and lifecycle as the passed scope.
 * @param viewModelScope A ViewModels [CoroutineScope]
 * @param validateEmailUseCase A [ValidateEmailUseCase]
 */
class EmailInputSlice @Inject constructor(
    private val viewModelScope: CoroutineScope,
    private val validateEmailUseCase: ValidateEmailUseCase,
) : InputSlice.EmailInputSlice {
    /**
     * Starts from a default FieldState; the input stays unvalidated until validateEmail is called,
     * since typing never sets or clears the error.
     */
    private val _emailInputState = MutableStateFlow(FieldState())
    private val emailInputState = _emailInputState.asStateFlow()

    override fun onEmailChange(newEmail: String) {
        // Replaces only the input and keeps any previous error, so a stale error stays visible
        // until the next validation.
        _emailInputState.update { it.copy(input = newEmail) }
    }

    /**
     * Subscribes to email field state changes and invokes a provided function on each state change.
     * @param onEmailFieldStateChange A function to handle the new email field state.
     * @return A [Job] managing the coroutine handling state changes.
     */
    fun subscribeToEmailFieldStateChanges(
        onEmailFieldStateChange: (FieldState) -> Unit,
    ): Job {
        // The collector lives as long as viewModelScope unless the returned Job is cancelled; each
        // call starts another collector.
        return viewModelScope.launch {
            // collectLatest cancels a still-running callback when a newer state arrives, and a
            // StateFlow drops equal consecutive states.
            emailInputState.collectLatest {
                onEmailFieldStateChange(it)
            }
        }
    }

    /**
     * Validates the current email input using [ValidateEmailUseCase].
     *
     * If the email input is valid, it updates the [_emailInputState] to clear any error and invokes
     * the provided [onSuccess] callback. If the email input is invalid, it updates the
     * [_emailInputState] with the appropriate error message.
     *
     * @param onSuccess A callback function to be invoked if the email input is valid.
     */
    fun validateEmail(onSuccess: () -> Unit) {
        // Validates the snapshot at call time, not any input arriving later.
        val validateResult = validateEmailUseCase(emailInputState.value.input)
        when (validateResult) {
            is Result.Error -> _emailInputState.update {
                it.copy(
                    errorMessage = validateResult.error.asUiText()
                )
            }

            is Result.Success -> {
                _emailInputState.update { it.copy(errorMessage = null) }
                // Runs only after the error is cleared, so the callback sees an error-free state.
                onSuccess()
            }
        }
    }

    /**
     * Validates the current email input using [ValidateEmailUseCase].
     * If the email input is valid, it returns true, clears any error and updates the [_emailInputState]
     *
     * If the email input is invalid, it returns false and updates the
     * [_emailInputState] with the appropriate error message.
     *
     * @return Boolean
     */
    fun validateEmail(): Boolean {
        // Same validation as the callback overload, but the caller branches on the returned flag.
        val validateResult = validateEmailUseCase(emailInputState.value.input)
        return when (validateResult) {
            is Result.Error -> {
                _emailInputState.update {
                    it.copy(
                        errorMessage = validateResult.error.asUiText()
                    )
                }
                false
            }

            is Result.Success -> {
                _emailInputState.update { it.copy(errorMessage = null) }
                true
            }
        }
    }
}
