/*
 * Keeps the personal profile setup form in one MutableStateFlow and exposes it read-only as
 * uiState. On creation it fills wineTitle from the first title the repository returns. After that,
 * each public handler replaces exactly one field through update and copy, leaving the other fields
 * as they were. Observers of uiState see every edit as a new snapshot.
 */
package com.briralia.auth.presentation.createaccount.profilesetup.personal

import androidx.lifecycle.ViewModel

import com.briralia.core.data.repository.wine_title.WineTitleRepository
import com.briralia.core.domain.model.country.Country

import dagger.hilt.android.lifecycle.HiltViewModel

import java.io.File

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class PersonalProfileSetupViewModel @Inject constructor(
    private val wineTitleRepository: WineTitleRepository
) : ViewModel() {

    /**
     * The flow starts from the all-default state, so it briefly holds an empty wineTitle until
     * init runs.
     */
    private val _uiState = MutableStateFlow(PersonalProfileSetupUiState())
    val uiState: StateFlow<PersonalProfileSetupUiState> = _uiState.asStateFlow()

    init {
        // This runs synchronously during construction, and first() throws when getWineTitles()
        // yields no entries, so the ViewModel cannot be created in that case.
        _uiState.update { currentState ->
            currentState.copy(
                wineTitle = wineTitleRepository.getWineTitles().first().title
            )
        }
    }

    fun onCountryChange(newCountry: Country) {
        // update reruns the lambda if another change lands at the same time, so concurrent edits
        // to different fields are not lost.
        _uiState.update { currentState ->
            currentState.copy(
                country = newCountry
            )
        }
    }

    fun onWineTitleChange(newWineTitle: String) {
        _uiState.update { currentState ->
            currentState.copy(
                wineTitle = newWineTitle
            )
        }
    }

    /**
     * Passing null clears any previously chosen picture.
     */
    fun onProfilePictureChange(profilePictureFile: File?) {
        _uiState.update { currentState ->
            currentState.copy(
                profilePictureUrl = profilePictureFile
            )
        }
    }

    fun onBioChange(newBio: String) {
        _uiState.update { currentState ->
            currentState.copy(
                bio = newBio
            )
        }
    }

    fun onInstagramUsernameChange(newInstagramUsername: String) {
        _uiState.update { currentState ->
            currentState.copy(
                instagramUsername = newInstagramUsername
            )
        }
    }

    fun onWebsiteLinkChange(newWebsiteLink: String) {
        _uiState.update { currentState ->
            currentState.copy(
                websiteLink = newWebsiteLink
            )
        }
    }

    fun onIsNewsSubscribedChange(newIsNewsSubscribed: Boolean) {
        _uiState.update { currentState ->
            currentState.copy(
                isNewsSubscribed = newIsNewsSubscribed
            )
        }
    }
}
