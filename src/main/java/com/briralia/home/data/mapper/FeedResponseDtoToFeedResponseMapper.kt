/*
 * Builds a domain FeedResponse from one page of the feed. It holds a list of four pagination
 * cursors, one for each feed source, followed by every row mapped through FeedDtoToFeedMapper. The
 * cursors are always listed in the order article, tasting note, wine addition, recommendation.
 */
package com.briralia.home.data.mapper

import com.briralia.core.data.mapper.Mapper
import com.briralia.core.data.mapper.mapAll
import com.briralia.core.data.util.mapper.null_safety_ext.orDefault
import com.briralia.home.data.remote.dto.FeedResponseDto
import com.briralia.home.domain.cursor.ArticleCursor
import com.briralia.home.domain.cursor.RecommendationCursor
import com.briralia.home.domain.cursor.TastingNoteCursor
import com.briralia.home.domain.cursor.WineAdditionCursor
import com.briralia.home.domain.model.FeedResponse
import javax.inject.Inject

class FeedResponseDtoToFeedResponseMapper @Inject constructor(
    private val feedDtoToFeedMapper: FeedDtoToFeedMapper,
) : Mapper<FeedResponseDto, FeedResponse> {
    /**
     * A missing next value still produces a cursor, filled by orDefault rather than dropped. The
     * tasting location note id is given its default first and only then turned into a string, so a
     * null id never reaches toString.
     */
    override fun map(input: FeedResponseDto) = FeedResponse(
        listOf(
            ArticleCursor(
                nextRssPublishedAt = input.nextRssPublishDate.orDefault(),
            ),
            TastingNoteCursor(
                nextTastingNoteCreatedAt = input.nextTastingNoteDate.orDefault(),
            ),
            WineAdditionCursor(
                nextWineAdditionCreatedAt = input.nextWineAdditionDate.orDefault(),
            ),
            RecommendationCursor(
                nextTastingLocationNoteId = input.nextTastingLocationNoteId.orDefault().toString(),
            ),
        ),
        feedDtoToFeedMapper.mapAll(input.rows),
    )
}
