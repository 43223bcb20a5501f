/*
 * Stores the difference between the chosen and original quantity as the pending count, and the
 * chosen quantity on the wine.
 */
package com.briralia.vinify.ui.cellar.addwinetocellar

private suspend fun CreateCellarWineViewModel.changeWinesCount(
    quantity: Int,
    originalQuantity: Int
) {
    // E.g. quantity 5 with original 3 gives a pending count of 2.
    val newQuantity = quantity - originalQuantity
    if (newQuantity == 0) {
        createCellarWineEventsChannel.send(
            CreateCellarWineViewModel.CreateCellarWineEvents.ShowNoQuantityChangeMessage
        )
    }

    _newWinesCount.emit(quantity - originalQuantity)

    val wine = _wine.value.copy(quantity = quantity)
    _wine.emit(wine)
}
