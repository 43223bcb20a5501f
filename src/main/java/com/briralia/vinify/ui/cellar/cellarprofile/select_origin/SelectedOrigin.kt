/*
 * A chosen origin always has a country id; its region and subregion ids are optional.
 */
package com.briralia.vinify.ui.cellar.cellarprofile.select_origin

import java.io.Serializable

data class SelectedOrigin(
    val label: String,
    val countryId: Int,
    val regionId: Int?,
    val subregionId: Int?
): Serializable
