/*
 * Search state carrying the error that stopped a place search.
 */
package com.briralia.vinify.ui.findstore

data class PlacesSearchEventError(
    val exception: Throwable,
) : PlacesSearchEvent()
