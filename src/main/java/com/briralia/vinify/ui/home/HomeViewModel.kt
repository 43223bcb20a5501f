/*
 * Holds the home screen's state as StateFlows and sends one-off results through channels, most of
 * them exposed with receiveAsFlow, so each event reaches a single collector. Feed paging runs
 * through two maps of paging filters: the load-more methods write the next page's filters, and
 * whoever collects paramsListener or followingParamsListener loads that page. Most network actions
 * first read the access token from the login preferences, send the login screen event when it is
 * missing, and on success patch the cached feeds by copying the affected rows, so screens
 * collecting feed and followingFeed rebind. init starts the unread-count and events collectors and
 * the first fetches of the cellar card, wines of the day, nearby places and price-ranked wine
 * rows.
 */
package com.briralia.vinify.ui.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLng
import com.briralia.core.data.local.LoginPreferencesSource
import com.briralia.core.data.local.PreferencesManager
import com.briralia.core.domain.FilterManager
import com.briralia.core.domain.filters.Filter
import com.briralia.vinify.api.UserRepository
import com.briralia.vinify.data.AuthRepository
import com.briralia.vinify.data.BookmarksRepository
import com.briralia.vinify.data.EventsRepository
import com.briralia.vinify.data.FollowRepository
import com.briralia.vinify.data.HomeFeedRepository
import com.briralia.vinify.data.LikeRepository
import com.briralia.vinify.data.LocationRepository
import com.briralia.vinify.data.NotificationsRepository
import com.briralia.vinify.data.RecommendationRepository
import com.briralia.vinify.data.SearchRepository
import com.briralia.vinify.data.StoreRepository
import com.briralia.vinify.data.WineCellarRepository
import com.briralia.vinify.data.models.EventList
import com.briralia.vinify.data.models.FilterChoice
import com.briralia.vinify.data.models.HomeFeedResponse
import com.briralia.vinify.data.models.LocationNearYou
import com.briralia.vinify.data.models.Recommendation
import com.briralia.vinify.data.models.Response
import com.briralia.vinify.data.models.Store
import com.briralia.vinify.data.models.TastingLocation
import com.briralia.vinify.data.models.TastingNoteList
import com.briralia.vinify.data.models.Vintage
import com.briralia.vinify.data.models.WineOfTheDayList
import com.briralia.vinify.data.models.requests.AddLikeRequest
import com.briralia.vinify.data.models.requests.FollowUserRequest
import com.briralia.vinify.data.models.requests.TastingNoteBookmarkRequest
import com.briralia.vinify.data.models.requests.WineBookmarkRequest
import com.briralia.vinify.ui.eventprofile.WineItemType
import com.briralia.vinify.ui.home.feed_models.HomeCellarWidgetData
import com.briralia.vinify.util.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * State of the older home screen (feed tabs, search, cellar card), shared by the activity's
 * fragments, which report likes, follows and bookmarks made elsewhere through it so the feed
 * follows them.
 */
@HiltViewModel
class HomeViewModel @Inject constructor(
    internal val likeRepository: LikeRepository,
    internal val notificationsRepository: NotificationsRepository,
    internal val bookmarksRepository: BookmarksRepository,
    internal val preferencesManager: PreferencesManager,
    internal val followRepository: FollowRepository,
    internal val tastingNoteRepositoryTemp: com.briralia.core.data.repository.TastingNoteRepository,
    internal val eventsRepository: EventsRepository,
    internal val locationRepository: LocationRepository,
    internal val userRepository: UserRepository,
    internal val loginPreferencesSource: LoginPreferencesSource,
    internal val homeFeedRepository: HomeFeedRepository,
    internal val recommendationRepository: RecommendationRepository,
    internal val tastingNoteRepository: com.briralia.vinify.data.TastingNoteRepository,
    internal val searchRepository: SearchRepository,
    internal val storeRepository: StoreRepository,
    internal val authRepository: AuthRepository,
    internal val cellarRepository: WineCellarRepository,
    internal val filterManager: FilterManager,
) : ViewModel() {

    /**
     * Event types are grouped by the channel that carries them; in the home fragment's homeEvents
     * loop only ShowErrorMessageDialog leads to an action.
     */
    sealed class HomeEvent {
        data class ShowErrorMessageDialog(val errorMessage: String) : HomeEvent()
        data class UserAddressFetched(val location: String) : HomeEvent()

        sealed class BookmarkEvent : HomeEvent() {
            /**
             * isBookmarked carries the state after the change, here true.
             */
            data class AddBookmark(val isBookmarked: Boolean, val wineId: Int) : BookmarkEvent()
            data class DeleteBookmark(val isBookmarked: Boolean, val wineId: Int) : BookmarkEvent()
        }

        sealed class FollowEvent : HomeEvent() {
            /**
             * position is the list position of the cell whose follow button was used, so the view
             * can rebind that cell.
             */
            data class FollowUser(val position: Int, val isFollowed: Boolean, val userId: Int) : FollowEvent()
            data class UnfollowUser(val position: Int, val isFollowed: Boolean, val userId: Int) : FollowEvent()
        }

        sealed class TastingNoteLikeEvent : HomeEvent() {
            /**
             * tastingNoteNoOfLikes is the count passed in with the click, not a recomputed one;
             * the cached feed is adjusted separately in updateTastingNoteLike.
             */
            data class AddTastingNoteLike(val tastingNoteId: Int, val isLiked: Boolean, val tastingNoteNoOfLikes: Int) :
                TastingNoteLikeEvent()

            data class RemoveTastingNoteLike(val tastingNoteId: Int, val isLiked: Boolean, val tastingNoteNoOfLikes: Int) :
                TastingNoteLikeEvent()
        }

        sealed class ConfirmationMessageEvent : HomeEvent() {
            data class ShowConfirmationMessage(val message: String) : ConfirmationMessageEvent()
        }

        sealed class EventOnHomeEvent : HomeEvent() {
            data class ShowToast(val event: EventList.Event) : EventOnHomeEvent()
        }

        sealed class NavigationEvent : HomeEvent() {
            /**
             * Carries every argument unfollowUser needs, so the confirmation dialog can call it
             * back without looking anything up in the feed.
             */
            data class NavigateToUnfollowConfirmationDialog(
                val userFullName: String,
                val userId: Int,
                val position: Int,
                val followId: Int,
                val isFollowed: Boolean,
            ) : NavigationEvent()

            data class NavigateToErrorMessageDialog(val errorMessage: String) : NavigationEvent()
            object NavigateToNotificationsScreen : NavigationEvent()
            object NavigateToBookmarksScreen : NavigationEvent()
            object NavigateToLoginScreen : NavigationEvent()
        }
    }

    /**
     * Snapshot handed back by other screens to saveBookmarkCheckboxState.
     */
    data class BookmarkCheckboxState(val wineId: Int, val isBookmarked: Boolean)
    data class FollowState(val userId: Int, val isFollowed: Boolean)
    data class LikeCheckboxState(val tastingNoteId: Int, val isLiked: Boolean, val noOfLikes: Int)

    // region one-off events
    internal val homeEvents = Channel<HomeEvent>()
    /**
     * receiveAsFlow delivers each element to only one collector; with two collectors the events
     * are split between them, not copied.
     */
    internal val _navigationEvent = Channel<HomeEvent.NavigationEvent>()
    val navigationEvent = _navigationEvent.receiveAsFlow()
    internal val _bookmarkState = Channel<HomeEvent.BookmarkEvent>()
    val bookmarkState = _bookmarkState.receiveAsFlow()
    internal val _followEvent = Channel<HomeEvent.FollowEvent>()
    val followEvent = _followEvent.receiveAsFlow()
    internal val _likeState = Channel<HomeEvent.TastingNoteLikeEvent>()
    val likeState = _likeState.receiveAsFlow()
    internal val _eventToastEvent = Channel<HomeEvent.EventOnHomeEvent>()
    val eventToastEvent = _eventToastEvent.receiveAsFlow()
    internal val _confirmationMessageEvent = Channel<HomeEvent.ConfirmationMessageEvent>()
    val confirmationMessageEvent = _confirmationMessageEvent.receiveAsFlow()
    // endregion

    // region state
    val loginPreferences = preferencesManager.loginPreferencesFlow
    val appPreferences = preferencesManager.appPreferenceFlow

    /**
     * Null until the first page arrives and again right after loginUserChanged;
     * loadMoreItemsInFeed does nothing while it is null.
     */
    internal val _feed = MutableStateFlow<HomeFeedResponse?>(null)
    val feed: StateFlow<HomeFeedResponse?> = _feed.asStateFlow()
    /**
     * While true, loadMoreItemsInFeed refuses to request another page.
     */
    internal val _isLoadingMoreFeedItems = MutableStateFlow(false)
    val isLoadingMoreFeedItems = _isLoadingMoreFeedItems.asStateFlow()

    internal val _followingFeed = MutableStateFlow<TastingNoteList?>(null)
    val followingFeed: StateFlow<TastingNoteList?> = _followingFeed.asStateFlow()
    internal val _isLoadingMoreFollowingFeedItems = MutableStateFlow(false)
    val isLoadingMoreFollowingFeedItems = _isLoadingMoreFollowingFeedItems.asStateFlow()

    internal val _wineOfTheDay = MutableStateFlow<WineOfTheDayList?>(null)
    val wineOfTheDay = _wineOfTheDay.asStateFlow()
    /**
     * One item per price row, replaced as a whole by each fetchWineNews.
     */
    internal val _winesNewsItem = MutableStateFlow<List<HomeController.WinesNewsItem>>(emptyList())
    val winesNewsItem = _winesNewsItem.asStateFlow()
    /**
     * Starts as Loading, so collectors see a loading state before the first response.
     */
    internal val _locationsNearYou =
        MutableStateFlow<Resource<Response<List<LocationNearYou>>>>(Resource.Loading())
    val locationsNearYou = _locationsNearYou.asStateFlow()
    internal val _eventsState = MutableStateFlow<List<EventList.Event>>(emptyList())
    val eventsState = _eventsState.asStateFlow()
    internal val _searchState = MutableStateFlow(HomeSearchState())
    val searchState = _searchState.asStateFlow()
    internal val _hasNewNotifications = MutableStateFlow(false)
    val hasNewNotifications = _hasNewNotifications.asStateFlow()
    /**
     * Set back to 0 by clearTastingNotesUnreadCount, which onFollowTabClick calls after marking
     * the following notes as read.
     */
    internal val _tastingNotesUnreadCount = MutableStateFlow(0)
    val tastingNotesUnreadCount = _tastingNotesUnreadCount.asStateFlow()
    internal val _cellarWidgetData = MutableStateFlow<HomeCellarWidgetData?>(null)
    /**
     * filterNotNull hides the initial null, so collectors get nothing until the card's first load
     * completes.
     */
    val cellarWidgetData: Flow<HomeCellarWidgetData> = _cellarWidgetData.filterNotNull()

    /**
     * These flags stay true until disableTabScrollToTop; a StateFlow skips equal values, so
     * setting true again before a reset emits nothing.
     */
    private val _scrollLatestTabToTop = MutableStateFlow(false)
    val scrollLatestTabToTop = _scrollLatestTabToTop.asStateFlow()
    private val _scrollFollowingTabToTop = MutableStateFlow(false)
    val scrollFollowingTabToTop = _scrollFollowingTabToTop.asStateFlow()
    /**
     * A plain field, not a flow: setSelectedTabPosition writes it and only scrollInactiveTabToTop
     * reads it.
     */
    private var selectedTabPosition = HomeFeedListFragment.LATEST_TAB_POSITION
    /**
     * Remembered scroll positions per tab; the view model is activity-scoped, so they outlive the
     * feed list fragments' views. Both start at 0.
     */
    private var latestTabScrollItemPosition = 0
    private var followingTabScrollItemPosition = 0
    private var currentUserId: Int? = null
    /**
     * Job of the newest query search; queryChanged cancels the previous one when it replaces it.
     */
    private var searchJob: Job? = null

    /**
     * Both paging maps start at the first-page filters; a StateFlow ignores an assigned map that
     * equals its current value, which loginUserChanged has to work around.
     */
    private val _feedPagingFilters = MutableStateFlow(firstPageFilters())
    private val _followingPagingFilters = MutableStateFlow(firstPageFilters())

    /**
     * Collecting these loads a feed page for each new set of paging filters.
     */
    val paramsListener: Flow<Map<String, FilterChoice>> = _feedPagingFilters.onEach { loadFeed(it) }
    /**
     * onEach loads before passing the map on, so pages load only while someone collects; a
     * StateFlow also hands its current value to each new collector, so every new collection loads
     * the current page again.
     */
    val followingParamsListener: Flow<Map<String, FilterChoice>> =
        _followingPagingFilters.onEach { loadFollowingFeed(it) }
    // endregion

    init {
        // collectLatest cancels the unread-count collection of the previous preferences whenever
        // new preferences arrive; with no token or user id, no new count collection starts.
        viewModelScope.launch {
            loginPreferences.collectLatest { preferences ->
                setCurrentUserId(preferences.userId)
                // The user id was stored before these checks, so a logged-out state also records
                // its null id.
                val token = preferences.accessToken ?: return@collectLatest
                val userId = preferences.userId ?: return@collectLatest
                // Authenticated calls in this class build their header as "Bearer " followed by
                // the token.
                notificationsRepository.getUnreadNotificationsCount(userId, "Bearer $token")
                    .collectLatest { updateNotificationsUnread(it) }
            }
        }
        viewModelScope.launch {
            // Each emission passes through handleEventsResource first and is then handed to the
            // HomeViewModelFetchTodayEventCollector.
            eventsRepository.getWineEvents().onEach { resource ->
                handleEventsResource(resource)
            }.collect(HomeViewModelFetchTodayEventCollector(this@HomeViewModel))
        }
        // Each of these launches its own coroutine, so the four loads run concurrently and may
        // finish in any order.
        fetchHomeWidgetData()
        fetchWinesOfTheDay()
        fetchNearbyLocations()
        fetchWineNews(null)
    }

    // region feed paging
    private fun firstPageFilters(): Map<String, FilterChoice> =
        mapOf("resultsPerPage" to FilterChoice.IntFilterChoice(RESULTS_PER_PAGE))

    /**
     * Started by each feed tab while its view is started; the collectors collect what that tab shows.
     */
    suspend fun homeFeedCollector(fragment: HomeFeedListFragment) = coroutineScope {
        // coroutineScope ties the launched collectors to the caller's coroutine: cancelling the
        // caller cancels them all, and this call does not return while any of them is still
        // running.
        launchHomeFeedCollectors(fragment)
    }

    fun loadMoreItemsInFeed() {
        // Without a first page there are no cursors to page from.
        val feed = _feed.value ?: return
        // Stops while a page is loading or once every row is loaded, for example 40 rows of a
        // count of 40.
        if (_isLoadingMoreFeedItems.value || feed.rows.size >= feed.count) return
        // The Latest feed pages by cursors taken from the last response rather than by page
        // number; the date cursors are left out when null, while both id cursors are always sent.
        // The new map reaches loadFeed through paramsListener.
        _feedPagingFilters.value = firstPageFilters() + listOfNotNull(
            feed.nextRssPublishDate?.let { "nextRssPublishDate" to FilterChoice.StringFilterChoice(it) },
            "nextTastingNoteId" to FilterChoice.IntFilterChoice(feed.nextTastingNoteId),
            "nextTastingLocationNoteId" to FilterChoice.IntFilterChoice(feed.nextTastingLocationNoteId),
            feed.nextWineAdditionDate?.let { "nextWineAdditionDate" to FilterChoice.StringFilterChoice(it) },
        )
    }

    fun loadMoreFollowingFeedItems() {
        val feed = _followingFeed.value ?: return
        if (_isLoadingMoreFollowingFeedItems.value || feed.tastingNoteList.size >= feed.count) return
        // Page number from the notes loaded so far: 40 notes at 20 per page gives 40 / 20 + 1 = 3.
        val page = feed.tastingNoteList.size / RESULTS_PER_PAGE + 1
        _followingPagingFilters.value = firstPageFilters() + ("page" to FilterChoice.IntFilterChoice(page))
    }
    // endregion

    // region scroll and tabs
    fun setSelectedTabPosition(tabPosition: Int) {
        selectedTabPosition = tabPosition
    }

    /**
     * With Latest selected, the Following tab is flagged to scroll up; with any other tab
     * selected, Latest is.
     */
    fun scrollInactiveTabToTop() {
        if (selectedTabPosition == HomeFeedListFragment.LATEST_TAB_POSITION) _scrollFollowingTabToTop.value = true
        else _scrollLatestTabToTop.value = true
    }

    /**
     * Clearing both flags lets the next scrollInactiveTabToTop emit true again.
     */
    fun disableTabScrollToTop() {
        _scrollLatestTabToTop.value = false
        _scrollFollowingTabToTop.value = false
    }

    /**
     * Stores the item position for the Latest tab; it stays 0 until first set.
     */
    fun setLatestTabScrollItemPosition(position: Int) {
        latestTabScrollItemPosition = position
    }

    fun getLatestTabScrollItemPosition() = latestTabScrollItemPosition

    fun setFollowingTabScrollItemPosition(position: Int) {
        followingTabScrollItemPosition = position
    }

    fun getFollowingTabScrollItemPosition() = followingTabScrollItemPosition

    /**
     * Returns silently when logged out. The unread count is cleared only after the read-notes flow
     * completes, not when the call starts.
     */
    fun onFollowTabClick() = viewModelScope.launch {
        val token = loginPreferences.first().accessToken ?: return@launch
        tastingNoteRepository.readTastingNotes(mapOf("isFollowing" to "true"), "Bearer $token")
            .collectLatest(SetFollowingReadHandler())
        clearTastingNotesUnreadCount()
    }

    fun clearTastingNotesUnreadCount() {
        _tastingNotesUnreadCount.value = 0
    }
    // endregion

    // region user
    fun setCurrentUserId(userId: Int?) {
        currentUserId = userId
    }

    /**
     * A new login or logout reloads everything that depends on the user.
     */
    fun loginUserChanged() {
        // Both feeds are emptied first, so no rows from the previous user stay on screen and
        // load-more stays off until a new page arrives.
        _feed.value = null
        _followingFeed.value = null
        // If the filters already equal page one, assigning them again would emit nothing, so the
        // page is loaded directly; otherwise the assignment triggers the reload through
        // paramsListener. The same holds for the following feed below.
        if (_feedPagingFilters.value == firstPageFilters()) viewModelScope.launch { loadFeed(firstPageFilters()) }
        else _feedPagingFilters.value = firstPageFilters()
        if (_followingPagingFilters.value == firstPageFilters()) viewModelScope.launch { loadFollowingFeed(firstPageFilters()) }
        else _followingPagingFilters.value = firstPageFilters()
        // The cellar card depends on the user as well, so it is reloaded too.
        fetchHomeWidgetData()
    }

    fun setHasNewNotifications(hasNewNotifications: Boolean) {
        _hasNewNotifications.value = hasNewNotifications
    }

    /**
     * Only the logged-out case is handled here, by sending the login navigation event; for a
     * logged-in user the call does nothing.
     */
    fun onUserClick(userId: Int) = viewModelScope.launch {
        if (loginPreferences.first().accessToken == null) {
            _navigationEvent.send(HomeEvent.NavigationEvent.NavigateToLoginScreen)
        }
    }
    // endregion

    // region sections
    private fun fetchHomeWidgetData() = viewModelScope.launch {
        // Logged out, the card is not updated; before its first load it stays hidden because of
        // filterNotNull.
        val preferences = loginPreferences.first()
        val token = preferences.accessToken ?: return@launch
        val userId = preferences.userId
        // The holders are passed to the two loaders and read only after both calls return; any
        // holder left unwritten keeps its default of 0.
        val tastedCount = Ref.IntRef()
        val ratedCount = Ref.IntRef()
        val winePlacesCount = Ref.IntRef()
        val buyingPrice = Ref.DoubleRef()
        val cellarValue = Ref.DoubleRef()
        val cellarBottlesCount = Ref.IntRef()
        fetchHomeWidgetCounts(userId, token, tastedCount, ratedCount, winePlacesCount)
        loadUserCellars(userId, token, buyingPrice, cellarValue, cellarBottlesCount)
        _cellarWidgetData.value = HomeCellarWidgetData(
            ratedCount = ratedCount.element,
            tastedCount = tastedCount.element,
            winePlacesCount = winePlacesCount.element,
            cellarBottlesCount = cellarBottlesCount.element,
            buyingPrice = buyingPrice.element,
            cellarValue = cellarValue.element,
        )
    }

    /**
     * The token is optional here: without one, null is passed and the first 6 wines of the day are
     * still requested.
     */
    private fun fetchWinesOfTheDay() = viewModelScope.launch {
        val token = loginPreferences.first().accessToken?.let { "Bearer $it" }
        homeFeedRepository.getWinesOfTheDays(mapOf("page" to "1", "resultsPerPage" to "6"), token)
            .collectLatest { emitWineOfTheDay(it) }
    }

    fun fetchNearbyLocations() = viewModelScope.launch {
        locationRepository.getLocationsNearYou().collectLatest { emitNearbyLocations(it) }
    }

    /**
     * Builds the best-wines rows (under 200, 500, 1000 and any price) and, when a store near the
     * user is known, a row of that store's wines.
     */
    fun fetchWineNews(store: Store?) = viewModelScope.launch(HomeViewModelFetchWineNewsExceptionHandler(CoroutineExceptionHandler)) {
        val token = loginPreferences.first().accessToken?.let { "Bearer $it" } ?: ""
        // Each price row gets its own copy with maxPrice added, so the shared base map stays
        // unchanged; the any-price row uses the base map itself.
        val baseFilters = mutableMapOf("isAvailable" to "true", "isRatedByExpert" to "true", "resultsPerPage" to "10")
        // The row order on screen follows this list: under 200, under 500, under 1000, then any
        // price.
        val rows = listOf(
            HomeController.WinesNewsItem.WinesNewsType.BEST_UNDER_200 to
                HomeViewModelBelow200WinesFetch(this@HomeViewModel, (baseFilters + ("maxPrice" to "200")).toMutableMap(), token)(this),
            HomeController.WinesNewsItem.WinesNewsType.BEST_UNDER_500 to
                HomeViewModelBelow500WinesFetch(this@HomeViewModel, (baseFilters + ("maxPrice" to "500")).toMutableMap(), token)(this),
            HomeController.WinesNewsItem.WinesNewsType.BEST_UNDER_1000 to
                HomeViewModelBelow1000WinesFetch(this@HomeViewModel, (baseFilters + ("maxPrice" to "1000")).toMutableMap(), token)(this),
            HomeController.WinesNewsItem.WinesNewsType.BEST_ANY_PRICE to
                HomeViewModelAnyPriceWinesFetch(this@HomeViewModel, baseFilters, token)(this),
        )
        // A response without a payload gives a row with no wines rather than no row; every row
        // carries the same store.
        _winesNewsItem.value = rows.map { (type, response) ->
            HomeController.WinesNewsItem(
                winesNewsType = type,
                wines = response.payload?.wines.orEmpty().map { WineItemType(it, null) },
                image = "",
                store = store,
            )
        }
    }

    fun queryChanged(query: String) = viewModelScope.launch {
        // The query is stored before the blank check, so clearing the text still updates the
        // search state; a blank query does not search.
        _searchState.update { it.copy(query = query) }
        if (query.isBlank()) return@launch
        searchRepository.getSearchResultsByString(query).collectLatest(QueryChangedHandler(this@HomeViewModel))
    }.also { job ->
        searchJob?.cancel()
        searchJob = job
    }

    fun onFavoriteStoreClick(store: Store) = viewModelScope.launch {
        // With no token the login event is sent and the action ends; the like, bookmark, follow
        // and location actions below use the same check.
        val token = loginPreferences.first().accessToken
            ?: return@launch _navigationEvent.send(HomeEvent.NavigationEvent.NavigateToLoginScreen)
        authRepository.getUserProfileSettings("Bearer $token").collectLatest { updateFavoriteStore(it, store, token) }
    }

    fun setSeeAllWinesFilters(maxPrice: Int?) {
        // The filter manager is shared, so earlier filters are cleared first; a null maxPrice
        // leaves out the price filter, and 500 gives a range of 0..500.
        filterManager.clearFilters()
        filterManager.updateFilters(
            listOfNotNull(
                Filter.ShowAvailable(true),
                Filter.ExpertRating(true),
                maxPrice?.let { Filter.PriceRange(priceRange = 0..it) },
            )
        )
    }
    // endregion

    // region feed actions
    fun onLikeTastingNoteClick(position: Int, isLiked: Boolean, noOfLikes: Int, tastingNoteId: Int) =
        viewModelScope.launch {
            val token = loginPreferences.first().accessToken
                ?: return@launch _navigationEvent.send(HomeEvent.NavigationEvent.NavigateToLoginScreen)
            // isLiked is the state the user asked for: true adds a like, false removes it.
            val likes = if (isLiked) {
                likeRepository.addLike("Bearer $token", AddLikeRequest(tastingNoteId))
            } else {
                likeRepository.removeLike("Bearer $token", tastingNoteId)
            }
            likes.collectLatest { resource ->
                when (resource) {
                    is Resource.Success -> {
                        // The cached count moves by one only if the note's like state differs, so
                        // a repeated success does not count twice.
                        updateTastingNoteLike(tastingNoteId, isLiked)
                        _likeState.send(
                            if (isLiked) HomeEvent.TastingNoteLikeEvent.AddTastingNoteLike(tastingNoteId, true, noOfLikes)
                            else HomeEvent.TastingNoteLikeEvent.RemoveTastingNoteLike(tastingNoteId, false, noOfLikes)
                        )
                    }
                    is Resource.Error -> homeEvents.send(
                        HomeEvent.ShowErrorMessageDialog(resource.message ?: "Unknown error appeared")
                    )
                    is Resource.Loading -> Unit
                }
            }
        }

    fun onBookmarkTastingNoteClick(isChecked: Boolean, tastingNoteId: Int, wineId: Int) = viewModelScope.launch {
        val token = loginPreferences.first().accessToken
            ?: return@launch _navigationEvent.send(HomeEvent.NavigationEvent.NavigateToLoginScreen)
        // The bookmark is added with both the wine and the note but removed by wine id alone; both
        // outcomes go through the wine bookmark handlers.
        if (isChecked) {
            bookmarksRepository.addTastingNoteBookmark(TastingNoteBookmarkRequest(wineId, tastingNoteId), "Bearer $token")
                .collectLatest { handleAddWineBookmark(it, wineId) }
        } else {
            bookmarksRepository.deleteBookmark(wineId, "Bearer $token").collectLatest { handleDeleteBookmark(it, wineId) }
        }
    }

    fun onWineBookmarkClick(isMarked: Boolean, wineId: Int) = viewModelScope.launch {
        val token = loginPreferences.first().accessToken
            ?: return@launch _navigationEvent.send(HomeEvent.NavigationEvent.NavigateToLoginScreen)
        if (isMarked) {
            bookmarksRepository.addWineBookmark(WineBookmarkRequest(wineId), "Bearer $token")
                .collectLatest { handleAddWineBookmark(it, wineId) }
        } else {
            bookmarksRepository.deleteBookmark(wineId, "Bearer $token").collectLatest { handleDeleteBookmark(it, wineId) }
        }
    }

    fun onFollowClicked(
        position: Int,
        isFollowed: Boolean,
        vintageUser: Vintage.VintageTastingNote.VintageUser,
        followId: Int?
    ) = viewModelScope.launch {
        val token = loginPreferences.first().accessToken
            ?: return@launch _navigationEvent.send(HomeEvent.NavigationEvent.NavigateToLoginScreen)
        if (isFollowed && followId != null) {
            // Unfollowing is confirmed first; the dialog reports back to the unfollow below.
            _navigationEvent.send(
                HomeEvent.NavigationEvent.NavigateToUnfollowConfirmationDialog(
                    vintageUser.fullName, vintageUser.id, position, followId, isFollowed
                )
            )
            return@launch
        }
        // On success the event carries the isFollowed passed in, the cached notes of that user get
        // the follow id from the response (a null id marks them not followed), and a confirmation
        // with the user's name is sent.
        followRepository.followUser(vintageUser.id, "Bearer $token", FollowUserRequest(vintageUser.id))
            .collectLatest { resource ->
                when (resource) {
                    is Resource.Success -> {
                        _followEvent.send(HomeEvent.FollowEvent.FollowUser(position, isFollowed, vintageUser.id))
                        updateFollowsList(vintageUser.id, resource.data?.payload?.id)
                        _confirmationMessageEvent.send(
                            HomeEvent.ConfirmationMessageEvent.ShowConfirmationMessage(vintageUser.fullName)
                        )
                    }
                    is Resource.Error -> _navigationEvent.send(
                        HomeEvent.NavigationEvent.NavigateToErrorMessageDialog(resource.message.toString())
                    )
                    is Resource.Loading -> Unit
                }
            }
    }

    /**
     * Returns silently without a token; no login event is sent from here.
     */
    fun unfollowUser(userId: Int, followId: Int, position: Int, isFollowed: Boolean) = viewModelScope.launch {
        val token = loginPreferences.first().accessToken ?: return@launch
        followRepository.unfollowUser(userId, "Bearer $token", followId)
            .collect(UnfollowUserCollector<Unit>(this@HomeViewModel, position, isFollowed, userId))
    }

    fun onLikeRecommendationClick(
        recommendationId: Int,
        isLiked: Boolean,
        recommendationInMeta: Recommendation.TastingLocationNoteLike?
    ) = viewModelScope.launch {
        val token = loginPreferences.first().accessToken
            ?: return@launch _navigationEvent.send(HomeEvent.NavigationEvent.NavigateToLoginScreen)
        // Removing a like needs the existing like record; without one the call ends and nothing
        // changes.
        if (isLiked) addRecommendationLike(recommendationId, token)
        else RemoveRecommendationLikeAction(token, this@HomeViewModel, recommendationInMeta ?: return@launch, recommendationId)(this)
    }

    fun onFollowTastingLocationClick(tastingLocation: TastingLocation) = viewModelScope.launch {
        val token = loginPreferences.first().accessToken
            ?: return@launch _navigationEvent.send(HomeEvent.NavigationEvent.NavigateToLoginScreen)
        // No follow record means following; otherwise the unfollow uses the follow record's id,
        // not the location's id.
        val follow = tastingLocation.tastingLocationFollow
        if (follow == null) {
            locationRepository.followTastingLocation(tastingLocation.id, "Bearer $token")
                .collectLatest { handleTastingLocationFollow(it, tastingLocation.id) }
        } else {
            locationRepository.unfollowTastingLocation(follow.id, "Bearer $token")
                .collectLatest(UnfollowTastingLocationHandler(this@HomeViewModel, tastingLocation.id))
        }
    }

    fun onTastingNoteOptionsClick(tastingNote: Vintage.VintageTastingNote) = viewModelScope.launch {
        // Returns silently when logged out.
        val token = loginPreferences.first().accessToken ?: return@launch
        // The only option offered on the feed is to delete one's own note.
        tastingNoteRepository.deleteTastingNote(tastingNote.id, "Bearer $token")
            .collectLatest { handleDeleteTastingNote(it, tastingNote.id) }
    }

    fun onRecommendationOptionsClick(recommendation: Recommendation) = viewModelScope.launch {
        // Returns silently when logged out, like the tasting note options.
        val token = loginPreferences.first().accessToken ?: return@launch
        recommendationRepository.deleteRecommendation(recommendation.id, "Bearer $token")
            .collectLatest { handleDeleteRecommendation(it, recommendation.id) }
    }
    // endregion

    // region keeping the lists in step with changes made anywhere
    fun saveBookmarkCheckboxState(state: BookmarkCheckboxState) = updateBookmarksList(state.wineId, state.isBookmarked)

    /**
     * Only the isFollowed flag of the copy is set; the user's follow record is left unchanged,
     * unlike in updateFollowsList.
     */
    fun saveFollowState(state: FollowState) = updateFeedTastingNotes({ it.user.id == state.userId }) {
        it.copy().apply { isFollowed = state.isFollowed }
    }

    /**
     * Sets absolute values from the snapshot, unlike updateTastingNoteLike, which adjusts the
     * count by one.
     */
    fun saveLikeCheckboxState(state: LikeCheckboxState) = updateFeedTastingNotes({ it.id == state.tastingNoteId }) {
        it.copy(isLiked = state.isLiked, numberOfLikes = state.noOfLikes)
    }

    /**
     * Matches by wine, so every note of that wine in both feeds changes.
     */
    fun updateBookmarksList(wineId: Int, isAdded: Boolean) =
        updateFeedTastingNotes({ it.vintage?.wine?.id == wineId }) { it.copy(isBookmarked = isAdded) }

    /**
     * Example: a note with isLiked false and 5 likes becomes true and 6; calling again with true
     * matches nothing and leaves 6.
     */
    fun updateTastingNoteLike(tastingId: Int, isLiked: Boolean) =
        updateFeedTastingNotes({ it.id == tastingId && it.isLiked != isLiked }) {
            it.copy(isLiked = isLiked, numberOfLikes = it.numberOfLikes + if (isLiked) 1 else -1)
        }

    /**
     * Every note by this user changes; a null followId clears user.follow and sets isFollowed to
     * false.
     */
    fun updateFollowsList(userId: Int, followId: Int?) = updateFeedTastingNotes({ it.user.id == userId }) {
        it.copy(
            user = it.user.copy(follow = followId?.let { id -> Vintage.VintageTastingNote.VintageUser.Follow(id) }),
            isFollowed = followId != null
        )
    }

    /**
     * Sets isPrivate to false on the matching note in both feeds.
     */
    fun publishTastingNoteInList(tastingNoteId: Int) =
        updateFeedTastingNotes({ it.id == tastingNoteId }) { it.copy(isPrivate = false) }

    fun removeTastingNoteFromList(deletedItemId: Int) {
        // Rows without a tasting note are kept, because their null id never equals deletedItemId.
        _feed.update { feed -> feed?.copy(rows = feed.rows.filterNot { it.tastingNote?.id == deletedItemId }) }
        _followingFeed.update { feed ->
            feed?.copy(tastingNoteList = feed.tastingNoteList.filterNot { it.id == deletedItemId })
        }
    }

    fun removeRecommendationFromList(recommendationId: Int) {
        // Only the Latest feed is searched, since only its rows hold recommendations.
        _feed.update { feed -> feed?.copy(rows = feed.rows.filterNot { it.tastingLocationNote?.id == recommendationId }) }
    }

    fun updateRecommendationLike(recommendationId: Int, like: Recommendation.TastingLocationNoteLike?) {
        _feed.update { feed ->
            feed?.copy(rows = feed.rows.map { item ->
                val recommendation = item.tastingLocationNote
                // A row stays as it is unless its id matches and the presence of a like actually
                // changes; for example, an existing like replaced by null lowers the count by one,
                // while a like replacing a like changes nothing.
                if (recommendation?.id != recommendationId || (recommendation.tastingLocationNoteLike == null) == (like == null)) {
                    item
                } else {
                    item.copy(
                        tastingLocationNote = recommendation.copy(
                            tastingLocationNoteLike = like,
                            numberOfLikes = recommendation.numberOfLikes + if (like != null) 1 else -1
                        )
                    )
                }
            })
        }
    }

    /**
     * Every wine-addition row at that location gets the new follow record, or null when
     * unfollowed; no counts change.
     */
    fun updateTastingLocationFollows(tastingLocationId: Int, follow: TastingLocation.TastingLocationFollow?) {
        _feed.update { feed ->
            feed?.copy(rows = feed.rows.map { item ->
                val addition = item.wineAddition
                if (addition?.tastingLocation?.id != tastingLocationId) item
                else item.copy(
                    wineAddition = addition.copy(
                        tastingLocation = addition.tastingLocation.copy(tastingLocationFollow = follow)
                    )
                )
            })
        }
    }

    /**
     * Replaces the matching tasting notes of both feeds with changed copies, which rebinds them.
     */
    private fun updateFeedTastingNotes(
        condition: (Vintage.VintageTastingNote) -> Boolean,
        change: (Vintage.VintageTastingNote) -> Vintage.VintageTastingNote
    ) {
        // update retries the change if the flow's value changes concurrently; a null feed stays
        // null, and rows that do not match keep the same instance.
        _feed.update { feed ->
            feed?.copy(rows = feed.rows.map { item ->
                item.tastingNote?.takeIf(condition)?.let { note -> item.copy(tastingNote = change(note)) } ?: item
            })
        }
        _followingFeed.update { feed ->
            feed?.copy(tastingNoteList = feed.tastingNoteList.map { note ->
                if (condition(note)) change(note) else note
            })
        }
    }
    // endregion

    companion object {
        /**
         * Used both as the page size sent with every request and to derive the following feed's
         * page number.
         */
        private const val RESULTS_PER_PAGE = 20
    }
}

