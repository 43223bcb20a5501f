/*
 * Connects the wine profile screen to its view model and to navigation. The route collects several
 * state flows from a Hilt-provided WineProfileViewModel and provides the session to descendants.
 * It then hands those states to WineProfileScreen along with click callbacks. Each callback either
 * forwards to a view model method or navigates. Most navigation uses deep link URIs built from the
 * current wineProfile, and two actions use generated directions. Three callbacks (taste, rate and
 * opening an existing cellar bottle) also register fragment result listeners, so the view model
 * reloads data when the opened screen reports a change.
 */
package com.briralia.wine_profile.presentation

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.core.net.toUri
import androidx.fragment.app.setFragmentResultListener
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.fragment.compose.LocalFragment
import androidx.navigation.fragment.findNavController
import com.briralia.core.presentation.state.rememberComposableFragmentNavController
import com.briralia.core.presentation.util.provider.LocalSession

/**
 * Takes no parameters: the fragment, nav controller and view model all come from the composition
 * or Hilt, so it must be hosted where LocalFragment supplies a fragment.
 */
@Composable
fun WineProfileRoute() {
    // The hosting fragment handles navigating back and receives fragment results; forward
    // navigation goes through navController instead.
    val fragment = LocalFragment.current
    // Used for every forward navigation below, both for generated directions and for deep link
    // requests.
    val navController = rememberComposableFragmentNavController()
    // hiltViewModel is scoped to the nearest ViewModelStoreOwner, so the same instance survives
    // recomposition and configuration changes.
    val viewModel: WineProfileViewModel = hiltViewModel()

    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, so each
    // value keeps its last emission while the fragment is in the background; the callbacks below
    // read these delegated values when they are invoked.
    val wineProfileUiState by viewModel.wineProfileUiState.collectAsStateWithLifecycle()
    // The session is not passed to the screen as a parameter; it reaches descendants only through
    // the composition local provided below.
    val session by viewModel.session.collectAsStateWithLifecycle()
    val featuredTastingNotesUiState by viewModel.featuredTastingNotesUiState.collectAsStateWithLifecycle()
    val producerWinesUiState by viewModel.producerWinesUiState.collectAsStateWithLifecycle()
    // Supplies matchingCellarWines for onCellarClick, and is reloaded through refreshCellarBottles
    // after a cellar profile update.
    val cellarBottlesUiState by viewModel.cellarBottlesUiState.collectAsStateWithLifecycle()
    val wineAvailabilityUiState by viewModel.wineAvailabilityUiState.collectAsStateWithLifecycle()
    // Reloaded through refreshMainProfileInfo when the taste or tasting note screen reports that
    // it created an entry.
    val mainProfileInfoUiState by viewModel.mainProfileInfoUiState.collectAsStateWithLifecycle()
    val drinkingWindowUiState by viewModel.drinkingWindowUiState.collectAsStateWithLifecycle()

    // Any descendant reading LocalSession recomposes when the session flow emits a new value.
    CompositionLocalProvider(LocalSession provides session) {
        // The generated directions need non-null values, so before the profile loads they receive
        // 0 ids and an empty name. The vintages action passes mainProfileId as wineId and the
        // profile id as vintageId. Deep links insert the ids as they are, and only the wine name
        // is passed through Uri.encode, because it may contain spaces or reserved characters. The
        // search-results link has no parameters, so the producer or food pairing filter is set on
        // the view model before navigating. The banner, vintage item and wine item callbacks all
        // build the same wine-profile link from the id they receive.
        WineProfileScreen(
            wineProfileUiState = wineProfileUiState,
            featuredTastingNotesUiState = featuredTastingNotesUiState,
            producerWinesUiState = producerWinesUiState,
            cellarBottlesUiState = cellarBottlesUiState,
            wineAvailabilityUiState = wineAvailabilityUiState,
            mainProfileInfoUiState = mainProfileInfoUiState,
            drinkingWindowUiState = drinkingWindowUiState,
            onNavigateBack = { fragment.findNavController().navigateUp() },
            onRetryClick = viewModel::fetchWineProfile,
            onVintagesSeeAllClick = {
                navController.navigate(
                    WineProfileRouteDirections.actionWineProfileScreenToVintagesScreen(
                        wineId = wineProfileUiState.wineProfile?.mainProfileId ?: 0,
                        vintageId = wineProfileUiState.wineProfile?.id ?: 0,
                        wineName = wineProfileUiState.wineProfile?.name ?: ""
                    )
                )
            },
            onCheckDrinkingWindowClick = viewModel::checkDrinkingWindow,
            onCellarBottlesInfoClick = {
                navController.navigate(
                    NavDeepLinkRequest.Builder
                        .fromUri(("vinify-app://cellar").toUri())
                        .build()
                )
            },
            onTastingNotesSeeAllClick = {
                navController.navigate(
                    NavDeepLinkRequest.Builder.fromUri(
                        "vinify-app://tasting-notes?vintageId=${wineProfileUiState.wineProfile?.vintageId}&mainProfileId=${wineProfileUiState.wineProfile?.mainProfileId}&wineId=${wineProfileUiState.wineProfile?.id}".toUri()
                    ).build()
                )
            },
            onTastingNoteClick = { taggedTastingNoteId: Int ->
                navController.navigate(
                    NavDeepLinkRequest.Builder.fromUri(
                        ("vinify-app://tasting-notes" + "?vintageId=${wineProfileUiState.wineProfile?.vintageId}&mainProfileId=${wineProfileUiState.wineProfile?.mainProfileId}&clickedId=${taggedTastingNoteId}&wineId=${wineProfileUiState.wineProfile?.id}").toUri()
                    ).build()
                )
            },
            onVintageBannerClick = {
                navController.navigate(
                    NavDeepLinkRequest.Builder.fromUri("vinify-app://wine-profile?wineId=$it".toUri())
                        .build()
                )
            },
            onUserClick = {
                navController.navigate(
                    NavDeepLinkRequest.Builder.fromUri("vinify-app://user-profile?userId=$it".toUri())
                        .build()
                )
            },
            onVintageItemClick = {
                navController.navigate(
                    NavDeepLinkRequest.Builder.fromUri("vinify-app://wine-profile?wineId=$it".toUri())
                        .build()
                )
            },
            onWineItemClick = {
                navController.navigate(
                    NavDeepLinkRequest.Builder.fromUri("vinify-app://wine-profile?wineId=$it".toUri())
                        .build()
                )
            },
            onProducerWinesSeeAllClick = {
                viewModel.setProducerFilter()
                navController.navigate(
                    NavDeepLinkRequest.Builder.fromUri("vinify-app://search-results".toUri())
                        .build()
                )
            },
            onMyHistoryBannerClick = {
                navController.navigate(
                    NavDeepLinkRequest.Builder.fromUri(
                        "vinify-app://tasting-notes?vintageId=${wineProfileUiState.wineProfile?.vintageId}&mainProfileId=${wineProfileUiState.wineProfile?.mainProfileId}&preSelectedTab=2&wineId=${wineProfileUiState.wineProfile?.id}".toUri()
                    ).build()
                )
            },
            onFoodPairingItemClick = { foodPairing ->
                viewModel.setFoodPairingFilter(foodPairing)
                navController.navigate(
                    NavDeepLinkRequest.Builder.fromUri("vinify-app://search-results".toUri())
                        .build()
                )
            },
            onTasteClick = {
                navController.navigate(
                    NavDeepLinkRequest.Builder
                        .fromUri(
                            "vinify-app://taste?wineMainProfileId=${wineProfileUiState.wineProfile?.mainProfileId}&vintage=${wineProfileUiState.wineProfile?.vintage}&wineName=${Uri.encode(wineProfileUiState.wineProfile?.name)}".toUri()
                        ).build()
                )

                fragment.setFragmentResultListener("taste_created") { _, _ ->
                    viewModel.refreshMainProfileInfo()
                }
            },
            onRateClick = {
                navController.navigate(
                    NavDeepLinkRequest.Builder
                        .fromUri(
                            "vinify-app://tasting-note?wineMainProfileId=${wineProfileUiState.wineProfile?.mainProfileId}&vintage=${wineProfileUiState.wineProfile?.vintage}&wineName=${Uri.encode(wineProfileUiState.wineProfile?.name)}".toUri()
                        ).build()
                )

                fragment.setFragmentResultListener("tasting_note_created") { _, _ ->
                    viewModel.refreshMainProfileInfo()
                }
            },
            onBookmarkClick = { wineBookmark ->
                viewModel.onWineBookmarkClick(
                    wineId = wineProfileUiState.wineProfile?.id ?: 0,
                    isBookmarked = wineBookmark
                )
            },
            onProducerWineBookmarkClick = { wineId, wineBookmark ->
                viewModel.onWineBookmarkClick(
                    wineId = wineId,
                    isBookmarked = wineBookmark
                )
            },
            onCellarClick = {
                // Open the cellar bottle matching this vintage and volume, otherwise start creating one
                val wineCellarId = cellarBottlesUiState.matchingCellarWines.firstOrNull {
                    // The null check runs first, so the !! on the next line cannot throw. A bottle
                    // matches only when both vintage and volume are equal. For example, a profile
                    // with vintage 2015 and volume 750 matches a cellar wine with vintage 2015 and
                    // volume 750, but not one with volume 1500. The first match wins.
                    wineProfileUiState.wineProfile != null &&
                            it.vintage == wineProfileUiState.wineProfile!!.vintage &&
                            it.volume == wineProfileUiState.wineProfile?.volume
                }?.id

                if (wineCellarId != null) {
                    // A matching bottle exists, so its cellar profile is opened by id.
                    navController.navigate(
                        NavDeepLinkRequest.Builder.fromUri(
                            "vinify-app://cellar-profile?cellarWineId=$wineCellarId".toUri()
                        ).build()
                    )

                    // The listener is registered right after navigating. When the cellar profile
                    // screen sets a result under cellar_profile_updated, the bottles are reloaded.
                    // Registering again for the same key replaces the earlier listener.
                    fragment.setFragmentResultListener("cellar_profile_updated") { _, _ ->
                        viewModel.refreshCellarBottles()
                    }
                } else {
                    // With no matching bottle, the create-cellar link carries no wine data and no
                    // result listener is set, so this branch does not trigger
                    // refreshCellarBottles.
                    navController.navigate(
                        NavDeepLinkRequest.Builder
                            .fromUri(
                                "vinify-app://create-cellar".toUri()
                            ).build()
                    )
                }
            },
            onBuyingLocationsClick = {
                navController.navigate(
                    WineProfileRouteDirections.actionWineProfileScreenToBuyingLocationsScreen(
                        wineMainId = wineProfileUiState.wineProfile?.mainProfileId ?: 0,
                        wineName = wineProfileUiState.wineProfile?.name ?: ""
                    )
                )
            },
            onBackInStoreSubscriptionClick = viewModel::onBackInStoreSubscriptionClick
        )
    }
}
