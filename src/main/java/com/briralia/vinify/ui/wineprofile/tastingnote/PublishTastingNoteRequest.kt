/*
 * Carries a tasting note to publish: text and privacy are required, and the other fields may be
 * null, with the optional extras defaulting to null.
 */
package com.briralia.vinify.ui.wineprofile.tastingnote

import com.briralia.vinify.data.models.TastingLocation

data class PublishTastingNoteRequest(
    val text: String,
    val points: Int?,
    val mainProfileId: Int?,
    val vintage: Int?,
    val isPrivate: Boolean,
    val tastingLocation: TastingLocation? = null,
    val imageUrl: String? = null,
    val drinkingWindowFrom: Int? = null,
    val drinkingWindowTo: Int? = null,
    val userIds: List<Int>? = null
)
