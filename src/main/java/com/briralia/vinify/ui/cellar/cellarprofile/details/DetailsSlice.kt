/*
 * Declares the edit operations for a wine's details, one per field, that an implementing state
 * holder must provide.
 */
package com.briralia.vinify.ui.cellar.cellarprofile.details

import java.io.File

interface DetailsSlice {
    fun updateWineName(wineName: String)
    fun updateStyle(style: String)
    fun updateProducer(producer: String)
    fun updateOrigin(label: String?, countryId: Int?, regionId: Int?, subregionId: Int?)
    fun updateGrape(grapeName: String?, grapeId: Int)
    fun updateDrinkingWindow(from: Int?, to: Int?)
    /**
     * Bottle size and vintage arrive together here and in updateVintage, but in opposite parameter
     * order.
     */
    fun updateBottleSize(volume: String, vintage: String)
    fun updateVintage(vintage: String, volume: String)
    fun updateWinePhoto(file: File?)
    fun showDisabledInteractableMessage()
}
