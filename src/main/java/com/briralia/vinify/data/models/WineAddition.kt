/*
 * Models a wine addition: session start and end, creation time, tasting location, and a counted
 * list of cellar wine rows, all Serializable.
 */
package com.briralia.vinify.data.models

import java.io.Serializable

data class WineAddition(
    val id: Int,
    val sessionStart: String,
    val sessionEnd: String,
    val createdAt: String,
    val tastingLocation: TastingLocation,
    val latestWines: WineAdditionWines
): Serializable {
    data class WineAdditionWines(
        val count: Int,
        val rows: List<WinesCellarWinesList.WineCellarWine>
    ): Serializable
}
