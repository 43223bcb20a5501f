/*
 * Maps whether matching wines exist and whether the wine is custom to one of four actions, then
 * emits it on _cellarWineAction.
 */
package com.briralia.vinify.ui.cellar.addwinetocellar

private suspend fun CreateCellarWineViewModel.changeCellarWineAction(
    matchingWinesCount: Int,
    isCustomWine: Boolean
) {
    val action =
        if (matchingWinesCount > 0) {
            if (isCustomWine) CreateCellarWineViewModel.CellarWineActions.UPDATE_QUANTITY_CUSTOM_WINE
            else CreateCellarWineViewModel.CellarWineActions.UPDATE_QUANTITY_VINIFY_WINE
        } else {
            if (isCustomWine) CreateCellarWineViewModel.CellarWineActions.CREATE_CUSTOM_WINE
            else CreateCellarWineViewModel.CellarWineActions.CREATE_VINIFY_WINE
        }

    _cellarWineAction.emit(action)
}
