package com.briralia.home.domain.model

import com.briralia.core.domain.model.wine_addition.WineAddition
import java.time.LocalDateTime

/**
 * The latest wines added to a tasting location's list; noOfWinesAdded may exceed latestWines.size.
 */
data class WineAdditions(
    val id: Int,
    val backgroundImageUrl: String,
    val logoImageUrl: String?,
    val tastingLocationName: String,
    val updatedDate: LocalDateTime,
    val noOfWinesAdded: Int,
    val latestWines: List<WineAddition>,
    val tastingLocationId: Int,
    val tastingLocationFollowId: Int?,
    val cellarId: Int,
    val sessionStart: String,
    val sessionEnd: String,
)
