/*
 * Receives matching cellar wine results and skips loading states. For any other result that
 * carries a payload, it emits the list and then updates the current quantity from it.
 */
package com.briralia.vinify.ui.wineprofile

import com.briralia.vinify.data.models.Response
import com.briralia.vinify.data.models.WinesCellarWinesList
import com.briralia.vinify.util.Resource

internal class MatchingCellarWineAction(private val viewModel: WineProfileViewModel) {
    suspend operator fun invoke(resource: Resource<Response<List<WinesCellarWinesList.WineCellarWine>>>){
        if (resource is Resource.Loading) {
            return
        }
        // Both error and success results are checked for a payload
        val data = resource.data?.payload ?: return
        // The list is emitted before the quantity is set from the same data.
        viewModel._matchingCellarWines.emit(data)
        viewModel.setCurrentQuantityIfWineExistsInCellar(data)
    }
}
