/*
 * Pairs a cellar location with its original and edited bottle counts.
 */
package com.briralia.vinify.ui.cellar.addwinetocellar

data class CellarLocationWithQuantityUpdate(
    val cellarLocation: CellarLocation,
    val originalCount: Int,
    val newCount: Int,
)
