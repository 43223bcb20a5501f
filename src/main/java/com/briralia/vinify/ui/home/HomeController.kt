/*
 * Builds the home screen's Epoxy list from the state held in its properties, with a search header
 * always at the top. Each public property setter, submitFeed and setHasNewNotifications store the
 * new value and then call requestModelBuild. Callers therefore only assign state, and buildModels
 * rebuilds every row from it. Until submitFeed gets a non-null list, only the header and a loading
 * row are shown. After that, showSearch chooses between search results and the feed, and the
 * constructor's click listeners are passed unchanged to the matching rows.
 */
package com.briralia.vinify.ui.home

import androidx.fragment.app.FragmentActivity

import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.EpoxyController
import com.briralia.vinify.data.models.EventList
import com.briralia.vinify.data.models.SearchResultItem
import com.briralia.vinify.data.models.Store
import com.briralia.vinify.ui.eventprofile.WineItemType
import com.briralia.vinify.ui.home.feed_models.CellarWidgetModel_
import com.briralia.vinify.ui.home.feed_models.HomeCellarWidgetClickListener
import com.briralia.vinify.ui.home.feed_models.HomeCellarWidgetData
import com.briralia.vinify.ui.home.feed_models.HomeFeedTabsModel_
import com.briralia.vinify.ui.home.feed_models.HomeOptionsClickListener
import com.briralia.vinify.ui.home.feed_models.HomeOptionsModel_
import com.briralia.vinify.ui.home.feed_models.HomeSearchFiltersModel
import com.briralia.vinify.ui.home.feed_models.HomeSearchFiltersModel_
import com.briralia.vinify.ui.home.feed_models.HomeSearchModel
import com.briralia.vinify.ui.home.feed_models.HomeSearchModel_
import com.briralia.vinify.ui.home.feed_models.SearchItemModel
import com.briralia.vinify.ui.home.feed_models.SearchItemModel_
import com.briralia.vinify.ui.home.feed_models.SearchStoreModel_
import com.briralia.vinify.ui.userprofile.FavouriteStoresAdapter
import com.briralia.vinify.util.HorizontalCarouselModel_
import com.briralia.vinify.widget.LoadingEpoxyModel_
import com.briralia.vinify.widget.RecyclerViewTouchChild

class HomeController(
    private val fragmentActivity: FragmentActivity,
    private val delegateView: (RecyclerViewTouchChild) -> Unit,
    private val homeSearchClickListener: HomeSearchModel.HomeSearchClickListener,
    private val searchItemClickListener: SearchItemModel.SearchItemClickListener,
    private val storeClickListener: FavouriteStoresAdapter.OnStoreItemClick,
    private val homeSearchFiltersClickListener: HomeSearchFiltersModel.HomeSearchFiltersClickListener,
    private val homeOptionsClickListener: HomeOptionsClickListener,
    private val cellarWidgetClickListener: HomeCellarWidgetClickListener
) : EpoxyController() {

    /**
     * Null leaves the cellar widget out of the feed, and a non-null value adds it right after the
     * options row.
     */
    var cellarWidgetData: HomeCellarWidgetData? = null
        set(value) {
            field = value
            requestModelBuild()
        }

    /**
     * Private, so it changes only through setHasNewNotifications, which also triggers a rebuild.
     */
    private var hasNewNotifications = false

    var selectedTabPosition: Int = 0
        set(value) {
            field = value
            requestModelBuild()
        }

    var tastingNotesUnreadCount: Int = 0
        set(value) {
            field = value
            requestModelBuild()
        }

    /**
     * Only true switches buildModels to the search list, so null and false both show the feed.
     */
    var showSearch: Boolean? = null
        set(value) {
            field = value
            requestModelBuild()
        }

    /**
     * Its size goes into the header as the result count, even while the feed rather than the
     * search list is shown.
     */
    var searchItems: List<SearchResultItem> = listOf()
        set(value) {
            field = value
            requestModelBuild()
        }

    var searchQuery: String = ""
        set(value) {
            field = value
            requestModelBuild()
        }

    var stores: List<Store> = listOf()
        set(value) {
            field = value
            requestModelBuild()
        }

    var events = listOf<EventList.Event>()
        set(value) {
            field = value
            requestModelBuild()
        }

    private var homeFeedItems: List<HomeFeedListViewType>? = null

    override fun buildModels() {
        // Clears the global default snap helper factory, so carousels built after this call, such
        // as the stores carousel, scroll without snapping.
        Carousel.setDefaultGlobalSnapHelperFactory(null)
        // Added on every build whatever the feed or search state, so it always stays the first
        // row.
        HomeSearchModel_()
            .id("home_search")
            .homeSearchClickListener(homeSearchClickListener)
            .hasNewNotifications(hasNewNotifications)
            .showSearch(showSearch)
            .searchQueryText(searchQuery)
            .searchResultsCount(searchItems.size)
            .addTo(this)

        // Show a loading placeholder until the feed has been submitted
        when (homeFeedItems) {
            null -> {
                LoadingEpoxyModel_()
                    .id("loading_feed")
                    .addTo(this)
            }
            else -> {
                // This choice sits inside the non-null branch, so search results also wait until a
                // feed has been submitted.
                if (showSearch == true) searchItems() else feed()
            }
        }
    }

    private fun feed() {
        HomeOptionsModel_()
            .id("home_options")
            .clickListener(homeOptionsClickListener)
            .addTo(this)
        cellarWidgetData?.let { homeCellarWidgetData ->
            CellarWidgetModel_()
                .id("cellar_widget")
                .data(homeCellarWidgetData)
                .clickListener(cellarWidgetClickListener)
                .addTo(this)
        }
        homeFeedItems.orEmpty().forEach {
            when (it) {
                is HomeFeedListViewType.HomeFeedTab -> {
                    // Takes the current tab position and unread count, so setting either property
                    // rebuilds the tabs row with the new values.
                    HomeFeedTabsModel_()
                        .id("home_feed_tabs")
                        .fragmentActivity(fragmentActivity)
                        .delegateView { child -> delegateView(child!!) }
                        .selectedTabPosition(selectedTabPosition)
                        .tastingNotesUnreadCount(tastingNotesUnreadCount)
                        .addTo(this)
                }
            }
        }
    }

    private fun searchItems() {
        // A query of only spaces counts as blank, so the carousel and filters stay until a
        // non-space character is typed.
        if (searchQuery.isBlank()) {
            stores.map { store ->
                SearchStoreModel_()
                    .id(store.id)
                    .store(store)
                    .clickListener(storeClickListener)
            }.run {
                // Inside run, this is the list of store models, so the carousel needs the
                // qualified this@HomeController to add itself.
                HorizontalCarouselModel_()
                    .id("stores_carousel")
                    .models(this)
                    .addTo(this@HomeController)
            }

            HomeSearchFiltersModel_()
                .id("home_search_filters")
                .clickListener(homeSearchFiltersClickListener)
                .addTo(this)
        }
        // Results follow the carousel and filters when the query is blank, and are shown alone
        // otherwise.
        searchItems.forEach {
            // Joining id and type keeps the ids distinct: two results sharing id 7 with types A
            // and B become "7_A" and "7_B".
            SearchItemModel_()
                .id("${it.id}_${it.type}")
                .searchItem(it)
                .clickListener(searchItemClickListener)
                .searchQueryText(searchQuery)
                .addTo(this)
        }
    }

    /**
     * Passing null returns the list to the loading row, and any list, even an empty one, ends
     * loading.
     */
    fun submitFeed(feed: List<HomeFeedListViewType>?) {
        this.homeFeedItems = feed
        requestModelBuild()
    }

    fun setHasNewNotifications(hasNewNotifications: Boolean) {
        this.hasNewNotifications = hasNewNotifications
        requestModelBuild()
    }

    /**
     * Groups a news type, its wines, an image string and an optional store; this controller never
     * builds one.
     */
    data class WinesNewsItem(
        val winesNewsType: WinesNewsType,
        val wines: List<WineItemType>,
        val image: String,
        val store: Store?
    ) {
        enum class WinesNewsType {
            BEST_UNDER_500, BEST_UNDER_200, BEST_UNDER_1000, BEST_ANY_PRICE
        }
    }
}
