/*
 * Waits 100 ms, then navigates from the cellar screen to the cellar profile bottom sheet, passing
 * the wine's id.
 */
package com.briralia.vinify.ui.cellar

import androidx.navigation.fragment.findNavController
import com.briralia.vinify.data.models.WinesCellarWinesList
import kotlinx.coroutines.delay

internal suspend fun MyCellarFragment.navigateToCellarProfile(wine: WinesCellarWinesList.WineCellarWine) {
    delay(timeMillis = 100L)
    findNavController().navigate(
        directions = MyCellarFragmentDirections.actionMyCellarFragmentToCellarProfileBottomSheet(
            cellarWineId = wine.id
        )
    )
}
