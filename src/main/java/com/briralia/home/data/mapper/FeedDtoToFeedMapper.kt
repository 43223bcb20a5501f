/*
 * Turns one feed entry transfer object into a domain Feed. Each of its four optional parts
 * (tasting location note, RSS article, tasting note and wine addition) goes through its own
 * mapper's mapNullable. The raw type string is matched separately to a FeedItemType. The type is
 * worked out apart from which parts are present, so nothing here checks that the two agree.
 */
package com.briralia.home.data.mapper

import com.briralia.core.data.mapper.Mapper
import com.briralia.core.data.mapper.mapNullable
import com.briralia.core.data.mapper.recommendation.RecommendationDtoToRecommendationMapper
import com.briralia.core.data.mapper.tasting_note.TastingNoteDtoToTastingNoteMapper
import com.briralia.core.domain.model.Recommendation
import com.briralia.core.domain.model.tastingnote.TastingNote
import com.briralia.home.data.remote.dto.FeedDto
import com.briralia.home.domain.FeedItemType
import com.briralia.home.domain.model.Article
import com.briralia.home.domain.model.Feed
import com.briralia.home.domain.model.WineAdditions
import javax.inject.Inject

class FeedDtoToFeedMapper @Inject constructor(
    private val tastingNoteDtoToTastingNoteMapper: TastingNoteDtoToTastingNoteMapper,
) : Mapper<FeedDto, Feed> {

    override fun map(input: FeedDto): Feed {
        // The tasting location note becomes the Feed's recommendation. Only the tasting note
        // mapper is injected; the other three mappers are built new on every map call.
        val tastingLocationNote: Recommendation? = RecommendationDtoToRecommendationMapper()
            .mapNullable(input.tastingLocationNote)

        val rssArticle: Article? = ArticleDtoToArticleMapper()
            .mapNullable(input.rssArticle)

        val tastingNote: TastingNote? = tastingNoteDtoToTastingNoteMapper
            .mapNullable(input.tastingNote)

        val wineAdditions: WineAdditions? = WineAdditionsDtoToWineAdditionsMapper()
            .mapNullable(input.wineAddition)

        return Feed(
            itemType = getFeedItemType(input.itemType),
            recommendation = tastingLocationNote,
            wineAddition = wineAdditions,
            article = rssArticle,
            tastingNote = tastingNote,
        )
    }

    /**
     * Matching is exact and case-sensitive: "tasting note" gives TastingNote, while "Tasting
     * Note", null or any string not listed gives Unknown.
     */
    private fun getFeedItemType(itemType: String?) = when (itemType) {
        "rss" -> FeedItemType.Article
        "tasting note" -> FeedItemType.TastingNote
        "tasting location note" -> FeedItemType.Recommendation
        "wine addition" -> FeedItemType.WineAddition
        else -> FeedItemType.Unknown
    }
}
