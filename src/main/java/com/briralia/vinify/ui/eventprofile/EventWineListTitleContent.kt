/*
 * Pairs a wine list with its parent position for a header row.
 */
package com.briralia.vinify.ui.eventprofile

import com.briralia.vinify.data.models.WineLists

data class EventWineListTitleContent(
    val wineList: WineLists,
    val parentPosition: Int
)
