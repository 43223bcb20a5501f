/*
 * Immutable value that pairs a wine and a location with a quantity and its maximum.
 */
package com.briralia.vinify.ui.cellar.move_wines

data class MoveWineQuantityItem(
    val maxQuantity: Int,
    val quantity: Int,
    val locationPath: String,
    val wineId: Int,
    val locationId: Int,
)
