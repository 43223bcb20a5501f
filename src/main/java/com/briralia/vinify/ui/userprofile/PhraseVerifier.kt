/*
 * Compares the phrase the user typed with the required one. On a mismatch it reports an incorrect
 * phrase on the update channel; otherwise it starts the view model action chosen by verification.
 */
package com.briralia.vinify.ui.userprofile

import com.briralia.vinify.ui.userprofile.UserProfileSettingsViewModel.UpdateUserProfileEvent
import com.briralia.vinify.util.ErrorMessage

/**
 * Checks the typed phrase against the required one and, if they match,
 * starts the requested account deactivation or deletion.
 */
internal class PhraseVerifier(
    private val phraseToType: String,
    private val typedPhrase: String,
    private val viewModel: UserProfileSettingsViewModel,
    private val verification: Verification
) {
    suspend fun verify() {
        // This is an exact, case-sensitive string comparison with no trimming, so a stray space
        // counts as a mismatch.
        if (phraseToType != typedPhrase) {
            viewModel.updateUserProfileEventChannel.send(
                UpdateUserProfileEvent.ShowInputErrorMessage(
                    errorMessage = ErrorMessage(ErrorMessage.ErrorMessageType.INCORRECT_PHRASE)
                )
            )
        } else {
            // After a correct phrase, any Verification value other than DEACTIVATE or DELETE does
            // nothing.
            when (verification) {
                Verification.DEACTIVATE -> viewModel.attemptUserDeactivation()
                Verification.DELETE -> viewModel.attemptUserDeletion()
                else -> {}
            }
        }
    }
}
