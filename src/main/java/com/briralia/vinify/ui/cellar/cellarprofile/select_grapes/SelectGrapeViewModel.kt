/*
 * Loads the grape list when the view model is created and publishes it, with loading and error
 * flags, through a single state flow. The init block collects the repository's grape stream in
 * viewModelScope, so collection stops when the view model is cleared. Each emission is applied to
 * the current state with update, which keeps fields it does not set, such as the search query.
 */
package com.briralia.vinify.ui.cellar.cellarprofile.select_grapes

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.briralia.vinify.data.FilterRepository
import com.briralia.vinify.data.models.Grape
import com.briralia.vinify.util.Resource
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class SelectGrapeViewModel @Inject constructor(
    private val filterRepository: FilterRepository
) : ViewModel() {

    private val _uiState = MutableStateFlow(SelectGrapeUiState())
    val uiState: StateFlow<SelectGrapeUiState> = _uiState.asStateFlow()

    init {
        viewModelScope.launch {
            filterRepository.getGrapes().collect { resource ->
                when (resource) {
                    is Resource.Error -> {
                        _uiState.update {
                            it.copy(
                                isLoading = false,
                                errorMessage = "Something went wrong. Please try again."
                            )
                        }
                    }
                    is Resource.Loading -> {
                        // Only the flag changes here, so grapes and any error message from an
                        // earlier emission stay in the state.
                        _uiState.update { it.copy(isLoading = true) }
                    }
                    is Resource.Success -> {
                        _uiState.update {
                            // A null resource data or payload yields an empty list; each filter
                            // grape becomes a Grape with its third argument fixed at 0.
                            val grapes = resource.data?.payload.orEmpty()
                                .map { filterGrape ->
                                    Grape(
                                        filterGrape.id,
                                        filterGrape.name,
                                        0
                                    )
                                }
                            it.copy(
                                isLoading = false,
                                grapes = grapes
                            )
                        }
                    }
                }
            }
        }
    }
}
