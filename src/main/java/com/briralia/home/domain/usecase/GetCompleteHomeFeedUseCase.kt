package com.briralia.home.domain.usecase

import com.briralia.core.domain.Result
import com.briralia.core.domain.model.pagination.toMap
import com.briralia.core.domain.model.query_params.QueryParams
import com.briralia.home.domain.FeedItemType
import com.briralia.home.domain.model.Feed
import com.briralia.home.domain.repository.FeedRepository
import com.briralia.home.presentation.HomeFeed
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * UseCase that fetches the complete home feed with all static elements in their proper positions
 */
class GetCompleteHomeFeedUseCase @Inject constructor(
    private val feedRepository: FeedRepository,
) {

    /**
     * Fetches the complete home feed with static elements (WinesOfTheDay, BestWines, WineLocations)
     * mixed in with dynamic content at their positions from [HomeFeedItemIndices]
     */
    suspend operator fun invoke(queryParams: QueryParams): Result<HomeFeedResponse, out com.briralia.core.domain.error.Error> {
        // Runs the repository call and the list assembly on the IO dispatcher. Callers may invoke
        // this from the main thread.
        return withContext(Dispatchers.IO) {
            when (val result = feedRepository.getFeed(queryParams)) {
                is Result.Error -> Result.Error(result.error)
                is Result.Success -> {
                    // The cursor fields are passed through untouched, so the caller can request
                    // the next page. Static elements are added only to the first page.
                    val feedResponse = result.data
                    // Static elements are only mixed in when the pagination has a single entry
                    val isInitialLoad = queryParams.pagination.toMap().size == 1

                    // The cursor fields come from the server response and do not count the
                    // inserted static items.
                    Result.Success(
                        HomeFeedResponse(
                            list = assembleHomeFeed(
                                serverFeed = feedResponse.feed,
                                isInitialLoad = isInitialLoad
                            ),
                            cursorFields = feedResponse.cursorFields
                        )
                    )
                }
            }
        }
    }

    /**
     * Assembles the home feed by mixing static elements with separated dynamic content.
     * Creates discriminated union items for type-safe heterogeneous list rendering.
     */
    private fun assembleHomeFeed(
        serverFeed: List<Feed>,
        isInitialLoad: Boolean
    ): List<HomeFeed> {
        // Define static elements with their positions - type-safe discriminated union approach
        val staticElements: Map<Int, HomeFeed.Static> = mapOf(
            WINE_OF_THE_DAY_INDEX to HomeFeed.Static.WinesOfTheDay,
            WINE_LOCATIONS_INDEX to HomeFeed.Static.WineLocations,
            BEST_WINES_UNDER_500_INDEX to HomeFeed.Static.BestWinesUnder500,
            BEST_WINES_UNDER_200_INDEX to HomeFeed.Static.BestWinesUnder200,
            BEST_WINES_UNDER_1000_INDEX to HomeFeed.Static.BestWinesUnder1000,
            BEST_WINES_ANY_PRICE_INDEX to HomeFeed.Static.BestWinesAnyPrice
        )

        // Build the home feed using MutableList
        val feedItems = mutableListOf<HomeFeed>()

        // For subsequent loads, only add dynamic content without static elements
        if (!isInitialLoad) {
            // Later pages contain only dynamic items, in server order. Items with an unknown type
            // or a missing payload are dropped.
            serverFeed.forEach { feedItem ->
                when (feedItem.itemType) {
                    FeedItemType.Article -> {
                        feedItem.article?.let { article ->
                            feedItems.add(HomeFeed.Dynamic.Article(article))
                        }
                    }
                    FeedItemType.TastingNote -> {
                        feedItem.tastingNote?.let { tastingNote ->
                            feedItems.add(HomeFeed.Dynamic.TastingNote(tastingNote))
                        }
                    }
                    FeedItemType.Recommendation -> {
                        feedItem.recommendation?.let { recommendation ->
                            feedItems.add(HomeFeed.Dynamic.Recommendation(recommendation))
                        }
                    }
                    FeedItemType.WineAddition -> {
                        feedItem.wineAddition?.let { wineAddition ->
                            feedItems.add(HomeFeed.Dynamic.WineAddition(wineAddition))
                        }
                    }

                    // Unknown types produce no item. They are skipped without error.
                    FeedItemType.Unknown -> {}
                }
            }
            return feedItems.toList() // Return immutable list
        }

        // Process serverFeed items with index tracking for initial load
        var serverFeedIndex = 0
        // Positions are counted over server items plus all six static slots. When the feed is
        // short, statics whose index is past the end are never reached. For example, 3 server
        // items give 9 positions (0..8). The result is d0, d1, WinesOfTheDay, d2, WineLocations,
        // and the remaining four statics are omitted.
        val totalDynamicItems = serverFeed.size
        val totalStaticItems = staticElements.size
        val totalItems = totalDynamicItems + totalStaticItems

        // Each static is placed by its absolute position in this loop, not by the number of items
        // already emitted.
        for (currentPosition in 0 until totalItems) {
            // Check if we have a static element for this position
            val staticElement = staticElements[currentPosition]
            // A position that holds a static never consumes a server item. Dynamic items therefore
            // fill only the gaps between statics.
            if (staticElement != null) {
                feedItems.add(staticElement)
            } else if (serverFeedIndex < serverFeed.size) {
                // Process server feed items
                val feedItem = serverFeed[serverFeedIndex]

                // Create type-safe discriminated union item
                when (feedItem.itemType) {

                    FeedItemType.Article -> {
                        feedItem.article?.let {
                            feedItems.add(HomeFeed.Dynamic.Article(it))
                        }
                    }

                    FeedItemType.TastingNote -> {
                        feedItem.tastingNote?.let {
                            feedItems.add(HomeFeed.Dynamic.TastingNote(it))
                        }
                    }

                    FeedItemType.Recommendation -> {
                        feedItem.recommendation?.let {
                            feedItems.add(HomeFeed.Dynamic.Recommendation(it))
                        }
                    }

                    FeedItemType.WineAddition -> {
                        feedItem.wineAddition?.let {
                            feedItems.add(HomeFeed.Dynamic.WineAddition(it))
                        }
                    }

                    // A skipped item still uses up a slot and a server index. Each one shifts the
                    // following statics one place earlier in the returned list.
                    FeedItemType.Unknown -> {}

                }
                // This advances even when nothing was added, so each server item is read exactly
                // once.
                serverFeedIndex++
            }
        }

        // Once the server items run out, the remaining non-static positions add nothing.
        return feedItems.toList() // Return immutable list
    }

    /**
     * Static element positions in the home feed.
     * To modify the feed layout, update the constants below.
     */
    companion object HomeFeedItemIndices {
        // Static element positions in the home feed
        /** Position of "Wines of the Day" horizontal scroll section */
        const val WINE_OF_THE_DAY_INDEX = 2

        /** Position of "Wine Locations" horizontal scroll section */
        const val WINE_LOCATIONS_INDEX = 6

        /** Position of "Best Wines Under 500" horizontal scroll section */
        const val BEST_WINES_UNDER_500_INDEX = 10

        /** Position of "Best Wines Under 200" horizontal scroll section */
        const val BEST_WINES_UNDER_200_INDEX = 14

        /** Position of "Best Wines Under 1000" horizontal scroll section */
        const val BEST_WINES_UNDER_1000_INDEX = 18

        /** Position of "Best Wines at Any Price" horizontal scroll section */
        const val BEST_WINES_ANY_PRICE_INDEX = 22
    }
}

