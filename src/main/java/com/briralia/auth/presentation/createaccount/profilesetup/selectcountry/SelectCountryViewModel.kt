/*
 * Backs the country picker. It reads the current country id from saved state, then sets up the
 * injected local list manager to load countries from the repository and flag the matching one as
 * selected. The list API the screen reads, such as listState, comes through delegation to that
 * slice, so this class keeps no list state of its own.
 */
package com.briralia.auth.presentation.createaccount.profilesetup.selectcountry

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.briralia.core.data.repository.country.CountriesRepository
import com.briralia.core.domain.model.country.Country
import com.briralia.core.presentation.util.viewmodel.list.ListManagerSlice
import com.briralia.core.presentation.util.viewmodel.list.local.LocalListManagerSlice
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SelectCountryViewModel @Inject internal constructor(
    savedStateHandle: SavedStateHandle,
    private val listManagerSlice: LocalListManagerSlice<Country>,
    private val countriesRepository: CountriesRepository
) : ViewModel(), ListManagerSlice.LocalListManagerSlice<Country> by listManagerSlice {

    // Utility Variables
    private val args = SelectCountryModalArgs.fromSavedStateHandle(savedStateHandle)

    // Initialization
    init {
        // args is declared above init, so it is already set whenever dataMapper reads it.
        listManagerSlice.initialize(
            apiCall = { countriesRepository.getCountries() },
            dataMapper = { countries ->
                // Mark the currently chosen country as selected
                countries.map {
                    // Example: with countryId 3 and ids 1, 3, 5, only id 3 is copied with
                    // isSelected true. If no id matches, the list passes through unchanged.
                    if (it.id == args.countryId) {
                        it.copy(isSelected = true)
                    } else {
                        it
                    }
                }
            }
        )
    }
}
