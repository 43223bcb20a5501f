/*
 * Turns whichever selection arrives into a prefilled request on _wine and then an action on
 * _cellarWineAction. A Vinify wine wins over a cellar wine, which wins over a prefilled request.
 * The request is emitted before the action in every branch, so anything reacting to the action
 * sees the matching wine.
 */
package com.briralia.vinify.ui.cellar.addwinetocellar

import com.briralia.vinify.data.models.Wine
import com.briralia.vinify.data.models.WinesCellarWinesList
import com.briralia.vinify.data.models.getCreateCellarWineRequest
import com.briralia.vinify.data.models.requests.CreateCellarWineRequest
import com.briralia.vinify.data.models.requests.getCreateWineRequest
import com.briralia.vinify.ui.cellar.addwinetocellar.CreateCellarWineViewModel.CellarWineActions

suspend fun CreateCellarWineViewModel.applyWineSelection(
    wine: Wine?,
    wineCellarWine: WinesCellarWinesList.WineCellarWine?,
    createCellarWineRequest: CreateCellarWineRequest?
) {

    // With nothing selected, the current request is kept with its volume set to 0.75, and the
    // custom wine action is emitted here because the return skips the final emit.
    if (wine == null && wineCellarWine == null && createCellarWineRequest == null) {
        _wine.emit(this._wine.value.copy(volume = 0.75))
        _cellarWineAction.emit(CellarWineActions.CREATE_CUSTOM_WINE)
        return
    }

    // The when yields the action so that it is emitted only once, after the branch has loaded its
    // data.
    val wineAction = when {
        wine != null -> {
            // Selected a Vinify wine
            _wine.emit(wine.getCreateCellarWineRequest())

            loadMatchingVinifyWines(wine.id)
            CellarWineActions.CREATE_VINIFY_WINE
        }

        wineCellarWine != null -> {
            // Selected a wine already in the cellar
            _wine.emit(wineCellarWine.getCreateWineRequest())

            // The result is also true when the cellar wine has no linked wine at all, and both
            // cases are handled as custom vineyard wines.
            val isCustomVineyardWine = wineCellarWine.wine?.id == null
            showMultipleLocationsMessageIfNeeded(wineCellarWine)
            when {
                isCustomVineyardWine -> {
                    loadCustomWineLocation(wineCellarWine)
                    CellarWineActions.UPDATE_QUANTITY_CUSTOM_WINE
                }

                else -> {
                    loadMatchingVinifyWines(wineCellarWine.wine?.id ?: -1)

                    CellarWineActions.UPDATE_QUANTITY_VINIFY_WINE
                }
            }
        }

        createCellarWineRequest != null -> {
            // Prefilled request for updating the quantity
            _wine.emit(createCellarWineRequest)

            // A request without a catalogue id is a custom wine, so its whole quantity goes into
            // one uncategorized location. A null quantity gives 0.
            when (createCellarWineRequest.wineCatalogueId) {
                null -> {
                    // Custom Vineyard wine
                    _cellarLocations.emit(listOf(getUncategorizedLocation(createCellarWineRequest.quantity ?: 0)))
                    CellarWineActions.UPDATE_QUANTITY_CUSTOM_WINE
                }

                else -> {
                    // Vinify winery wine
                    CellarWineActions.UPDATE_QUANTITY_VINIFY_WINE
                }
            }
        }

        else -> return
    }

    _cellarWineAction.emit(wineAction)
}
