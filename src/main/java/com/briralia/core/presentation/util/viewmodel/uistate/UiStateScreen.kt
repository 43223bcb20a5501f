/*
 * Runs a suspend request in the injected scope while publishing loading and error flags. It stores
 * the last request and its callbacks so onRetry can replay them. Both fetch and onRetry set
 * loading, then pass the stored wrappers to executeFetch, which reports the outcome.
 */
package com.briralia.core.presentation.util.viewmodel.uistate

import com.briralia.core.domain.Result
import com.briralia.core.domain.error.Error
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class UiStateScreen @Inject constructor(
    private val viewModelScope: CoroutineScope,
) : UiStateSlice.UiStateScreen {

    private val _screenUiState = MutableStateFlow(UiState.ScreenUiState())
    override val screenUiState: StateFlow<UiState.ScreenUiState> = _screenUiState.asStateFlow()

    // Remembered so that onRetry can repeat the last request
    lateinit var lastFetch: suspend () -> Result<Any, Error>
    lateinit var lastOnSuccess: suspend (Any) -> Unit
    lateinit var lastOnError: (Error) -> Unit

    /**
     * T is erased to Any so one set of stored properties can hold a request of any result type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T> fetch(
        onSuccess: suspend (T) -> Unit,
        onError: (Error) -> Unit,
        apiCall: suspend () -> Result<T, Error>,
    ) {
        _screenUiState.update { it.copy(isLoading = true) }

        lastFetch = { apiCall() as Result<Any, Error> }
        lastOnSuccess = { onSuccess(it as T) }
        lastOnError = onError

        executeFetch(lastFetch, lastOnSuccess, lastOnError)
    }

    override fun onRetry() {
        _screenUiState.update { it.copy(isLoading = true, isError = false) }
        // Call only after a fetch; until then the lateinit properties are unset, and reading them
        // throws.
        executeFetch(lastFetch, lastOnSuccess, lastOnError)
    }

    private fun executeFetch(
        fetch: suspend () -> Result<Any, Error>,
        onSuccess: suspend (Any) -> Unit,
        onError: (Error) -> Unit,
    ) {
        // Returns immediately; the request and its callbacks run later in the launched coroutine.
        viewModelScope.launch {
            when (val result = fetch()) {
                is Result.Error -> {
                    // The flags change before the callback runs, so observers see loading end even
                    // if onSuccess suspends.
                    _screenUiState.update { it.copy(isLoading = false, isError = true) }
                    onError(result.error)
                }
                is Result.Success -> {
                    _screenUiState.update { it.copy(isLoading = false, isError = false) }
                    onSuccess(result.data)
                }
            }
        }
    }
}
