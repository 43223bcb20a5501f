/*
 * A cellar location row: path, id, optional wine link, bottle count.
 */
package com.briralia.vinify.ui.cellar.addwinetocellar

data class CellarLocation(
    val locationPath: String,
    val locationId: Int,
    val wineCellarWineId: Int?,
    val bottlesQuantity: Int
)
