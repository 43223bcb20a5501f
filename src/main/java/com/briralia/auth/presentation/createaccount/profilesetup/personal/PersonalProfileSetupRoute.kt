/*
 * Builds the personal profile step of account creation by wiring two shared view models to the
 * screen, to fragment results from modals and to navigation. Both view models come from the view
 * model store of the current navigation graph, so the create-account flow and this step read and
 * write the same instances across the graph's screens. The country field starts from the device's
 * network country once the country list loads, and later changes come from the selection modal's
 * fragment result. On finish, the profile fields are handed to the create-account view model,
 * whose navigation events then leave the auth graph or open email verification.
 */
package com.briralia.auth.presentation.createaccount.profilesetup.personal

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.telephony.TelephonyManager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat
import androidx.fragment.app.setFragmentResultListener
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.fragment.compose.LocalFragment
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.briralia.auth.R
import com.briralia.auth.presentation.createaccount.CreateAccountNavigationEvent
import com.briralia.auth.presentation.createaccount.CreateAccountViewModel
import com.briralia.auth.presentation.createaccount.defaultCountry
import com.briralia.core.domain.model.country.Country
import com.briralia.core.presentation.components.StatefulDialog
import com.briralia.core.presentation.state.rememberComposableFragmentNavController
import com.briralia.core.presentation.util.ObserveAsEvents
import com.briralia.core.presentation.util.isNoLanguage
import java.io.File
import java.util.Locale

@SuppressLint("MissingPermission")
@Composable
fun PersonalProfileSetupRoute() {
    val context = LocalContext.current
    val fragment = LocalFragment.current
    val currentNavController = rememberComposableFragmentNavController()

    // Owner tied to the current graph's back stack entry, not to this destination, so the state
    // outlives this screen while the graph stays on the back stack.
    val parentViewModelStoreOwner = currentNavController.getViewModelStoreOwner(currentNavController.graph.id)

    val createAccountViewModel = hiltViewModel<CreateAccountViewModel>(
        viewModelStoreOwner = parentViewModelStoreOwner,
    )
    val personalProfileSetupViewModel = hiltViewModel<PersonalProfileSetupViewModel>(
        viewModelStoreOwner = parentViewModelStoreOwner,
    )
    val personalProfileSetupUiState by personalProfileSetupViewModel.uiState.collectAsStateWithLifecycle()
    val createAccountUiState by createAccountViewModel.uiState.collectAsStateWithLifecycle()
    val prefillCountrySelectionUiState by createAccountViewModel.prefillCountrySelectionUiState.collectAsStateWithLifecycle()
    val dialogUiState by createAccountViewModel.dialogUiState.collectAsStateWithLifecycle()

    val systemUiController = rememberSystemUiController()
    // These system bar calls run on every recomposition, forcing white bars and a visible status
    // bar while this screen is shown.
    systemUiController.setSystemBarsColor(Color.White)
    systemUiController.setNavigationBarColor(Color.White)
    systemUiController.isStatusBarVisible = true

    // Keyed on the country list, so this runs again once the list loads. The device country is
    // only applied while no other country has been chosen.
    LaunchedEffect(prefillCountrySelectionUiState.countries) {
        // Comparing with defaultCountry lets a country picked by the user, or set earlier, survive
        // when the list reloads.
        if (prefillCountrySelectionUiState.countries.isNotEmpty() && personalProfileSetupUiState.country == defaultCountry) {
            val deviceCountry = getDeviceCountry(context, countries = prefillCountrySelectionUiState.countries)
            personalProfileSetupViewModel.onCountryChange(deviceCountry)
        }
    }

    // A missing or null entry gives a null File, which clears the picture just as the remove
    // action does.
    fragment.setFragmentResultListener(UPLOAD_IMAGE_RESULT_KEY) { _, bundle ->
        val file: File? = bundle.get(UPLOAD_IMAGE_URI_KEY) as File?
        personalProfileSetupViewModel.onProfilePictureChange(file)
    }
    // The modal sends the id under "country_id", and first() throws unless that id is in the list
    // loaded at the time the listener was registered.
    fragment.setFragmentResultListener(COUNTRY_SELECTION_KEY) { _, bundle ->
        val countryId = bundle.getInt("country_id")
        val country = prefillCountrySelectionUiState.countries.first { it.id == countryId }
        personalProfileSetupViewModel.onCountryChange(country)
    }
    // A result without "wine_title" sets an empty title.
    fragment.setFragmentResultListener(WINE_TITLE_SELECTION_KEY) { _, bundle ->
        personalProfileSetupViewModel.onWineTitleChange(bundle.getString("wine_title", ""))
    }

    ObserveAsEvents(createAccountViewModel.navigationEvent) { event ->
        when (event) {
            // Popping the auth graph inclusively removes every auth screen, including this one,
            // from the back stack.
            CreateAccountNavigationEvent.NavigateToMainGraph -> {
                currentNavController.popBackStack(
                    destinationId = R.id.auth_nav_graph,
                    inclusive = true,
                )
            }

            is CreateAccountNavigationEvent.NavigateToVerifyEmail -> {
                currentNavController.navigate(
                    directions = PersonalProfileSetupRouteDirections.actionPersonalProfileSetupScreenToVerifyEmailScreen(
                        event.email
                    )
                )
            }
        }
    }

    StatefulDialog(
        uiState = dialogUiState,
        onDismiss = createAccountViewModel::onDismissErrorDialog
    ) {
        // On finish, the current field values are passed to the create-account view model before
        // its finish handler is called, and the country goes over only by its name.
        PersonalProfileSetupScreen(
            uiState = personalProfileSetupUiState,
            prefillCountrySelectionUiState = prefillCountrySelectionUiState,
            isLoading = createAccountUiState.isLoading,
            onCountrySelectionClick = {
                currentNavController.navigate(
                    directions = PersonalProfileSetupRouteDirections.actionPersonalProfileSetupScreenToSelectCountryModal(
                        countryId = it,
                    )
                )
            },
            onWineLevelSelectionClick = {
                currentNavController.navigate(
                    directions = PersonalProfileSetupRouteDirections.actionPersonalProfileSetupScreenToSelectProfessionModal(
                        wineTitle = it,
                    )
                )
            },
            onBioChange = personalProfileSetupViewModel::onBioChange,
            onWebsiteLinkChange = personalProfileSetupViewModel::onWebsiteLinkChange,
            onInstagramUsernameChange = personalProfileSetupViewModel::onInstagramUsernameChange,
            onUploadPictureClick = {
                currentNavController.navigate(
                    NavDeepLinkRequest.Builder.fromUri(Uri.parse("vinify-app://image-upload/image_upload_modal")).build()
                )
            },
            onRemoveProfilePictureClick = {
                personalProfileSetupViewModel.onProfilePictureChange(null)
            },
            onIsNewsSubscribedChange = personalProfileSetupViewModel::onIsNewsSubscribedChange,
            onBackClick = { currentNavController.navigateUp() },
            onFinishClick = {
                createAccountViewModel.collectPersonalProfileSetup(
                    bio = personalProfileSetupUiState.bio,
                    country = personalProfileSetupUiState.country.name,
                    wineTitle = personalProfileSetupUiState.wineTitle,
                    profilePictureUrl = personalProfileSetupUiState.profilePictureUrl,
                    instagramUsername = personalProfileSetupUiState.instagramUsername,
                    websiteLink = personalProfileSetupUiState.websiteLink,
                    isNewsSubscribed = personalProfileSetupUiState.isNewsSubscribed
                )
                createAccountViewModel.onPersonalProfileFinishClick()
            },
        )
    }
}

/**
 * Maps the network country to one of the loaded countries by display name. For example, with an
 * English default locale and network ISO "se", Locale("", "se") gives "Sweden", which is returned
 * only if a Country is named exactly "Sweden".
 */
private fun getDeviceCountry(context: Context, countries: List<Country>): Country {
    val locale = Locale.getDefault()
    // When isNoLanguage holds, names are rendered in Norwegian so they match the list's names in
    // that language.
    val fallbackLocale = if (locale.isNoLanguage) Locale("no") else Locale.getDefault()
    val telephonyManager = ContextCompat.getSystemService(context, TelephonyManager::class.java)
    // Norway is assumed when the network country cannot be read
    val networkCountryCode = telephonyManager?.networkCountryIso ?: "NO"
    val deviceCountry = Locale("", networkCountryCode).getDisplayCountry(fallbackLocale)

    // No name match, including a list in a different language from the chosen locale, falls back
    // to defaultCountry, which leaves the prefill condition true on the next list change.
    return countries.firstOrNull { it.name == deviceCountry } ?: defaultCountry
}

/**
 * The result key and the bundle entry key share one string, but one names the fragment result
 * channel and the other the entry inside its bundle.
 */
const val UPLOAD_IMAGE_RESULT_KEY = "upload_image_uri"
const val UPLOAD_IMAGE_URI_KEY = "upload_image_uri"
const val COUNTRY_SELECTION_KEY = "country_selection"
const val WINE_TITLE_SELECTION_KEY = "wine_title_selection"
