/*
 * Carries one horizontal wine row's items, its parent position and its id.
 */
package com.briralia.vinify.ui.eventprofile

data class EventWineListContent(
    val wineList: List<WineItemType>?,
    val parentPosition: Int,
    val id: Int
)
