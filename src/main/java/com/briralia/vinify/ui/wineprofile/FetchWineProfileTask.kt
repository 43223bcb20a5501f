/*
 * Loads the profile and glass data for a wine id. It clears the previous wine's profile and
 * closest locations first, but only when the id differs from the current one.
 */
package com.briralia.vinify.ui.wineprofile

class FetchWineProfileTask(private val wineId: Int, private val viewModel: WineProfileViewModel) {

    suspend fun execute() {
        // Zero is treated as no wine and skips every fetch.
        if (wineId == 0) return
        if (viewModel.id == wineId) {
            viewModel.id = wineId
            viewModel.fetchWineById()
            viewModel.fetchGlassByWineId()
        }else{
            viewModel._wineProfile.emit(null)
            viewModel._closestLocations.emit(null)
            viewModel.id = wineId
            viewModel.fetchWineById()
            viewModel.fetchGlassByWineId()
        }

    }
}
