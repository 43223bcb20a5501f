/*
 * Holds one text field's state, its input and error message, in a state flow, and checks the
 * current input through the injected use case. onTextChange replaces only the input, so an earlier
 * error message stays until the next validation sets or clears it. Observers subscribe through a
 * coroutine on the given scope, and both validateText forms write the same error message.
 */
package com.briralia.core.presentation.util.viewmodel.inputslice

import com.briralia.core.domain.Result
import com.briralia.core.domain.model.input.FieldState
import com.briralia.core.domain.usecase.ValidateTextUseCase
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

class TextInputSlice @Inject constructor(
    private val viewModelScope: CoroutineScope,
    private val validateTextUseCase: ValidateTextUseCase
) : InputSlice.TextInputSlice {

    /**
     * Starts from a default FieldState before any input arrives.
     */
    private val _textInputState: MutableStateFlow<FieldState> = MutableStateFlow(FieldState())
    private val textInputState: StateFlow<FieldState> = _textInputState.asStateFlow()

    override fun onTextChange(newText: String) {
        _textInputState.update { it.copy(input = newText) }
    }

    /**
     * The state flow delivers the current state first, then later changes, skipping equal
     * consecutive states; cancel the returned Job to stop observing.
     */
    fun subscribeToTextFieldStateChanges(onTextFieldStateChange: (FieldState) -> Unit): Job {
        return viewModelScope.launch {
            textInputState.collectLatest { onTextFieldStateChange(it) }
        }
    }

    /**
     * onSuccess runs only after the error message is cleared, and never when validation fails.
     */
    fun validateText(onSuccess: () -> Unit) {
        when (val result = validateTextUseCase(textInputState.value.input)) {
            is Result.Error -> _textInputState.update {
                it.copy(errorMessage = result.error.asUiText())
            }

            is Result.Success -> {
                _textInputState.update { it.copy(errorMessage = null) }
                onSuccess()
            }
        }
    }

    /**
     * Same check as the callback form; true means the use case returned Success, false means an
     * error message was stored.
     */
    fun validateText(): Boolean {
        var result = true
        when (val validationResult = validateTextUseCase(textInputState.value.input)) {
            is Result.Error -> {
                _textInputState.update {
                    it.copy(errorMessage = validationResult.error.asUiText())
                }
                result = false
            }
            is Result.Success -> {
                _textInputState.update { it.copy(errorMessage = null) }
            }
        }
        return result
    }
}
