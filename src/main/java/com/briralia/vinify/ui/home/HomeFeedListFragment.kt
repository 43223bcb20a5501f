/*
 * Shows one page of the home screen's view pager, either the latest feed or the following feed,
 * depending on the tab position stored in its arguments by newInstance. A HomeFeedItemsController
 * is created once per fragment and keeps its adapter. That adapter is attached to each new
 * RecyclerView and detached in onDestroyView. The HomeViewModel is shared with the activity and
 * holds paging, per-tab scroll positions and the selected tab. Feed data reaches the page through
 * homeFeedCollector, which runs only while the view is at least STARTED. Every click callback from
 * the feed models lands here and is either forwarded to the view model or turned into a navigation
 * action or deep link.
 */
package com.briralia.vinify.ui.home

import android.os.Bundle
import android.view.View
import androidx.core.net.toUri
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.briralia.vinify.R
import com.briralia.vinify.data.FilterQuery
import com.briralia.vinify.data.models.Recommendation
import com.briralia.vinify.data.models.RssArticle
import com.briralia.vinify.data.models.TastingLocation
import com.briralia.vinify.data.models.Vintage
import com.briralia.vinify.data.models.Wine
import com.briralia.vinify.data.models.WineAddition
import com.briralia.vinify.databinding.HomeFeedViewPagerItemBinding
import com.briralia.vinify.ui.common.adapter.ExploreWineAdapter
import com.briralia.vinify.ui.common.adapter.WineAdapter
import com.briralia.vinify.ui.home.feed_models.HomeFeedNoContentModel
import com.briralia.vinify.ui.home.feed_models.LocationNearYouModel
import com.briralia.vinify.ui.home.feed_models.LocationsNearYouHeaderModel
import com.briralia.vinify.ui.home.feed_models.RecommendationInModel
import com.briralia.vinify.ui.home.feed_models.RssArticleModel
import com.briralia.vinify.ui.home.feed_models.WineListAdditionsModel
import com.briralia.vinify.ui.home.feed_models.WineOfTheDayFeedModel
import com.briralia.vinify.ui.home.feed_models.WinesNewsFeedModel
import com.briralia.vinify.ui.winelocations.WineLocationsViewModel
import com.briralia.vinify.ui.wineprofile.tastingnote.epoxy.TastingNoteBaseModel
import com.briralia.vinify.util.addOnScrollToBottomListener
import com.briralia.vinify.util.viewBinding
import com.briralia.vinify.widget.RecyclerViewTouchChild
import com.briralia.vinify.widget.winenotfoundsnackbar.WineNotFoundSnackbar
import kotlinx.coroutines.launch

/*
 * Fragment for wine feeds in HomeFragment's view pager
 */
class HomeFeedListFragment :
    Fragment(R.layout.home_feed_view_pager_item),
    TastingNoteBaseModel.TastingNoteClickListener,
    RssArticleModel.RssArticleClickListener,
    RecommendationInModel.RecommendationClickListener,
    HomeFeedNoContentModel.HomeFeedNoContentClickListener,
    WineListAdditionsModel.WineListAdditionClickListener,
    WineAdapter.OnWineItemClickedListener,
    WineAdapter.OnBookmarkCheckBoxClickListener,
    WinesNewsFeedModel.WinesNewsFeedClickListener,
    LocationNearYouModel.LocationNearYouClickListener,
    LocationsNearYouHeaderModel.LocationsNearYouHeaderClickListener,
    WineOfTheDayFeedModel.WineOfTheDayFeedClickListener {

    /**
     * Scoped to the activity, so both tab pages and the host share one instance, including the
     * saved scroll positions for both tabs.
     */
    internal val viewModel: HomeViewModel by activityViewModels()
    /**
     * The root of this layout is a RecyclerViewTouchChild, as getRcChild shows.
     */
    internal val binding: HomeFeedViewPagerItemBinding by viewBinding(HomeFeedViewPagerItemBinding::bind)

    /**
     * Lives on the fragment, not the view, so the built feed models survive view recreation;
     * onViewCreated builds it only while it is still null.
     */
    var controller: HomeFeedItemsController? = null
    /**
     * Hands out the binding root typed as RecyclerViewTouchChild; it only works while the view
     * exists.
     */
    fun getRcChild(): RecyclerViewTouchChild = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bundle.getInt returns 0 for a missing key, so only an explicit FOLLOWING_TAB_POSITION
        // clears the unread count, and it does so on every view creation of that page.
        if (arguments?.getInt(TAB_POSITION_KEY) == FOLLOWING_TAB_POSITION) viewModel.clearTastingNotesUnreadCount()

        if (controller == null) {
            // Only the latest tab's controller gets showWinesLists set to true.
            val isFeedForLatestTab = arguments?.getInt(TAB_POSITION_KEY) == LATEST_TAB_POSITION
            // The fragment registers itself for every listener role, so each click handler below
            // serves this controller; tabPosition falls back to LATEST_TAB_POSITION when there are
            // no arguments.
            controller = HomeFeedItemsController(
                tastingNoteClickListener = this,
                rssArticleClickListener = this,
                recommendationClickListener = this,
                tabPosition = arguments?.getInt(TAB_POSITION_KEY) ?: LATEST_TAB_POSITION,
                noContentClickListener = this,
                wineListAdditionClickListener = this,
                winesNewsBookmarkCheckBoxClickListener = this,
                winesNewsItemClickListener = this,
                showWinesLists = isFeedForLatestTab,
                winesNewsFeedClickListener = this,
                locationNearYouClickListener = this,
                locationsNearYouHeaderClickListener = this,
                wineOfTheDayClickListener = this
            )
        }

        with(binding.recView) {
            // Reattaching the retained controller's adapter means a recreated view shows the
            // existing items without rebuilding them.
            adapter = controller?.adapter
            // A fresh LinearLayoutManager per view is required because a layout manager can belong
            // to only one RecyclerView.
            layoutManager = LinearLayoutManager(requireContext())

            // Paging: tab 0 asks for the next page of the latest feed, and any other tab value
            // asks for more following items.
            addOnScrollToBottomListener {
                if (arguments?.getInt(TAB_POSITION_KEY) == LATEST_TAB_POSITION) {
                    viewModel.loadMoreItemsInFeed()
                } else {
                    viewModel.loadMoreFollowingFeedItems()
                }
            }
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(
                    recyclerView: RecyclerView,
                    dx: Int,
                    dy: Int
                ) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Checked on every scroll event, so a scroll always updates the position of
                    // this page's own tab.
                    val isFeedForLatestTab =
                        (arguments?.getInt(TAB_POSITION_KEY) ?: LATEST_TAB_POSITION) == LATEST_TAB_POSITION
                    // Falls back to 0 if the layout manager is not linear. For example, scrolling
                    // the latest tab until item 12 is at the top stores 12, and onStart scrolls
                    // back there later.
                    val firstVisibleItemPosition =
                        (binding.recView.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: 0
                    if (isFeedForLatestTab) {
                        viewModel.setLatestTabScrollItemPosition(firstVisibleItemPosition)
                    } else {
                        viewModel.setFollowingTabScrollItemPosition(firstVisibleItemPosition)
                    }
                }
            })
        }

        // repeatOnLifecycle cancels the block when the view drops below STARTED and relaunches it
        // on the next start, so the collector never outlives the view and does not run while the
        // page is stopped.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.homeFeedCollector(this@HomeFeedListFragment)
            }
        }
    }

    /**
     * Clearing the adapter before super.onDestroyView keeps requireView valid at this point.
     */
    override fun onDestroyView() {
        // The retained controller's adapter would otherwise keep this view's list, and with it the
        // destroyed view hierarchy, registered until the fragment goes.
        requireView().findViewById<RecyclerView>(R.id.rec_view)?.adapter = null
        super.onDestroyView()
    }

    override fun onTastingNoteItemClick(wineItem: Vintage.VintageTastingNote) {
        // Notes without a vintage or wine are ignored, and nothing opens.
        wineItem.vintage?.wine?.let { openWineProfile(it.id) }
    }

    override fun onLikeCheckboxCheck(position: Int, isLiked: Boolean, noOfLikes: Int, tastingNoteId: Int) {
        viewModel.onLikeTastingNoteClick(position, isLiked, noOfLikes, tastingNoteId)
    }

    override fun onBookmarkCheckboxCheck(position: Int, isChecked: Boolean, tastingNoteId: Int, wineId: Int) {
        // The adapter position is not forwarded; the view model receives only the checked state
        // and the ids.
        viewModel.onBookmarkTastingNoteClick(isChecked, tastingNoteId, wineId)
    }

    override fun onFollowClick(
        position: Int,
        isFollowed: Boolean,
        vintageUser: Vintage.VintageTastingNote.VintageUser,
        followId: Int?
    ) {
        viewModel.onFollowClicked(position, isFollowed, vintageUser, followId)
    }

    override fun onRssArticleClick(rssArticle: RssArticle) {
        // Opens the article URL inside the app's web view destination.
        val action = HomeFragmentDirections.actionGlobalWebViewFragment(rssArticle.articleUrl)
        findNavController().navigate(action)
    }

    override fun onUserClicked(clickedUserId: Int) {
        viewModel.onUserClick(clickedUserId)
    }

    override fun onRecommendationUserClick(userId: Int) {
        viewModel.onUserClick(userId)
    }

    override fun onRecommendationLikeClick(
        recommendationId: Int,
        isLiked: Boolean,
        recommendationInMeta: Recommendation.TastingLocationNoteLike?,
        noOfLikes: Int,
        position: Int
    ) {
        viewModel.onLikeRecommendationClick(recommendationId, isLiked, recommendationInMeta)
    }

    override fun onTastingLocationClick(clickedTastingLocationId: Int) {
        navigateToTastingLocation(clickedTastingLocationId)
    }

    override fun onRecommendationClick(clickedTastingLocationId: Int) {
        navigateToTastingLocation(clickedTastingLocationId)
    }

    override fun onSeeMoreAdditionWinesClick(wineAddition: WineAddition?) {
        // A null addition returns early with no navigation.
        navigateToLocationAdditions(wineAddition ?: return)
    }

    override fun onFollowTastingLocationClick(tastingLocation: TastingLocation) {
        viewModel.onFollowTastingLocationClick(tastingLocation)
    }

    override fun onWineAdditionClick(tastingLocationId: Int) {
        navigateToTastingLocation(tastingLocationId)
    }

    override fun onAdditionWineItemClick(wineItemId: Int) {
        openWineProfile(wineItemId)
    }

    override fun onNoAdditionWineItemProfile() {
        // Shown when an addition wine has no profile to open; the snackbar is anchored on this
        // page's root view.
        WineNotFoundSnackbar.make(binding.root).show()
    }

    /**
     * Not a listener override; it only delegates to the view model.
     */
    fun onFollowingTabClick() {
        viewModel.onFollowTabClick()
    }

    /**
     * Whichever page resumes records its tab as selected, falling back to the latest tab without
     * arguments.
     */
    override fun onResume() {
        super.onResume()
        val tabPosition = arguments?.getInt(TAB_POSITION_KEY) ?: LATEST_TAB_POSITION
        viewModel.setSelectedTabPosition(tabPosition)
    }

    /**
     * Restores the per-tab scroll position saved by the scroll listener in onViewCreated, so each
     * page reopens where its own tab was left.
     */
    override fun onStart() {
        val isFeedForLatestTab =
            (arguments?.getInt(TAB_POSITION_KEY) ?: LATEST_TAB_POSITION) == LATEST_TAB_POSITION
        if (isFeedForLatestTab) {
            binding.recView.scrollToPosition(viewModel.getLatestTabScrollItemPosition())
        } else {
            binding.recView.scrollToPosition(viewModel.getFollowingTabScrollItemPosition())
        }
        super.onStart()
    }

    override fun onNoContentButtonClick(noContentReason: HomeFeedNoContentModel.NoContentReason) {
        // NO_FEED leads to search and NOT_AUTHORIZED leads into the auth graph.
        when (noContentReason) {
            HomeFeedNoContentModel.NoContentReason.NO_FEED -> {
                findNavController().navigate(HomeFragmentDirections.actionGlobalFragmentSearch())
            }
            HomeFeedNoContentModel.NoContentReason.NOT_AUTHORIZED -> {
                val actionToAuth = HomeFragmentDirections.actionGlobalAuthGraph()
                findNavController().navigate(actionToAuth)
            }
        }
    }

    override fun onWineItemClick(wineItem: Wine) {
        navigateToWineProfile(wineItem.id)
    }

    override fun onLastItemClicked(currentFilterQuery: FilterQuery?) {}

    override fun onBookmarkCheckboxClick(
        position: Int,
        isMarked: Boolean,
        wineId: Int,
        adapter: ExploreWineAdapter?
    ) {
        // Only the marked state and wine id reach the view model.
        viewModel.onWineBookmarkClick(isMarked, wineId)
    }

    override fun onSeeAllWinesClick(wineNewsItem: HomeController.WinesNewsItem) {
        // A store-backed item opens that store's profile. Otherwise the type sets a price cap: for
        // example, BEST_UNDER_500 gives 500, while BEST_ANY_PRICE leaves null and searches with no
        // cap.
        if (wineNewsItem.store != null) navigateToStoreProfile(wineNewsItem.store.id)
        else {
            var maxPrice: Int? = null
            when (wineNewsItem.winesNewsType) {
                HomeController.WinesNewsItem.WinesNewsType.BEST_UNDER_200 -> {
                    maxPrice = 200
                }
                HomeController.WinesNewsItem.WinesNewsType.BEST_UNDER_500 -> {
                    maxPrice = 500
                }
                HomeController.WinesNewsItem.WinesNewsType.BEST_UNDER_1000 -> {
                    maxPrice = 1000
                }
                HomeController.WinesNewsItem.WinesNewsType.BEST_ANY_PRICE -> {
                }
            }
            navigateToWinesSearchByPrice(maxPrice)
        }
    }

    override fun onTastingNoteOptionsClick(tastingNote: Vintage.VintageTastingNote) {
        viewModel.onTastingNoteOptionsClick(tastingNote)
    }

    override fun onRecommendationOptionsClick(recommendation: Recommendation) {
        viewModel.onRecommendationOptionsClick(recommendation)
    }

    override fun onLocationClick(locationId: Int) {
        // Uses actionGlobalToLocationProfileFragment, a separate action from the one in
        // navigateToTastingLocation.
        val directions = HomeFragmentDirections.actionGlobalToLocationProfileFragment(locationId)
        findNavController().navigate(directions)
    }

    override fun onStoreClick(storeId: Int) {
        val directions = HomeFragmentDirections.actionGlobalStoreProfileFragment(storeId)
        findNavController().navigate(directions)
    }

    /**
     * The locations header's see-all opens wine locations as a list with no filters and no city
     * picker.
     */
    override fun onSeeAllClick() { navigateToWineLocations() }

    override fun onSeeAllWinesOfTheDaysClick() {
        // Opens the full list of wines of the day.
        val directions = HomeFragmentDirections.actionGlobalWineOfTheDayListFragment()
        findNavController().navigate(directions)
    }

    override fun onWineOfTheDayClick(wineId: Int) {
        navigateToWineProfile(wineId)
    }

    override fun onLikeWineOfTheDayTastingNote(
        position: Int,
        isLiked: Boolean,
        noOfLikes: Int,
        tastingNoteId: Int
    ) {
        // Wine-of-the-day likes go through the same view model path as feed tasting-note likes.
        viewModel.onLikeTastingNoteClick(position, isLiked, noOfLikes, tastingNoteId)
    }

    override fun onBookmarkWineOfTheDay(isChecked: Boolean, tastingNoteId: Int, wineId: Int) {
        // Wine-of-the-day bookmarks share the tasting-note bookmark path.
        viewModel.onBookmarkTastingNoteClick(isChecked, tastingNoteId, wineId)
    }

    override fun onUserClick(clickedUserId: Int) {
        viewModel.onUserClick(clickedUserId)
    }

    override fun onTastingNoteClick(wineId: Int, tastingNoteId: Int) {
        openTastingMore(wineId, tastingNoteId)
    }

    /**
     * Navigates by deep-link URI matching, not by a generated direction, with the wine id passed
     * as the wineId query parameter.
     */
    private fun openWineProfile(wineId: Int) {
        val request = NavDeepLinkRequest.Builder
            .fromUri("vinify-app://wine-profile?wineId=$wineId".toUri())
            .build()
        findNavController().navigate(request)
    }

    /**
     * Opens the tasting note view with the clicked note and its wine.
     */
    private fun openTastingMore(wineId: Int, tastingNoteId: Int) {
        val action = HomeFragmentDirections.actionGlobalTastingNoteFragment(
            clickedId = tastingNoteId,
            wineId = wineId
        )
        findNavController().navigate(action)
    }

    private fun navigateToWineLocations() {
        // Always opens the list view, with an empty filter array and the city selection closed.
        val action = HomeFragmentDirections.actionGlobalWineLocationsFragment(
            viewType = WineLocationsViewModel.WineLocationsViewType.LIST,
            enabledFilterKeys = emptyArray(),
            openCitySelection = false
        )
        findNavController().navigate(action)
    }

    private fun navigateToTastingLocation(tastingLocationId: Int) {
        // Tasting locations, recommendations and addition locations all open through this one
        // action.
        val action = HomeFragmentDirections.actionGlobalLocationProfileFragment(tastingLocationId)
        findNavController().navigate(action)
    }

    private fun navigateToLocationAdditions(wineAddition: WineAddition) {
        // Passes the whole WineAddition object to the additions screen, not an id.
        val action = HomeFragmentDirections.actionFragmentHomeToLocationAdditionsFragment(wineAddition)
        findNavController().navigate(action)
    }

    private fun navigateToWinesSearchByPrice(maxPrice: Int?) {
        // The price cap goes to the shared view model before navigating, because the
        // search-results URI carries no arguments.
        viewModel.setSeeAllWinesFilters(maxPrice)
        val request = NavDeepLinkRequest.Builder
            .fromUri("vinify-app://search-results".toUri())
            .build()
        findNavController().navigate(request)
    }

    private fun navigateToStoreProfile(storeId: Int) {
        val action = HomeFragmentDirections.actionGlobalStoreProfileFragment(storeId)
        findNavController().navigate(action)
    }

    private fun navigateToWineProfile(wineId: Int) {
        // Wine items and wine of the day both open profiles through this path.
        openWineProfile(wineId)
    }

    companion object {
        /**
         * Page indexes in the home view pager; 0 is also what Bundle.getInt returns for a missing
         * key.
         */
        const val LATEST_TAB_POSITION = 0
        const val FOLLOWING_TAB_POSITION = 1
        private const val TAB_POSITION_KEY = "tabPosition"

        /**
         * Stores the tab in the arguments Bundle, which is restored when the system recreates the
         * fragment, so the page keeps its tab.
         */
        fun newInstance(tabPosition: Int): HomeFeedListFragment {
            val homeFeedListFragment = HomeFeedListFragment()
            val bundle = Bundle()
            bundle.putInt(TAB_POSITION_KEY, tabPosition)
            homeFeedListFragment.arguments = bundle
            return homeFeedListFragment
        }
    }
}
