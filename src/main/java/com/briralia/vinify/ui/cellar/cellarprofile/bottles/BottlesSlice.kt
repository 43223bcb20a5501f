/*
 * Declares the bottle-count actions for one location, chosen by its index: step down or up, typed
 * text, and save. Adding a new location is also declared here.
 */
package com.briralia.vinify.ui.cellar.cellarprofile.bottles

import com.briralia.vinify.ui.cellar.choose_location.SelectedLocation

interface BottlesSlice {
    fun onBottlesNumberDecrement(locationIndex: Int)
    fun onBottlesNumberIncrement(locationIndex: Int)
    fun onBottlesNumberSave(locationIndex: Int)
    fun onBottlesNumberType(locationIndex: Int, amount: String)
    fun onNewLocationAdded(selectedLocation: SelectedLocation)
}
