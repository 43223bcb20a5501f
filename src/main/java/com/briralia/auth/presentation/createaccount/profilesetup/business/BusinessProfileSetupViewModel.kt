/*
 * Holds the state of a business profile setup form and exposes it to observers as a read-only
 * StateFlow. Name and address text go through two TextInputSlice instances, and init subscribes to
 * both so that their field-state changes are copied into the ui state. The other shown fields are
 * written straight into the state by their change handlers. The business type title comes from
 * navigation arguments read from the SavedStateHandle. validateInputs runs both slices' checks and
 * calls its callback only when both pass.
 */
package com.briralia.auth.presentation.createaccount.profilesetup.business

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.briralia.core.presentation.util.viewmodel.inputslice.TextInputSlice
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class BusinessProfileSetupViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val businessNameTextFieldSlice: TextInputSlice,
    private val businessAddressTextFieldSlice: TextInputSlice,
) : ViewModel() {
    private val _uiState = MutableStateFlow(BusinessProfileSetupUiState())
    val uiState: StateFlow<BusinessProfileSetupUiState> = _uiState.asStateFlow()

    /**
     * Property initializers and init blocks run in declaration order, so args must stay above
     * init, which reads businessTypeTitleRes from it.
     */
    val args = `BusinessProfileSetupRouteKt$BusinessProfileSetupRouteArgs`.fromSavedStateHandle(savedStateHandle)

    init {
        _uiState.update {
            it.copy(businessTypeTitleRes = args.businessTypeTitleRes)
        }

        // The ui state learns of address and name edits only through these callbacks, since the
        // handlers below pass text to the slices without touching the state themselves.
        businessAddressTextFieldSlice.subscribeToTextFieldStateChanges { newBusinessAddressFieldState ->
            _uiState.update { it.copy(businessAddressFieldState = newBusinessAddressFieldState) }
        }

        businessNameTextFieldSlice.subscribeToTextFieldStateChanges { newBusinessNameFieldState ->
            _uiState.update { it.copy(businessNameFieldState = newBusinessNameFieldState) }
        }
    }

    fun onIsWineListPublicChange(newIsWineListPublic: Boolean) {
        _uiState.update { it.copy(isWineListPublic = newIsWineListPublic) }
    }

    fun onBusinessNameChange(newBusinessName: String) {
        businessNameTextFieldSlice.onTextChange(newText = newBusinessName)
    }

    fun onPlaceChange(
        placeName: String,
        placeLat: Double,
        placeLong: Double,
    ) {
        // The place name goes through the address slice, so its field state reaches the ui state
        // via the subscription, while the coordinates are written directly in a separate update.
        businessAddressTextFieldSlice.onTextChange(newText = placeName)
        _uiState.update { it.copy(addressLat = placeLat, addressLong = placeLong) }
    }

    fun onLogoChange(newLogoUri: File?) {
        _uiState.update { it.copy(logo = newLogoUri) }
    }

    fun onCoverImageChange(newCoverImageUri: File?) {
        _uiState.update { it.copy(coverImage = newCoverImageUri) }
    }

    fun onBusinessInstagramUsernameChange(newInstagramUsername: String) {
        _uiState.update { it.copy(instagramUsername = newInstagramUsername) }
    }

    fun onBioChange(newBio: String) {
        _uiState.update { it.copy(bio = newBio) }
    }

    fun onBusinessWebsiteLinkChange(newWebsiteLink: String) {
        _uiState.update { it.copy(websiteLink = newWebsiteLink) }
    }

    fun onBookingLinkChange(newBookingLink: String) {
        _uiState.update { it.copy(bookingLink = newBookingLink) }
    }

    fun onFoodMenuChange(newFoodMenu: String) {
        _uiState.update { it.copy(foodMenu = newFoodMenu) }
    }

    fun onIsNewsSubscribedChange(newIsNewsSubscribed: Boolean) {
        _uiState.update { it.copy(isNewsSubscribed = newIsNewsSubscribed) }
    }

    /**
     * onSuccess runs synchronously within this call and is skipped entirely when either check
     * fails; there is no failure callback.
     */
    fun validateInputs(onSuccess: () -> Unit) {
        // Both fields are validated so each one shows its own error state.
        val isBusinessNameFieldValid = businessNameTextFieldSlice.validateText()
        val isBusinessAddressFieldValid = businessAddressTextFieldSlice.validateText()

        if (isBusinessNameFieldValid && isBusinessAddressFieldValid) {
            onSuccess()
        }
    }
}
