/*
 * Runs the home screen. It builds a HomeController whose adapter fills the main RecyclerView, and
 * wires the floating action buttons, pull-to-refresh and the event toast. Clicks from the feed
 * cells arrive through the listener interfaces it implements and become navigation or calls on the
 * activity-scoped HomeViewModel. While the view is at least STARTED it runs a set of observer and
 * collector coroutines plus a loop over the view model's homeEvents channel, and repeatOnLifecycle
 * cancels and restarts them all on each stop and start. Search visibility lives in the view
 * model's search state, which the back callback and the search listeners only write.
 */
package com.briralia.vinify.ui.home

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.net.toUri
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.briralia.vinify.R
import com.briralia.vinify.data.models.EventList
import com.briralia.vinify.data.FilterQuery
import com.briralia.vinify.data.models.Store
import com.briralia.vinify.databinding.HomeFragmentBinding
import com.briralia.vinify.ui.common.BaseFragment
import com.briralia.vinify.ui.guide.Guide
import com.briralia.vinify.ui.home.feed_models.HomeCellarWidgetClickListener
import com.briralia.vinify.ui.home.feed_models.HomeOptionsClickListener
import com.briralia.vinify.ui.home.feed_models.HomeSearchFiltersModel
import com.briralia.vinify.ui.home.feed_models.HomeSearchModel
import com.briralia.vinify.ui.home.feed_models.SearchItemModel
import com.briralia.vinify.ui.userprofile.FavouriteStoresAdapter
import com.briralia.vinify.ui.winelocations.WineLocationsViewModel
import com.briralia.vinify.util.LocationUtil
import com.briralia.vinify.util.hide
import com.briralia.vinify.util.openStoreGoogleDirection
import com.briralia.vinify.util.setOnSafeClickListener
import com.briralia.vinify.util.show
import com.briralia.vinify.util.viewBinding
import com.briralia.vinify.widget.RecyclerViewTouchChild
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The older home screen: search, quick options, the cellar card and the Latest/Following feed tabs,
 * with the buttons to write a tasting note or recommend a place.
 */
@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment(R.layout.home_fragment),
    HomeSearchModel.HomeSearchClickListener,
    SearchItemModel.SearchItemClickListener,
    FavouriteStoresAdapter.OnStoreItemClick,
    HomeSearchFiltersModel.HomeSearchFiltersClickListener,
    HomeOptionsClickListener,
    HomeCellarWidgetClickListener {

    /**
     * Injected by Hilt when the fragment attaches; here it is read only for its current location
     * when opening directions to a store.
     */
    @Inject
    lateinit var locationUtil: LocationUtil

    /**
     * Bound to the fragment's view, so it may only be touched while that view exists, which is why
     * every collector below runs in viewLifecycleOwner's scope rather than the fragment's.
     */
    internal val binding by viewBinding(HomeFragmentBinding::bind)

    /**
     * Scoped to the activity, so the feeds, search state and scroll positions outlive this
     * fragment's view, and changes reported by other fragments of the same activity reach this
     * screen.
     */
    internal val viewModel: HomeViewModel by activityViewModels()

    /**
     * Built anew in each onViewCreated and supplies the adapter of the main list.
     */
    internal var homeController: HomeController? = null

    /**
     * Enabled while the search shows, so back closes the search instead of leaving home.
     */
    internal val onBackCallback = object : OnBackPressedCallback(false) {
        // Hiding the search also clears the query, so the next time the search opens it starts
        // empty.
        override fun handleOnBackPressed() {
            viewModel._searchState.update { it.copy(showSearch = false, query = "") }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed and a
        // recreated view does not register a second one.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackCallback)

        // The fragment itself is passed for every listener parameter after feedHandler(), which
        // works because it implements all of those interfaces.
        homeController = HomeController(
            requireActivity(),
            feedHandler(),
            this,
            this,
            this,
            this,
            this,
            this
        )
        with(binding) {
            homeRecView.layoutManager = LinearLayoutManager(requireContext())
            homeRecView.adapter = homeController?.adapter
            homeRecView.addOnScrollListener(HomeScrollListener(binding, this@HomeFragment))
            // Pull-to-refresh resets both feeds and the cellar card through loginUserChanged; the
            // spinner is stopped at once instead of waiting for the reload to finish.
            swipeToRefresh.setOnRefreshListener {
                viewModel.loginUserChanged()
                swipeToRefresh.isRefreshing = false
            }
            // The tasting-note container's visibility serves as the open state, so one tap toggles
            // both option containers, the blur and the FAB label together.
            extendedFab.setOnSafeClickListener { setFabsVisible(!leaveTastingNoteContainer.isVisible) }
            // The blur sits behind the opened options, so tapping anywhere outside them closes
            // them.
            blurHelper.setOnSafeClickListener { setFabsVisible(false) }
            writeATastingNoteFab.setOnSafeClickListener {
                // Options are closed before leaving so the blur and containers are not still open
                // when the view comes back.
                setFabsVisible(false)
                findNavController().navigate(HomeFragmentDirections.actionFragmentHomeToSearchWinesFragment())
            }
            recommendLocationFab.setOnSafeClickListener {
                setFabsVisible(false)
                findNavController().navigate(HomeFragmentDirections.actionFragmentHomeToWriteTastingNoteSearchLocationFragment())
            }
            eventCloseButton.setOnSafeClickListener { eventToastHolder.hide() }
        }
        // Every new view starts with the options closed, including one rebuilt after returning
        // from a destination.
        setFabsVisible(false)

        viewLifecycleOwner.lifecycleScope.launch {
            // Everything launched here is cancelled on stop and launched again on the next start;
            // the view model's channels are rendezvous channels, so senders wait while nothing
            // here is receiving.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { FeedObserver(this@HomeFragment).observe() }
                launch { CellarWidgetObserver(this@HomeFragment).observe() }
                launch { EventsObserver(this@HomeFragment).observe() }
                launch { HasNewNotificationsObserver(this@HomeFragment).observe() }
                launch { SearchStateObserver(this@HomeFragment).observe() }
                launch { EventToastObserver(this@HomeFragment).observe() }
                launch { FollowEventObserver(this@HomeFragment).observe() }
                launch { FollowingFeedObserver(this@HomeFragment).observe() }
                launch { FollowingParamsObserver(this@HomeFragment).observe() }
                launch { TastingNoteLikeObserver(this@HomeFragment).observe() }
                launch { ConfirmationMessageObserver(this@HomeFragment).observe(this) }
                launch { HomeFragmentNavigationEventCollector(this@HomeFragment).listen() }
                launch { HomeFragmentBookmarkStateCollector(this@HomeFragment).listen() }
                launch { HomeFragmentParamsCollector(this@HomeFragment).listen() }
                launch {
                    // Iterating the channel consumes each event, so every non-error event that
                    // reaches this loop is taken and dropped; only the error dialog event leads to
                    // navigation.
                    for (event in viewModel.homeEvents) {
                        if (event is HomeViewModel.HomeEvent.ShowErrorMessageDialog) {
                            findNavController().navigate(
                                HomeFragmentDirections.actionGlobalErrorMessageDialogFragment(event.errorMessage)
                            )
                        }
                    }
                }
            }
        }
    }

    override fun isBottomNavHidden(): Boolean = false

    /**
     * isExtended is the inverse of the options' visibility: the FAB shows its label while the
     * options are closed and shrinks to an icon while they are open.
     */
    private fun setFabsVisible(isVisible: Boolean) = with(binding) {
        leaveTastingNoteContainer.isVisible = isVisible
        addWineToCellarContainer.isVisible = isVisible
        blurHelper.isVisible = isVisible
        extendedFab.isExtended = !isVisible
    }

    /**
     * The holder's click listener is replaced on every call, so a tap always opens the event shown
     * last.
     */
    internal fun showEventToast(event: EventList.Event) = with(binding) {
        eventTitle.text = event.title
        eventType.text = event.wineEventCategory.name
        eventCreator.text = event.organiserName
        eventToastHolder.setOnSafeClickListener {
            eventToastHolder.hide()
            findNavController().navigate(HomeFragmentDirections.actionGlobalToEventProfileFragment(event.id))
        }
        eventToastHolder.show()
    }

    /**
     * Goes to the same bookmarks deep link as onBookmarksClick.
     */
    internal fun onSeeAllBookmarkedWinesClick() = navigateToBookmarks()

    /**
     * The feed list of the shown tab scrolls inside the home list.
     */
    internal fun delegateScrollingView(child: RecyclerViewTouchChild) {
        child.isNestedScrollingEnabled = true
    }

    /**
     * The header cover shows once the list has scrolled away from its top.
     */
    internal fun updateHeaderOnScroll(recyclerView: RecyclerView) {
        binding.headerTransparentCover.isVisible = recyclerView.computeVerticalScrollOffset() > 0
    }

    private fun navigateToBookmarks() {
        // Navigation by URI needs a destination in the graph that declares this deep link; without
        // one, navigate throws IllegalArgumentException.
        findNavController().navigate(NavDeepLinkRequest.Builder.fromUri("vinify-app://bookmarks".toUri()).build())
    }

    // region search
    override fun onFocusChanged(hasFocus: Boolean) {
        // Only gaining focus opens the search; losing focus leaves showSearch as it is, so the
        // search closes through back instead.
        if (hasFocus) viewModel._searchState.update { it.copy(showSearch = true) }
    }

    override fun onBookmarksClick() = navigateToBookmarks()

    override fun onNotificationsClick() {
        findNavController().navigate(HomeFragmentDirections.actionFragmentHomeToNotificationsFragment())
    }

    override fun onSeeSearchResultsClick(query: String) {
        findNavController().navigate(HomeFragmentDirections.actionGlobalFragmentSearch())
    }

    override fun onQueryChanged(query: String) {
        viewModel.queryChanged(query)
    }

    override fun onSearchIconClick() {
        viewModel._searchState.update { it.copy(showSearch = true) }
    }

    override fun onWineItemClick(wineId: Int) {
        // The wine id travels as a query parameter of the deep link, so the wine profile
        // destination must declare wineId in its link pattern.
        findNavController().navigate(
            NavDeepLinkRequest.Builder.fromUri("vinify-app://wine-profile?wineId=$wineId".toUri()).build()
        )
    }

    override fun onEventClick(eventId: Int) {
        findNavController().navigate(HomeFragmentDirections.actionGlobalToEventProfileFragment(eventId))
    }

    override fun onUserClick(userId: Int) {
        findNavController().navigate(HomeFragmentDirections.actionGlobalProfileFragment(userId = userId))
    }

    override fun onLocationClick(locationId: Int) {
        findNavController().navigate(HomeFragmentDirections.actionGlobalLocationProfileFragment(locationId))
    }

    override fun onSearchItemClick(queryString: FilterQuery, guide: Guide?) {
        findNavController().navigate(HomeFragmentDirections.actionGlobalFragmentSearch())
    }

    override fun onFiltersClick() {
        // Same search destination as the wines option, but with openFiltersDialog set so the
        // filters dialog opens on arrival.
        findNavController().navigate(HomeFragmentDirections.actionGlobalFragmentSearch(openFiltersDialog = true))
    }

    override fun onGoogleDirectionClick(store: Store) {
        openStoreGoogleDirection(store, locationUtil.currentLocation)
    }

    override fun onStoreItemClicked(store: Store) {
        findNavController().navigate(HomeFragmentDirections.actionGlobalStoreProfileFragment(store.id))
    }

    override fun onFavoriteStoreCheckboxCheck(isChecked: Boolean, store: Store) {
        viewModel.onFavoriteStoreClick(store)
    }
    // endregion

    // region options and cellar card
    override fun onStoresClick() {
        findNavController().navigate(HomeFragmentDirections.actionGlobalFindStoreFragment())
    }

    override fun onWinesClick() {
        findNavController().navigate(HomeFragmentDirections.actionGlobalFragmentSearch())
    }

    override fun onEventsClick() {
        findNavController().navigate(HomeFragmentDirections.actionGlobalFragmentEvents())
    }

    override fun onInRestaurantsClick() {
        findNavController().navigate(
            HomeFragmentDirections.actionGlobalWineLocationsFragment(WineLocationsViewModel.WineLocationsViewType.LIST)
        )
    }

    override fun onAddWineButtonClick() {
        findNavController().navigate(HomeFragmentDirections.actionGlobalAddWineToCellarFragment())
    }

    override fun onWidgetClick() {
        findNavController().navigate(HomeFragmentDirections.actionGlobalMyCellarFragment())
    }

    override fun onWineListButtonClick(wineListId: Int, cellarId: Int) {
        // The bottom sheet receives both the list and its cellar id.
        findNavController().navigate(HomeFragmentDirections.actionGlobalWineListBottomSheet(wineListId, cellarId))
    }
    // endregion
}
