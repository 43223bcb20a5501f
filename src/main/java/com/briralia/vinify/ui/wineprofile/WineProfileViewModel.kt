package com.briralia.vinify.ui.wineprofile

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.briralia.core.data.repository.SessionRepository
import com.briralia.core.domain.FilterManager
import com.briralia.vinify.R
import com.briralia.vinify.data.BackInStoreSubscriptionRepository
import com.briralia.vinify.data.BookmarksRepository
import com.briralia.vinify.data.FollowRepository
import com.briralia.vinify.data.LikeRepository
import com.briralia.vinify.data.WineCellarRepository
import com.briralia.vinify.data.WineRepository
import com.briralia.vinify.data.models.Response
import com.briralia.vinify.data.models.Vintage
import com.briralia.vinify.data.models.Volume
import com.briralia.vinify.data.models.Wine
import com.briralia.vinify.data.models.WineClosestLocation
import com.briralia.vinify.data.models.WineGlass
import com.briralia.vinify.data.models.WineList
import com.briralia.vinify.data.models.WinesCellarWinesList
import com.briralia.vinify.data.models.requests.MainProfileInfo
import com.briralia.vinify.util.Resource
import com.briralia.vinify.util.ResourceProvider
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class WineProfileViewModel @Inject constructor(
    private val wineRepository: WineRepository,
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
    var photoFile: File? = null

    var currentUserId: Int? = null
        private set

    private var currentVolume: Volume? = null
    /**
     * Holds 0 until fetchWineProfile or fetchWineProfileWithoutGlass sets the requested wine.
     */
    private var id: Int = 0
    private var matchingWine: WinesCellarWinesList.WineCellarWine? = null
    private var matchingWineId: Int? = null

    init {
        viewModelScope.launch {
            // This stays null until the coroutine finishes, so code that reads it right after
            // construction can still see null.
            currentUserId = sessionRepository.getUserId()
        }
    }

    /**
     * Events are delivered through a Channel with receiveAsFlow, so each one reaches a single
     * collector and is not replayed to later ones.
     */
    private val wineProfileEventsChannel = Channel<WineProfileEvent>()
    val wineProfileEvents: Flow<WineProfileEvent> = wineProfileEventsChannel.receiveAsFlow()
    /**
     * Starts in the loading state until fetchAccessToken replaces it.
     */
    private val _wineProfileState = MutableStateFlow<WineProfileEvent>(WineProfileEvent.ShowLoadingState)
    val wineProfileState: StateFlow<WineProfileEvent> = _wineProfileState
    private val _likeState = Channel<WineProfileEvent.LikeEvent>()

    val likeState = _likeState.receiveAsFlow()

    private val _navigationEvent = Channel<WineProfileEvent.NavigationEvent>()
    val navigationEvent = _navigationEvent.receiveAsFlow()
    private val _bookmarkState = Channel<WineProfileEvent.BookmarkEvent>()
    val bookmarkState = _bookmarkState.receiveAsFlow()
    private val _followEvent = Channel<WineProfileEvent.FollowEvent>()
    val followEvent = _followEvent.receiveAsFlow()

    private val _backInStoreNotificationEvent = Channel<WineProfileEvent.BackInStoreNotificationEvent>()
    val backInStoreNotificationEvent = _backInStoreNotificationEvent.receiveAsFlow()

    private val _wineProfile = MutableStateFlow<Resource<Response<Wine>>?>(null)
    val wineProfile = _wineProfile.asStateFlow()

    private val _mainProfileInfo = MutableStateFlow<MainProfileInfo?>(null)
    val mainProfileInfo = _mainProfileInfo.asStateFlow()

    private val _storedWineCount = MutableStateFlow<Int?>(null)
    val storedWineCount = _storedWineCount.asStateFlow()

    private val _featuredTastingNotes = MutableStateFlow<List<Vintage.VintageTastingNote>>(emptyList())
    val featuredTastingNotes = _featuredTastingNotes.asStateFlow()

    private val _wineGlass = MutableLiveData<Resource<Response<WineGlass>>>()
    val wineGlass: LiveData<Resource<Response<WineGlass>>> = _wineGlass

    var currentVintageSortChoiceId: Int? = null

    /**
     * A producer ID of 0 keeps moreFromProducer from loading anything.
     */
    private var manufactureId = MutableLiveData<Int>(0)
    private val currentVintageTitle = MutableLiveData<String>(resourceProvider.getString(R.string.highest_rated))
    private var currentVintageFilter = MutableLiveData<Int>(0)

    var accessToken: String = ""

    fun updateTasteCount() {
        _mainProfileInfo.update {
            // If no profile info has loaded yet, the state stays null and the increment is lost.
            it?.copy(tastedCount = it.tastedCount + 1)
        }
    }

    fun fetchWineProfile(wineId: Int) = viewModelScope.launch {
        id = wineId
        fetchWineById()
    }

    /**
     * This sets the ID and fetches on the caller's thread instead of launching in viewModelScope.
     */
    fun fetchWineProfileWithoutGlass(wineId: Int) {
        id = wineId
        fetchWineById()
    }

    fun fetchAccessToken() = viewModelScope.launch {
        val token = sessionRepository.getAccessToken()
        // A null token becomes the four-letter text "null" here, so the "Bearer $accessToken"
        // header built for producer wines then carries that text rather than a blank.
        accessToken = token.toString()
        if (token == null) {
            _wineProfileState.value = WineProfileEvent.ShowNoLocationStoresView
        } else {
            _wineProfileState.value = WineProfileEvent.ShowStoresView
        }
        // This overwrites the stores-view state straight away. StateFlow keeps only the latest
        // value, so a slow collector may see LoadWineProfileData without ever seeing the stores or
        // no-location state.
        _wineProfileState.value = WineProfileEvent.LoadWineProfileData
    }

    fun fetchMainProfileInfo(mainProfileId: Int) = viewModelScope.launch {
        wineRepository.getMainProfileInfo(mainProfileId).collect { profileInfoResource ->
            with(_mainProfileInfo) {
                // Only a successful resource with a successful HTTP response replaces the info.
                // Loading and error results keep the last known value.
                if (profileInfoResource.status == Resource.Status.SUCCESS && profileInfoResource.data?.isSuccessful == true) {
                    update {
                        profileInfoResource.data?.body()
                    }
                }
            }
        }
    }

    private val _matchingCellarWines = MutableStateFlow<List<WinesCellarWinesList.WineCellarWine>?>(null)
    val matchingCellarWines = _matchingCellarWines.asStateFlow()

    private val _wineQuantity = MutableStateFlow<Int?>(null)
    val wineQuantity = _wineQuantity.asStateFlow()

    // 0: highest rated first, 1: sorted descending, 2: sorted ascending
    val sortVintageList: LiveData<List<Vintage>> =
        currentVintageFilter.switchMap { filterPosition ->
            val vintages = currentWine?.vintages
            val sorted: List<Vintage>? = when (filterPosition) {
                // Vintages are ordered by expert points, with ties broken by average points, then
                // reversed. Expert points 92, 90 and 92 with averages 4.1, 4.5 and 4.3 come out as
                // 92/4.3, 92/4.1, 90/4.5.
                0 -> (vintages?.sortedWith(
                    compareBy<Vintage>({ it.expertAveragePoints }, { it.averagePoints })
                ) ?: emptyList()).reversed()

                // With no current wine or vintages, choices 1 and 2 emit a null list, while choice
                // 0 emits an empty one and any other position an empty ArrayList.
                1 -> vintages?.sortedByDescending { it.year }
                2 -> vintages?.sortedBy { it.year }
                else -> ArrayList()
            }
            // A fresh LiveData is built for each filter position, so observers get the re-sorted
            // list as soon as the position changes.
            MutableLiveData<List<Vintage>>(sorted)
        }

    // mirrors the current vintage sort title
    val changedVintageTitle: LiveData<String> =
        currentVintageTitle.switchMap { title ->
            MutableLiveData(title)
        }

    // fire whenever the producer ID changes and fetch "more from producer"
    val moreFromProducer: LiveData<Resource<Response<WineList>>> =
        manufactureId.switchMap { producerId ->
            if (producerId > 0) {
                // The token is read each time the producer ID changes, so a token fetched later
                // only applies to the next ID. Each new ID drops the previous request's LiveData.
                wineRepository.getWineByProducer(producerId, "Bearer $accessToken").asLiveData()
            } else {
                // The default ID of 0, or any negative ID, emits null instead of calling the
                // repository.
                MutableLiveData<Resource<Response<WineList>>>(null)
            }
        }

    private val _closestLocations = MutableStateFlow<Resource<Response<List<WineClosestLocation>>>?>(null)
    val closestLocations = _closestLocations.asStateFlow()

    private val reviewCustomWineImageEventsChannel = Channel<ReviewCustomWineImageEvents>()
    val reviewCustomWineImageEvents = reviewCustomWineImageEventsChannel.receiveAsFlow()

    private val _isLoading = MutableStateFlow(false)
    val isLoading = _isLoading.asStateFlow()
}
