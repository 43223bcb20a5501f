/*
 * Holds one home feed entry: a string type tag plus four nullable payloads, which are a tasting
 * note, an RSS article, a recommendation and a wine addition.
 */
package com.briralia.vinify.ui.home

import com.briralia.vinify.data.models.Recommendation
import com.briralia.vinify.data.models.RssArticle
import com.briralia.vinify.data.models.Vintage
import com.briralia.vinify.data.models.WineAddition

data class HomeFeedItem(
    val itemType: String,
    val tastingNote: Vintage.VintageTastingNote?,
    val rssArticle: RssArticle?,
    val tastingLocationNote: Recommendation?,
    val wineAddition: WineAddition?
)
