/*
 * Connects the business profile setup screen to two view models. BusinessProfileSetupViewModel
 * holds the form fields, and CreateAccountViewModel is scoped to the enclosing navigation graph so
 * that sign-up data is shared across the screens of that graph. User edits flow from
 * BusinessProfileSetupScreen callbacks into the form view model. Address and image choices come
 * back from other destinations as fragment results keyed by request key. On finish, the form is
 * validated and its values are handed to the shared view model, whose navigation events then
 * decide where the user goes next.
 */
package com.briralia.auth.presentation.createaccount.profilesetup.business

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.fragment.app.clearFragmentResultListener
import androidx.fragment.app.setFragmentResultListener
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.fragment.compose.LocalFragment
import com.briralia.auth.R
import com.briralia.auth.presentation.createaccount.CreateAccountNavigationEvent
import com.briralia.auth.presentation.createaccount.CreateAccountViewModel
import com.briralia.core.presentation.components.StatefulDialog
import com.briralia.core.presentation.state.rememberComposableFragmentNavController
import com.briralia.core.presentation.util.ObserveAsEvents
import java.io.File

/**
 * Request key for the address result; the listener below reads address_name, address_lat and
 * address_long from the bundle posted under it.
 */
const val ADDRESS_SELECTION_KEY = "address_selection"

@Composable
fun BusinessProfileSetupRoute() {
    val fragment = LocalFragment.current
    val navController = rememberComposableFragmentNavController()
    // Owned by the view model store of the current graph (navController.graph.id), so screens in
    // that graph that ask the same way share one instance and the sign-up data it accumulates.
    val createAccountViewModel: CreateAccountViewModel =
        hiltViewModel(navController.getViewModelStoreOwner(navController.graph.id))

    // Uses the default owner from the composition, unlike the graph-scoped instance above, so form
    // state is kept apart from the shared sign-up state.
    val businessProfileSetupViewModel: BusinessProfileSetupViewModel = hiltViewModel()
    val businessProfileUiState by businessProfileSetupViewModel.uiState.collectAsStateWithLifecycle()

    val createAccountUiState by createAccountViewModel.uiState.collectAsStateWithLifecycle()
    val dialogUiState by createAccountViewModel.dialogUiState.collectAsStateWithLifecycle()

    // Both event types are handled here, so any event the shared view model emits while this
    // screen is shown leads to a navigation call.
    ObserveAsEvents(createAccountViewModel.navigationEvent) { navigationEvent ->
        when (navigationEvent) {
            CreateAccountNavigationEvent.NavigateToMainGraph -> {
                // Popping auth_nav_graph inclusively removes the whole auth flow from the back
                // stack, so pressing back afterwards cannot return into it.
                navController.popBackStack(R.id.auth_nav_graph, true)
            }

            is CreateAccountNavigationEvent.NavigateToVerifyEmail -> {
                // The email from the event becomes a navigation argument, and businessTypeTitleRes
                // falls back to 0.
                navController.navigate(
                    `BusinessProfileSetupRouteKt$BusinessProfileSetupRouteDirections`.actionBusinessProfileSetupScreenToVerifyEmailScreen(
                        email = navigationEvent.email
                    )
                )
            }
        }
    }

    // Registered on the hosting fragment. When the bundle lacks the keys, the place name defaults
    // to an empty string and both coordinates to 0.0.
    fragment.setFragmentResultListener(requestKey = ADDRESS_SELECTION_KEY) { _, bundle ->
        val placeName = bundle.getString("address_name", "")
        val placeLong = bundle.getDouble("address_long")
        val placeLat = bundle.getDouble("address_lat")

        businessProfileSetupViewModel.onPlaceChange(
            placeName = placeName,
            placeLat = placeLat,
            placeLong = placeLong
        )
    }

    // Receives the shared dialog state and sends dismissal to onDismissErrorDialog on the shared
    // view model.
    StatefulDialog(
        uiState = dialogUiState,
        onDismiss = createAccountViewModel::onDismissErrorDialog
    ) {
        // Both wine-list visibility callbacks go to the same handler, which receives the chosen
        // value. Both upload callbacks open the same image-upload destination by deep link and
        // then replace the upload_image_uri listener, clearing the old one first, so the returned
        // File goes to the logo or the cover image depending on which button was tapped. Finish
        // forwards data only when validateInputs calls onSuccess. The values are read from
        // businessProfileUiState at that moment and passed to collectBusinessProfileSetup, and
        // onBusinessProfileFinishClick runs after that.
        BusinessProfileSetupScreen(
            uiState = businessProfileUiState,
            isLoading = createAccountUiState.isLoading,
            onPublicWineListsClick = businessProfileSetupViewModel::onIsWineListPublicChange,
            onAddressClick = {
                navController.navigate(`BusinessProfileSetupRouteKt$BusinessProfileSetupRouteDirections`.actionBusinessProfileSetupScreenToSelectAddressModal())
            },
            onPrivateWineListsClick = businessProfileSetupViewModel::onIsWineListPublicChange,
            onBusinessNameChange = businessProfileSetupViewModel::onBusinessNameChange,
            onRemoveCoverImageClick = { businessProfileSetupViewModel.onCoverImageChange(null) },
            onRemoveBusinessLogoClick = { businessProfileSetupViewModel.onLogoChange(null) },
            onUploadBusinessLogoClick = {
                navController.navigate(
                    NavDeepLinkRequest.Builder.fromUri(Uri.parse("vinify-app://image-upload/image_upload_modal")).build()
                )
                fragment.clearFragmentResultListener("upload_image_uri")
                fragment.setFragmentResultListener(requestKey = "upload_image_uri") { _, bundle ->
                    businessProfileSetupViewModel.onLogoChange(newLogoUri = bundle["upload_image_uri"] as File?)
                }
            },
            onUploadCoverImageClick = {
                navController.navigate(
                    NavDeepLinkRequest.Builder.fromUri(Uri.parse("vinify-app://image-upload/image_upload_modal")).build()
                )
                fragment.clearFragmentResultListener("upload_image_uri")
                fragment.setFragmentResultListener(requestKey = "upload_image_uri") { _, bundle ->
                    businessProfileSetupViewModel.onCoverImageChange(newCoverImageUri = bundle["upload_image_uri"] as File?)
                }

            },
            onBioChange = businessProfileSetupViewModel::onBioChange,
            onInstagramUsernameChange = businessProfileSetupViewModel::onBusinessInstagramUsernameChange,
            onWebsiteLinkChange = businessProfileSetupViewModel::onBusinessWebsiteLinkChange,
            onBookingLinkChange = businessProfileSetupViewModel::onBookingLinkChange,
            onFoodMenuChange = businessProfileSetupViewModel::onFoodMenuChange,
            onIsNewsSubscribedChange = businessProfileSetupViewModel::onIsNewsSubscribedChange,
            onBackClick = { navController.navigateUp() },
            onFinishClick = {
                businessProfileSetupViewModel.validateInputs(
                    onSuccess = {
                        createAccountViewModel.collectBusinessProfileSetup(
                            isWineListPublic = businessProfileUiState.isWineListPublic,
                            businessName = businessProfileUiState.businessNameFieldState.input,
                            addressName = businessProfileUiState.businessAddressFieldState.input,
                            addressLat = businessProfileUiState.addressLat,
                            addressLong = businessProfileUiState.addressLong,
                            logoUrl = businessProfileUiState.logo,
                            coverImageUrl = businessProfileUiState.coverImage,
                            bio = businessProfileUiState.bio,
                            instagramUsername = businessProfileUiState.instagramUsername,
                            websiteLink = businessProfileUiState.websiteLink,
                            bookingLink = businessProfileUiState.bookingLink,
                            foodMenuLink = businessProfileUiState.foodMenu,
                            isNewsSubscribed = businessProfileUiState.isNewsSubscribed
                        )
                        createAccountViewModel.onBusinessProfileFinishClick()
                    }
                )
            }
        )
    }
}
