/*
 * Loads the country list once, at construction, in the supplied scope and publishes progress and
 * outcome through a single state flow. Callers get only the read-only view, and every write goes
 * through update, which copies the prior state so other fields survive.
 */
package com.briralia.auth.presentation.util.slice

import com.briralia.core.data.repository.country.CountriesRepository
import com.briralia.core.domain.Result
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class PrefillCountrySelectionSliceImpl @Inject constructor(
    private val viewModelScope: CoroutineScope,
    private val countriesRepository: CountriesRepository
) : PrefillCountrySelectionSlice {

    private val _prefillCountrySelectionUiState = MutableStateFlow(
        PrefillCountrySelectionUiState()
    )
    override val prefillCountrySelectionUiState: StateFlow<PrefillCountrySelectionUiState> =
        _prefillCountrySelectionUiState.asStateFlow()

    /**
     * Fetching starts as soon as the object is built; if the scope is already cancelled, launch
     * never runs the body.
     */
    init {
        fetchCountries()
    }

    private fun fetchCountries() {
        viewModelScope.launch {
            _prefillCountrySelectionUiState.update {
                it.copy(
                    isLoading = true
                )
            }

            // Loading is set true before this suspending call and cleared in both branches, so a
            // finished fetch never leaves it on.
            when (val result = countriesRepository.getCountries()) {
                // Any network failure falls back to an empty country list
                is Result.Error -> _prefillCountrySelectionUiState.update {
                    it.copy(
                        isLoading = false,
                        countries = emptyList()
                    )
                }

                is Result.Success -> {
                    _prefillCountrySelectionUiState.update {
                        it.copy(
                            isLoading = false,
                            countries = result.data
                        )
                    }
                }
            }
        }
    }
}
