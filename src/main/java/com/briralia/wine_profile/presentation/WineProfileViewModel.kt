/*
 * Loads one wine's profile and publishes it as UI state, then uses the loaded profile to start the
 * dependent loads held by several injected slice objects. The wine id comes once from the
 * saved-state route args, and each fetch or retry uses that same id. A separate coroutine copies
 * every emitted session into its own state flow. Public actions read ids from the current profile
 * and pass 0 when no profile has loaded yet. The back-in-store toggle changes the UI state before
 * its server call and reverts that change when the call returns an error.
 */
package com.briralia.wine_profile.presentation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.briralia.core.data.repository.SessionRepository
import com.briralia.core.domain.FilterManager
import com.briralia.core.domain.Result
import com.briralia.core.domain.filters.Filter
import com.briralia.core.domain.filters.FilterItem
import com.briralia.core.domain.model.session.Session
import com.briralia.core.presentation.util.UiText
import com.briralia.core.presentation.util.auth_navigation.AuthNavigator
import com.briralia.core.presentation.util.snackbar.SnackBarController
import com.briralia.core.presentation.util.snackbar.SnackBarEvent
import com.briralia.core.presentation.util.snackbar.SnackBarType
import com.briralia.core.presentation.util.viewmodel.bookmark.wine.WineBookmarkSlice
import com.briralia.core.presentation.util.viewmodel.bookmark.wine.WineBookmarkSliceImpl
import com.briralia.wine_profile.R
import com.briralia.wine_profile.data.remote.repository.BackInStoreSubscriptionRepository
import com.briralia.wine_profile.data.remote.repository.WineProfileRepository
import com.briralia.wine_profile.domain.model.FoodPairing
import com.briralia.wine_profile.presentation.slices.cellar_bottles.CellarBottlesSlice
import com.briralia.wine_profile.presentation.slices.cellar_bottles.CellarBottlesSliceImpl
import com.briralia.wine_profile.presentation.slices.drinking_window.DrinkingWindowSlice
import com.briralia.wine_profile.presentation.slices.drinking_window.DrinkingWindowSliceImpl
import com.briralia.wine_profile.presentation.slices.featured_tasting_notes.FeaturedTastingNotesSlice
import com.briralia.wine_profile.presentation.slices.featured_tasting_notes.FeaturedTastingNotesSliceImpl
import com.briralia.wine_profile.presentation.slices.main_profile_info.MainProfileInfoSlice
import com.briralia.wine_profile.presentation.slices.main_profile_info.MainProfileInfoSliceImpl
import com.briralia.wine_profile.presentation.slices.producer_wines.ProducerWinesSlice
import com.briralia.wine_profile.presentation.slices.producer_wines.ProducerWinesSliceImpl
import com.briralia.wine_profile.presentation.slices.store_availability.WineAvailabilitySlice
import com.briralia.wine_profile.presentation.slices.store_availability.WineAvailabilitySliceImpl

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update

/**
 * Kotlin interface delegation forwards every member of each slice interface to the matching
 * injected impl, so screens can use this view model as any of those slices. The impl instances are
 * also kept as properties so this class can start their fetches with ids taken from the loaded
 * profile.
 */
class WineProfileViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val sessionRepository: SessionRepository,
    private val wineProfileRepository: WineProfileRepository,
    private val backInStoreSubscriptionRepository: BackInStoreSubscriptionRepository,
    internal val featuredTastingNotesSlice: FeaturedTastingNotesSliceImpl,
    internal val producerWinesSlice: ProducerWinesSliceImpl,
    internal val cellarBottlesSlice: CellarBottlesSliceImpl,
    private val wineAvailabilitySlice: WineAvailabilitySliceImpl,
    internal val mainProfileInfoSlice: MainProfileInfoSliceImpl,
    private val drinkingWindowSlice: DrinkingWindowSliceImpl,
    private val filterManager: FilterManager,
    private val wineBookmarkSlice: WineBookmarkSliceImpl
) : ViewModel(),
    FeaturedTastingNotesSlice by featuredTastingNotesSlice,
    ProducerWinesSlice by producerWinesSlice,
    CellarBottlesSlice by cellarBottlesSlice,
    WineAvailabilitySlice by wineAvailabilitySlice,
    MainProfileInfoSlice by mainProfileInfoSlice,
    DrinkingWindowSlice by drinkingWindowSlice,
    WineBookmarkSlice by wineBookmarkSlice {

    /**
     * Every write goes through update with copy, which changes the whole state atomically, so the
     * concurrent coroutines launched below cannot overwrite each other's changes.
     */
    private val _wineProfileUiState = MutableStateFlow(WineProfileUiState())
    val wineProfileUiState = _wineProfileUiState.asStateFlow()

    /**
     * Stays null until the session repository emits its first value.
     */
    internal val _session = MutableStateFlow<Session?>(null)
    val session = _session.asStateFlow()

    /**
     * Read once at construction, so every call to fetchWineProfile, including a retry, requests
     * the same wine id.
     */
    private val args = WineProfileRouteArgs.fromSavedStateHandle(savedStateHandle)

    init {
        viewModelScope.launch {
            // collectLatest runs for the life of viewModelScope and mirrors each emitted session
            // into _session.
            sessionRepository.getSession().collectLatest { session ->
                _session.update { session }
            }
        }
        // Starts loading as soon as the view model exists, concurrently with the session
        // collection launched above.
        fetchWineProfile()
    }

    /**
     * Before a profile has loaded, the slice is called with vintage id 0.
     */
    fun checkDrinkingWindow() {
        drinkingWindowSlice.checkDrinkingWindow(vintageId = _wineProfileUiState.value.wineProfile?.vintageId ?: 0)
    }

    /**
     * Passes a list that holds only a producer filter with a single item, built from the loaded
     * producer; with no profile loaded that item is id 0 and an empty name.
     */
    fun setProducerFilter() {
        filterManager.updateFilters(
            newFilters = listOf(
                Filter.Producer(
                    listOf(
                        FilterItem.DefaultFilterItem(
                            id = _wineProfileUiState.value.wineProfile?.producer?.id ?: 0,
                            name = _wineProfileUiState.value.wineProfile?.producer?.name ?: ""
                        )
                    )
                )
            )
        )
    }

    /**
     * Builds a one-item food pairing filter directly from the given pairing's id and name, so it
     * does not depend on a profile having loaded.
     */
    fun setFoodPairingFilter(foodPairing: FoodPairing) {
        filterManager.updateFilters(
            newFilters = listOf(
                Filter.FoodPairing(
                    listOf(
                        FilterItem.DefaultFilterItem(
                            foodPairing.id,
                            foodPairing.name
                        )
                    )
                )
            )
        )
    }

    /**
     * The positional order matches the named call in fetchWineProfile: the profile's id is the
     * vintage id and mainProfileId is the wine id.
     */
    fun refreshCellarBottles() {
        cellarBottlesSlice.refreshStoredCountAndMatchingCellarWines(
            _wineProfileUiState.value.wineProfile?.id ?: 0,
            _wineProfileUiState.value.wineProfile?.mainProfileId ?: 0
        )
    }

    /**
     * Fetches the main profile info again by mainProfileId, or by 0 if no profile has loaded.
     */
    fun refreshMainProfileInfo() {
        mainProfileInfoSlice.fetchMainProfileInfo(_wineProfileUiState.value.wineProfile?.mainProfileId ?: 0)
    }

    /**
     * Toggles the subscription. A non-null backInStoreSubscriptionId means subscribed, so the
     * click removes it; null means the click adds one.
     */
    fun onBackInStoreSubscriptionClick() {
        viewModelScope.launch {

            val accessToken = sessionRepository.getAccessToken()

            // With no access token, only an auth navigation event is sent and the UI state is left
            // unchanged.
            if (accessToken == null) {
                AuthNavigator.sendEvent()
                return@launch
            }

            if (_wineProfileUiState.value.wineProfile?.backInStoreSubscriptionId != null) {

                // The id is captured before the optimistic clear below, so it can still be sent to
                // the server and put back if removal fails.
                val backInStoreSubscriptionId = _wineProfileUiState.value.wineProfile?.backInStoreSubscriptionId

                // Optimistic update: the subscription shows as removed before the server call; a
                // failed removal restores the previous id.
                _wineProfileUiState.update { state ->
                    state.copy(
                        wineProfile = state.wineProfile?.copy(
                            backInStoreSubscriptionId = null
                        )
                    )
                }

                val removeResult = backInStoreSubscriptionRepository.removeBackInStoreSubscription(
                    userId = sessionRepository.getUserId(),
                    backInStoreSubscriptionId = backInStoreSubscriptionId ?: 0
                )

                // Only Result.Error is handled; any other result keeps the cleared id, and removal
                // shows no snackbar.
                if (removeResult is Result.Error) {
                    _wineProfileUiState.update { state ->
                        state.copy(
                            wineProfile = state.wineProfile?.copy(
                                backInStoreSubscriptionId = backInStoreSubscriptionId
                            )
                        )
                    }
                }

            } else {
                // A non-null placeholder of 0 makes the UI show the wine as subscribed while the
                // add request runs.
                _wineProfileUiState.update { state ->
                    state.copy(
                        wineProfile = state.wineProfile?.copy(
                            backInStoreSubscriptionId = 0
                        )
                    )
                }

                // On Result.Error the placeholder 0 is cleared, so the UI no longer shows a
                // subscription that the server never created.
                when (val result = backInStoreSubscriptionRepository.addBackInStoreSubscription(
                    userId = sessionRepository.getUserId(),
                    wineId = _wineProfileUiState.value.wineProfile?.id ?: 0
                )) {
                    is Result.Error -> {
                        _wineProfileUiState.update { state ->
                            state.copy(
                                wineProfile = state.wineProfile?.copy(
                                    backInStoreSubscriptionId = null
                                )
                            )
                        }
                    }

                    is Result.Success -> {

                        // The id returned by the server replaces the placeholder 0, so a later
                        // click removes the real subscription.
                        _wineProfileUiState.update { state ->
                            state.copy(
                                wineProfile = state.wineProfile?.copy(
                                    backInStoreSubscriptionId = result.data
                                )
                            )
                        }

                        // A success snackbar is sent only after a successful add.
                        SnackBarController.sendEvent(
                            SnackBarEvent(
                                message = UiText.StringResource(R.string.wine_profile_back_in_store_subscription_snackbar_message),
                                type = SnackBarType.Success
                            )
                        )
                    }
                }
            }

        }
    }

    /**
     * Returns the Job from launch. The dependent loads below are children of this coroutine, so
     * cancelling the Job cancels them too.
     */
    fun fetchWineProfile() = viewModelScope.launch {
        // isError is cleared on each attempt so a retry after a failure shows loading instead of
        // the old error.
        _wineProfileUiState.update { it.copy(isLoading = true, isError = false) }

        when (val result = wineProfileRepository.getWineProfile(args.wineId)) {
            is Result.Error -> {
                // Only the flags change, so a profile loaded by an earlier successful fetch stays
                // in the state next to the error flag.
                _wineProfileUiState.update {
                    it.copy(
                        isLoading = false,
                        isError = true,
                    )
                }
            }

            is Result.Success -> {
                // The profile is published before the dependent loads start, so the screen can
                // show it while they run.
                _wineProfileUiState.update {
                    it.copy(
                        isLoading = false,
                        isError = false,
                        wineProfile = result.data
                    )
                }

                // Each child launch runs on its own, so a slow or failing load does not hold back
                // the others.
                launch {
                    featuredTastingNotesSlice.fetchFeaturedTastingNotes(
                        wineId = result.data.mainProfileId,
                        vintage = result.data.vintage
                    )
                }

                launch {
                    producerWinesSlice.fetchProducerWines(
                        result.data.producer
                    )
                }

                launch {
                    // vintageId takes the profile's own id and wineId takes mainProfileId, the
                    // same mapping refreshCellarBottles uses.
                    cellarBottlesSlice.fetchStoredCountAndMatchingCellarWines(
                        vintageId = result.data.id,
                        wineId = result.data.mainProfileId
                    )
                }

                // Called directly rather than in its own launch, so the main profile info load
                // below starts only after this call returns.
                wineAvailabilitySlice.fetchAvailableLocations(
                    wineMainId = result.data.mainProfileId
                )

                // The same fetch that refreshMainProfileInfo repeats later with the stored
                // mainProfileId.
                launch {
                    mainProfileInfoSlice.fetchMainProfileInfo(
                        result.data.mainProfileId
                    )
                }
            }
        }
    }
}
