/*
 * Loads origin dropdown entries from the cellar repository once, when the ViewModel is created,
 * and exposes them as one read-only state flow. Each emission of the repository flow is mapped
 * onto SelectOriginUiState: loading sets the spinner flag, success replaces the origin list, and
 * an error sets a fixed message. Collection runs in viewModelScope, so it stops when the ViewModel
 * is cleared.
 */
package com.briralia.vinify.ui.cellar.cellarprofile.select_origin

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.briralia.vinify.data.WineCellarRepository
import com.briralia.vinify.util.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * ViewModel for the select-origin screen.
 * - Loads origin dropdown data from WineCellarRepository on init.
 */
@HiltViewModel
class SelectOriginViewModel @Inject constructor(
    private val cellarRepository: WineCellarRepository
): ViewModel() {

    /**
     * Only this class writes the state; the screen observes the read-only uiState.
     */
    private val _uiState = MutableStateFlow(SelectOriginUiState())
    val uiState: StateFlow<SelectOriginUiState> = _uiState.asStateFlow()

    init {
        viewModelScope.launch {
            cellarRepository.getDropdown().collect { result ->
                when (result) {
                    is Resource.Loading -> {
                        // UI state: loading spinner
                        _uiState.update {
                            // copy keeps origins, errorMessage and searchQuery, changing only the
                            // flag.
                            it.copy(
                                isLoading    = true
                            )
                        }
                    }

                    is Resource.Success -> {
                        // UI state: data payload
                        _uiState.update {
                            // A null data or payload yields an empty list instead of keeping the
                            // earlier one.
                            it.copy(
                                isLoading    = false,
                                origins = result.data?.payload ?: emptyList()
                            )
                        }
                    }
                    is Resource.Error -> {
                        // UI state: error message
                        _uiState.update {
                            // Details from the error result are not shown, and any origins already
                            // loaded stay in the state.
                            it.copy(
                                isLoading    = false,
                                errorMessage = "Something went wrong. Please try again."
                            )
                        }
                    }
                }
            }
        }
    }

}
