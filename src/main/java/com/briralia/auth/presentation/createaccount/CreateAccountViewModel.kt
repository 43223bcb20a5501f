/*
 * Gathers sign-up input across several screens into one state object, then submits it as a
 * personal or business signup request. Each collect function copies its arguments into the shared
 * state flow, and a finish click reads the accumulated snapshot, builds the request and launches
 * it. Whether the account is created through the Google call or the plain signup call depends only
 * on whether a Google ID token was stored. Outcomes leave as one-shot navigation events on a
 * channel, while failures go to the delegated dialog state.
 */
package com.briralia.auth.presentation.createaccount

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.briralia.auth.data.repository.AuthRepository
import com.briralia.auth.domain.model.request.SignupRequest
import com.briralia.auth.domain.usecase.LoginUseCase
import com.briralia.auth.presentation.util.slice.PrefillCountrySelectionSlice
import com.briralia.auth.presentation.util.slice.PrefillCountrySelectionSliceImpl
import com.briralia.core.domain.Result
import com.briralia.core.domain.user.UserType
import com.briralia.core.presentation.util.orNull
import com.briralia.core.presentation.util.viewmodel.uistate.UiStateDialog
import com.briralia.core.presentation.util.viewmodel.uistate.UiStateSlice
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

class CreateAccountViewModel @Inject constructor(
    private val authRepository: AuthRepository,
    private val uiStateDialog: UiStateDialog,
    private val loginUseCase: LoginUseCase,
    private val prefillCountrySelectionSlice: PrefillCountrySelectionSliceImpl
) : ViewModel(),
    UiStateSlice.UiStateDialog by uiStateDialog,
    PrefillCountrySelectionSlice by prefillCountrySelectionSlice {

    /**
     * Single mutable state for every step of the flow; finish clicks read it as it stands, so any
     * step that was never collected keeps the defaults of CreateAccountUiState.
     */
    private val _uiState = MutableStateFlow(CreateAccountUiState())
    val uiState = _uiState.asStateFlow()

    /**
     * Default rendezvous channel: send suspends until a collector takes the event, and
     * receiveAsFlow hands each event to only one collector, so a navigation fires once rather than
     * replaying like state.
     */
    private val _navigationEvent = Channel<CreateAccountNavigationEvent>()
    val navigationEvent = _navigationEvent.receiveAsFlow()

    fun collectBasicInfo(
        email: String,
        firstName: String,
        lastName: String,
        password: String
    ) {
        // The first three arguments bind by position to the first three constructor parameters of
        // CreateAccountUiState, so reordering that class would silently store them in different
        // fields.
        _uiState.update { it.copy(email, firstName, lastName, password = password) }
    }

    fun collectUserType(
        userType: UserType,
        googleIdToken: String?
    ) {
        // Stores the type's raw value; a null token here later sends the finish click down the
        // plain signup path instead of the Google one.
        _uiState.update { it.copy(userType = userType.value, googleIdToken = googleIdToken) }
    }

    fun collectPersonalProfileSetup(
        bio: String,
        country: String,
        wineTitle: String,
        profilePictureUrl: File?,
        instagramUsername: String,
        websiteLink: String,
        isNewsSubscribed: Boolean
    ) {
        // Bio, Instagram, website and newsletter fields are shared with the business setup, so
        // whichever setup runs last overwrites them.
        _uiState.update {
            it.copy(
                isNewsSubscribed = isNewsSubscribed,
                country = country,
                wineTitle = wineTitle,
                profilePictureUrl = profilePictureUrl,
                instagramUsername = instagramUsername,
                websiteLink = websiteLink,
                bio = bio
            )
        }
    }

    fun collectBusinessProfileSetup(
        isWineListPublic: Boolean,
        businessName: String,
        addressName: String,
        addressLat: Double,
        addressLong: Double,
        logoUrl: File?,
        coverImageUrl: File?,
        bio: String,
        instagramUsername: String,
        websiteLink: String,
        bookingLink: String,
        foodMenuLink: String,
        isNewsSubscribed: Boolean
    ) {
        _uiState.update {
            it.copy(
                businessName = businessName,
                addressName = addressName,
                addressLat = addressLat,
                addressLong = addressLong,
                logoUrl = logoUrl,
                coverImageUrl = coverImageUrl,
                bio = bio,
                instagramUsername = instagramUsername,
                websiteLink = websiteLink,
                bookingLink = bookingLink,
                foodMenuLink = foodMenuLink,
                isWineListPublic = isWineListPublic,
                isNewsSubscribed = isNewsSubscribed
            )
        }
    }

    /**
     * Builds the request from the current state snapshot; optional text fields pass through orNull
     * while names, email and password are sent as stored.
     */
    fun onPersonalProfileFinishClick() = with(uiState.value) {
        onFinishClick(
            SignupRequest.Personal(
                firstname = firstname,
                lastname = lastname,
                email = email,
                password = password,
                userType = userType,
                isNewsSubscribed = isNewsSubscribed,
                googleIdToken = googleIdToken,
                bio = bio.orNull(),
                wineTitle = wineTitle,
                webUrl = websiteLink.orNull(),
                instagramUrl = instagramUsername.orNull(),
                location = country,
                profileImage = profilePictureUrl
            )
        )
    }

    fun onBusinessProfileFinishClick() = with(uiState.value) {
        onFinishClick(
            SignupRequest.Business(
                firstname = firstname,
                lastname = lastname,
                email = email,
                password = password,
                userType = userType,
                isNewsSubscribed = isNewsSubscribed,
                googleIdToken = googleIdToken,
                tastingLocationName = businessName,
                tastingLocationAddress = addressName,
                tastingLocationLat = addressLat,
                tastingLocationLong = addressLong,
                tastingLocationLogoUrl = logoUrl,
                tastingLocationImageUrl = coverImageUrl,
                tastingLocationBio = bio.orNull(),
                tastingLocationWebUrl = websiteLink.orNull(),
                tastingLocationMenuUrl = foodMenuLink.orNull(),
                tastingLocationBookingUrl = bookingLink.orNull(),
                tastingLocationInstagramUrl = instagramUsername.orNull(),
                tastingLocationIsWineListPublic = isWineListPublic,
            )
        )
    }

    /**
     * Raises the loading flag, awaits one of the two signup paths, then clears it; the branch is
     * chosen from the token in state, not from the request.
     */
    private fun onFinishClick(signupRequest: SignupRequest) {
        viewModelScope.launch {
            _uiState.update { it.copy(isLoading = true) }
            if (_uiState.value.googleIdToken != null) handleGoogleSignUp(signupRequest)
            else handleSignUp(signupRequest)
            _uiState.update { it.copy(isLoading = false) }
        }
    }

    /**
     * On success the returned data is handed to the login use case, which is awaited before the
     * main-graph event is sent; on error only the dialog is triggered and no navigation happens.
     */
    private suspend fun handleGoogleSignUp(signupRequest: SignupRequest) {
        when (val result = authRepository.googleSignUp(signupRequest)) {
            is Result.Error -> uiStateDialog.onErrorOccurrence()
            is Result.Success -> {
                loginUseCase(result.data)
                _navigationEvent.send(CreateAccountNavigationEvent.NavigateToMainGraph)
            }
        }
    }

    private suspend fun handleSignUp(signupRequest: SignupRequest) {
        when (val result = authRepository.signup(signupRequest)) {
            is Result.Error -> uiStateDialog.onErrorOccurrence()
            is Result.Success -> {
                // The email comes from state at this moment rather than from the response, which
                // this branch ignores.
                val email = uiState.value.email
                _navigationEvent.send(CreateAccountNavigationEvent.NavigateToVerifyEmail(email))
            }
        }
    }
}
