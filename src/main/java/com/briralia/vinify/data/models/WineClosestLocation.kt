/*
 * Describes a nearby place that stocks a wine, with its coordinates and optional distance, stock
 * and update time. Its nested vintages list volumes, and each volume has one price.
 */
package com.briralia.vinify.data.models

data class WineClosestLocation(
    val id: Int,
    val name: String,
    val type: String,
    val category: String?,
    val imageUrl: String?,
    val lat: Double,
    val long: Double,
    val distance: Double?,
    val stock: Int?,
    val vintages: List<ClosestLocationVintage>?,
    val listUpdatedAt: String?
) {
    /**
     * One vintage year and the bottle volumes offered for it.
     */
    data class ClosestLocationVintage(
        val vintage: Int,
        val volumes: List<ClosestLocationVolume>
    ) {
        data class ClosestLocationVolume(
            val volume: Double,
            val price: ClosestLocationPrice,
        ) {
            data class ClosestLocationPrice(
                val price: Double,
            )
        }
    }
}
