package com.briralia.core.presentation.util.viewmodel.inputslice

import com.briralia.core.domain.Result
import com.briralia.core.domain.model.input.FieldState
import com.briralia.core.domain.usecase.ValidatePasswordUseCase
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
 * The goal of the [PasswordInputSlice] is to manage password validation. The slice gets a [CoroutineScope]
 * to launch its coroutines in the same scope and lifecycle as the passed scope.
 * @param viewModelScope A ViewModels [CoroutineScope]
 * @param validatePasswordUseCase A [ValidatePasswordUseCase]
 */
class PasswordInputSlice @Inject constructor(
    private val viewModelScope: CoroutineScope,
    private val validatePasswordUseCase: ValidatePasswordUseCase,
) : InputSlice.PasswordInputSlice {
    /**
     * Holds the password input and its error; starts empty with no error.
     */
    private val _passwordInputState = MutableStateFlow(FieldState())
    private val passwordInputState = _passwordInputState.asStateFlow()

    override fun onPasswordChange(newPassword: String) {
        // Keeps the existing error until validatePassword runs again.
        _passwordInputState.update { it.copy(input = newPassword) }
    }

    /**
     * Subscribes to password field state changes and invokes a provided function on each state change.
     * @return A [Job] managing the coroutine handling state changes.
     */
    fun subscribeToPasswordFieldStateChanges(
        onPasswordFieldStateChange: (FieldState) -> Unit,
    ): Job {
        // Each call launches a separate collector in viewModelScope; cancel the returned Job to
        // stop it.
        return viewModelScope.launch {
            passwordInputState.collectLatest {
                onPasswordFieldStateChange(it)
            }
        }
    }

    /**
     * On failure only the error is set and onSuccess is not called; on success the error is
     * cleared before onSuccess runs.
     */
    fun validatePassword(onSuccess: () -> Unit) {
        val validateResult = validatePasswordUseCase(passwordInputState.value.input)
        when (validateResult) {
            is Result.Error -> _passwordInputState.update {
                it.copy(
                    errorMessage = validateResult.error.asUiText()
                )
            }

            is Result.Success -> {
                _passwordInputState.update { it.copy(errorMessage = null) }
                onSuccess()
            }
        }
    }
}
