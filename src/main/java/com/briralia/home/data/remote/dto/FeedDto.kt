package com.briralia.home.data.remote.dto

import com.briralia.core.data.remote.dto.recommendation.RecommendationDto
import com.briralia.core.data.remote.dto.tasting_note.TastingNoteDto
import com.briralia.home.data.remote.dto.article.ArticleDto
import com.briralia.home.data.remote.dto.wine_addition.WineAdditionsDto

/**
 * One feed row; itemType tells which of the payloads is set.
 */
data class FeedDto(
    val itemType: String?,
    val rssArticle: ArticleDto?,
    val tastingNote: TastingNoteDto?,
    val tastingLocationNote: RecommendationDto?,
    val wineAddition: WineAdditionsDto?,
)
