/*
 * Renders the business profile setup form as a fixed sequence of section composables. Every
 * displayed value is read from one BusinessProfileSetupUiState, and every user action is sent back
 * out through the constructor's lambdas. Nothing here holds or changes state, so an edit only
 * shows up after the caller supplies a new state and recomposes.
 */
package com.briralia.auth.presentation.createaccount.profilesetup.business

import android.net.Uri
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.briralia.core.presentation.modifiers.fillWidthOfParent
import com.briralia.core.ui.theme.navy200

/**
 * Holds the current state snapshot plus one callback per editable control, and forwards each
 * lambda unchanged to the section that owns that control.
 */
internal class BusinessProfileSetupContent(
    private val uiState: BusinessProfileSetupUiState,
    private val onPublicWineListsClick: (Boolean) -> Unit,
    private val onPrivateWineListsClick: (Boolean) -> Unit,
    private val onBusinessNameChange: (String) -> Unit,
    private val onAddressClick: () -> Unit,
    private val onRemoveBusinessLogoClick: () -> Unit,
    private val onUploadBusinessLogoClick: () -> Unit,
    private val onRemoveCoverImageClick: () -> Unit,
    private val onUploadCoverImageClick: () -> Unit,
    private val onBioChange: (String) -> Unit,
    private val onInstagramUsernameChange: (String) -> Unit,
    private val onWebsiteLinkChange: (String) -> Unit,
    private val onBookingLinkChange: (String) -> Unit,
    private val onFoodMenuChange: (String) -> Unit,
    private val onIsNewsSubscribedChange: (Boolean) -> Unit,
    private val isLoading: Boolean,
    private val onFinishClick: () -> Unit,
) {

    /**
     * As an operator invoke, an instance is called like a function, content(), from a composable
     * scope. The sections are emitted in source order, so reordering these calls reorders the
     * screen within the caller's layout.
     */
    @Composable
    operator fun invoke() {
        TitleAndMessageSection()

        WineListSettingsSection(
            isPublic = uiState.isWineListPublic,
            onPublicWineListsClick = onPublicWineListsClick,
            onPrivateWineListsClick = onPrivateWineListsClick
        )

        InputFieldsSection(
            businessNameState = uiState.businessNameFieldState,
            addressState = uiState.businessAddressFieldState,
            onBusinessNameChange = onBusinessNameChange,
            onAddressClick = onAddressClick
        )

        HorizontalDivider(Modifier.fillWidthOfParent(), color = navy200)

        // Uri.fromFile turns the chosen logo File into a file Uri, while a null logo stays null
        // through let. The section therefore gets null when no logo has been picked; the cover
        // image below works the same way.
        BusinessLogoSection(
            businessLogoUri = uiState.logo?.let { Uri.fromFile(it) },
            onRemoveBusinessLogoClick = onRemoveBusinessLogoClick,
            onUploadBusinessLogoClick = onUploadBusinessLogoClick
        )

        CoverImageSection(
            coverImageUri = uiState.coverImage?.let { Uri.fromFile(it) },
            onRemoveCoverImageClick = onRemoveCoverImageClick,
            onUploadCoverImageClick = onUploadCoverImageClick
        )

        BioSection(
            bio = uiState.bio,
            onBioChange = onBioChange
        )

        InstagramUsernameSection(
            instagramUsername = uiState.instagramUsername,
            onInstagramUsernameChange = onInstagramUsernameChange
        )

        WebsiteLinkSection(
            websiteLink = uiState.websiteLink,
            onWebsiteLinkChange = onWebsiteLinkChange
        )

        BookingLinkSection(
            bookingLink = uiState.bookingLink,
            onBookingLinkChange = onBookingLinkChange
        )

        FoodMenuSection(
            foodMenu = uiState.foodMenu,
            onFoodMenuChange = onFoodMenuChange
        )

        NewsLetterSubscriptionCheckmarkSection(
            isNewsSubscribed = uiState.isNewsSubscribed,
            onIsNewsSubscribedChange = onIsNewsSubscribedChange
        )

        // isLoading comes from the constructor rather than from uiState, so the finish button's
        // loading look can change without a new state object.
        ButtonSection(
            isLoading = isLoading,
            onFinishClick = onFinishClick
        )
    }
}
