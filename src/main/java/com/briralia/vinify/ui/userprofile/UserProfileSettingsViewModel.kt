/*
 * Backs the user profile settings screens by turning clicks and form input into one-shot events on
 * two channels: one for the profile screen and one for the update forms. Input is checked locally
 * first, and only valid input reaches AuthRepository. Each request builds a "Bearer" header from
 * the stored login preferences and hands the resulting flow to a collector or handler object that
 * receives this ViewModel, so those objects can send further events or start follow-up calls.
 * Multi-step flows share state through the newEmail, newPassword and currentPassword fields, so
 * their steps must run in order.
 */
package com.briralia.vinify.ui.userprofile

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.asLiveData
import androidx.navigation.NavDirections

import com.briralia.core.data.local.PreferencesManager
import com.briralia.core.data.repository.SessionRepository
import com.briralia.vinify.data.AuthRepository
import com.briralia.vinify.data.FirebaseTokensRepository
import com.briralia.vinify.data.models.Response
import com.briralia.vinify.data.models.Store
import com.briralia.vinify.data.models.User
import com.briralia.vinify.ui.userprofile.updateuserprofile.DeactivateAccountRequest
import com.briralia.vinify.ui.userprofile.updateuserprofile.UpdateEmailFragmentDirections
import com.briralia.vinify.ui.userprofile.updateuserprofile.PermissionTokenRequest
import com.briralia.vinify.ui.userprofile.updateuserprofile.UpdatePasswordRequest
import com.briralia.vinify.ui.userprofile.updateuserprofile.UpdateUserProfessionRequest
import com.briralia.vinify.util.ErrorMessage
import com.briralia.vinify.util.Resource

import dagger.hilt.android.lifecycle.HiltViewModel

import java.io.File
import java.util.regex.Pattern

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * Hilt supplies the constructor arguments. Several of them are internal rather than private so
 * that the collector and handler objects built around this ViewModel can reach the repositories
 * and preferences.
 */
@HiltViewModel
class UserProfileSettingsViewModel
@Inject constructor(
    internal val authRepository: AuthRepository,
    val preferencesManager: PreferencesManager,
    internal val sessionRepository: SessionRepository,
    private val firebaseTokensRepository: FirebaseTokensRepository
) : ViewModel() {

    // Channel() has no buffer by default, so each send suspends until a collector takes the event.
    // Through receiveAsFlow, each event reaches only one collector and is not replayed after it
    // has been consumed.
    internal val userProfileEventChannel = Channel<UserProfileEvent>()
    val userProfileEventChannelFlow = userProfileEventChannel.receiveAsFlow()

    // Events for the update screens (name, e-mail, password, phrase checks) go through this second
    // channel, so they stay apart from the profile screen's own events.
    internal val updateUserProfileEventChannel = Channel<UpdateUserProfileEvent>()
    val updateUserProfileEventChannelFlowMessage = updateUserProfileEventChannel.receiveAsFlow()

    // Each call to first() reads the current stored value once. The methods below call it again
    // for every field they need, rather than caching a snapshot.
    internal val loginPreferences = preferencesManager.loginPreferencesFlow
    private val firebasePreferences = preferencesManager.firebasePreferencesFlow

    // Holds the address that attemptUpdateUserEmail sends. onUpdateEmailClick does not set this
    // field; it only passes its parameter along, so the field must be filled before the password
    // verification step.
    internal var newEmail = ""
    // Written by onUpdateNewPasswordClick and compared in onUpdateRepeatPasswordClick, so the
    // new-password screen must run before the repeat screen.
    private var newPassword = ""
    // Sent as the old password in attemptUpdateUserPassword. Nothing in this class assigns it, so
    // it stays "" unless code outside this class sets it.
    internal var currentPassword = ""

    // onFavoriteStoreCheckboxCheck works on a copy of this list and never writes the result back
    // here.
    var favoriteStores: List<Store> = emptyList()

    // asLiveData collects the repository flow only while the LiveData has active observers.
    fun fetchUserProfile(authorization: String): LiveData<Resource<Response<User>>> {
        return authRepository.getUserProfileSettings(authorization).asLiveData()
    }

    // A null access token sends the user to authentication. Any other value, even an empty one, is
    // forwarded as a "Bearer <token>" header for loading the profile.
    fun checkUsersAuthenticity() = viewModelScope.launch {
        if (loginPreferences.first().accessToken == null) {
            userProfileEventChannel.send(UserProfileEvent.NavigateToAuthenticationScreen)
        } else {
            userProfileEventChannel.send(
                UserProfileEvent.FetchUserInfo(
                    "Bearer ${loginPreferences.first().accessToken}"
                )
            )
        }
    }

    // Sends two events in sequence. Because the channel has no buffer, the bookmarks event waits
    // until the unread-count event has been received. A missing userId becomes 0 for notifications
    // but is passed on as null for bookmarks.
    fun onFetchUserInfoFinish() = viewModelScope.launch {
        userProfileEventChannel.send(
            UserProfileEvent.FetchUnreadNotificationsCount(
                loginPreferences.first().userId ?: 0, "Bearer ${loginPreferences.first().accessToken}"
            )
        )
        userProfileEventChannel.send(
            UserProfileEvent.FetchBookmarksCount(
                "Bearer ${loginPreferences.first().accessToken}",
                loginPreferences.first().userId
            )
        )
    }

    fun onChangePictureClick() = viewModelScope.launch {
        userProfileEventChannel.send(
            UserProfileEvent.NavigateToUploadImageBottomDialog
        )
    }

    fun onFullNameClick(fullName: String) = viewModelScope.launch {
        userProfileEventChannel.send(
            UserProfileEvent.NavigateToUpdateFullNameScreen(fullName)
        )
    }

    fun onEmailClick(email: String) = viewModelScope.launch {
        userProfileEventChannel.send(
            UserProfileEvent.NavigateToUpdateEmailScreen(email)
        )
    }

    fun onPasswordClick() = viewModelScope.launch {
        userProfileEventChannel.send(
            UserProfileEvent.NavigateToUpdatePasswordScreen
        )
    }

    fun onProfessionClick(currentProfession: String) = viewModelScope.launch {
        userProfileEventChannel.send(
            UserProfileEvent.NavigateToUpdateProfessionDialog(currentProfession)
        )
    }

    fun onDeactivateAccountClick() = viewModelScope.launch {
        userProfileEventChannel.send(
            UserProfileEvent.NavigateToDeactivateAccountScreen
        )
    }

    // Logout deletes the stored Firebase token on the server, falling back to token id 0 if none
    // is saved. Every result the flow emits goes to LogoutResultCollector, so anything that
    // happens after logout comes from that collector.
    fun onLogoutClick() = viewModelScope.launch {
        val preferences = loginPreferences.first()
        firebaseTokensRepository.deleteFirebaseToken(
            firebasePreferences.first().tokenId ?: 0,
            "Bearer ${preferences.accessToken}"
        ).collect(LogoutResultCollector(this@UserProfileSettingsViewModel))
    }

    fun onUploadImageCameraClick() = viewModelScope.launch {
        userProfileEventChannel.send(
            UserProfileEvent.OpenDeviceCamera
        )
    }

    fun onUploadImageGalleryClick() = viewModelScope.launch {
        userProfileEventChannel.send(
            UserProfileEvent.OpenDeviceGallery
        )
    }

    // The checks run in order. A blank name is reported as EMPTY_FIELD before any comparison, and
    // an exact match with the current name gives SAME_NAME. Only a name that passes both is sent.
    fun onUpdateNameClick(currentName: String, newName: String) = viewModelScope.launch {
        when {
            isFieldEmpty(newName) -> {
                updateUserProfileEventChannel.send(
                    UpdateUserProfileEvent.ShowInputErrorMessage(
                        ErrorMessage(ErrorMessage.ErrorMessageType.EMPTY_FIELD)
                    )
                )
            }
            isSameAs(newName, currentName) -> {
                updateUserProfileEventChannel.send(
                    UpdateUserProfileEvent.ShowInputErrorMessage(
                        ErrorMessage(ErrorMessage.ErrorMessageType.SAME_NAME)
                    )
                )
            }
            else -> {
                attemptUpdateUserName(newName)
            }
        }
    }

    fun onNewImageSet(newImage: File?) =
        viewModelScope.launch(Dispatchers.IO) {
            newImage ?: return@launch
            val bodyPart = newImage.asRequestBody("image/*".toMediaTypeOrNull())
            val imageBodyPart = MultipartBody.Part.createFormData(
                "data", newImage.name, bodyPart)
            attemptUpdateUserImage(imageBodyPart)
        }

    // Checks run in this order: empty, then format, then same as current. For example, "a@b" fails
    // on format before it is ever compared. Only an address that passes all three reaches the
    // existence probe.
    fun onUpdateEmailClick(currentEmail: String, newEmail: String) = viewModelScope.launch {
        when {
            isFieldEmpty(newEmail) -> {
                updateUserProfileEventChannel.send(
                    UpdateUserProfileEvent.ShowInputErrorMessage(
                        ErrorMessage(ErrorMessage.ErrorMessageType.EMPTY_FIELD)
                    )
                )
            }
            !isEmailFormat(newEmail) -> {
                updateUserProfileEventChannel.send(
                    UpdateUserProfileEvent.ShowInputErrorMessage(
                        ErrorMessage(ErrorMessage.ErrorMessageType.EMAIL_FORMAT)
                    )
                )
            }
            isSameAs(newEmail, currentEmail) -> {
                updateUserProfileEventChannel.send(
                    UpdateUserProfileEvent.ShowInputErrorMessage(
                        ErrorMessage(ErrorMessage.ErrorMessageType.SAME_EMAIL)
                    )
                )
            }
            else -> {
                checkIfEmailAlreadyExists(newEmail)
            }
        }
    }

    // After the password passes the empty and format checks, the purpose picks the follow-up.
    // EMAIL submits the password together with the newEmail field, and PASSWORD asks the server to
    // verify it before a change. Any other Verification value does nothing.
    fun onVerifyClick(password: String, verificationPurpose: Verification) = viewModelScope.launch {
        when {
            isFieldEmpty(password) -> {
                updateUserProfileEventChannel.send(
                    UpdateUserProfileEvent.ShowInputErrorMessage(
                        ErrorMessage(ErrorMessage.ErrorMessageType.EMPTY_FIELD)
                    )
                )
            }
            !isPasswordFormat(password) -> {
                updateUserProfileEventChannel.send(
                    UpdateUserProfileEvent.ShowInputErrorMessage(
                        ErrorMessage(ErrorMessage.ErrorMessageType.PASSWORD_FORMAT)
                    )
                )
            }
            else -> {
                when (verificationPurpose) {
                    Verification.EMAIL -> {
                        attemptUpdateUserEmail(password)
                    }
                    Verification.PASSWORD -> {
                        verifyUserBeforePasswordChange(password)
                    }
                    else -> {
                    }
                }
            }
        }
    }

    // Guards deactivation and deletion by making the user type a given phrase. A blank entry is
    // reported as EMPTY_FIELD before the comparison is attempted.
    fun verifyPhrase(phraseToType: String, typedPhrase: String, verification: Verification) =
        viewModelScope.launch {
            when {
                isFieldEmpty(typedPhrase) -> {
                    updateUserProfileEventChannel.send(
                        UpdateUserProfileEvent.ShowInputErrorMessage(
                            ErrorMessage(ErrorMessage.ErrorMessageType.EMPTY_FIELD)
                        )
                    )
                }
                // Both phrases are lowercased, so the match is case-insensitive.
                !isSameAs(phraseToType.lowercase(), typedPhrase.lowercase()) -> {
                    updateUserProfileEventChannel.send(
                        UpdateUserProfileEvent.ShowInputErrorMessage(
                            ErrorMessage(ErrorMessage.ErrorMessageType.INCORRECT_PHRASE)
                        )
                    )
                }
                else -> {
                    // Only DEACTIVATE and DELETE lead to a request; any other value is ignored
                    // once the phrase matches.
                    when (verification) {
                        Verification.DEACTIVATE -> {
                            attemptUserDeactivation()
                        }
                        Verification.DELETE -> {
                            attemptUserDeletion()
                        }
                        else -> {
                        }
                    }
                }
            }
        }

    // The profession is sent unchecked: an empty or unchanged value still produces a request.
    fun onUpdateProfession(newProfession: String) = viewModelScope.launch {
        attemptUpdateUserProfession(newProfession)
    }

    // A valid password is only stored in newPassword at this point; nothing is sent to the server.
    // The user then moves to the repeat screen, where the real request is made.
    fun onUpdateNewPasswordClick(password: String) = viewModelScope.launch {
        when {
            isFieldEmpty(password) -> {
                updateUserProfileEventChannel.send(
                    UpdateUserProfileEvent.ShowInputErrorMessage(
                        ErrorMessage(ErrorMessage.ErrorMessageType.EMPTY_FIELD)
                    )
                )
            }
            !isPasswordFormat(password) -> {
                updateUserProfileEventChannel.send(
                    UpdateUserProfileEvent.ShowInputErrorMessage(
                        ErrorMessage(ErrorMessage.ErrorMessageType.PASSWORD_FORMAT)
                    )
                )
            }
            else -> {
                newPassword = password
                updateUserProfileEventChannel.send(
                    UpdateUserProfileEvent.NavigateToRepeatPasswordScreen
                )
            }
        }
    }

    // The repeated entry goes through the same empty and format checks, then must equal
    // newPassword exactly. For example, with newPassword "Abc123", typing "Abc124" passes the
    // format check but fails here with SAME_REPEAT_PASSWORD.
    fun onUpdateRepeatPasswordClick(password: String) = viewModelScope.launch {
        when {
            isFieldEmpty(password) -> {
                updateUserProfileEventChannel.send(
                    UpdateUserProfileEvent.ShowInputErrorMessage(
                        ErrorMessage(ErrorMessage.ErrorMessageType.EMPTY_FIELD)
                    )
                )
            }
            !isPasswordFormat(password) -> {
                updateUserProfileEventChannel.send(
                    UpdateUserProfileEvent.ShowInputErrorMessage(
                        ErrorMessage(ErrorMessage.ErrorMessageType.PASSWORD_FORMAT)
                    )
                )
            }
            !isSameAs(newPassword, password) -> {
                updateUserProfileEventChannel.send(
                    UpdateUserProfileEvent.ShowInputErrorMessage(
                        ErrorMessage(ErrorMessage.ErrorMessageType.SAME_REPEAT_PASSWORD)
                    )
                )
            }
            else -> {
                attemptUpdateUserPassword(password)
            }
        }
    }

    // If userId or the access token is missing, the method returns without any event. Otherwise
    // the full updated id list is sent, not just the change. For example, with favorites with ids
    // [1, 2], unchecking the store with id 2 sends [1]. contains and remove rely on Store's
    // equality.
    fun onFavoriteStoreCheckboxCheck(isChecked: Boolean, store: Store) = viewModelScope.launch {
        val userId = loginPreferences.first().userId ?: return@launch
        val authorizationToken = loginPreferences.first().accessToken ?: return@launch

        val storeList = favoriteStores.toMutableList()
        if (isChecked) {
            if (storeList.contains(store)) {
                userProfileEventChannel.send(
                    UserProfileEvent.ShowErrorMessageDialog("Store is already on your favorite list")
                )
                return@launch
            } else {
                storeList.add(store)
            }
        } else {
            if (storeList.contains(store)) {
                storeList.remove(store)
            } else {
                userProfileEventChannel.send(
                    UserProfileEvent.ShowErrorMessageDialog("Store is not on your favorite list")
                )
                return@launch
            }
        }
        val idList = storeList.map { it.id }

        // collectLatest cancels the handler still running for an earlier emission when a newer one
        // arrives. FavoriteStoreTokenHandler is also given the raw token without the "Bearer"
        // prefix.
        authRepository.updateFavouriteStoreProfile(
            userId, "Bearer $authorizationToken", UpdateFavouriteStoreRequest(idList)
        ).collectLatest { FavoriteStoreTokenHandler(this@UserProfileSettingsViewModel, authorizationToken)(it) }
    }

    // A missing userId falls back to 0, so the request is still sent; the same fallback appears in
    // the other update calls.
    private suspend fun attemptUpdateUserName(fullName: String) {
        authRepository.updateUserFullName(
            loginPreferences.first().userId ?: 0,
            "Bearer ${loginPreferences.first().accessToken}",
            UpdateFullNameRequest(fullName)
        ).collect(AttemptUpdateUserNameCollector(this))
    }

    // Sends the newEmail field, not an argument, together with the password just validated in
    // onVerifyClick.
    private suspend fun attemptUpdateUserEmail(password: String) {
        authRepository.updateUserEmail(
            loginPreferences.first().userId ?: 0,
            "Bearer ${loginPreferences.first().accessToken}",
            UpdateEmailRequest(newEmail, password)
        ).collect(AttemptUpdateUserEmailCollector(this))
    }

    private suspend fun checkIfEmailAlreadyExists(newEmail: String) {
        // This sends the update request without a password to probe the address: an e-mail error
        // means it is taken, a missing-password error means it is free and the flow moves on to
        // password verification, where the same endpoint is called again with the password.
        authRepository.updateUserEmail(
            loginPreferences.first().userId ?: 0,
            "Bearer ${loginPreferences.first().accessToken}",
            UpdateEmailRequest(newEmail, null)
        ).collect(EmailExistenceCollector(this, newEmail))
    }

    // Sends three values: the new password stored from the first screen, the currentPassword
    // field, and the repeated entry. The repeated entry equals newPassword once
    // onUpdateRepeatPasswordClick reaches this call.
    private suspend fun attemptUpdateUserPassword(password: String) {
        authRepository.updateUserPassword(
            loginPreferences.first().userId ?: 0,
            "Bearer ${loginPreferences.first().accessToken}",
            UpdatePasswordRequest(newPassword, currentPassword, password)
        ).collect(AttemptUpdateUserPasswordCollector(this))
    }

    // Reached only through onUpdateProfession, which applies no validation before calling it.
    private suspend fun attemptUpdateUserProfession(newProfession: String) {
        authRepository.updateUserProfession(
            loginPreferences.first().userId ?: 0,
            "Bearer ${loginPreferences.first().accessToken}",
            UpdateUserProfessionRequest(newProfession)
        ).collect(ProfessionUpdateCollector(this))
    }

    // A missing userId falls back to -1 here, unlike the 0 used by the update calls. The method is
    // internal so that code outside this class can start it again.
    internal suspend fun attemptUserDeactivation() {
        val authToken = loginPreferences.first().accessToken

        authRepository.deactivateUser(
            loginPreferences.first().userId ?: -1,
            "Bearer $authToken",
            DeactivateAccountRequest(true)
        ).collectLatest { UserDeactivationHandler(this)(it) }
    }

    // Same pattern as deactivation but with no request body. Results go through collectLatest, so
    // a newer emission cancels the handling of an older one.
    internal suspend fun attemptUserDeletion() {
        val authToken = loginPreferences.first().accessToken
        authRepository.deleteUser(
            loginPreferences.first().userId ?: -1, "Bearer $authToken"
        ).collectLatest { UserDeletionHandler(this)(it) }
    }

    // The password checked here is passed on to PasswordVerificationCollector, which decides what
    // happens after the server responds.
    private suspend fun verifyUserBeforePasswordChange(currentPassword: String) {
        authRepository.verifyUserPassword(
            "Bearer ${loginPreferences.first().accessToken}",
            PermissionTokenRequest(currentPassword)
        ).collect(PasswordVerificationCollector(this, currentPassword))
    }

    // When started from onNewImageSet, this runs on the IO dispatcher. Results go to
    // AttemptUpdateUserImageCollector.
    internal suspend fun attemptUpdateUserImage(newImage: MultipartBody.Part) {
        authRepository.updateUserProfileImage(
            loginPreferences.first().userId ?: 0,
            "Bearer ${loginPreferences.first().accessToken}", newImage
        ).collect(AttemptUpdateUserImageCollector(this))
    }

    private fun isEmailFormat(email: String): Boolean {
        val emailPattern = Pattern.compile("[A-Z0-9a-z._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,64}")
        return emailPattern.matcher(email).matches()
    }

    // The lookaheads require at least one digit, one lowercase and one uppercase letter, and the
    // whole string must be 6 to 32 allowed characters. For example, "Abc123" passes, "abc123"
    // fails for lack of an uppercase letter, and "Ab1" fails on length.
    private fun isPasswordFormat(password: String): Boolean {
        val passwordPattern =
            Pattern.compile("^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])([a-zA-Z0-9@\$!-_#.=%\"(*)<>?&]{6,32})\$")
        return passwordPattern.matcher(password).matches()
    }

    // isBlank is also true for "", so whitespace-only input such as "   " counts as empty too.
    private fun isFieldEmpty(fieldInput: String): Boolean {
        return fieldInput.isEmpty() || fieldInput.isBlank()
    }

    // Plain case-sensitive equality, so "Anna" and "anna" count as different. verifyPhrase
    // lowercases both sides before calling this.
    private fun isSameAs(input: String, oldInput: String): Boolean {
        return input == oldInput
    }

    // A null preselection opens the favourite stores screen with no store marked. The next method
    // passes a store id instead.
    fun onFavouriteStoresClick() = viewModelScope.launch {
        userProfileEventChannel.send(UserProfileEvent.NavigateToFavouriteStoresScreen(null))
    }

    fun openStoreFavouriteScreenWithPreselection(store: Store) = viewModelScope.launch {
        userProfileEventChannel.send(UserProfileEvent.NavigateToFavouriteStoresScreen(store.id))
    }

    fun onSetLocationClick() = viewModelScope.launch {
        userProfileEventChannel.send(UserProfileEvent.NavigateToLocationTakeoverScreen)
    }

    fun onBioClick(bio: String) = viewModelScope.launch {
        userProfileEventChannel.send(
            UserProfileEvent.NavigateToUpdateBioScreen(bio)
        )
    }

    // Saving, including the case of a null bio, is left entirely to BioSaver, which receives this
    // ViewModel.
    fun onSaveBio(newBio: String?) =
        viewModelScope.launch {
            BioSaver(newBio, this@UserProfileSettingsViewModel).save()
        }

    // Events sent through userProfileEventChannel for the profile screen to act on. The data
    // classes carry the values the receiving screen needs, such as an authorization header or a
    // preselected store id.
    sealed class UserProfileEvent {
        object ShowUserImageLoadingState : UserProfileEvent()
        object NavigateToAuthenticationScreen : UserProfileEvent()
        object NavigateToHomeScreen : UserProfileEvent()
        object NavigateToUploadImageBottomDialog : UserProfileEvent()
        object OpenDeviceCamera : UserProfileEvent()
        object OpenDeviceGallery : UserProfileEvent()
        object NavigateToDeactivateAccountScreen : UserProfileEvent()
        object NavigateToUpdatePasswordScreen : UserProfileEvent()
        object NavigateToLocationTakeoverScreen : UserProfileEvent()
        data class NavigateToUpdateFullNameScreen(val fullName: String) : UserProfileEvent()
        data class NavigateToUpdateEmailScreen(val email: String) : UserProfileEvent()
        data class NavigateToUpdateProfessionDialog(val currentProfession: String) : UserProfileEvent()
        data class FetchUserInfo(val authorization: String) : UserProfileEvent()
        data class FetchUnreadNotificationsCount(val userId: Int, val authorization: String) : UserProfileEvent()
        data class ShowNewUserImage(val newImage: String): UserProfileEvent()
        data class ShowErrorMessageDialog(val errorMessage: String): UserProfileEvent()
        data class ShowFieldUpdateConfirmationMessage(val fieldName: String): UserProfileEvent()
        data class FetchBookmarksCount(val authorization: String, val userId: Int?): UserProfileEvent()
        data class NavigateToFavouriteStoresScreen(val preSelectionId: Int?): UserProfileEvent()
        data class NavigateToUpdateBioScreen(val bio: String): UserProfileEvent()
    }

    // Events sent through updateUserProfileEventChannel for the update screens.
    // ShowInputErrorMessage carries a typed ErrorMessage from the local checks, while
    // ShowErrorMessageDialog carries a plain string.
    sealed class UpdateUserProfileEvent {
        object ShowProgressBar : UpdateUserProfileEvent()
        object NavigateToHomeScreen: UpdateUserProfileEvent()
        object NavigateToRepeatPasswordScreen: UpdateUserProfileEvent()
        object NavigateUpToMainGraph : UpdateUserProfileEvent()
        object NavigateToNewPasswordScreen : UpdateUserProfileEvent()
        data class NavigateToVerificationScreen(val action: NavDirections) : UpdateUserProfileEvent()
        data class ShowErrorMessageDialog(val errorMessage: String) : UpdateUserProfileEvent()
        data class ShowInputErrorMessage(val errorMessage: ErrorMessage) : UpdateUserProfileEvent()
    }
}
