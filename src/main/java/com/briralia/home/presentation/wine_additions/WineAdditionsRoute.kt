/*
 * Serializable holder of the tasting location and cellar ids, the location name, and session start
 * and end strings.
 */
package com.briralia.home.presentation.wine_additions

import kotlinx.serialization.Serializable

@Serializable
data class WineAdditionsRoute(
    val tastingLocationId: Int,
    val cellarId: Int,
    val tastingLocationName: String,
    val sessionStart: String,
    val sessionEnd: String
)
