/*
 * Stores the matching wines payload, or an empty list, in matchingVinifyWines and passes the
 * current request's volume and vintage to updateMatchingWines.
 */
package com.briralia.vinify.ui.cellar.addwinetocellar

import com.briralia.vinify.data.models.Response
import com.briralia.vinify.data.models.WinesCellarWinesList
import com.briralia.vinify.util.Resource

internal fun CreateCellarWineViewModel.handleMatchingVinifyWines(matchingWines: Resource<Response<List<WinesCellarWinesList.WineCellarWine>>>) {
    matchingVinifyWines = matchingWines.data?.payload ?: emptyList()
    // A missing volume is passed as 0.75 and a missing vintage as 0.
    val volume = wine.value.volume ?: 0.75
    val vintageNo = wine.value.vintage ?: 0
    updateMatchingWines(volume, vintageNo)
}
