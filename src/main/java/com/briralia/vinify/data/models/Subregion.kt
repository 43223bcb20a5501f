package com.briralia.vinify.data.models

import java.io.Serializable

data class Subregion(
    val id: Int,
    val name: String,
    val guide: String?,
    val guideImageUrl: String?,
    val region: Region?,
    val country: Country?
) : Serializable

/**
 * "Region, Country" under a sub-region, leaving out the parts it lacks.
 */
fun Subregion.getSubregionSubtitle(): String =
    listOfNotNull(region?.name, country?.name).joinToString(", ")
