/*
 * Bundles the personal profile setup inputs and callbacks into an object that can be called with a
 * Composer and an Int, so the screen content can be handed around and run later. Each call passes
 * every captured value unchanged to personalProfileSetupScreenLambda, in constructor order,
 * followed by the composer and the Int given at call time.
 */
package com.briralia.auth.presentation.createaccount.profilesetup.personal

import androidx.compose.runtime.Composer

import com.briralia.auth.presentation.util.slice.PrefillCountrySelectionUiState
import com.briralia.core.domain.model.country.Country

import java.io.File

/**
 * All values are fixed at construction, so a fresh instance is needed whenever any of them should
 * change.
 */
class PersonalProfileSetupContentLambda(
    private val uiState: PersonalProfileSetupUiState,
    private val prefillCountrySelection: PrefillCountrySelectionUiState,
    private val enabled: Boolean,
    private val onCountryChange: (Country) -> Unit,
    private val onWineTitleChange: (String) -> Unit,
    private val onProfilePictureChange: (File?) -> Unit,
    private val onBioChange: (String) -> Unit,
    private val onInstagramUsernameChange: (String) -> Unit,
    private val onNext: () -> Unit,
    private val onBack: () -> Unit,
    private val onIsNewsSubscribedChange: (Boolean) -> Unit,
    private val onDismiss: () -> Unit,
    private val onSkip: () -> Unit,
    private val changed: Int,
    private val changedFlags: Int
) : Function2<Composer, Int, Unit> {
    /**
     * changedArg varies per call, while changed and changedFlags stay as captured, and all three
     * are forwarded in that order after the callbacks.
     */
    override fun invoke(composer: Composer, changedArg: Int) {
        personalProfileSetupScreenLambda(
            uiState,
            prefillCountrySelection,
            enabled,
            onCountryChange,
            onWineTitleChange,
            onProfilePictureChange,
            onBioChange,
            onInstagramUsernameChange,
            onNext,
            onBack,
            onIsNewsSubscribedChange,
            onDismiss,
            onSkip,
            changed,
            changedFlags,
            composer,
            changedArg
        )
    }
}
