/*
 * Builds the home feed list as Epoxy models from state held in mutable properties, and each
 * property's setter asks Epoxy to rebuild. buildModels checks, in order: the not-authorized flag,
 * which replaces everything; then the empty-feed case; then it walks feedItems in order and turns
 * each entry into one card, chosen by which of its content fields is set. When showWinesLists is
 * on, extra sections (price-bracket wine lists, wine of the day, nearby locations) are slotted in
 * ahead of particular feed positions. A loading row can be appended after the last item, and the
 * locations section builds its own child models for a horizontal carousel.
 */
package com.briralia.vinify.ui.home

import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.EpoxyController
import com.briralia.vinify.data.models.LocationNearYou
import com.briralia.vinify.data.models.WineOfTheDayList
import com.briralia.vinify.ui.common.adapter.WineAdapter
import com.briralia.vinify.ui.home.feed_models.HomeFeedNoContentModel
import com.briralia.vinify.ui.home.feed_models.LocationNearYouModel
import com.briralia.vinify.ui.home.feed_models.LocationNearYouModel_
import com.briralia.vinify.ui.home.feed_models.LocationsNearYouHeaderModel
import com.briralia.vinify.ui.home.feed_models.RecommendationInModel
import com.briralia.vinify.ui.home.feed_models.RssArticleModel
import com.briralia.vinify.ui.home.feed_models.WineListAdditionsModel
import com.briralia.vinify.ui.home.feed_models.WineOfTheDayFeedModel
import com.briralia.vinify.ui.home.feed_models.WinesNewsFeedModel
import com.briralia.vinify.ui.home.feed_models.homeFeedNoContent
import com.briralia.vinify.ui.home.feed_models.locationsNearYouHeader
import com.briralia.vinify.ui.home.feed_models.recommendationIn
import com.briralia.vinify.ui.home.feed_models.rssArticle
import com.briralia.vinify.ui.home.feed_models.tastingNote
import com.briralia.vinify.ui.home.feed_models.wineListAdditions
import com.briralia.vinify.ui.home.feed_models.wineOfTheDayFeed
import com.briralia.vinify.ui.home.feed_models.winesNewsFeed
import com.briralia.vinify.ui.wineprofile.tastingnote.epoxy.TastingNoteBaseModel
import com.briralia.vinify.util.horizontalScrollOverrideCarousel
import com.briralia.vinify.widget.loadingEpoxy

/**
 * Each listener is handed unchanged to every model of its kind. tabPosition goes only into model
 * ids, so controllers for different tabs give their cards distinct ids. showWinesLists defaults to
 * false, which turns off all the inserted sections.
 */
class HomeFeedItemsController(
    private val tastingNoteClickListener: TastingNoteBaseModel.TastingNoteClickListener,
    private val rssArticleClickListener: RssArticleModel.RssArticleClickListener,
    private val recommendationClickListener: RecommendationInModel.RecommendationClickListener,
    private val wineListAdditionClickListener: WineListAdditionsModel.WineListAdditionClickListener,
    private val tabPosition: Int,
    private val noContentClickListener: HomeFeedNoContentModel.HomeFeedNoContentClickListener,
    private val winesNewsItemClickListener: WineAdapter.OnWineItemClickedListener,
    private val winesNewsBookmarkCheckBoxClickListener: WineAdapter.OnBookmarkCheckBoxClickListener,
    private val showWinesLists: Boolean = false,
    private val winesNewsFeedClickListener: WinesNewsFeedModel.WinesNewsFeedClickListener,
    private val locationNearYouClickListener: LocationNearYouModel.LocationNearYouClickListener,
    private val locationsNearYouHeaderClickListener: LocationsNearYouHeaderModel.LocationsNearYouHeaderClickListener,
    private val wineOfTheDayClickListener: WineOfTheDayFeedModel.WineOfTheDayFeedClickListener,
) : EpoxyController() {

    var feedItems: List<HomeFeedItem> = listOf()
        set(value) {
            field = value
            // Any assignment, even of an equal list, triggers requestModelBuild, so setting
            // several properties in a row asks for several builds; the same holds for every
            // property below.
            requestModelBuild()
        }

    /**
     * Stays -1 until a user id is set; the value is forwarded only to tasting note and
     * recommendation cards.
     */
    var loggedUserId = -1
        set(value) {
            field = value
            requestModelBuild()
        }

    /**
     * Has no visible effect while feedItems is empty, because the loading row is added only after
     * at least one item.
     */
    var isLoadingMoreItems: Boolean = false
        set(value) {
            field = value
            requestModelBuild()
        }

    /**
     * When true, buildModels emits only the not-authorized message and ignores every other
     * property.
     */
    var showNoAuthorizedMessage: Boolean = false
        set(value) {
            field = value
            requestModelBuild()
        }

    /**
     * Entries are looked up by winesNewsType and the first match wins, so a second entry of the
     * same type is never shown.
     */
    var winesNewsItems: List<HomeController.WinesNewsItem>? = null
        set(value) {
            field = value
            requestModelBuild()
        }

    /**
     * Null means the section at position 9 is skipped entirely; an empty list still yields the
     * header and an empty carousel.
     */
    var locationsNearYou: List<LocationNearYou>? = null
        set(value) {
            field = value
            requestModelBuild()
        }

    /**
     * Passed to the wine-of-the-day card as is, including null, so that card is built whenever
     * position 6 is reached.
     */
    var wineOfTheDayList: WineOfTheDayList? = null
        set(value) {
            field = value
            requestModelBuild()
        }

    /**
     * These counters live in the companion object, so one set of values is shared by every
     * instance of this controller.
     */
    companion object {
        var under500Position = 0
        var under200Position = 0
        var under1000Position = 0
        var anyPricePosition = 0
        var wineOfTheDayPosition = 0

    }

    /**
     * Models appear on screen in the order they are created here.
     */
    override fun buildModels() {

        // Early return, so no feed cards, inserted sections or loading row are built in this
        // state.
        if (showNoAuthorizedMessage) {
            homeFeedNoContent {
                id("not_authorized_message")
                noContentReason(HomeFeedNoContentModel.NoContentReason.NOT_AUTHORIZED)
                clickListener(this@HomeFeedItemsController.noContentClickListener)
            }
            return
        }

        // There is no return here: the loop below runs zero times and the loading row is skipped
        // by its own non-empty check, so only this message is shown.
        if (feedItems.isEmpty()) {
            homeFeedNoContent {
                id("no_feed_message")
                noContentReason(HomeFeedNoContentModel.NoContentReason.NO_FEED)
                clickListener(this@HomeFeedItemsController.noContentClickListener)
            }
        }

        feedItems.forEachIndexed { index, item ->

            // extra sections are inserted before the feed items at fixed positions
            if (showWinesLists) {
                // A section is tied to index N and emitted just before feedItems[N], so it appears
                // only when the feed has more than N items. Example with 10 items: the under-500
                // list comes before item 3, wine of the day before item 6 and locations before
                // item 9, while the 12, 15 and 18 sections never appear. The branch order in this
                // when does not matter, since each branch matches a single index.
                when(index) {
                    //   wines news
                    3 -> {
                        // If no entry of this type exists, or winesNewsItems is null, the block is
                        // still built with a null item, and its id still names the price type.
                        val item = winesNewsItems?.firstOrNull { it.winesNewsType == HomeController.WinesNewsItem.WinesNewsType.BEST_UNDER_500 }
                        winesNewsFeed {
                            id("wines_news_item_${HomeController.WinesNewsItem.WinesNewsType.BEST_UNDER_500}")
                            winesNewsItem(item)
                            wineItemClickListener(this@HomeFeedItemsController.winesNewsItemClickListener)
                            onBookmarkCheckBoxClickListener(this@HomeFeedItemsController.winesNewsBookmarkCheckBoxClickListener)
                            clickListener(this@HomeFeedItemsController.winesNewsFeedClickListener)
                        }
                    }
                    12 -> {
                        val item = winesNewsItems?.firstOrNull { it.winesNewsType == HomeController.WinesNewsItem.WinesNewsType.BEST_UNDER_200 }
                        winesNewsFeed {
                            id("wines_news_item_${HomeController.WinesNewsItem.WinesNewsType.BEST_UNDER_200}")
                            winesNewsItem(item)
                            wineItemClickListener(this@HomeFeedItemsController.winesNewsItemClickListener)
                            onBookmarkCheckBoxClickListener(this@HomeFeedItemsController.winesNewsBookmarkCheckBoxClickListener)
                            clickListener(this@HomeFeedItemsController.winesNewsFeedClickListener)
                        }
                    }
                    15 -> {
                        val item = winesNewsItems?.firstOrNull { it.winesNewsType == HomeController.WinesNewsItem.WinesNewsType.BEST_UNDER_1000 }
                        winesNewsFeed {
                            id("wines_news_item_${HomeController.WinesNewsItem.WinesNewsType.BEST_UNDER_1000}")
                            winesNewsItem(item)
                            wineItemClickListener(this@HomeFeedItemsController.winesNewsItemClickListener)
                            onBookmarkCheckBoxClickListener(this@HomeFeedItemsController.winesNewsBookmarkCheckBoxClickListener)
                            clickListener(this@HomeFeedItemsController.winesNewsFeedClickListener)
                        }
                    }
                    18 -> {
                        val item = winesNewsItems?.firstOrNull { it.winesNewsType == HomeController.WinesNewsItem.WinesNewsType.BEST_ANY_PRICE }
                        winesNewsFeed {
                            id("wines_news_item_${HomeController.WinesNewsItem.WinesNewsType.BEST_ANY_PRICE}")
                            winesNewsItem(item)
                            wineItemClickListener(this@HomeFeedItemsController.winesNewsItemClickListener)
                            onBookmarkCheckBoxClickListener(this@HomeFeedItemsController.winesNewsBookmarkCheckBoxClickListener)
                            clickListener(this@HomeFeedItemsController.winesNewsFeedClickListener)
                        }
                    }
                    // locations near you
                    9 -> {
                        locations()
                    }
                    // wine of the day
                    6 -> {
                        wineOfTheDayFeed {
                            id("wine_of_the_day")
                            // The qualified this is needed because inside the builder lambda the
                            // receiver is the model, whose setter of the same name would otherwise
                            // shadow the controller property.
                            wineOfTheDayList(this@HomeFeedItemsController.wineOfTheDayList)
                            clickListener(this@HomeFeedItemsController.wineOfTheDayClickListener)
                        }
                    }
                }
            }

            val tastingNote = item.tastingNote
            val rssArticle = item.rssArticle
            val wineListAddition = item.wineAddition

            // Each item yields exactly one card, chosen in priority order: tasting note, then RSS
            // article, then wine list addition; anything else is treated as a recommendation.
            if (tastingNote != null) {
                tastingNote {
                    // The id joins tab position and note id; Epoxy matches models between builds
                    // by id, so a card keeps its identity when items are inserted around it.
                    id("tasting_note_tab_${this@HomeFeedItemsController.tabPosition}_${tastingNote.id}")
                    tastingNote(tastingNote)
                    loggedUserId(this@HomeFeedItemsController.loggedUserId)
                    tastingNoteClickListener(this@HomeFeedItemsController.tastingNoteClickListener)
                }
            } else if (rssArticle != null) {
                rssArticle {
                    id("rss_article_tab_${this@HomeFeedItemsController.tabPosition}_${rssArticle.id}")
                    rssArticle(rssArticle)
                    rssArticleClickListener(this@HomeFeedItemsController.rssArticleClickListener)
                }
            } else if (wineListAddition != null) {
                wineListAdditions {
                    id("wine_addition_${wineListAddition.id}")
                    wineAddition(wineListAddition)
                    clickListener(this@HomeFeedItemsController.wineListAdditionClickListener)
                }
            } else {
                // Fallback branch: tastingLocationNote may be null here, in which case the id ends
                // in "null" and a null recommendation is passed to the model.
                recommendationIn {
                    id("recommendation_tab_${this@HomeFeedItemsController.tabPosition}_${item.tastingLocationNote?.id}")
                    recommendationClickListener(this@HomeFeedItemsController.recommendationClickListener)
                    loggedUserId(this@HomeFeedItemsController.loggedUserId)
                    recommendation(item.tastingLocationNote)
                }
            }
        }

        // Added after the loop, so the loading row always sits below the last feed card.
        if (feedItems.isNotEmpty() && isLoadingMoreItems) {
            loadingEpoxy {
                id("loading_more_feed_tab_${this@HomeFeedItemsController.tabPosition}_")
            }
        }
    }

    /**
     * Called only from the position-9 branch, so the section appears at most once per build.
     */
    private fun locations() {
        locationsNearYou?.let {
            locationsNearYouHeader {
                id("locations_near_you_header")
                locationsNearYouClickListener(this@HomeFeedItemsController.locationsNearYouHeaderClickListener)
            }
            // These child models are created directly instead of through the controller's builder
            // functions because they belong inside the carousel; they are not added to this
            // controller's list on their own.
            val modelList = locationsNearYou.orEmpty().map { item ->
                LocationNearYouModel_()
                    .id(item.id)
                    .locationNearYou(item)
                    .locationNearYouClickListener(locationNearYouClickListener)
            }

            horizontalScrollOverrideCarousel {
                id("locations_near_you_carousel")
                models(modelList)
                // Padding.dp takes left, top, right, bottom and item spacing in dp: 16 on each
                // side, 8 above, 28 below and 8 between cards.
                padding(Carousel.Padding.dp(16, 8, 16, 28, 8))
            }
        }
    }
}
