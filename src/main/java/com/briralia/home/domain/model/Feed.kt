package com.briralia.home.domain.model

import com.briralia.core.domain.model.Recommendation
import com.briralia.core.domain.model.tastingnote.TastingNote
import com.briralia.home.domain.FeedItemType

/**
 * One feed row; only the payload of its itemType is expected to be set.
 */
data class Feed(
    val itemType: FeedItemType,
    val article: Article?,
    val tastingNote: TastingNote?,
    val recommendation: Recommendation?,
    val wineAddition: WineAdditions?,
)
