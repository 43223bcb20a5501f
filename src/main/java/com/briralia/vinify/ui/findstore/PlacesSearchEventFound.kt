/*
 * Search state holding the autocomplete predictions that a search returned.
 */
package com.briralia.vinify.ui.findstore

import com.google.android.libraries.places.api.model.AutocompletePrediction

data class PlacesSearchEventFound(val places: List<AutocompletePrediction>) : PlacesSearchEvent()
