/*
 * Supplies a shared base for the cellar profile screen's state handlers. Each handler gets one
 * coroutine scope and one mutable UI state flow by being called as a function. After that call
 * sets both, afterInit runs. doUpdate sends a partial wine update through the repository for the
 * current wine. It then maps each emitted Resource onto the caller's callbacks and a snackbar in
 * the shared state.
 */
package com.briralia.vinify.ui.cellar.cellarprofile

import com.briralia.core.data.local.LoginPreferencesSource
import com.briralia.vinify.data.WineCellarRepository
import com.briralia.vinify.ui.components.SnackBarType
import com.briralia.vinify.util.Resource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

abstract class ViewModelSlice(
    private val cellarRepository: WineCellarRepository,
    private val loginPreferencesSource: LoginPreferencesSource
) {
    /**
     * Runs last in invoke, after the scope and state are set, so overrides can safely use both.
     */
    open fun afterInit() {}

    /**
     * Being lateinit, reading this or sliceScope before invoke throws
     * UninitializedPropertyAccessException.
     */
    lateinit var _uiState: MutableStateFlow<CellarProfileUiState>
    lateinit var sliceScope: CoroutineScope

    operator fun invoke(scope: CoroutineScope, _uiState: MutableStateFlow<CellarProfileUiState>) {
        this.sliceScope = scope
        this._uiState = _uiState
        afterInit()
    }

    /**
     * Returns the launched Job. The wine id is read from the state only when the coroutine runs,
     * not when doUpdate is called.
     */
    open fun doUpdate(
        updateRequest: HashMap<String, Any?>,
        onSuccess: () -> Unit = {},
        onLoading: () -> Unit = {},
        onError: () -> Unit = {}
    ) = sliceScope.launch {
        cellarRepository.updateCellarProfileWine(
            userId = loginPreferencesSource.getUserId(),
            wineId = _uiState.value.wineSummary.id,
            authorization = loginPreferencesSource.getAccessToken(),
            update = @Suppress("UNCHECKED_CAST") (updateRequest as HashMap<String, Any>)
        ).collect { resource ->
            when (resource) {
                is Resource.Error -> {
                    onError()
                    // On error the snackbar is replaced and updatedWine keeps its earlier value.
                    _uiState.update {
                        it.copy(snackBar = SnackBarType.SnackBarGeneralError(message = "Failed to update"))
                    }
                }

                is Resource.Loading -> {
                    onLoading()
                }

                is Resource.Success -> {
                    onSuccess()
                    _uiState.update {
                        // updatedWine becomes the response payload, or null when the success
                        // carries no data.
                        it.copy(
                            updatedWine = resource.data?.payload,
                            snackBar = SnackBarType.SnackBarGeneralSuccess(message = "Successfully updated")
                        )
                    }
                }
            }
        }
    }
}
