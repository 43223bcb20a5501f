/*
 * Steps the pending wine count up or down by one and copies it into the edited wine's quantity.
 */
package com.briralia.vinify.ui.cellar.addwinetocellar

private suspend fun CreateCellarWineViewModel.changeWinesCount(
    isAdded: Boolean,
    originalQuantity: Int
) {
    val newValue = if (isAdded) _newWinesCount.value + 1 else _newWinesCount.value - 1

    if (newValue == 0) {
        createCellarWineEventsChannel.send(
            CreateCellarWineViewModel.CreateCellarWineEvents.ShowNoQuantityChangeMessage
        )
    }

    // don't allow total quantity to go under zero
    if ((originalQuantity + newValue) < 0) return

    _newWinesCount.emit(newValue)

    // The wine gets the count change, not the total; e.g. original 3 plus two additions stores
    // quantity 2.
    val wine = _wine.value.copy(quantity = newValue)
    _wine.emit(wine)
}
