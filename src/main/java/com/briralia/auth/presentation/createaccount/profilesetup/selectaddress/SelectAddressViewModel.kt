/*
 * Runs address search from one coroutine, started at creation and tied to viewModelScope. It
 * watches the query field held inside the state, debounces the text and asks the places repository
 * for matches. Loading, results and error flags go into a single state flow.
 */
package com.briralia.auth.presentation.createaccount.profilesetup.selectaddress

import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.briralia.core.data.repository.places.GooglePlacesRepository
import com.briralia.core.domain.Result
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@OptIn(FlowPreview::class, ExperimentalCoroutinesApi::class)
class SelectAddressViewModel
    @Inject
    constructor(
        private val googlePlacesRepository: GooglePlacesRepository,
    ) : ViewModel() {
        private val _uiState = MutableStateFlow(SelectAddressUiState())
        val uiState: StateFlow<SelectAddressUiState> = _uiState.asStateFlow()

        init {
            fetchPlacesBySearchQuery()
        }

        private fun fetchPlacesBySearchQuery() =
            viewModelScope.launch {
                // searchQuery is copied unchanged by every update below, so this keeps reading the
                // same TextFieldState that the user types into.
                snapshotFlow { uiState.value.searchQuery.text }
                    .debounce { query ->
                        _uiState.update {
                            it.copy(
                                isLoading = query.isNotEmpty(),
                            )
                        }
                        // Each new text restarts this 700 ms wait, so a query passes only after a
                        // pause in typing.
                        700L
                    }.collectLatest { query ->
                        if (query.isNotEmpty()) {
                            // collectLatest cancels a repository call still in progress when a
                            // newer query arrives, so an older result cannot replace a newer one.
                            when (
                                val result =
                                    googlePlacesRepository.getAllPlacesBySearchQuery(
                                        searchQuery = query.toString(),
                                        false,
                                    )
                            ) {
                                is Result.Success -> {
                                    _uiState.update {
                                        it.copy(
                                            isLoading = false,
                                            places = result.data,
                                        )
                                    }
                                }

                                is Result.Error -> {
                                    _uiState.update {
                                        it.copy(
                                            isLoading = false,
                                            isError = true,
                                        )
                                    }
                                }
                            }
                        } else {
                            // An empty query makes no request. The places list stays as it is, and
                            // isLoading was already set to false in the debounce lambda.
                            _uiState.update {
                                it.copy(
                                    places = it.places,
                                )
                            }
                        }
                    }
            }
    }
