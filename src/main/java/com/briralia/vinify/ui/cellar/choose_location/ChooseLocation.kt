/*
 * Serializable holder for the list of location ids the location chooser works with.
 */
package com.briralia.vinify.ui.cellar.choose_location

import kotlinx.serialization.Serializable

@Serializable
data class ChooseLocation(
    val locationIds: List<Int>
)
