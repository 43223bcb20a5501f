/*
 * Backs the wine profile screen. It loads a wine by id through the repository, holds it in a state
 * flow, and patches that cached copy locally after like, bookmark and image actions succeed. Data
 * reaches the UI through StateFlows. One-shot events (navigation, likes, bookmarks, follows,
 * restock notices) go through Channels exposed as flows, and vintage sorting and the producer list
 * go through LiveData. Most actions first read the access token from the session repository and
 * send a login navigation event when it is absent. Otherwise they call a repository with a
 * "Bearer" header and collect the resulting flow. The id field must be set before fetchWineById or
 * fetchGlassByWineId runs, and fetchAccessToken should run first, because those fetches build
 * their header from the accessToken field.
 */
package com.briralia.vinify.ui.wineprofile

import android.app.Application
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.briralia.core.data.repository.SessionRepository
import com.briralia.core.domain.FilterManager
import com.briralia.core.domain.filters.Filter
import com.briralia.core.domain.filters.FilterItem
import com.briralia.vinify.R
import com.briralia.vinify.data.BackInStoreSubscriptionRepository
import com.briralia.vinify.data.BookmarksRepository
import com.briralia.vinify.data.FollowRepository
import com.briralia.vinify.data.LikeRepository
import com.briralia.vinify.data.WineCellarRepository
import com.briralia.vinify.data.WineRepository
import com.briralia.vinify.data.models.Food
import com.briralia.vinify.data.models.Manufacturer
import com.briralia.vinify.data.models.Response
import com.briralia.vinify.data.models.Vintage
import com.briralia.vinify.data.models.Volume
import com.briralia.vinify.data.models.Wine
import com.briralia.vinify.data.models.WineClosestLocation
import com.briralia.vinify.data.models.WineGlass
import com.briralia.vinify.data.models.WineList
import com.briralia.vinify.data.models.WinesCellarWinesList
import com.briralia.vinify.data.models.WinesCellarWinesList.WineCellarWine
import com.briralia.vinify.data.models.requests.AddLikeRequest
import com.briralia.vinify.data.models.requests.BackInStoreSubscriptionRequest
import com.briralia.vinify.data.models.requests.FollowUserRequest
import com.briralia.vinify.data.models.requests.MainProfileInfo
import com.briralia.vinify.data.models.requests.TastingNoteBookmarkRequest
import com.briralia.vinify.data.models.requests.UpdateCellarWineQuantityRequest
import com.briralia.vinify.data.models.requests.WineBookmarkRequest
import com.briralia.vinify.ui.wineprofile.WineProfileViewModel.WineProfileEvent.NavigationEvent
import com.briralia.vinify.ui.wineprofile.WineProfileViewModel.WineProfileEvent.NavigationEvent.NavigateToUnfollowConfirmationDialog
import com.briralia.vinify.util.Resource
import com.briralia.vinify.util.ResourceProvider
import com.briralia.vinify.util.getImageBodyFromPhotoFile
import com.google.android.gms.maps.model.LatLng
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Hilt-injected view model. resourceProvider is not stored; it is only read once at construction
 * to seed the default vintage sort title.
 */
@HiltViewModel
class WineProfileViewModel @Inject constructor(
    internal val wineRepository: WineRepository,
    private val likeRepository: LikeRepository,
    private val bookmarkRepository: BookmarksRepository,
    private val followRepository: FollowRepository,
    private val sessionRepository: SessionRepository,
    private val filterManager: FilterManager,
    private val backInStoreSubscriptionRepository: BackInStoreSubscriptionRepository,
    resourceProvider: ResourceProvider,
    private val cellarRepository: WineCellarRepository,
) : ViewModel() {

    var customWineImage: Uri? = null
    /**
     * Read by uploadWineImage, which silently stops after announcing publishing if this is still
     * null when the upload is requested.
     */
    var photoFile: File? = null

    /**
     * Filled asynchronously by the init coroutine, so it stays null until the session read
     * completes and may be null for code that runs right after construction.
     */
    var currentUserId: Int? = null
        private set

    private var currentVolume: Volume? = null
    /**
     * The wine id used by fetchWineById and fetchGlassByWineId; it stays 0 until one of the
     * fetchWineProfile variants sets it.
     */
    internal var id: Int = 0
    /**
     * Set by setCurrentQuantityIfWineExistsInCellar. A null value makes onAddToCellarClick open
     * the add-to-cellar flow instead of the cellar profile, and makes saveNewWineQuantity return
     * without a request.
     */
    internal var matchingWine: WinesCellarWinesList.WineCellarWine? = null
    private var matchingWineId: Int? = null

    init {
        viewModelScope.launch {
            currentUserId = sessionRepository.getUserId()
        }
    }

    /**
     * These are rendezvous channels, so each send suspends the launching coroutine until a
     * collector takes the event. With receiveAsFlow every event goes to exactly one collector,
     * even when several collectors are active.
     */
    internal val wineProfileEventsChannel = Channel<WineProfileEvent>()
    val wineProfileEvents: Flow<WineProfileEvent> = wineProfileEventsChannel.receiveAsFlow()
    /**
     * Starts in ShowLoadingState; only fetchAccessToken moves it on.
     */
    private val _wineProfileState = MutableStateFlow<WineProfileEvent>(WineProfileEvent.ShowLoadingState)
    val wineProfileState: StateFlow<WineProfileEvent> = _wineProfileState
    internal val _likeState = Channel<WineProfileEvent.LikeEvent>()

    val likeState = _likeState.receiveAsFlow()

    internal val _navigationEvent = Channel<WineProfileEvent.NavigationEvent>()
    val navigationEvent = _navigationEvent.receiveAsFlow()
    internal val _bookmarkState = Channel<WineProfileEvent.BookmarkEvent>()
    val bookmarkState = _bookmarkState.receiveAsFlow()
    internal val _followEvent = Channel<WineProfileEvent.FollowEvent>()
    val followEvent = _followEvent.receiveAsFlow()

    internal val _backInStoreNotificationEvent = Channel<WineProfileEvent.BackInStoreNotificationEvent>()
    val backInStoreNotificationEvent = _backInStoreNotificationEvent.receiveAsFlow()

    /**
     * Null until the first fetch. It keeps the whole Resource so loading and error states reach
     * the UI, and changeWine only rewrites it while it holds a Success.
     */
    internal val _wineProfile = MutableStateFlow<Resource<Response<Wine>>?>(null)
    val wineProfile = _wineProfile.asStateFlow()

    /**
     * Stays null until fetchMainProfileInfo delivers a value, and updateTasteCount leaves a null
     * value unchanged.
     */
    internal val _mainProfileInfo = MutableStateFlow<MainProfileInfo?>(null)
    val mainProfileInfo = _mainProfileInfo.asStateFlow()

    internal val _storedWineCount = MutableStateFlow<Int?>(null)
    val storedWineCount = _storedWineCount.asStateFlow()

    internal val _featuredTastingNotes = MutableStateFlow<List<Vintage.VintageTastingNote>>(emptyList())
    val featuredTastingNotes = _featuredTastingNotes.asStateFlow()

    /**
     * A LiveData rather than a flow. It is written with .value from viewModelScope, which runs on
     * the main thread.
     */
    internal val _wineGlass = MutableLiveData<Resource<Response<WineGlass>>>()
    val wineGlass: LiveData<Resource<Response<WineGlass>>> = _wineGlass

    /**
     * Remembers the last position passed to updateSortList; it is null before the first sort
     * choice.
     */
    var currentVintageSortChoiceId: Int? = null

    /**
     * Starts at 0, so moreFromProducer first yields a LiveData holding null and no request is
     * made.
     */
    private var manufacturerId = MutableLiveData<Int>(0)
    private val currentVintageTitle = MutableLiveData<String>(resourceProvider.getString(R.string.highest_rated))
    /**
     * Position 0 selects the highest-rated ordering in sortVintageList.
     */
    private var currentVintageFilter = MutableLiveData<Int>(0)

    /**
     * Filled by fetchAccessToken and read when fetchWineById and moreFromProducer build their
     * header. An empty value is sent until that call completes.
     */
    var accessToken: String = ""

    /**
     * Local increment with no server call. For example, a tastedCount of 4 becomes 5, and nothing
     * happens while the info is null.
     */
    fun updateTasteCount() {
        _mainProfileInfo.update {
            it?.copy(tastedCount = it.tastedCount + 1)
        }
    }

    /**
     * Sets id inside a coroutine, then starts fetchWineById, which launches its own collection.
     * The returned Job completes once that inner launch starts, not when the wine has loaded.
     */
    fun fetchWineProfile(wineId: Int) = viewModelScope.launch {
        id = wineId
        fetchWineById()
    }

    /**
     * Same fetch as fetchWineProfile, but id is assigned on the caller's thread before the fetch
     * starts, and no Job is returned.
     */
    fun fetchWineProfileWithoutGlass(wineId: Int) {
        id = wineId
        fetchWineById()
    }

    /**
     * Only the presence of a token decides between the stores view and the no-location view. Both
     * state values are assigned back to back, and StateFlow conflates, so collectors are only sure
     * to observe the final LoadWineProfileData.
     */
    fun fetchAccessToken() = viewModelScope.launch {
        val token = sessionRepository.getAccessToken()
        accessToken = token.toString()
        if (token == null) {
            _wineProfileState.value = WineProfileEvent.ShowNoLocationStoresView
        } else {
            _wineProfileState.value = WineProfileEvent.ShowStoresView
        }
        _wineProfileState.value = WineProfileEvent.LoadWineProfileData
    }

    fun fetchMainProfileInfo(mainProfileId: Int) = viewModelScope.launch {
        // Only a successful resource replaces the info. Loading and error results keep the last
        // known value.
        wineRepository.getMainProfileInfo(mainProfileId).collect(MainProfileInfoCollector(this@WineProfileViewModel))
    }

    internal val _matchingCellarWines = MutableStateFlow<List<WinesCellarWinesList.WineCellarWine>?>(null)
    val matchingCellarWines = _matchingCellarWines.asStateFlow()

    /**
     * Holds the quantity shown for the current vintage, or null when it is not in the cellar.
     * saveNewWineQuantity treats this value as the desired total.
     */
    internal val _wineQuantity = MutableStateFlow<Int?>(null)
    val wineQuantity = _wineQuantity.asStateFlow()

    // 0: highest rated first, 1: sorted descending, 2: sorted ascending
    val sortVintageList: LiveData<List<Vintage>> =
        currentVintageFilter.switchMap { filterPosition ->
            val vintages = currentWine?.vintages
            // The wine is read from currentWine only when the filter position changes, so a later
            // profile load does not re-sort until updateSortList runs again.
            val sorted: List<Vintage>? = when (filterPosition) {
                // Sorts ascending by expert points, then by average points, and reverses the
                // result. For example, (90, 4.0), (92, 3.8), (90, 4.2) sorts to (90, 4.0), (90,
                // 4.2), (92, 3.8), which reverses to (92, 3.8), (90, 4.2), (90, 4.0). A missing
                // wine gives an empty list here.
                0 -> (vintages?.sortedWith(
                    compareBy<Vintage>({ it.expertAveragePoints }, { it.averagePoints })
                ) ?: emptyList()).reversed()

                // Positions 1 and 2 order by the vintage field. They yield null rather than an
                // empty list when no wine is loaded.
                1 -> vintages?.sortedByDescending { it.vintage }
                2 -> vintages?.sortedBy { it.vintage }
                else -> ArrayList()
            }
            // Each filter change produces a fresh LiveData, and switchMap drops the previous one.
            MutableLiveData<List<Vintage>>(sorted)
        }

    // mirrors the current vintage sort title
    val changedVintageTitle: LiveData<String> =
        currentVintageTitle.switchMap { title ->
            MutableLiveData(title)
        }

    // fire whenever the producer ID changes and fetch "more from producer"
    val moreFromProducer: LiveData<Resource<Response<WineList>>> =
        manufacturerId.switchMap { producerId ->
            if (producerId > 0) {
                // switchMap drops the previous producer's source when the id changes, and
                // asLiveData collects only while the result is observed. The header uses
                // accessToken as it stands when the id is set.
                wineRepository.getWineByProducer(producerId, "Bearer $accessToken").asLiveData()
            } else {
                // An id of zero or below yields a LiveData holding null, so observers must handle
                // a null value.
                MutableLiveData<Resource<Response<WineList>>>(null)
            }
        }

    internal val _closestLocations = MutableStateFlow<Resource<Response<List<WineClosestLocation>>>?>(null)
    val closestLocations = _closestLocations.asStateFlow()

    /**
     * uploadWineImage sends WineImagePublishing here before checking any precondition.
     */
    internal val reviewCustomWineImageEventsChannel = Channel<ReviewCustomWineImageEvents>()
    val reviewCustomWineImageEvents = reviewCustomWineImageEventsChannel.receiveAsFlow()

    internal val _isLoading = MutableStateFlow(false)
    val isLoading = _isLoading.asStateFlow()

    fun fetchStoredInCellarCount(mainProfileId: Int) = viewModelScope.launch {
        wineRepository.getStoredInCellarCount(mainProfileId).collect(StoredInCellarCountCollector(this@WineProfileViewModel))
    }

    /**
     * Every emission replaces the list. A result without data, such as a loading or error result,
     * resets it to empty.
     */
    fun fetchFeaturedTastingNotes(vintage: Int, mainProfileId: Int) = viewModelScope.launch {
        wineRepository.getFeaturedTastingNotes(vintage, mainProfileId).collect { result ->
            _featuredTastingNotes.value = result.data?.payload?.rows ?: emptyList()
        }
    }

    /**
     * Every emitted Resource, including loading and error, replaces _wineProfile. A later emission
     * therefore overwrites any local edits made through changeWine.
     */
    internal fun fetchWineById() = viewModelScope.launch {
        wineRepository.getWineById(id, "Bearer " + accessToken)
            .collectLatest { result ->
                _wineProfile.value = result
            }
    }

    internal fun fetchGlassByWineId() = viewModelScope.launch {
        wineRepository.getGlassById(id).collectLatest { result ->
            _wineGlass.value = result
        }
    }

    /**
     * Returns quietly, with no login event, when either the user id or the token is missing.
     */
    fun fetchMatchingCellarWine(wineId: Int) = viewModelScope.launch {
        val userId = sessionRepository.getUserId() ?: return@launch
        val accessToken = sessionRepository.getAccessToken() ?: return@launch

        val response = cellarRepository.getMatchingWines(
            userId, "Bearer $accessToken", wineId
        )
        // collectLatest cancels handling of an older emission when a newer one arrives, so only
        // the newest rows are published, and the quantity follows the latest cellar list.
        response.collectLatest { MatchingCellarWineAction(this@WineProfileViewModel)(it) }
    }

    fun getMatchingWine() = matchingWine

    fun getMatchingWineId() = matchingWineId

    /**
     * Finds the cellar wine with the current vintage in the matching wines list
     * and publishes its quantity, or null when there is none
     */
    internal fun setCurrentQuantityIfWineExistsInCellar(matchingWines: List<WineCellarWine>) =
        viewModelScope.launch {
            // Uses the loaded profile's vintage. If the profile is not loaded, vintage is null and
            // the search only matches cellar entries whose vintageNo is also null.
            val vintage = wineProfile.value?.data?.payload?.vintage?.vintage

            matchingWine = matchingWines.find { vintage == it.vintageNo }
            // emit on a MutableStateFlow never suspends. A null quantity signals that the vintage
            // is not in the cellar.
            _wineQuantity.emit(matchingWine?.quantity)
        }

    // Update the manufacturer id for the 'more from this producer' list
    fun fetchMoreFromThisProducer(manufacturerID: Int) {
        // Each call pushes the id to observers of manufacturerId, even when it equals the current
        // value.
        manufacturerId.value = manufacturerID
    }

    private fun changeVintageSortChoice(id: Int) {
        currentVintageSortChoiceId = id
    }

    private fun changeVintageTitle(title: String) {
        currentVintageTitle.value = title
    }

    private fun sortVintageList(position: Int) {
        currentVintageFilter.value = position
    }

    /**
     * Returns the payload of whatever Resource is held, not only of a Success, as long as it
     * carries data.
     */
    val currentWine: Wine?
        get() = wineProfile.value?.data?.payload

    fun setCurrentVolume(wineVolume: Volume) {
        currentVolume = wineVolume
    }

    fun getCurrentVolume() = currentVolume

    /**
     * buttonId serves as the sort position, the title index and the stored choice. It must be 0 to
     * 2 to get a sorted list, and within buttonList's bounds, or indexing throws. For example,
     * buttonId 1 sorts by vintage descending and takes buttonList[1] as the title.
     */
    fun updateSortList(buttonId: Int, buttonList: Array<String>) {
        val position = buttonId

        sortVintageList(position)
        changeVintageTitle(buttonList[position])
        changeVintageSortChoice(position)
    }

    /**
     * With a token, an existing cellar entry opens its cellar profile. Otherwise the add flow
     * opens, but only if a profile payload is loaded; without one, no event is sent.
     */
    fun onAddToCellarClick() = viewModelScope.launch {
        val accessToken = sessionRepository.getAccessToken()
        if (accessToken != null) {
            if (matchingWine == null) {
                wineProfile.value?.data?.payload?.let {
                    wineProfileEventsChannel.send(WineProfileEvent.OpenAddWineToCellar(it))
                }
            } else {
                wineProfileEventsChannel.send(WineProfileEvent.OpenCellarProfile(matchingWine!!))
            }
        } else {
            wineProfileEventsChannel.send(WineProfileEvent.NavigateToLoginScreen)
        }
    }

    /**
     * The token only gates the action; its value is not used.
     */
    fun onRateClick() = viewModelScope.launch {
        val accessToken = sessionRepository.getAccessToken()
        if (accessToken != null) {
            wineProfileEventsChannel.send(WineProfileEvent.OpenTastingNoteForm)
        } else {
            wineProfileEventsChannel.send(WineProfileEvent.NavigateToLoginScreen)
        }
    }

    fun onTasteClick() = viewModelScope.launch {
        val accessToken = sessionRepository.getAccessToken()
        if (accessToken != null) {
            wineProfileEventsChannel.send(WineProfileEvent.OpenTasteForm)
        } else {
            wineProfileEventsChannel.send(WineProfileEvent.NavigateToLoginScreen)
        }
    }

    fun onUserClick(userId: Int) = viewModelScope.launch {
        val accessToken = sessionRepository.getAccessToken()
        if (accessToken == null) {
            wineProfileEventsChannel.send(WineProfileEvent.NavigateToLoginScreen)
        } else {
            // The signed-in user's own entry opens "my profile" instead of the public one
            val myUserId = sessionRepository.getUserId()
            // A missing own user id is treated like another user, so the public profile opens.
            if (myUserId == null || myUserId != userId) {
                wineProfileEventsChannel.send(WineProfileEvent.NavigateToUserProfile(userId))
            } else {
                wineProfileEventsChannel.send(WineProfileEvent.NavigateToMyProfile)
            }
        }
    }

    fun fetchClosestLocations(userLocation: LatLng, mainProfileId: Int) =
        viewModelScope.launch {
            // Runs the helper inside this launched coroutine's scope.
            FetchClosestLocationsAction(userLocation, this@WineProfileViewModel, mainProfileId).invoke(this)
        }

    /**
     * Hands the filter manager a list holding a single food-pairing filter built from the food's
     * id and name.
     */
    fun setFoodFilter(foodPairing: Food) {
        val filters: List<Filter<*>> = listOf(
            Filter.FoodPairing(
                listOf(
                    FilterItem.DefaultFilterItem(
                        id = foodPairing.id,
                        name = foodPairing.name
                    )
                )
            )
        )
        filterManager.updateFilters(filters)
    }

    /**
     * Same pattern as setFoodFilter, with a single producer filter.
     */
    fun setProducerFilter(producer: Manufacturer) {
        val filters: List<Filter<*>> = listOf(
            Filter.Producer(
                listOf(
                    FilterItem.DefaultFilterItem(
                        id = producer.id,
                        name = producer.name
                    )
                )
            )
        )
        filterManager.updateFilters(filters)
    }

    /**
     * isChecked is the new toggle state: false sends an unlike and true sends a like. The position
     * and count are only passed along to the collectors.
     */
    fun onLikeClicked(
        position: Int,
        isChecked: Boolean,
        tastingNoteNoOfLikes: Int,
        tastingNoteId: Int
    ) =
        viewModelScope.launch {
            val sessionToken = sessionRepository.getAccessToken()
            if (sessionToken == null) {
                // Login navigation for likes goes through the navigation channel, not
                // wineProfileEventsChannel.
                _navigationEvent.send(WineProfileEvent.NavigationEvent.NavigateToLoginScreen)
                return@launch
            }
            if (!isChecked) {
                // The token is read again here rather than reusing sessionToken, so the header
                // reflects whatever the session holds at this moment. Only a Success result
                // changes the cached like state and count.
                likeRepository.removeLike("Bearer ${sessionRepository.getAccessToken()}", tastingNoteId)
                    .collect(UnlikeClickedCollector(this@WineProfileViewModel, position, tastingNoteNoOfLikes, isChecked, tastingNoteId))
            } else {
                likeRepository.addLike(
                    "Bearer ${sessionRepository.getAccessToken()}",
                    AddLikeRequest(tastingNoteId)
                ).collect(LikeClickedCollector(this@WineProfileViewModel, position, tastingNoteNoOfLikes, isChecked, tastingNoteId))
            }


        }

    /**
     * isChecked true adds a wine bookmark and false deletes it. A Success marks or unmarks the
     * wine and every one of its tasting notes through changeBookmarks.
     */
    fun onWineProfileBookmarkClicked(isChecked: Boolean, wineId: Int) = viewModelScope.launch {
        val accessToken = sessionRepository.getAccessToken()
        if (accessToken == null) {
            _navigationEvent.send(WineProfileEvent.NavigationEvent.NavigateToLoginScreen)
            return@launch
        }

        val bookmarkFlow = if (isChecked) {
            bookmarkRepository
                .addWineBookmark(WineBookmarkRequest(wineId), "Bearer $accessToken")
        } else {
            bookmarkRepository
                .deleteBookmark(wineId, "Bearer $accessToken")
        }
        bookmarkFlow.collectLatest { result ->
            if (result is Resource.Success) changeBookmarks(isChecked)
        }
    }

    /**
     * tastingNoteId is only sent when adding. Deleting removes by wineId, and either success sets
     * the flag on the wine and all of its notes.
     */
    fun onCurrentWineBookmarkClick(
        position: Int,
        isChecked: Boolean,
        tastingNoteId: Int,
        wineId: Int,
    ) = viewModelScope.launch {
        val accessToken = sessionRepository.getAccessToken()
        if (accessToken == null) {
            _navigationEvent.send(WineProfileEvent.NavigationEvent.NavigateToLoginScreen)
            return@launch
        }
        if (isChecked) {
            bookmarkRepository
                .addTastingNoteBookmark(TastingNoteBookmarkRequest(wineId, tastingNoteId), "Bearer $accessToken")
                .collect { result ->
                    if (result is Resource.Success) changeBookmarks(true)
                }
        } else {
            bookmarkRepository
                .deleteBookmark(wineId, "Bearer $accessToken")
                .collect { result ->
                    if (result is Resource.Success) changeBookmarks(false)
                }
        }
    }

    /**
     * Shows the message through the navigation channel as an error dialog.
     */
    internal fun onError(message: String) = viewModelScope.launch {
        _navigationEvent.send(WineProfileEvent.NavigationEvent.NavigateToErrorMessageDialog(message))
    }

    // Updates like state and like count of the given tasting note, other notes stay unchanged
    internal fun changeLikeTastingNotes(tastingNoteId: Int, isLiked: Boolean, numberOfLikes: Int) = viewModelScope.launch {
        wineProfile.value?.data?.payload?.let { wineData ->
            val tastingNotes = wineData.vintage.tastingNotes.orEmpty().map {
                if (it.id == tastingNoteId) it.copy(
                    isLiked = isLiked,
                    numberOfLikes = numberOfLikes
                )
                else it.copy()
            }

            // The rebuilt wine only takes effect if the profile still holds a Success when
            // changeWine runs.
            changeWine(wineData.copy(
                vintage = wineData.vintage.copy(tastingNotes = tastingNotes)
            ))
        }
    }

    /**
     * Applies one flag everywhere. For example, bookmarking a wine with three tasting notes marks
     * the wine and all three notes as bookmarked.
     */
    internal fun changeBookmarks(isBookmarked: Boolean) {
        wineProfile.value?.data?.payload?.let { wine ->
            val tastingNotes = wine.vintage.tastingNotes.orEmpty().map {
                it.copy(isBookmarked = isBookmarked)
            }

            changeWine(wine.copy(
                isBookmarked = isBookmarked,
                vintage = wine.vintage.copy(tastingNotes = tastingNotes)
            ))
        }
    }

    /**
     * Loading and error states drop the change. StateFlow skips values equal to the current one,
     * so re-applying an identical wine notifies no one.
     */
    private fun changeWine(wine: Wine) = viewModelScope.launch {
        if (wineProfile.value is Resource.Success) {
            val response = wineProfile.value?.data?.copy(payload = wine)
            _wineProfile.emit(Resource.Success<Response<Wine>>(response ?: return@launch))
        }
    }

    /**
     * Reads the token once to gate the action and again to build each header. The position and
     * flags are only forwarded to the collectors.
     */
    fun onWineBookmarkClicked(position: Int, isChecked: Boolean, wineId: Int) =
        viewModelScope.launch {
            val accessToken = sessionRepository.getAccessToken()

            if (accessToken != null) {
                if (isChecked) {
                    bookmarkRepository
                        .addWineBookmark(
                            wineBookmarkRequest = WineBookmarkRequest(wineId),
                            authorization = "Bearer ${sessionRepository.getAccessToken()}"
                        )
                        .collect(WineBookmarkClickedCollector(this@WineProfileViewModel, position, isChecked, wineId))
                } else {
                    bookmarkRepository.deleteBookmark(
                        wineId = wineId,
                        authorization = "Bearer ${sessionRepository.getAccessToken()}"
                    ).collect(WineBookmarkDeleteCollector(this@WineProfileViewModel, position, isChecked, wineId))
                }
            } else {
                _navigationEvent.send(NavigationEvent.NavigateToLoginScreen)
            }
        }

    /**
     * An unfollowed user is followed immediately, while a followed user only triggers a
     * confirmation dialog, and unfollowUser does the request after confirmation. followId must be
     * non-null whenever isFollowed is true.
     */
    fun onFollowClicked(
        position: Int,
        isFollowed: Boolean,
        user: Vintage.VintageTastingNote.VintageUser,
        followId: Int?
    ) = viewModelScope.launch {
        val userId = sessionRepository.getUserId()
        val bearerToken = sessionRepository.getAccessToken()

        if (userId != null && bearerToken != null) {
            if (!isFollowed) {
                followRepository.followUser(
                    userId = userId,
                    authorization = "Bearer $bearerToken",
                    FollowUserRequest(userId = user.id)
                ).collect(FollowClickedCollector(this@WineProfileViewModel, position, isFollowed, user))
            } else {
                _navigationEvent.send(
                    NavigateToUnfollowConfirmationDialog(
                        position = position,
                        userFullname = user.fullName,
                        userId = user.id,
                        followId = followId!!,
                        isFollowed = isFollowed
                    )
                )
            }
        } else {
            _navigationEvent.send(NavigationEvent.NavigateToLoginScreen)
        }
    }

    fun unfollowUser(
        position: Int,
        isFollowed: Boolean,
        userId: Int,
        followId: Int
    ) = viewModelScope.launch {
        // There is no session check here. A missing user id or token still sends the request with
        // the fallback values.
        followRepository.unfollowUser(
            userId = sessionRepository.getUserId() ?: -1,
            authorization = "Bearer ${sessionRepository.getAccessToken() ?: ""}",
            followId = followId
        ).collect(UnfollowUserCollector(this@WineProfileViewModel, position, isFollowed, userId))
    }

    /**
     * true subscribes to restock notices and false unsubscribes. subscriptionId must be non-null
     * when unsubscribing.
     */
    fun onBackInStoreNotificationClicked(
        isChecked: Boolean,
        wineId: Int,
        subscriptionId: Int?,
    ) = viewModelScope.launch {
        val userId = sessionRepository.getUserId()
        val bearerToken = sessionRepository.getAccessToken()

        if (userId != null && bearerToken != null) {
            if (isChecked) {
                backInStoreSubscriptionRepository
                    .subscribeToWineRestock(
                        userId = userId,
                        authorization = "Bearer $bearerToken",
                        backInStoreSubscriptionRequest = BackInStoreSubscriptionRequest(wineId = wineId)
                    ).collect(BackInStoreNotificationCollector(this@WineProfileViewModel))
            } else {
                backInStoreSubscriptionRepository
                    .unsubscribeFromWineRestock(
                        userId = userId,
                        authorization = "Bearer $bearerToken",
                        subscriptionId = subscriptionId!!
                    ).collect(BackInStoreResultCollector(this@WineProfileViewModel))
            }
        } else {
            _navigationEvent.send(NavigationEvent.NavigateToLoginScreen)
        }
    }

    /**
     * Collects for the life of the view model. The callback runs for the current Success and for
     * every later one, including local patches. Each call adds another collector.
     */
    fun getLastWineProfile(callBack: (wine: Wine) -> Unit) = viewModelScope.launch {
        wineProfile.collectLatest {
            if (it is Resource.Success) {
                it.data?.payload?.let(callBack)
            }
        }
    }

    fun onAddWineImageClick() = viewModelScope.launch {

        val accessToken = sessionRepository.getAccessToken()

        // Channel.send returns Unit, so the let block is non-null whenever a token exists, and the
        // elvis branch runs only when the token is absent.
        accessToken?.let {
            wineProfileEventsChannel.send(WineProfileEvent.OpenAddWineImageDialog)
        } ?: wineProfileEventsChannel.send(WineProfileEvent.NavigateToLoginScreen)
    }

    /**
     * The publishing event is always sent first. If the token, vintage id, photo file or image
     * body is missing, the coroutine stops after that event.
     */
    fun uploadWineImage() = viewModelScope.launch {

        reviewCustomWineImageEventsChannel.send(ReviewCustomWineImageEvents.WineImagePublishing)
        val accessToken = sessionRepository.getAccessToken() ?: return@launch
        val wineVintageId = wineProfile.value?.data?.payload?.vintage?.id ?: return@launch
        val photoFile = photoFile ?: return@launch
        val imageOfCustomWine = photoFile.getImageBodyFromPhotoFile() ?: return@launch

        wineRepository.uploadWineImage(
            "Bearer $accessToken",
            imageOfCustomWine,
            wineVintageId
        )
            // The review screen hears of the upload, and a success shows the new image on the profile.
            .collectLatest { UploadWineImageAction(this@WineProfileViewModel).invoke(it) }
    }


    /**
     * For example, if the cellar stores 3 bottles and the shown quantity is 5, the request carries
     * 2 for the first location. On success, SavedNewWineQuantity is sent.
     */
    fun saveNewWineQuantity() = viewModelScope.launch {
        val wine = matchingWine ?: return@launch
        val wineQty = wine.quantity ?: return@launch

        val oldQuantity = _wineQuantity.value ?: return@launch
        val location = wine.locations?.firstOrNull()
        // The request carries the change relative to the quantity stored in the cellar
        val newQuantity = oldQuantity - wineQty
        // A missing user id falls back to -1 rather than aborting, and the token is used even if
        // null.
        val userId = sessionRepository.getUserId() ?: -1
        val accessToken = sessionRepository.getAccessToken()
        val updateQuantity = UpdateCellarWineQuantityRequest(location?.locationId, newQuantity)


        cellarRepository.updateCellarWineQuantity(
            userId,
            wine.id,
            "Bearer $accessToken",
            updateQuantity
        ).collectLatest {
            if (it is Resource.Success) {
                _wineQuantity.value = oldQuantity
                wineProfileEventsChannel.send(WineProfileEvent.SavedNewWineQuantity)
            }
        }

    }

    /**
     * Sends the negated count to reverse an earlier change; for example, an addedCount of 2
     * becomes -2 for the given location.
     */
    fun undoQuantityChange(addedCount: Int, wine: WinesCellarWinesList.WineCellarWine, locationId: Int?) =
        viewModelScope.launch {
            val userId = sessionRepository.getUserId() ?: -1
            val accessToken = sessionRepository.getAccessToken()
            val returnedCount = addedCount * -1
            val updateWineCellarQuantityRequest = UpdateCellarWineQuantityRequest(locationId, returnedCount)
            cellarRepository.updateCellarWineQuantity(
                userId,
                wine.id,
                "Bearer $accessToken",
                updateWineCellarQuantityRequest
            ).collectLatest {
                if (it is Resource.Success) {
                    wineProfileEventsChannel.send(WineProfileEvent.SavedOldWineQuantity)
                }
            }
        }

    /**
     * Without a token, it sends the login event. With one, only an Error result produces an event,
     * also the login navigation; other results are ignored.
     */
    fun checkDrinkingWindow() {
        viewModelScope.launch {
            val accessToken = sessionRepository.getAccessToken()

            accessToken ?: run {
                wineProfileEventsChannel.send(WineProfileEvent.NavigateToLoginScreen)
                return@launch
            }

            // Returns quietly if no vintage is loaded.
            val vintageId = wineProfile.value?.data?.payload?.vintage?.id ?: return@launch

            wineRepository.getDrinkingWindowForVintage("Bearer $accessToken", vintageId)
                .collectLatest {
                    if (it is Resource.Error) {
                        wineProfileEventsChannel.send(WineProfileEvent.NavigateToLoginScreen)
                    }
                }
        }
    }


    /**
     * Getter-only properties that return the private backing fields below. Because they are
     * evaluated on access, declaring them first causes no initialization problem. Several are
     * typed as MutableLiveData, so callers can also write them.
     */
    val wineProfileListLiveData: LiveData<List<WineProfileItem>> get() = _wineProfileListLiveData
    val showToastLiveData: LiveData<Int?> get() = _showToastLiveData
    val unauthorizedEventLiveData: SingleLiveEvent<Boolean?> get() = _unauthorizedEventLiveData
    val otherEventsLiveData: SingleLiveEvent<WineProfileActivityEvents?> get() = _otherEventsLiveData
    val showReviewSortLiveData: MutableLiveData<Boolean> get() = _showReviewSortLiveData
    val currentSelectedSortLiveData: MutableLiveData<ReviewItemSortOption?> get() = _currentSelectedSortLiveData
    val reviewSortSelectFiltersLiveData: MutableLiveData<List<ReviewFilterSelect>> get() = _reviewSortSelectFiltersLiveData
    val showOperationsButtons: MutableLiveData<Boolean> get() = _showOperationsButtons
    val showLoaderLiveData: MutableLiveData<Boolean?> get() = _showLoaderLiveData

    private val _wineProfileListLiveData = MutableLiveData<List<WineProfileItem>>()
    private val _showToastLiveData = MutableLiveData<Int?>(null)
    private val _unauthorizedEventLiveData = SingleLiveEvent<Boolean?>()
    private val _otherEventsLiveData = SingleLiveEvent<WineProfileActivityEvents?>()
    private val _showReviewSortLiveData = MutableLiveData<Boolean>()
    /**
     * Review sorting starts at Newest, and the filter selection list starts empty.
     */
    private val _currentSelectedSortLiveData = MutableLiveData<ReviewItemSortOption?>(ReviewItemSortOption.Newest)
    private val _reviewSortSelectFiltersLiveData = MutableLiveData<List<ReviewFilterSelect>>(emptyList())
    private val _showOperationsButtons = MutableLiveData<Boolean>()
    private val _showLoaderLiveData = MutableLiveData<Boolean?>()




    /**
     * Events for the custom wine image review flow, sent on reviewCustomWineImageEventsChannel.
     */
    sealed class ReviewCustomWineImageEvents {
        object WineImagePublishing: ReviewCustomWineImageEvents()
        object WineImagePublished: ReviewCustomWineImageEvents()
        data class WineImagePublishingError(val message: String): ReviewCustomWineImageEvents()
    }

    /**
     * Top-level subtypes serve both as values of _wineProfileState and as one-shot events on
     * wineProfileEventsChannel. The nested FollowEvent, LikeEvent, NavigationEvent and
     * BackInStoreNotificationEvent families are also separate hierarchies, each with its own
     * channel.
     */
    sealed class WineProfileEvent {

        // Not subtypes of WineProfileEvent; only nested in it
        sealed class BookmarkEvent {
            data class AddBookmark(val position: Int, val isBookmarked: Boolean, val wineId: Int): BookmarkEvent()

            data class DeleteBookmark(val position: Int, val isBookmarked: Boolean, val wineId: Int): BookmarkEvent()

            object AddCurrentWineBookmark : BookmarkEvent()

            object DeleteCurrentWineBookmark: BookmarkEvent()
        }

        /**
         * Its fields match the parameters of undoQuantityChange.
         */
        data class CellarWineQuantityChanged(
            val addedCount: Int,
            val wine: WinesCellarWinesList.WineCellarWine,
            val locationId: Int?
        ): WineProfileEvent()

        /**
         * Type of the _followEvent channel.
         */
        sealed class FollowEvent {
            data class FollowUser(
                val position: Int,
                val isFollowed: Boolean,
                val followId: Int,
                val userId: Int
            ): FollowEvent()

            data class UnfollowUser(val position: Int, val isFollowed: Boolean, val userId: Int): FollowEvent()
        }

        /**
         * Type of the _backInStoreNotificationEvent channel.
         */
        sealed class BackInStoreNotificationEvent {
            data class SetBackInStoreSubscriptionId(val id: Int?): BackInStoreNotificationEvent()
            object SetBackInStoreSubscription: BackInStoreNotificationEvent()
        }

        object SavedNewWineQuantity : WineProfileEvent()
        object SavedOldWineQuantity : WineProfileEvent()

        /**
         * Type of the _likeState channel. Each case carries the note's position, like count, liked
         * flag and id.
         */
        sealed class LikeEvent {
            data class AddLike(
                val position: Int,
                val tastingNoteNoOfLikes: Int,
                val isLiked: Boolean,
                val tastingNoteId: Int
            ) : LikeEvent()

            data class RemoveLike(
                val position: Int,
                val tastingNoteNoOfLikes: Int,
                val isLiked: Boolean,
                val tastingNoteId: Int
            ) : LikeEvent()
        }

        data class OpenCellarProfile(val cellarWine: WinesCellarWinesList.WineCellarWine) : WineProfileEvent()

        object OpenAddWineImageDialog : WineProfileEvent()

        object ShowStoresView : WineProfileEvent()

        object ShowNoLocationStoresView : WineProfileEvent()

        data class OpenAddWineToCellar(val wine: Wine) : WineProfileEvent()

        object NavigateToLoginScreen : WineProfileEvent()

        data class NavigateToUserProfile(val userId: Int) : WineProfileEvent()

        /**
         * Carries a new quantity together with the arguments that undoQuantityChange takes.
         */
        data class SetupQuantityUpdateButton(
            val newQuantity: Int,
            val addedCount: Int,
            val wine: WinesCellarWinesList.WineCellarWine,
            val locationId: Int?,
        ) : WineProfileEvent()

        data object OpenTastingNoteForm : WineProfileEvent()
        data object OpenTasteForm : WineProfileEvent()

        /**
         * Type of the _navigationEvent channel. Its NavigateToLoginScreen is a distinct object
         * from WineProfileEvent.NavigateToLoginScreen, so each login path must be handled on its
         * own channel.
         */
        sealed class NavigationEvent {
            data class NavigateToUnfollowConfirmationDialog(
                val position: Int,
                val userFullname: String,
                val userId: Int,
                val followId: Int,
                val isFollowed: Boolean
            ) : NavigationEvent()

            data class NavigateToErrorMessageDialog(
                val errorMessage: String
            ) : NavigationEvent()

            object NavigateToLoginScreen : NavigationEvent()
        }

        /**
         * These three values are used with _wineProfileState and wineProfileEventsChannel.
         */
        object LoadWineProfileData : WineProfileEvent()
        object ShowLoadingState : WineProfileEvent()
        object NavigateToMyProfile : WineProfileEvent()
    }
}
