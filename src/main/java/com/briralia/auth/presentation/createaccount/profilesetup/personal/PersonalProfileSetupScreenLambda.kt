package com.briralia.auth.presentation.createaccount.profilesetup.personal

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.briralia.auth.presentation.util.slice.PrefillCountrySelectionUiState
import com.briralia.core.domain.model.country.Country
import java.io.File

/**
 * The body that PersonalProfileSetupContentLambda invokes: the personal profile setup screen with
 * the held arguments, drawn through the given composer. A country id picked on the screen is
 * looked up in the prefilled countries; removing the picture reports a null file.
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
internal fun personalProfileSetupScreenLambda(
    uiState: PersonalProfileSetupUiState,
    prefillCountrySelection: PrefillCountrySelectionUiState,
    enabled: Boolean,
    onCountryChange: (Country) -> Unit,
    onWineTitleChange: (String) -> Unit,
    onProfilePictureChange: (File?) -> Unit,
    onBioChange: (String) -> Unit,
    onInstagramUsernameChange: (String) -> Unit,
    onNext: () -> Unit,
    onBack: () -> Unit,
    onIsNewsSubscribedChange: (Boolean) -> Unit,
    onDismiss: () -> Unit,
    onSkip: () -> Unit,
    changed: Int,
    changedFlags: Int,
    composer: Composer,
    changedArg: Int,
) {
    val content: @Composable () -> Unit = {
        PersonalProfileSetupScreen(
            uiState = uiState,
            prefillCountrySelectionUiState = prefillCountrySelection,
            isLoading = !enabled,
            onCountrySelectionClick = { id ->
                prefillCountrySelection.countries.firstOrNull { it.id == id }?.let(onCountryChange)
            },
            onWineLevelSelectionClick = onWineTitleChange,
            onBioChange = onBioChange,
            onWebsiteLinkChange = {},
            onInstagramUsernameChange = onInstagramUsernameChange,
            onUploadPictureClick = {},
            onRemoveProfilePictureClick = { onProfilePictureChange(null) },
            onIsNewsSubscribedChange = onIsNewsSubscribedChange,
            onBackClick = onBack,
            onFinishClick = onNext,
        )
    }
    (content as (Composer, Int) -> Unit)(composer, changedArg)
}
